/*
 * Shows a paged list of user records for the signed-in user's guild. The list can be filtered by a
 * typed user ID and by a recommender guild picked from a drop-down. init sets up the date label
 * and pull-to-refresh, and initData binds the adapter, starts loading the recommender list and
 * requests the first page. Every query goes through getData, which appends each page to dtoList:
 * refresh and submit reset page to 1 and clear dtoList first, while load-more increments page. The
 * recommender list arrives asynchronously, and a Handler message builds the popup only once that
 * list is filled. An export button downloads a spreadsheet on a background task and opens it in an
 * external viewer.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Jalmenix.anquan.MyApplication;
import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.ui.account.model.GuildListResult;
import com.Jalmenix.anquan.ui.account.model.GuildSummaryList;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.ui.account.adapter.GrilUserGlAdapter;
import com.Jalmenix.anquan.ui.account.spinner.SpinnerPopup;
import com.Jalmenix.anquan.ui.account.adapter.GrilUserAdapter;
import com.Jalmenix.anquan.utils.ClickUtils;
import com.Jalmenix.anquan.utils.DateUtils;
import com.Jalmenix.anquan.utils.Shareds;
import com.Jalmenix.anquan.utils.StatusBarUtils;
import com.Jalmenix.anquan.utils.ToastUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Implements both refresh listeners so SmartRefreshLayout calls onRefresh and onLoadMore directly
 * on the activity.
 */
public class GrilUserGlActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_recommender)
    TextView tv_recommender;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_user_id)
    EditText et_user_id;

    @BindView(R.id.rv_user_benefits)
    RecyclerView recyclerView;
    @BindView(R.id.ll_drecommender)
    RelativeLayout ll_drecommender;
    @BindView(R.id.smart)
    SmartRefreshLayout refreshLayout;


    private GrilUserAdapter userBenefitsAdapter;
    /**
     * Holds the date picked in the dialog as yyyy-MM-dd, and is seeded from DateUtils.formatTime
     * in init; it is only written to tv_date.
     */
    private String choiceDate = "";

    /**
     * Stays null until initTjListData receives a non-empty list and the handler builds it.
     */
    private SpinnerPopup<GuildSummaryList.GuildSummary> recommenderPopup;//推荐人
    private GrilUserGlAdapter mAdapter;
    /**
     * Rows gathered across all loaded pages; the adapter always receives the whole list, so it
     * must be cleared whenever page goes back to 1, or the first page would appear twice.
     */
    private List<GuildListResult.GuildMember> dtoList = new ArrayList<>();
    /**
     * Filled by initTjListData in server order; popup row positions match these indexes, which
     * itemClickListener relies on.
     */
    private List<GuildSummaryList.GuildSummary> tjList = new ArrayList<>();
    /**
     * Guild id of the chosen recommender, kept as text; empty means none chosen, and queries then
     * send 0.
     */
    private String tjrId = "";
    /**
     * 1-based page number sent to the server; callbacks also use it to choose between ending the
     * refresh header or the load-more footer.
     */
    private int page=1;

    /**
     * Created during activity construction, so it uses the main thread's looper and builds the
     * popup on the UI thread. Message 1 wraps tjList in a popup whose dismiss listener puts the
     * placeholder text back on the label while no recommender is chosen.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 1) {
                recommenderPopup = new SpinnerPopup<GuildSummaryList.GuildSummary>(getApplication()
                        , tjList, itemClickListener);
                recommenderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (tjrId.isEmpty()) tv_recommender.setText("推荐人");
                    }
                });
            }
            // Returning false lets Handler's own handleMessage run as well, which does nothing by
            // default.
            return false;
        }
    });

    /**
     * Starts the screen from the application context; an Intent started outside an Activity needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), GrilUserGlActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gril_user_gl;
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        choiceDate = DateUtils.formatTime();
        tv_date.setText(choiceDate);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        if (null == mAdapter) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new GrilUserGlAdapter(mContext);
            recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setOnItemClickListener(new GrilUserGlAdapter.GrilUserGlItemClickListener() {
            @Override
            public void onItemClick(GuildListResult.GuildMember dto) {

            }
        });

        // Both requests run in parallel; the list query does not wait for the recommender list.
        initTjListData();
        // An empty ID field sends 0, and so does an empty tjrId. Any other text goes through
        // Integer.parseInt, which throws NumberFormatException for non-digits or values beyond int
        // range.
        getData(et_user_id.getText().toString().isEmpty() ? 0 : Integer.parseInt(et_user_id.getText().toString()),
                !tjrId.isEmpty() ? Integer.parseInt(tjrId) : 0);
    }

    /**
     * Posts the guild id of the stored user info, the current page and both filters, then appends
     * the returned rows to dtoList and pushes the full list to the adapter.
     */
    private void getData(int userProfileId, int toGuildId) {
        PostRequest<LzyResponse<GuildListResult>> request = OkGo.<LzyResponse<GuildListResult>>post(ApiUrls.GRIL_USER_GL)
                .params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id())
                .params("page", page)
                .params("user_profile_id", userProfileId)
                .params("to_guild_id", toGuildId);
        // Tagging with the activity lets these requests be cancelled as a group by that tag.
        request.tag(this).execute(new JsonCallback<LzyResponse<GuildListResult>>() {
            @Override
            public void onCacheSuccess(Response<LzyResponse<GuildListResult>> response) {
                Log.e("yyyy", "onCacheSuccess");
                onSuccess(response);
            }

            @Override
            public void onError(Response<LzyResponse<GuildListResult>> response) {
                super.onError(response);
                // Stops whichever indicator started this request after a 500 ms delay: the header
                // for page 1, the footer otherwise, and a failed load-more page is asked for again.
                if (page==1) {
                    refreshLayout.finishRefresh(500);
                } else {
                    page--;
                    refreshLayout.finishLoadMore(500);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<GuildListResult>> response) {
                // 页面已销毁时不再处理结果
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (mContext == null) {
                    return;
                }

                Logger.d(" getData -->>  onSuccess ");
                // Rows are appended only when the page is non-empty, but the adapter is updated
                // either way. For example, a submit clears dtoList, an empty reply then calls
                // updateItems with no rows, and the list shows empty.
                if (response != null && response.body().data != null) {
                    if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                        List<GuildListResult.GuildMember> list = response.body().data.getList();
                        dtoList.addAll(list);
                    }
                    mAdapter.updateItems(dtoList);
                }
                if (page==1){
                    refreshLayout.finishRefresh(500);
                }else{
                    refreshLayout.finishLoadMore(500);
                }
            }
        });
    }

    /**
     * Fetches, once, the guilds offered as recommenders for the current user's guild.
     */
    private void initTjListData() {
        PostRequest<LzyResponse<GuildSummaryList>> request = OkGo.<LzyResponse<GuildSummaryList>>post(ApiUrls.GUILD_LIST)
                .params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id());
        request.tag(this).execute(new JsonCallback<LzyResponse<GuildSummaryList>>() {
            @Override
            public void onError(Response<LzyResponse<GuildSummaryList>> response) {
                super.onError(response);
                Logger.d(" onError ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<GuildSummaryList>> response) {
                // 页面已销毁时不再处理结果
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                if (mContext == null) {
                    return;
                }

                Logger.d(" getData -->>  onSuccess ");
                if (response != null && response.body().data != null
                        && response.body().data.getList() != null
                        && response.body().data.getList().size() > 0) {

                    // Each entry is appended to tjList in the order received.
                    for (int i = 0; i < response.body().data.getList().size(); i++) {
                        Log.e("TAG008", "onSuccess: " + response.body().data.getList().get(i).getName());
                        tjList.add(response.body().data.getList().get(i));

                    }
                    // The popup is built through the handler only after all entries are added, so
                    // it is constructed over the filled list.
                    handler.sendEmptyMessage(1);

                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_date, R.id.tv_recommender, R.id.tv_reset, R.id.tv_submit, R.id.tv_export_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date://选择日期
                showDateDialog();
                break;
            case R.id.tv_export_data://导出数据
                downloadExcel();
                break;
            case R.id.tv_recommender://推荐人
                // The popup is only built after a non-empty list arrived, so an empty tjList means
                // there is nothing to show.
                if (tjList.isEmpty()) {
                    ToastUtil.showToast("暂无推荐人");
                    return;
                }
                // Matches the popup width to the recommender row so the drop-down lines up under
                // it.
                recommenderPopup.setWidth(ll_drecommender.getWidth());
                recommenderPopup.showAsDropDown(ll_drecommender);
                break;
            case R.id.tv_reset:
                // Continues only when ClickUtils.isFastClick returns true.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Restores the filters and page number but sends no request and leaves dtoList as
                // it is; the shown rows change only after submit or refresh.
                tv_date.setText(DateUtils.formatTime());
                et_user_id.setText("");
                tv_recommender.setText("推荐人");
                tjrId = "";
                page=1;
                break;
            case R.id.tv_submit:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // A new search starts at page 1 with an empty list, so the response replaces the
                // old rows instead of being added to them.
                page=1;
                dtoList.clear();
                getData(et_user_id.getText().toString().isEmpty() ? 0 : Integer.parseInt(et_user_id.getText().toString()),
                        !tjrId.isEmpty() ? Integer.parseInt(tjrId) : 0);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {
        Logger.d(" onLoadMore-->> ");
        // page is incremented before the request, so the next page is fetched with the same
        // filters as the rows already shown.
        page++;
        getData(et_user_id.getText().toString().isEmpty() ? 0 : Integer.parseInt(et_user_id.getText().toString()),
                !tjrId.isEmpty() ? Integer.parseInt(tjrId) : 0);
    }


    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshlayout) {
        Logger.d(" onRefresh-->> ");
        // Same reset as submit, triggered by pulling down.
        page = 1;
        dtoList.clear();
        getData(et_user_id.getText().toString().isEmpty() ? 0 : Integer.parseInt(et_user_id.getText().toString()),
                !tjrId.isEmpty() ? Integer.parseInt(tjrId) : 0);
    }


    /**
     * Opens a date wheel limited to the range from January 1 three years back up to today,
     * starting at today. For example, in year Y the earliest selectable date is January 1 of Y−3.
     */
    private void showDateDialog() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        Calendar curCalendar = Calendar.getInstance();
        int year = curCalendar.get(Calendar.YEAR);
        int month = curCalendar.get(Calendar.MONTH);
        int day = curCalendar.get(Calendar.DAY_OF_MONTH);

        //注意：月份下标从0开始
        startDate.set(year - 3, Calendar.JANUARY, 1);
        endDate.set(year, month, day);
        selectedDate.set(year, month, day);
        TimePickerBuilder build = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Writes the picked date as a four-digit year, then two-digit month and day,
                // separated by hyphens.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                choiceDate = sdf.format(date);
                tv_date.setText(choiceDate);

            }
        });
        // Only styling and range are set here; the selection itself is handled in onTimeSelect.
        build
                .setItemVisibleCount(5)//显示几个item
                .setContentTextSize(21)//字体大小
                .setLineSpacingMultiplier(3f)
                .setDividerType(WheelView.DividerType.WRAP)//分割线类型
                .setTextColorCenter(Color.parseColor("#474747"))//选中字体颜色
                .setTextColorOut(Color.parseColor("#A3A2A6"))//未选中字体颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitColor(Color.parseColor("#ffffff"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#ffffff"))//取消按钮文字颜色
                .setSubCalSize(16)
                .setGravity(Gravity.CENTER)//标题栏对齐方式
                .setTextXOffset(0, 0, 0, 0, 0, 0)//设置x轴平移
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build()
                .show();
    }

    /**
     * The position indexes tjList directly because the popup was built from that same list.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dismissing first matters: the dismiss listener may reset the label, so setting the
            // name afterwards keeps it.
            recommenderPopup.dismiss();
            tv_recommender.setText(tjList.get(position).getName());
            // Stored as text and parsed to int when the next query is built.
            tjrId = tjList.get(position).getGuild_id();
            Log.e("TAG009", "onItemClick: tjrId==" + tjrId);
        }
    };


    /**
     * Asks the server for the export URL of the query on screen (excel 1), then hands the URL and
     * file name to DownloadExcelTask, which downloads in the background and opens the result.
     */
    private void downloadExcel() {
        // 下载地址和保存文件名
        String fileName = "excel.xlsx"; // 保存的文件名
        OkGo.<LzyResponse<GuildListResult>>post(ApiUrls.GRIL_USER_GL)
                .params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id())
                .params("page", page)
                .params("user_profile_id", et_user_id.getText().toString().isEmpty() ? 0 : Integer.parseInt(et_user_id.getText().toString()))
                .params("to_guild_id", !tjrId.isEmpty() ? Integer.parseInt(tjrId) : 0)
                .params("excel", 1)
                .tag(this).execute(new JsonCallback<LzyResponse<GuildListResult>>() {
            @Override
            public void onSuccess(Response<LzyResponse<GuildListResult>> response) {
                if (response.body().data != null) {
                    new DownloadExcelTask().execute(response.body().data.getUrl(), fileName);
                }
            }
        });
    }

    //下载并打开Excel表格
    public class DownloadExcelTask extends AsyncTask<String, Void, File> {
        @Override
        protected File doInBackground(String... params) {
            String excelUrl = params[0]; // 下载地址
            String fileName = params[1]; // 保存的文件名

            try {
                URL url = new URL(excelUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Sent as POST with no request body written.
                connection.setRequestMethod("POST");
                connection.connect();

                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // Saved at the root of external storage under fileName, replacing any file
                    // already there with that name; both streams close even when the copy fails.
                    File file = new File(Environment.getExternalStorageDirectory(), fileName);
                    try (InputStream inputStream = connection.getInputStream();
                         FileOutputStream outputStream = new FileOutputStream(file)) {

                        // Copies in 1024-byte chunks until read returns -1 at end of stream, writing
                        // only the bytesRead bytes of each chunk.
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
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
            if (file != null) {
                // 创建一个 Uri，用于打开文件
                Uri fileUri = FileProvider.getUriForFile(GrilUserGlActivity.this, getPackageName() + ".fileprovider", file);

                // 创建一个 Intent，用于打开文件
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Tags the file with the spreadsheet MIME type so the system offers apps able to
                // open spreadsheets.
                intent.setDataAndType(fileUri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // ActivityNotFoundException is raised when no installed app handles that type, and
                // a toast is shown instead.
                try {
                    // 打开文件
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // 处理没有应用程序可用于打开文件的情况
                    Toast.makeText(GrilUserGlActivity.this, "No Application available to viewExcel", Toast.LENGTH_SHORT).show();
                }
            } else {
                // 处理文件下载失败的情况
                ToastUtil.showToast("下载文件失败");
            }
        }
    }

}
