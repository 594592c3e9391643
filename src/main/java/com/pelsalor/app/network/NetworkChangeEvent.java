/*
 * Carries one connectivity flag, set when the event is constructed.
 */
package com.pelsalor.app.network;

/**
 * 网络状态变化的事件
 */
public class NetworkChangeEvent {
    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
