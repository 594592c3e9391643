/*
 * Four distinct int codes naming location states: initial, locating, succeeded and failed.
 */
package com.pelsalor.app.location.bean;

public class LocateState {
    public static final int LOCATING = 111;
    public static final int SUCCESS = 888;
    public static final int FAILED = 666;
    public static final int INIT = 999;
}
