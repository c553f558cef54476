/*
 * Bottom menu for one moment in a list, offering to follow or unfollow its author, or to cancel.
 * onCreate labels the follow entry from the bean's is_followed flag. It hides that entry when the
 * author's id equals the signed-in user's id. A tap posts the opposite state to the follow
 * endpoint. Only when the request succeeds is the new state passed to FollowSetter, a toast shown
 * and the popup dismissed. The popup itself never writes the bean, so keeping it current is left
 * to the setter.
 */
package com.Jalmenix.anquan.view.popwindow;

import android.content.Context;
import android.widget.TextView;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.base.CommonBean;
import com.Jalmenix.anquan.bean.dynamic.DynamicListBean;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/** A moment's more menu: follow or unfollow its author (not on one's own), or cancel. */
public class DynamicMorePopup extends BasePopupView {

    /** Takes the author's new follow state. */
    public interface FollowSetter {
        /**
         * Receives the op that the server accepted: 1 after a follow, 0 after an unfollow.
         */
        void set(int isFollowed);
    }

    private final DynamicListBean.ListBean bean;
    private final FollowSetter followSetter;

    public DynamicMorePopup(Context context, DynamicListBean.ListBean bean, FollowSetter followSetter) {
        super(context);
        this.bean = bean;
        this.followSetter = followSetter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_dynamic_more;
    }

    @Override
    protected void onCreate() {
        TextView follow = findViewById(R.id.tv_follow);
        follow.setText(bean.getIs_followed() == 1 ? "取消关注" : "关注");
        follow.setVisibility(bean.getUser_id() == Shareds.getInstance().getUserId() ? GONE : VISIBLE);
        // The op is read from the bean at tap time, not when the menu is built: is_followed 1
        // sends 0, and any other value sends 1.
        follow.setOnClickListener(v -> follow(bean.getIs_followed() == 1 ? 0 : 1));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    private void follow(int op) {
        // Tagged with the context, so OkGo requests cancelled by that tag include this one. Only
        // onSuccess is overridden here, so a failed request leaves the popup open and FollowSetter
        // uncalled.
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.USER_FOLLOW)
                .params("profile_user_id", bean.getUser_id())
                .params("op", op)
                .tag(getContext())
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        followSetter.set(op);
                        ToastUtil.showToast(op == 1 ? "关注成功~" : "取消关注成功~");
                        dismiss();
                    }
                });
    }
}
