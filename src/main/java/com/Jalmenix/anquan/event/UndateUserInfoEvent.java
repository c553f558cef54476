package com.Jalmenix.anquan.event;

/** Tells that the signed-in user's info in Shareds has been refreshed. */
public class UndateUserInfoEvent {
}
