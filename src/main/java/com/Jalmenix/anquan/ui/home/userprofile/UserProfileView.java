/*
 * Callbacks the presenter uses to hand profile data, extra data and follow results, or their
 * errors, back to the profile screen.
 */
package com.Jalmenix.anquan.ui.home.userprofile;

import com.Jalmenix.anquan.bean.home.EditUserOtherBean;
import com.Jalmenix.anquan.bean.home.UserDetailExtraBean;
import com.Jalmenix.anquan.bean.home.UserDetailsBean;

public interface UserProfileView {

    void getOtherInfo(EditUserOtherBean editUserOtherBean);

    void getUserDetailData(UserDetailsBean userDetailsBean);

    /**
     * Receives the whole Throwable, while the other error callbacks get only a message string,
     * which may be null.
     */
    void showUserDetailError(Throwable error);

    void getExtraData(UserDetailExtraBean extraBean);

    void showExtraError(String message);

    /**
     * The op value is the one passed to userAttention.
     */
    void attentionSuccess(int op);

    void attentionError(String message);
}
