/*
 * Shows a filter form (a date, a user id and a recommender label) above a vertical list, and
 * downloads a spreadsheet that it then hands to another app to open. The chosen date lives in
 * choiceDate: init seeds it from DateUtils.formatTime(), and the picker dialog overwrites it. All
 * button clicks arrive through onClick, wired up by the matching binding class, which dispatches
 * on the view id. The export runs DownloadExcelTask: the network and file work happen in
 * doInBackground, and onPostExecute either launches a viewer or shows a failure toast.
 */
package com.Jalmenix.anquan.ui.me.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.ui.account.model.ShareListResult;
import com.Jalmenix.anquan.ui.account.adapter.GrilUserAdapter;
import com.Jalmenix.anquan.utils.ClickUtils;
import com.Jalmenix.anquan.utils.DateUtils;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UserBenefitsActivity extends BaseActivity {
    @BindView(R.id.tv_recommender)
    TextView tv_recommender;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_user_id)
    EditText et_user_id;
    @BindView(R.id.rv_user_benefits)
    RecyclerView rv_user_benefits;
    private GrilUserAdapter userBenefitsAdapter;
    /**
     * Holds the last chosen date as yyyy-MM-dd text; the reset button changes only tv_date's text
     * and leaves this value as it was.
     */
    private String choiceDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_benefits;
    }


    /**
     * Builds a fresh wheel picker on every call, so each dialog opens on today's date rather than
     * the last choice.
     */
    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is 0; month is passed back unchanged to the set
        // calls below.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range starts at January 1 three years back: with current year Y this is set(Y-3, 0,
        // 1), since month index 0 is January.
        startDate.set(year - 3, Calendar.JANUARY, 1);
        // Ending the range on today keeps future dates out of the wheels.
        endDate.set(year, month, day);
        selectedDate.set(year, month, day);
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Produces a zero-padded four-digit year, then month, then day, joined by dashes.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                choiceDate = format.format(date);
                tv_date.setText(choiceDate);
            }
        })
                .setItemVisibleCount(5)//设置在展示的条目数
                .setContentTextSize(21)//设置内容文字的大小
                .setLineSpacingMultiplier(3)//设置文字行间距
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                .setTextColorCenter(Color.parseColor("#474747"))//设置选中文本的颜色值
                .setTextColorOut(Color.parseColor("#A3A2A6"))//设置没有被选中文本的颜色值
                .setTitleBgColor(Color.parseColor("#ffffff"))//设置标题的背景颜色
                .setSubmitColor(Color.parseColor("#ffffff"))//设置文本的颜色值
                .setCancelColor(Color.parseColor("#ffffff"))//设置文本的颜色值
                .setSubCalSize(16)//设置确定和取消文字的大小
                .setGravity(Gravity.CENTER)//设置内容控件的对齐方式
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, endDate)//设置选择器的日期范围
                .setDate(selectedDate)//设置显示时间
                .build();
        pvTime.show();
    }

    @Override
    protected void init() {
        super.init();
        choiceDate = DateUtils.formatTime();
        tv_date.setText(choiceDate);
    }

    @Override
    protected void initData() {
        super.initData();
        // The list starts empty; 查询 fills it.
        userBenefitsAdapter = new GrilUserAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_user_benefits.setLayoutManager(linearLayoutManager);
        rv_user_benefits.setAdapter(userBenefitsAdapter);
    }

    @OnClick({R.id.iv_back, R.id.ll_date,
            R.id.tv_reset, R.id.tv_submit, R.id.tv_export_data})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date:
                showDateDialog();
                break;
            case R.id.tv_reset:
                // Reset goes ahead only when ClickUtils.isFastClick() returns true; otherwise the
                // click is dropped.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // This restores only the visible date text, not choiceDate.
                tv_date.setText(DateUtils.formatTime());
                et_user_id.setText("");
                tv_recommender.setText("");
                break;
            case R.id.tv_submit:
                // The same isFastClick gate as reset applies before getData runs.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                getData();
                break;
            case R.id.tv_export_data:
                downloadExcel();
                break;
        }
    }

    private void getData() {
        getData(0);
    }

    /**
     * The guild user list for the date, user ID and recommender ID on screen, as GrilUserfitsActivity
     * asks for it; way 1 also asks for the export URL and downloads it.
     */
    private void getData(int way) {
        String userId = et_user_id.getText().toString();
        String tuijianId = tv_recommender.getText().toString();
        OkGo.<LzyResponse<ShareListResult>>post(ApiUrls.GUILD_USER_LIST).params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id()).params("page", 1)
                .params("date", tv_date.getText().toString()).params("user_profile_id", userId.isEmpty() ? 0 : Integer.parseInt(userId))
                .params("to_guild_id", tuijianId.isEmpty() ? 0 : Integer.parseInt(tuijianId)).params("excel", way)
                .tag(this).execute(new JsonCallback<LzyResponse<ShareListResult>>() {
            @Override
            public void onSuccess(Response<LzyResponse<ShareListResult>> response) {
                if (isDestroyed() || isFinishing() || response.body().data == null) {
                    return;
                }
                if (way == 1) {
                    downloadExcel(response.body().data.getUrl());
                }
                userBenefitsAdapter.updateItems(response.body().data.getList());
            }
        });
    }

    private void downloadExcel() {
        getData(1);
    }

    private void downloadExcel(String url) {
        // The first argument becomes the request URL (params[0]); the second is the file name
        // written to the external storage root (params[1]).
        new DownloadExcelTask().execute(url, "excel.xlsx");
    }

    /**
     * A non-static inner class, so onPostExecute can call the activity's startActivity and use
     * UserBenefitsActivity.this as a Context.
     */
    public class DownloadExcelTask extends AsyncTask<String, Void, File> {

        @Override
        protected File doInBackground(String... params) {
            String downloadUrl = params[0];
            String fileName = params[1];
            try {
                URL url = new URL(downloadUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // The body is fetched with POST; connect() must come before getResponseCode so the
                // status is known before any bytes are read.
                connection.setRequestMethod("POST");
                connection.connect();
                int responseCode = connection.getResponseCode();
                // Only status 200 produces a file. Any other code, or any exception such as a
                // malformed URL, falls through to return null.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // The file name is resolved against the external storage root, so an existing
                    // file with that name is overwritten.
                    File file = new File(Environment.getExternalStorageDirectory(), fileName);
                    // Both streams are closed, and the connection is released, however the copy ends.
                    try (InputStream inputStream = connection.getInputStream();
                         FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        // Copies the body in 1024-byte chunks until read returns -1 at end of stream,
                        // writing only bytesRead bytes so the last partial chunk is not padded.
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, bytesRead);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    return file;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(File file) {
            // A null result, from a non-200 status or from an exception, takes the failure-toast
            // branch.
            if (file != null) {
                // 打开文件
                Uri uri = FileProvider.getUriForFile(UserBenefitsActivity.this, getPackageName() + ".fileprovider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // this type; that is caught so the screen does not crash.
                    startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(UserBenefitsActivity.this, "No Application available to viewExcel",
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                ToastUtil.showToast("下载文件失败");
            }
        }
    }
}
