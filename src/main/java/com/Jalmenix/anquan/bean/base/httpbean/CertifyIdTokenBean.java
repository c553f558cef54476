package com.Jalmenix.anquan.bean.base.httpbean;

/** GET_CERTIFY_ID's reply: the id the face verification is started with. */
public class CertifyIdTokenBean {
    private String certifyId_token;

    public String getCertifyId_token() {
        return certifyId_token;
    }
}
