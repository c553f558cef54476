package com.Jalmenix.anquan.bean.main;

import java.util.Observable;

/**
 * Placeholder for the app-wide observable that screens register with, so that issue 4's screens build;
 * issue 6 writes the class itself, and its version replaces this one.
 */
public class MessageEvent {

    private static final Observable INSTANCE = new Observable();

    public static Observable getInstance() {
        return INSTANCE;
    }
}
