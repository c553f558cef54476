package com.Jalmenix.anquan.event;

/** Posted once the IM connection is up: the message lists reload. */
public class MessageRefreshEvent {
}
