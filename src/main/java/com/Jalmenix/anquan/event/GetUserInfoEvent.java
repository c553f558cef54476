package com.Jalmenix.anquan.event;

/** Asks for the signed-in user's info to be loaded again. */
public class GetUserInfoEvent {
}
