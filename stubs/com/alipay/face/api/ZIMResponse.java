// Stand-in for the Alipay face verification SDK's ZIMResponse (com.alipay.face.api, not served): 1000 is a pass.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String msg;
}
