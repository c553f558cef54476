/*
 * Shows the details of one guild list entry passed in through an Intent extra. For a user whose
 * stored parent_guild_id is 0, it also shows an edit icon that opens EditProxyDialog to change the
 * share ratio. init reads the parcelable entry and wires the icon, and initData fills the text
 * views from that same entry. While the screen exists it is registered on the default EventBus,
 * and it rewrites the ratio line when a RatioInfo event arrives on the main thread.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.ui.account.model.GuildSummaryList;
import com.Jalmenix.anquan.ui.account.EditProxyDialog;
import com.Jalmenix.anquan.ui.account.model.RatioInfo;
import com.Jalmenix.anquan.utils.PercentageUtils;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑代理（分成比例）
 */
public class EditProxyActivity extends BaseActivity {
    /**
     * Entry shown on this screen. It is set once in init from the "GuildListBean.ListDTO" extra,
     * then read by initData and by the icon's click listener.
     */
    private GuildSummaryList.GuildSummary item;

    /**
     * Starts the screen from the application context, which has no task of its own, so
     * FLAG_ACTIVITY_NEW_TASK is needed. The extra key must match the one init reads.
     */
    public static void toActivity(GuildSummaryList.GuildSummary listDTO) {
        Intent intent = new Intent(MyApplication.getInstance(), EditProxyActivity.class);
        intent.putExtra("GuildListBean.ListDTO", listDTO);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @BindView(R.id.tj_nick_name)
    TextView tj_nick_name;//昵称
    @BindView(R.id.tj_id)
    TextView tj_id;//ID
    @BindView(R.id.tj_tgid)
    TextView tj_tgid;//推广ID
    @BindView(R.id.tj_status)
    TextView tj_status;//状态
    @BindView(R.id.tj_date)
    TextView tj_date;//添加日期
    @BindView(R.id.tj_peo_name)
    TextView tj_peo_name;//推荐成员人数
    @BindView(R.id.tj_fcbl)
    TextView tj_fcbl;//分成比例
    @BindView(R.id.tj_name)
    TextView tj_name;//负责人姓名
    @BindView(R.id.tj_sfz)
    TextView tj_sfz;//负责人身份证

    @BindView(R.id.tj_fcbl_edit)
    ImageView tj_fcbl_edit;//分成比例
    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        // Registration happens before the entry check, so if the screen then finishes, onDestroy
        // still unregisters it.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            item = intent.getParcelableExtra("GuildListBean.ListDTO");
        }
        // A missing Intent, missing extra or null parcel closes the screen at once, because
        // nothing can be shown without an entry.
        if (item == null) {
            finish();
            return;
        }
        // 0 is both the value for a top-level promoter and the default for an absent key, so a
        // missing key also shows the edit icon.
        int parent_guild_id = Shareds.getInstance().getInt("parent_guild_id", 0);
        Log.e("TAG009", "init  parent_guild_id: "+parent_guild_id);
        if (parent_guild_id == 0){
            //主推广人员就显示
            tj_fcbl_edit.setVisibility(View.VISIBLE);
        }else {
            tj_fcbl_edit.setVisibility(View.GONE);
        }
        Log.e("TAG009", "EditProxyActivity  ===init: "+item.getGuild_id() );

        tj_fcbl_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the guild id and ratio from the passed entry, not the ratio most
                // recently written by onInLine.
                EditProxyDialog editProxyDialog = new EditProxyDialog(EditProxyActivity.this, item.getGuild_id(), item.getGuild_share_ratio());
                editProxyDialog.show();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        tj_nick_name.setText("推荐人昵称：" + item.getName());
        tj_id.setText("用户ID：" + item.getUser_profile_id());
        tj_tgid.setText("推广ID：" + item.getGuild_id());
        // Status 1 maps to 有效; every other value, including 0, shows 无效.
        tj_status.setText("状态：" + (item.getStatus() == 1 ? "有效" : "无效"));
        tj_date.setText("添加日期：" + item.getCreated_at());
        tj_peo_name.setText("推荐成员人数：");
        // The initial ratio is formatted by PercentageUtils, while onInLine later appends a plain
        // "%" to the event's value.
        tj_fcbl.setText("分成比例：" + PercentageUtils.toPercentage(item.getGuild_share_ratio()));
        tj_name.setText("负责人姓名：" + item.getManager_name());
        tj_sfz.setText("负责人身份证：" + item.getManager_id_card());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proxy_edit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it the default bus would keep this
        // destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it writes to a TextView. A null event is ignored, and only
     * the label changes, not item's stored ratio.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInLine(RatioInfo ratioInfo) {
        if (ratioInfo != null) {
            tj_fcbl.setText("分成比例：" + ratioInfo.getRatio()+"%");
        }
    }
}
