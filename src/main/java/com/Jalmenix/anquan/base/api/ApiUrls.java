/*
 * Builds each endpoint once, at class initialization, by appending a fixed path to BASE_URL. Urls
 * builds further endpoints on these constants.
 */
package com.Jalmenix.anquan.base.api;

/**
 * Every endpoint of the backend. The host is a setting: the system property "anquan.baseUrl",
 * by default this machine.
 */
public class ApiUrls {

    /**
     * Read once when the class loads, so setting the property later changes no URL here. It is not
     * a compile-time constant, so the URLs below are computed at run time rather than inlined into
     * other classes. No slash is added, so a base ending in / yields a double slash.
     */
    public static final String BASE_URL = System.getProperty("anquan.baseUrl", "http://127.0.0.1:8090");

    /** IM accounts of the help desk and of customer service. */
    public static final String HELP_IM_ACCOUNT = "help_service";
    /**
     * These are plain IM account names, not URLs, so they carry no BASE_URL.
     */
    public static final String kefuAccount = "kefu_service";

    /**
     * LoginBean.UserInfoBean holds this reply.
     */
    public static final String USER_INFO = BASE_URL + "/user/info";

    // guild
    public static final String GUILD_INFO = BASE_URL + "/guild/info";
    /**
     * Unbinding and saving the guild account use separate endpoints.
     */
    public static final String UNBIND_GUILD_ACCOUNT = BASE_URL + "/guild/account/unbind";
    public static final String GUILD_ACCOUNT_SAVE = BASE_URL + "/guild/account/save";
    public static final String GUILD_CASH_OUT_LIST = BASE_URL + "/guild/cashout/list";
    public static final String P3 = BASE_URL + "/guild/proxy/list";
    public static final String GUILD_LIST = BASE_URL + "/guild/list";
    public static final String GUILD_USER_LIST = BASE_URL + "/guild/user/list";
    public static final String GRIL_USER_GL = BASE_URL + "/guild/user/manage";
    public static final String EDIT_GUILD_SHARE_RATIO = BASE_URL + "/guild/share_ratio/edit";
    public static final String EDIT_RECHARGE_PROPORTION = BASE_URL + "/guild/recharge_proportion/edit";

    // account
    public static final String MY_COIN_INFO = BASE_URL + "/account/coin/info";
    public static final String ACCOUNT_COIN_LIST = BASE_URL + "/account/coin/list";
    /**
     * Shares the /account/coin prefix with ACCOUNT_COIN_LIST, whose offers CoinBean holds.
     * ACCOUNT_VIP_PRIVILEGE pairs the same way with ACCOUNT_VIP_LIST and VipBean.
     */
    public static final String ACCOUNT_COIN_PRIVILEGE = BASE_URL + "/account/coin/exchange";
    public static final String ACCOUNT_VIP_LIST = BASE_URL + "/account/vip/list";
    public static final String ACCOUNT_VIP_PRIVILEGE = BASE_URL + "/account/vip/exchange";
    public static final String WITHDRAW_CHECK = BASE_URL + "/account/withdraw/check";

    // calls and chat
    public static final String HAS_CALL_COUPON = BASE_URL + "/call/coupon";
    public static final String VIDEO_CALL = BASE_URL + "/call/video";
    /**
     * An alias holding the same string as VIDEO_CALL, so both names reach one endpoint.
     */
    public static final String START_VIDEO_CALL = VIDEO_CALL;
    public static final String START_SOUND_CALL = BASE_URL + "/call/sound";
    public static final String USER_PRICE = BASE_URL + "/user/price";
    public static final String ACCOST_CHAT = BASE_URL + "/chat/accost";
    public static final String START_CHAT = BASE_URL + "/chat/start";

    // routes
    public static final String identityCheckUrl = BASE_URL + "/identity/check";
    /**
     * Named in lowerCamel case but built the same way as the rest.
     */
    public static final String invSwitchUrl = BASE_URL + "/invite/switch";
    public static final String HELP_CENTER_LIST = BASE_URL + "/help/list";
    public static final String INVITE_AUDIT_RECORDS = BASE_URL + "/invite/audit_records";
    public static final String SAFE_SCORE_RECORDS = BASE_URL + "/security/deduct_records";
    public static final String ATTENTION_LIST = BASE_URL + "/user/attention/list";
    public static final String CLOSE_FRIEND_LIST = BASE_URL + "/user/close_friend/list";

    // profile and moments
    public static final String USER_DETAIL = BASE_URL + "/user/detail";
    /**
     * USER_DETAIL's reply is UserDetailsBean, and this one's is UserDetailExtraBean.
     */
    public static final String USER_DETAIL_EXTRA = BASE_URL + "/user/detail/extra";
    /**
     * Urls.GET_OTHER_USER_INFO points at this same string.
     */
    public static final String OTHER_INFO = BASE_URL + "/user/other_info";
    public static final String USER_ATTENTION = BASE_URL + "/user/attention";
    public static final String USER_FOLLOW = BASE_URL + "/user/follow";
    public static final String MOMENT_LIKE = BASE_URL + "/moment/like";
    public static final String USER_MOMENT_LIST = BASE_URL + "/moment/user_list";
    public static final String MOMENT_UNLOCK = BASE_URL + "/moment/unlock";

    // identity
    public static final String GET_CERTIFY_ID = BASE_URL + "/identity/certify_id";
    public static final String REFRESH_CERTIFY_RESULT = BASE_URL + "/identity/certify_result";
    public static final String IDENTITY_TOKEN = BASE_URL + "/identity/token";
    /**
     * Asked with the biz_no that IDENTITY_TOKEN's reply carries.
     */
    public static final String IDENTITY_RESULT = BASE_URL + "/identity/result";

    // vip
    public static final String VIP_PRICE = BASE_URL + "/vip/price";
    public static final String VIP_PRIVILEGE = BASE_URL + "/vip/privilege";
    public static final String VIP_DRAW_COIN = BASE_URL + "/vip/draw_coin";
    /**
     * YouthModeBean holds its reply. It is grouped with the vip endpoints, although its path has
     * no /vip prefix.
     */
    public static final String YOUTH_MODE_STATUS = BASE_URL + "/youth_mode/status";
}
