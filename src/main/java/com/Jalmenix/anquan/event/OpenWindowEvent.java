package com.Jalmenix.anquan.event;

/** Asks for the floating window permission to be requested. */
public class OpenWindowEvent {
}
