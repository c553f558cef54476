/*
 * Callback contract with a single no-argument method, onDismiss, for implementers.
 */
package com.Jalmenix.anquan.callback;

public interface DismissListener {

     /** 关闭 **/
     void onDismiss();

}
