/*
 * Shows whether the app holds location, camera, microphone, storage, notification and overlay
 * access, one status row each, and lets the user tap a row to request that access or open a system
 * page. Clicks reach onClick, which either asks for runtime permissions through RxPermissions or
 * hands off to a settings helper or an EventBus event. Each permission callback and each onResume
 * calls refreshStatus, which re-reads every check and rewrites the labels, so the rows stay
 * current after dialogs or settings screens close.
 */
package com.Jalmenix.anquan.ui.me.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.event.OpenWindowEvent;
import com.Jalmenix.anquan.utils.ClickUtils;
import com.Jalmenix.anquan.utils.JumpSettingUtils;
import com.Jalmenix.anquan.utils.MyPermissionUtil;
import com.Jalmenix.anquan.utils.NotifyUtils;
import com.Jalmenix.anquan.utils.StatusBarUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

public class SystemSettingActivity extends BaseActivity {
    @BindView(R.id.tv_status_location)
    TextView tvStatusLocation;
    @BindView(R.id.tv_status_camera)
    TextView tvStatusCamera;
    @BindView(R.id.tv_status_voice)
    TextView tvStatusVoice;
    @BindView(R.id.tv_status_save)
    TextView tvStatusSave;
    @BindView(R.id.tv_status_notify)
    TextView tvStatusNotify;
    @BindView(R.id.tv_status_window)
    TextView tvStatusWindow;
    @BindView(R.id.tv_status_background)
    TextView tvStatusBack;
    @BindView(R.id.tv_status_lock)
    TextView tvStatusLock;

    private void addLocationPermission() {
        // From Android Q on, background location is requested together with coarse and fine;
        // earlier versions ask only for the two foreground permissions.
        RxPermissions rxPermissions = new RxPermissions(SystemSettingActivity.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rxPermissions.request(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                // The granted flag is ignored; refreshStatus re-reads the real state, so a partial
                // grant shows whatever MyPermissionUtil reports.
                refreshStatus();
            });
        } else {
            rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                refreshStatus();
            });
        }
    }


    private void addCameraPermission() {
        new RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    refreshStatus();
                });
    }


    private void addVoicePermission() {
        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    refreshStatus();
                });
    }

    private void addSavePermission() {
        RxPermissions rxPermissions = new RxPermissions(SystemSettingActivity.this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            refreshStatus();
        });
    }

    /**
     * Reads every check before touching the views, then maps each boolean to a row label; the
     * background and lock rows have no check and are always blanked.
     */
    private void refreshStatus() {
        boolean locationP = MyPermissionUtil.checkLocationPermission(this);
        boolean cameraP = MyPermissionUtil.checkCameraPermission(this);
        boolean storeP = MyPermissionUtil.checkStorePermission(this);
        boolean audioP = MyPermissionUtil.checkAudioPermission(this);
        boolean notify = NotifyUtils.isNotificationEnabled(mContext);

        boolean window = MyPermissionUtil.checkOverlayPermission(this);
        setStatusText(tvStatusLocation, locationP);
        setStatusText(tvStatusCamera, cameraP);
        setStatusText(tvStatusSave, storeP);
        setStatusText(tvStatusVoice, audioP);
        setStatusText(tvStatusNotify, notify);
        setStatusText(tvStatusWindow, window);
        tvStatusBack.setText("");
        tvStatusLock.setText("");
    }

    /**
     * 设置状态
     *
     * @param openStatus true 打开
     */
    private void setStatusText(TextView textView, boolean openStatus) {
        // Skips views that are null, as they are before binding or after unbind has cleared the
        // fields.
        if (textView == null) return;
        if (openStatus) {
            textView.setText("已允许");
            // The selected state lets a state-list color or background on the label style allowed
            // and denied rows differently.
            textView.setSelected(true);
        } else {
            textView.setText("未允许访问");
            textView.setSelected(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    protected void init() {
        super.init();
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext);
    }

    @OnClick({R.id.iv_back, R.id.cl_location, R.id.cl_lock, R.id.cl_camera, R.id.cl_notify, R.id.cl_background, R.id.cl_voice, R.id.cl_save, R.id.cl_window})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_location:
                // Each row action below runs only when ClickUtils.isFastClick() returns true;
                // otherwise the click is dropped silently. The back button is not gated.
                if (!ClickUtils.isFastClick()) return;
                addLocationPermission();
                break;
            case R.id.cl_camera:
                if (!ClickUtils.isFastClick()) return;
                addCameraPermission();
                break;
            case R.id.cl_voice:
                if (!ClickUtils.isFastClick()) return;
                addVoicePermission();
                break;
            case R.id.cl_notify:
                if (!ClickUtils.isFastClick()) return;
                // Notifications are handled by opening a settings page, so the new state is picked
                // up in onResume, not in a callback.
                NotifyUtils.toSettingActivity(mContext);
                break;
            case R.id.cl_save:
                if (!ClickUtils.isFastClick()) return;
                addSavePermission();
                break;
            case R.id.cl_window:
                if (!ClickUtils.isFastClick()) return;
                // This screen only posts the event for whatever subscribes to OpenWindowEvent; the
                // overlay state is re-read on resume.
                EventBus.getDefault().post(new OpenWindowEvent());
                break;
            // The lock and background rows share one action and open the same settings page.
            case R.id.cl_lock://锁屏
            case R.id.cl_background://后台
                if (!ClickUtils.isFastClick()) return;
                JumpSettingUtils.goToSetting(mContext);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here covers returns from the notification, lock, background and overlay
        // paths, none of which call back into this activity.
        refreshStatus();
    }
}
