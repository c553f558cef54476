package com.Jalmenix.anquan.base.api;

/** The endpoints of one's own info (UserInfoPresenter). */
public class Urls {
    public static final String GET_OTHER_USER_INFO = ApiUrls.OTHER_INFO;
    public static final String UPDATE_USER_INFO = ApiUrls.BASE_URL + "/user/update";
    public static final String UPDATE_USER_EXTRA_INFO = ApiUrls.BASE_URL + "/user/update_extra";
}
