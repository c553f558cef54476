/*
 * Shows a user's profile through UserProfilePresenter. initData fires three separate requests
 * (detail, extra and other info), whose answers come back through the UserProfileView methods,
 * each filling its own part of the screen. The detail answer also sets isFollowed and chatType,
 * the state that the follow and chat buttons read and that their success callbacks update before
 * redrawing. The data is fetched again on pull-to-refresh and whenever the activity restarts, and
 * the presenter's tagged requests are cancelled on destroy. Whether the profile is one's own
 * decides, once in init, between the action bar and the edit button.
 */
package com.Jalmenix.anquan.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.bean.home.EditUserOtherBean;
import com.Jalmenix.anquan.bean.home.UserDetailExtraBean;
import com.Jalmenix.anquan.bean.home.UserDetailsBean;
import com.Jalmenix.anquan.callback.IntResultCallback;
import com.Jalmenix.anquan.callback.MyServerException;
import com.Jalmenix.anquan.databinding.ActivityUserDetailBinding;
import com.Jalmenix.anquan.databinding.ActivityUserDetailCenterBinding;
import com.Jalmenix.anquan.ui.dynamic.activity.UserDynamicActivity;
import com.Jalmenix.anquan.ui.home.userinfo.EditUserInfoActivity;
import com.Jalmenix.anquan.ui.home.userprofile.UserProfilePresenter;
import com.Jalmenix.anquan.ui.home.userprofile.UserProfileView;
import com.Jalmenix.anquan.utils.ImageLoadeUtils;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.StringUtils;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile: who they are, their charm and further info; follow, chat (accost first), voice
 * and video calls. On one's own profile: edit one's info instead.
 */
public class UserDetailNewActivity extends BaseActivity<ActivityUserDetailBinding> implements UserProfileView {

    /**
     * Binding for the scrolling middle part, bound onto R.id.scroll in init.
     */
    private ActivityUserDetailCenterBinding center;
    private UserProfilePresenter presenter;
    /**
     * The id as a string, the form every presenter call takes.
     */
    private String userId;
    private boolean self;
    /**
     * 1 when followed; it stays 0 until the detail arrives, so an early tap follows.
     */
    private int isFollowed;
    /**
     * "2" means the button accosts; any other value, null included, means a plain message.
     */
    private String chatType;

    public static void toActivity(Context context, int userId) {
        Intent intent = new Intent(context, UserDetailNewActivity.class).putExtra("user_id", userId);
        // Starting an activity from a context that isn't an Activity, such as the application,
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void init() {
        center = ActivityUserDetailCenterBinding.bind(findViewById(R.id.scroll));
        int id = getIntent().getIntExtra("user_id", 0);
        userId = String.valueOf(id);
        // Compares the int extra with the signed-in user id; a missing extra gives 0.
        self = id == Shareds.getInstance().getUserId();
        presenter = new UserProfilePresenter(this, this);
        bind.clBottom.setVisibility(self ? View.GONE : View.VISIBLE);
        bind.flEdit.setVisibility(self ? View.VISIBLE : View.GONE);
        bind.ivBack.setOnClickListener(v -> finish());
        bind.flEdit.setOnClickListener(v -> startActivity(new Intent(this, EditUserInfoActivity.class)));
        // Sends the opposite state: followed (1) sends 0 to unfollow, and anything else sends 1.
        bind.tvAttention.setOnClickListener(v -> presenter.userAttention(userId, isFollowed == 1 ? 0 : 1));
        // Passes 0 while chatType is "2" and 1 otherwise, e.g. 1 before the detail has loaded.
        bind.llAccost1.setOnClickListener(v -> presenter.startChat(userId, "2".equals(chatType) ? 0 : 1,
                new IntResultCallback() {
                    @Override
                    public void onSuccess(int result) {
                        // accosted: from now on the button opens the chat
                        chatType = String.valueOf(result);
                        showChatType();
                    }

                    @Override
                    public void onError() {
                    }
                }));
        bind.flVideo.setOnClickListener(v -> presenter.startCallVideo(userId, false));
        bind.tvChatWx.setOnClickListener(v -> presenter.startSoundCall(userId));
        center.userDetailTrends.setOnClickListener(v -> UserDynamicActivity.toActivity(this, id));
        center.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        // Only the detail callbacks end the refresh, so the spinner follows that request alone.
        center.refreshLayout.setOnRefreshListener(layout -> initData());
    }

    @Override
    protected void initData() {
        presenter.getUserDetail(userId);
        presenter.getUserDetailExtra(userId);
        presenter.getOtherInfo(userId);
    }

    /** Back from editing one's info: shows what was saved. */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged with the presenter, so no callback reaches this screen after it
        // is gone.
        OkGo.getInstance().cancelTag(presenter);
        super.onDestroy();
    }

    private void showChatType() {
        boolean accost = "2".equals(chatType);
        bind.viewChatAccost2.setImageResource(accost ? R.mipmap.icon_sc_chat_accost : R.mipmap.icon_sc_chat_msg);
        bind.viewMsg.setText(accost ? "搭讪" : "私信");
    }

    private void showAttention() {
        bind.tvAttention.setText(isFollowed == 1 ? "已关注" : "关注");
        // Grey text on the muted background when followed, white on the red button otherwise.
        bind.tvAttention.setTextColor(isFollowed == 1 ? 0xFF999999 : 0xFFFFFFFF);
        bind.tvAttention.setBackgroundResource(isFollowed == 1 ? R.drawable.day_task_item_no : R.drawable.shape_red_round_button);
    }

    @Override
    public void getUserDetailData(UserDetailsBean bean) {
        // Also hides an earlier error, so a later successful refresh clears it.
        center.refreshLayout.finishRefresh();
        center.tvNull.setVisibility(View.GONE);
        ImageLoadeUtils.loadImageDefault(this, bean.getAvatar(), (ImageView) findViewById(R.id.iv_avatar));
        center.tvUsername.setText(bean.getNick_name());
        // The age goes in the sex badge; gender 1 picks one background, and any other value picks
        // the other.
        center.tvSex.setText(String.valueOf(bean.getAge()));
        center.tvSex.setBackgroundResource(bean.getGender() == 1 ? R.mipmap.sex_bog_bg : R.mipmap.sex_bg);
        center.tvSign.setText(TextUtils.isEmpty(bean.getSign()) ? "还没有签名" : bean.getSign());
        center.ivVip.setVisibility(bean.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        center.ivRealName.setVisibility(bean.getReal_vrfy() == 1 ? View.VISIBLE : View.GONE);
        center.ivRealPhoto.setVisibility(bean.getAvatar_vrfy() == 1 ? View.VISIBLE : View.GONE);
        center.ivOnline.setText(StringUtils.isTrue(bean.getOnline_status()) ? "在线" : "离线");
        center.tvIsReal.setText("实名认证：" + (bean.getReal_vrfy() == 1 ? "已认证" : "未认证"));
        center.tvIsHead.setText("真人头像：" + (bean.getAvatar_vrfy() == 1 ? "已认证" : "未认证"));
        center.tvIsPhone.setText("手机号：" + (bean.getPhone_vrfy() == 1 ? "已绑定" : "未绑定"));
        // Server values overwrite whatever the buttons set, then both buttons redraw.
        isFollowed = bean.getIs_followed();
        chatType = bean.getChat_type();
        showAttention();
        showChatType();
    }

    @Override
    public void showUserDetailError(Throwable error) {
        center.refreshLayout.finishRefresh(false);
        // Only a MyServerException shows its message; any other error just ends the refresh and
        // leaves the screen as it was.
        if (error instanceof MyServerException) {
            center.tvNull.setText(((MyServerException) error).getMsg());
            center.tvNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getExtraData(UserDetailExtraBean extraBean) {
        // e.g. charm level 3 reads Lv.3.
        center.charmLevelNum.setText("Lv." + extraBean.getCharm_level());
        center.charmValueNum.setText(String.valueOf(extraBean.getCharm_value()));
    }

    @Override
    public void showExtraError(String message) {
    }

    @Override
    public void getOtherInfo(EditUserOtherBean bean) {
        // Builds the line from whichever parts are present, e.g. province A, city B, height 170
        // and no job give "A B · 170cm"; with nothing present the line is empty.
        List<String> parts = new ArrayList<>();
        // The city is shown only with a province; an empty province drops both.
        if (!TextUtils.isEmpty(bean.getProvince())) {
            parts.add(bean.getProvince() + " " + bean.getCity());
        }
        if (bean.getHeight() > 0) {
            parts.add(bean.getHeight() + "cm");
        }
        if (!TextUtils.isEmpty(bean.getJob())) {
            parts.add(bean.getJob());
        }
        ((TextView) findViewById(R.id.tv_other_info)).setText(TextUtils.join(" · ", parts));
    }

    @Override
    public void attentionSuccess(int op) {
        // op is what was sent: 1 is now followed, 0 is not.
        isFollowed = op;
        showAttention();
        ToastUtil.showToast(op == 1 ? "关注成功~" : "取消关注成功~");
    }

    @Override
    public void attentionError(String message) {
    }
}
