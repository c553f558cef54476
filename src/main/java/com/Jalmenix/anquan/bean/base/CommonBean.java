package com.Jalmenix.anquan.bean.base;

/** A reply whose data carries nothing the app reads. */
public class CommonBean {
}
