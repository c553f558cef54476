package com.Jalmenix.anquan.ui.home.view;

import com.Jalmenix.anquan.bean.home.EditUserOtherBean;

import java.util.HashMap;

/** Receives UserInfoPresenter results on the screen that edits one's own info. */
public interface EditUserInfoView {

    void getOtherInfo(EditUserOtherBean editUserOtherBean);

    /** The extra info was saved: the params that were sent. */
    void undateExtraOnsuccess(HashMap<String, String> params);

    /** The field named keyValue was saved. */
    void undateOnsuccess(String keyValue);
}
