package com.Jalmenix.anquan.utils;

/** How a permission request of PersissionUtils ended. */
public interface PermissionInter {

    /** Every permission of the list is granted. */
    void onFinish();

    /** Some of the permissions asked for were granted, not all. */
    void onGuarantee();

    /** The user refused. */
    void onDeny();

    /** The prompt was closed without asking. */
    void onClose();
}
