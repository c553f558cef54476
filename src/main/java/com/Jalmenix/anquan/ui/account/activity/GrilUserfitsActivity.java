/*
 * Shows a paged list of guild users filtered by date, user id and a chosen recommender, and can
 * export the same query as a spreadsheet. init sets the date label to today and wires the
 * pull-to-refresh layout. initData attaches the adapter, requests the recommender list and fetches
 * the first page. Every fetch goes through getData, which reads the shared page counter and
 * appends a list page's results to dtoList. Because of that, callers reset page and clear dtoList
 * before a fresh query and only increment page for load-more. The recommender list arrives asynchronously
 * and is passed to the handler, which builds the dropdown popup; picking an item sets tjrId for
 * later queries.
 */
package com.Jalmenix.anquan.ui.account.activity;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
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
import com.Jalmenix.anquan.ui.account.model.ShareListResult;
import com.Jalmenix.anquan.ui.account.model.GuildSummaryList;
import com.Jalmenix.anquan.callback.JsonCallback;
import com.Jalmenix.anquan.callback.LzyResponse;
import com.Jalmenix.anquan.ui.account.EditUserDialog;
import com.Jalmenix.anquan.ui.account.adapter.GrilUserAdapter;
import com.Jalmenix.anquan.ui.account.spinner.SpinnerPopup;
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

public class GrilUserfitsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Holds the last yyyy-MM-dd date set by init or the picker. Queries actually read tv_date's
     * text, which those two paths keep in step with this field; reset updates only tv_date.
     */
    private String choiceDate = "";
    @BindView(R.id.tv_recommender)
    TextView tv_recommender;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.yq_bl)
    TextView yq_bl;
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
     * Accumulates every loaded page, and the adapter is always handed the whole list. It must be
     * cleared whenever a query restarts at page one, or old rows stay in front of the new ones.
     */
    private List<ShareListResult.ShareMember> dtoList = new ArrayList();
    /**
     * Filled by initTjListData and indexed by position from the popup's item clicks, so its order
     * must match the order the popup was built with.
     */
    private List<GuildSummaryList.GuildSummary> tjList = new ArrayList();
    /**
     * Null until handler message 1 arrives. The recommender click only reaches it after checking
     * that tjList is non-empty.
     */
    private SpinnerPopup<
            GuildSummaryList.GuildSummary> recommenderPopup;
    private GrilUserAdapter mAdapter;
    /**
     * Guild id of the chosen recommender, kept as text. Empty means none chosen and is sent as 0;
     * reset clears it.
     */
    private String tjrId = "";
    /**
     * One-based page for the next request. A value of 1 also decides whether refresh or load-more
     * gets finished when a response or error arrives.
     */
    private int page = 1;
    private String exclUrl;
    /**
     * Created while the activity is constructed, so it uses that thread's looper, the main thread.
     * Message 1 means tjList has just been filled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 1:
                    //等于1 则更新数据
                    recommenderPopup = new SpinnerPopup<>(getApplication(), tjList, itemClickListener);
                    // Runs on every close, including a close after a pick; the placeholder label
                    // comes back only while no recommender is chosen.
                    recommenderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (tjrId.isEmpty()) tv_recommender.setText("推荐人");
                        }
                    });
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well after this callback.
            return false;
        }
    });
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dismiss must come before setText: dismissing fires the listener that may reset the
            // label. In the reverse order the chosen name would be overwritten with the
            // placeholder.
            recommenderPopup.dismiss();
            tv_recommender.setText(tjList.get(position).getName());
            // Stored as text, so the next query, refresh or load-more sends it as to_guild_id.
            tjrId = tjList.get(position).getGuild_id();
            Log.e("TAG009", "onItemClick: tjrId==" + tjrId);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gril_user_fits;
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
        //时间
        choiceDate = DateUtils.formatTime();
        tv_date.setText(choiceDate);
        // A stored parent_guild_id of 0, which is also the default when the key is absent, shows
        // yq_bl. The item click in initData applies the same test before allowing an edit.
        int parent_guild_id = Shareds.getInstance().getInt("parent_guild_id", 0);
        if (parent_guild_id == 0) {
            yq_bl.setVisibility(View.VISIBLE);
        } else {
            yq_bl.setVisibility(View.GONE);
        }
        // This activity is registered below as both listeners, so a pull down calls onRefresh and
        // a pull up calls onLoadMore.
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setEnableRefresh(true);
        //开启加载功能
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Creates the layout manager and adapter only once. The item click listener below is set
        // again on every call.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new GrilUserAdapter(mContext);
            recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setOnItemClickListener(new GrilUserAdapter.GrilUserItemClickListener() {

            @Override
            public void onItemClick(ShareListResult.ShareMember listDTO) {
                // Read at click time instead of being cached from init, so the latest stored value
                // decides.
                int parent_guild_id = Shareds.getInstance().getInt("parent_guild_id", 0);
                if (parent_guild_id == 0) {
                    Log.e("TAG009", "onItemClick: " + listDTO.getNick_name());
                    Log.e("TAG009", "onItemClick: " + listDTO.getId());
                    Log.e("TAG009", "onItemClick: " + listDTO.getUser_id());
                    Log.e("TAG009", "onItemClick:getGuild_id     " + listDTO.getGuild_id());
                    // Opens the edit dialog with the tapped row's guild id, user id and recharge
                    // proportion.
                    new EditUserDialog(GrilUserfitsActivity.this, listDTO.getGuild_id(), listDTO.getUser_id(), listDTO.getRecharge_proportion()).show();
                }
            }
        });
        // The recommender request and the first-page request run at the same time; neither waits
        // for the other.
        initTjListData();
        //用户列表
        getData(tv_date.getText().toString(), et_user_id.getText().toString().isEmpty() ?
                0 : Integer.parseInt(et_user_id.getText().toString()),
                tjrId.isEmpty() ? 0 : Integer.parseInt(tjrId), 0);
    }

    /**
     * way 0 fetches a list page; way 1 asks the server for an export URL and then downloads it,
     * leaving the list as it is. For example, with page 2, 10 rows already in dtoList and 10
     * returned, the adapter gets 20 rows and load-more is finished.
     */
    private void getData(String dateChoice, int userId, int tuijianId, int way) {
        //dateChoice 日期/ userId 用户id/ tuijianId推荐人id
        Log.e("TAG009", "getData:日期" + dateChoice + "  用户id" + userId + "   推荐人id==" + tuijianId + "   excel==" + way);
        OkGo.<LzyResponse<ShareListResult>>post(ApiUrls.GUILD_USER_LIST).params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id()).params("page", page)
                .params("date", dateChoice).params("user_profile_id", userId).params("to_guild_id", tuijianId).params("excel", way)
                .tag(this).execute(new JsonCallback<LzyResponse<ShareListResult>>() {
            @Override
            public void onCacheSuccess(Response<LzyResponse<ShareListResult>> response) {
                Log.e("yyyy", "onCacheSuccess");
                // A cached response is treated exactly like a network one, so its rows are
                // appended to dtoList too.
                onSuccess(response);
            }

            @Override
            public void onError(Response<LzyResponse<ShareListResult>> response) {
                super.onError(response);
                // page 1 means a refresh or first load, so the refresh indicator is stopped;
                // otherwise the load-more one is, and a failed load-more page is asked for again
                // next time. Both stop after a 500 ms delay.
                if (page == 1) {
                    refreshLayout.finishRefresh(500);
                } else {
                    if (way == 0) page--;
                    refreshLayout.finishLoadMore(500);
                }
            }

            @Override
            public void onSuccess(Response<LzyResponse<ShareListResult>> response) {
                // Skips all view updates once the activity is finishing or destroyed.
                if (isDestroyed() || isFinishing() || null == mContext) {
                    return;
                }
                com.orhanobut.logger.Logger.d(" getData -->>  onSuccess ");
                if (response != null && response.body().data != null) {
                    // Only export calls start a download; their list is the page already shown, so
                    // it is not added again.
                    if (way == 1) {
                        exclUrl = response.body().data.getUrl();
                        Log.e("TAG009", "onSuccess:exclUrl== " + exclUrl);
                        // 下载Excel文件
                        downloadExcelFile(getApplication(), exclUrl);
                        return;
                    }
                    // An empty page leaves dtoList unchanged, but the adapter is still updated and
                    // the indicator is still finished.
                    if (response.body().data.getList() != null && response.body().data.getList().size() > 0) {
                        List<ShareListResult.ShareMember> list = response.body().data.getList();
                        dtoList.addAll(list);
                    }
                    // Passes the whole accumulated list, not just the new page.
                    mAdapter.updateItems(dtoList);
                }
                if (page == 1) {
                    refreshLayout.finishRefresh(500);
                } else {
                    refreshLayout.finishLoadMore(500);
                }
            }
        });
    }

    /**
     * Appends every returned recommender to tjList and posts message 1 only when the list is
     * non-empty. On an error or an empty result tjList stays empty, and tapping the recommender
     * label just shows a toast.
     */
    private void initTjListData() {
        //查询推荐人列表
        OkGo.<LzyResponse<GuildSummaryList>>post(ApiUrls.GUILD_LIST).params("guild_id", Shareds.getInstance().getMyInfo().getGuild_id())
                .tag(this).execute(new JsonCallback<LzyResponse<GuildSummaryList>>() {
            @Override
            public void onError(Response<LzyResponse<GuildSummaryList>> response) {
                super.onError(response);
                com.orhanobut.logger.Logger.d(" onError ");
            }

            @Override
            public void onSuccess(Response<LzyResponse<GuildSummaryList>> response) {
                if (isDestroyed() || isFinishing() || null == mContext) {
                    return;
                }
                com.orhanobut.logger.Logger.d(" getData -->>  onSuccess ");
                if (response != null && response.body().data != null && response.body().data.getList() != null
                        && response.body().data.getList().size() > 0) {
                    for (int i = 0; i < response.body().data.getList().size(); i++) {
                        Log.e("TAG008", "onSuccess: " + response.body().data.getList().get(i).getName());
                        tjList.add(response.body().data.getList().get(i));
                    }
                    // Hands popup creation to the handler instead of building it inside this
                    // callback.
                    handler.sendEmptyMessage(1);
                }
            }
        });

    }


    private void downloadExcel(String url) {
        new ExcelDownloadTask().execute(url, "excel.xlsx");
    }

    public class ExcelDownloadTask extends AsyncTask<String, Void, File> {

        @Override
        protected File doInBackground(String... params) {
            String url = params[0];
            String fileName = params[1];

            try {
                URL downloadUrl = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) downloadUrl.openConnection();
                connection.setRequestMethod("POST");
                connection.connect();

                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    File file = new File(Environment.getExternalStorageDirectory(), fileName);
                    try (InputStream in = connection.getInputStream();
                         FileOutputStream out = new FileOutputStream(file)) {

                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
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
        protected void onPostExecute(File result) {
            if (result != null) {
                Uri uri = FileProvider.getUriForFile(GrilUserfitsActivity.this, getPackageName() + ".fileprovider", result);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(GrilUserfitsActivity.this, "No Application available to viewExcel", Toast.LENGTH_SHORT).show();
                }
            } else {
                ToastUtil.showToast("下载文件失败");
            }
        }
    }

    /**
     * 弹出时间
     */
    private void showDateDialog() {
        // Calendar.MONTH is zero-based, so the value passes straight into set().
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //可选范围：三年前的1月1日到今天，默认选中今天
        startDate.set(year - 3, Calendar.JANUARY, 1);
        // Ends the range at today so the wheel offers no future dates.
        endDate.set(year, month, day);
        selectedDate.set(year, month, day);

        //时间选择器
        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                //点击日期的操作，也就是时间选择器的确定按钮 ，获取选取日期
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                // The pattern gives a four-digit year, two-digit month and two-digit day joined by
                // dashes, the same text later sent as the date parameter.
                choiceDate = sdf.format(date);
                tv_date.setText(choiceDate);

            }
        })
                .setItemVisibleCount(5)
                .setContentTextSize(21)
                .setLineSpacingMultiplier(3f)
                .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                .setTextColorCenter(Color.parseColor("#474747"))
                .setTextColorOut(Color.parseColor("#A3A2A6"))
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .setSubmitColor(Color.parseColor("#211E31"))
                .setCancelColor(Color.parseColor("#211E31"))
                .setSubCalSize(16)
                .setGravity(Gravity.CENTER)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build()
                .show();

    }

    @OnClick({R.id.iv_back, R.id.ll_date, R.id.tv_reset, R.id.tv_submit, R.id.tv_export_data, R.id.tv_recommender})
    public void onClick(View v) {
        // Handles the six views bound with onClick.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date:
                showDateDialog();
                break;
            case R.id.tv_reset://重置
                // When isFastClick returns false the tap is ignored.
                if (!ClickUtils.isFastClick())
                    return;
                // Resets only the filters and the page counter. dtoList is not cleared and nothing
                // is fetched; the next query, refresh or load-more uses the reset values.
                tv_date.setText(DateUtils.formatTime());
                et_user_id.setText("");
                tv_recommender.setText("推荐人");
                tjrId = "";
                page = 1;
                break;
            case R.id.tv_submit://查询
                if (!ClickUtils.isFastClick())
                    return;
                // A fresh query must reset page and clear dtoList first, because getData appends.
                page = 1;
                dtoList.clear();
                getData(tv_date.getText().toString(), et_user_id.getText().toString().isEmpty() ?
                        0 : Integer.parseInt(et_user_id.getText().toString()),
                        tjrId.isEmpty() ? 0 : Integer.parseInt(tjrId), 0);
                break;
            case R.id.tv_export_data://导出数据
                // Export sends the current filters with way 1 at the current page, without
                // resetting page or clearing dtoList; its reply leaves the list as it is.
                getData(tv_date.getText().toString(), et_user_id.getText().toString().isEmpty() ?
                        0 : Integer.parseInt(et_user_id.getText().toString()),
                        tjrId.isEmpty() ? 0 : Integer.parseInt(tjrId), 1);
                break;
            case R.id.tv_recommender:
                // An empty tjList also covers the case where the popup has not been built yet.
                if (tjList.isEmpty()) {
                    ToastUtil.showToast("暂无推荐人");
                    return;
                }
                // Makes the dropdown as wide as its container so it lines up under it.
                recommenderPopup.setWidth(ll_drecommender.getWidth());
                recommenderPopup.showAsDropDown(ll_drecommender);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        com.orhanobut.logger.Logger.d(" onLoadMore-->> ");
        // Incremented before the request so the next page is asked for; its rows are appended to
        // what is already shown.
        page++;
        getData(tv_date.getText().toString(), et_user_id.getText().toString().isEmpty() ?
                0 : Integer.parseInt(et_user_id.getText().toString()),
                tjrId.isEmpty() ? 0 : Integer.parseInt(tjrId), 0);
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        com.orhanobut.logger.Logger.d(" onRefresh-->> ");
        // The same reset as a query, so a pull down always reloads from page one.
        page = 1;
        dtoList.clear();
        getData(tv_date.getText().toString(), et_user_id.getText().toString().isEmpty() ?
                0 : Integer.parseInt(et_user_id.getText().toString()),
                tjrId.isEmpty() ? 0 : Integer.parseInt(tjrId), 0);

    }

    /**
     * Starts the activity from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
     * set; Android requires that flag outside an activity context.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), GrilUserfitsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    public void downloadExcelFile(Context context, String fileUrl) {
        // Ensure the URI scheme is either HTTP or HTTPS
        if (fileUrl.startsWith("http://") || fileUrl.startsWith("https://")) {
            // Create a DownloadManager.Request with pre-fetch URI and local destination
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "miaoyu.xlsx");
            request.setMimeType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // Initiate the download
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // If the download service is unavailable, only a toast is shown and nothing is queued.
            if (downloadManager != null) {
                downloadManager.enqueue(request);
                Toast.makeText(context, "下载中...", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "Download Manager not available", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Handle invalid URI scheme
            throw new IllegalArgumentException("Only HTTP/HTTPS URIs are allowed");
        }
    }

}
