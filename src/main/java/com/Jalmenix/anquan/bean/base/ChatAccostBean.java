package com.Jalmenix.anquan.bean.base;

/** ACCOST_CHAT's reply; the app only passes it on. */
public class ChatAccostBean {
}
