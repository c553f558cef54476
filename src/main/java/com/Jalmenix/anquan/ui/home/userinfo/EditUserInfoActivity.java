/*
 * Lets the user edit their own profile through UserInfoPresenter. init loads the region data and
 * wires the nickname save and the area picker, and initData fetches the current values, which
 * getOtherInfo writes into the fields. Picking an area takes two dialogs, a province and then its
 * cities, after which the pair is sent as extra info and echoed back by undateExtraOnsuccess.
 * Results return through the EditUserInfoView callbacks, and the presenter's tagged requests are
 * cancelled on destroy.
 */
package com.Jalmenix.anquan.ui.home.userinfo;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.bean.home.EditUserOtherBean;
import com.Jalmenix.anquan.bean.me.JsonBean;
import com.Jalmenix.anquan.ui.home.view.EditUserInfoView;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.lzy.okgo.OkGo;

import java.util.HashMap;

/** Edits one's own info: the nickname, and the province and city picked from province.json. */
public class EditUserInfoActivity extends BaseActivity implements EditUserInfoView {

    private UserInfoPresenter presenter;
    private EditText etNickName;
    private TextView tvArea;
    private TextView tvOther;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void init() {
        setToolbar("编辑资料");
        etNickName = findViewById(R.id.et_nick_name);
        tvArea = findViewById(R.id.tv_area);
        tvOther = findViewById(R.id.tv_other);
        presenter = new UserInfoPresenter(this, this);
        // Region data that the pickers read from presenter.provinceList and cityNameList.
        presenter.initJsonData();
        findViewById(R.id.tv_save_nick).setOnClickListener(v ->
                presenter.updateUserInfo("nick_name", etNickName.getText().toString().trim()));
        tvArea.setOnClickListener(v -> pickProvince());
    }

    @Override
    protected void initData() {
        presenter.getOtherInfo(String.valueOf(Shareds.getInstance().getUserId()));
    }

    @Override
    protected void onDestroy() {
        OkGo.getInstance().cancelTag(presenter);
        super.onDestroy();
    }

    private void pickProvince() {
        // Province names for the dialog, in provinceList order, so the picked index maps back to
        // it.
        String[] provinces = new String[presenter.provinceList.size()];
        for (int i = 0; i < provinces.length; i++) {
            provinces[i] = presenter.provinceList.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("选择省份")
                .setItems(provinces, (dialog, which) -> pickCity(presenter.provinceList.get(which), which)).show();
    }

    private void pickCity(JsonBean province, int index) {
        // cityNameList is indexed like provinceList: entry i holds the city names of province i.
        String[] cities = presenter.cityNameList.get(index).toArray(new String[0]);
        new AlertDialog.Builder(this).setTitle(province.getName())
                .setItems(cities, (dialog, which) -> {
                    // Only province and city are sent; the screen shows them once
                    // undateExtraOnsuccess returns them.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("province", province.getName());
                    params.put("city", cities[which]);
                    presenter.updateUserExtraInfo(params);
                }).show();
    }

    private void showArea(String province, String city) {
        // An empty province reads as not filled, whatever the city; otherwise it reads e.g. "A B".
        tvArea.setText("所在地：" + (TextUtils.isEmpty(province) ? "未填写" : province + " " + city));
    }

    @Override
    public void getOtherInfo(EditUserOtherBean bean) {
        etNickName.setText(bean.getNick_name());
        showArea(bean.getProvince(), bean.getCity());
        // Height counts only above 0, e.g. 0 reads as not filled and 170 as 170cm.
        tvOther.setText("身高：" + (bean.getHeight() > 0 ? bean.getHeight() + "cm" : "未填写")
                + "    职业：" + (TextUtils.isEmpty(bean.getJob()) ? "未填写" : bean.getJob()));
    }

    @Override
    public void undateExtraOnsuccess(HashMap<String, String> params) {
        showArea(params.get("province"), params.get("city"));
        ToastUtil.showToast("所在地已保存");
    }

    @Override
    public void undateOnsuccess(String keyValue) {
        // The key tells which field was saved; only nick_name gets its own message.
        ToastUtil.showToast("nick_name".equals(keyValue) ? "昵称已保存" : "已保存");
    }
}
