package com.pelsalor.app.mine.model;

/**
 * EventBus message for a confirmed bid: code names the event, message is the price and id the
 * auction it is meant for.
 */
public class EventMessageBidBean {
    private String code;
    private String message;
    private String id;

    /**
     * All three values are set only here, since there are no setters. A receiver can compare id
     * with its own auction.
     */
    public EventMessageBidBean(String code, String message, String id) {
        this.code = code;
        this.message = message;
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }
}
