/*
 * Callback with one method, onState, which receives a single boolean state.
 */
package com.Jalmenix.anquan.callback;

public interface StateListener {

    void onState(boolean state);

}
