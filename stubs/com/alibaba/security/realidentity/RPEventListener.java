// Stand-in for the Alibaba real-identity SDK's RPEventListener (com.alibaba.security.realidentity, not
// served), an interface as its caller writes it.
package com.alibaba.security.realidentity;

public interface RPEventListener {
    void onFinish(RPResult result, String code, String msg);
}
