package com.pelsalor.app.home.model;

/**
 * Response wrapper for the articles recommended under an article; a page of articles as in
 * InformationContentBean.
 */
public class InformationDetailReBean extends InformationContentBean {
}
