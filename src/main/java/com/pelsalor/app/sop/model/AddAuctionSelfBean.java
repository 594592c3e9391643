package com.pelsalor.app.sop.model;

/**
 * Response wrapper for one page of the seller's own artworks that can be added to an album; the
 * same rows as SopAuctionManagerBean.
 */
public class AddAuctionSelfBean extends SopAuctionManagerBean {
}
