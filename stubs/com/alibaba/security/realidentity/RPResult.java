// Stand-in for the Alibaba real-identity SDK's RPResult (com.alibaba.security.realidentity, not served).
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT, AUDIT_EXCEPTION
}
