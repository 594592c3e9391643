package com.pelsalor.app.home.model;

/**
 * Response wrapper for the lots open to investment; a list of lots as in InvestBean.
 */
public class AuctionInvestGrantBean extends InvestBean {
}
