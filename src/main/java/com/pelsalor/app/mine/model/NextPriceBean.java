/*
 * Holds a response envelope with a list of Integer values plus message and state strings; the list
 * stays null until setData and is stored and returned by reference.
 */
package com.pelsalor.app.mine.model;

import java.util.List;

public class NextPriceBean {

    /**
     * Boxed Integer entries may be null, and unboxing such an entry into an int throws
     * NullPointerException.
     */
    private List<Integer> data;
    private String message;
    private String state;

    public List<Integer> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }
}
