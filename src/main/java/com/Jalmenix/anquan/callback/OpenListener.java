/*
 * Callback with one method, onOpen, which receives a boolean open flag.
 */
package com.Jalmenix.anquan.callback;

public interface OpenListener {

    /** 打开 **/
    void onOpen(boolean isOpen);

}
