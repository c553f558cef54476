package com.Jalmenix.anquan.bean.main;

import java.util.Observable;

import io.rong.imlib.RongIMClient;

/**
 * The app-wide observable that screens register with (addObserver/deleteObserver). It is also the IM
 * connection's status listener: each status change reaches the observers.
 */
public class MessageEvent {

    private static final MyObservable INSTANCE = new MyObservable();

    public static MyObservable getInstance() {
        return INSTANCE;
    }

    public static class MyObservable extends Observable implements RongIMClient.ConnectionStatusListener {

        /** Hands data to every observer. */
        @Override
        public void notifyObservers(Object data) {
            setChanged();
            super.notifyObservers(data);
        }

        @Override
        public void onChanged(ConnectionStatus status) {
            notifyObservers(status);
        }
    }
}
