package com.pelsalor.app.mine.model;

/**
 * A fixed row of the personal information inventory that the app fills itself: a title and its
 * text.
 */
public class InventoryPersonOtherBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Unlike the response beans, this class has setters, because the app fills title and content
     * itself.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
