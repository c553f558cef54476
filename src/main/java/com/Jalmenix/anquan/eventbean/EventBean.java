package com.Jalmenix.anquan.eventbean;

/** Sent through MessageEvent; index true asks the screens that watch it to close. */
public class EventBean {

    private final boolean index;

    public EventBean(boolean index) {
        this.index = index;
    }

    public boolean getIndex() {
        return index;
    }
}
