package com.pelsalor.app.mine.model;

/**
 * EventBus message between screens: code names the event and message carries its text value.
 */
public class EventMessageBean {
    private String code;
    private String message;

    /**
     * Values travel as text. For example, NoBalanceAuction2Adapter sends code "noBalanceCount"
     * with message "2".
     */
    public EventMessageBean(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
