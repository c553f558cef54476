/*
 * Runs one permission request. setPermissionList keeps only the permissions not yet held, and
 * reports onFinish at once if none are missing. Otherwise it shows a ConfirmDialog naming them.
 * The static permissionInter is read once per request. The dialog's sure and dismiss listeners
 * then decide which callbacks fire, through a flag they share.
 */
package com.Jalmenix.anquan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.Jalmenix.anquan.dialog.ConfirmDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.PermissionItem;

/**
 * Asks for a list of permissions: those not yet granted are named in a prompt, whose "开启" asks the
 * system for them. The PermissionInter set before setPermissionList hears how it ended.
 */
public class PersissionUtils {

    /**
     * Shared by every caller; a later setOnPermissionInter replaces it for all following requests.
     */
    private static PermissionInter permissionInter;

    public static void setOnPermissionInter(PermissionInter inter) {
        permissionInter = inter;
    }

    public static void setPermissionList(Context context, List<PermissionItem> permissionList) {
        // context must be an Activity, and pressing 开启 also needs it to be a FragmentActivity.
        setPermissionList((Activity) context, permissionList, "");
    }

    /** message: the prompt's text; empty names the permissions asked for. */
    public static void setPermissionList(Activity activity, List<PermissionItem> permissionList, String message) {
        // Read once here, so this request keeps its listener even if another caller sets a new one
        // while the dialog is open; it is null when none was set.
        PermissionInter inter = permissionInter;
        List<String> missing = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (PermissionItem item : permissionList) {
            if (ContextCompat.checkSelfPermission(activity, item.getPermission()) != PackageManager.PERMISSION_GRANTED) {
                missing.add(item.getPermission());
                // Joins names with 、: two missing items named A and B give "A、B".
                names.append(names.length() == 0 ? "" : "、").append(item.getName());
            }
        }
        if (missing.isEmpty()) {
            inter.onFinish();
            return;
        }
        // A one-element array so the lambdas can set it. It becomes true once 开启 is pressed, which
        // stops the dismiss listener from reporting onClose.
        boolean[] asked = {false};
        ConfirmDialog dialog = new ConfirmDialog(activity, "权限申请");
        dialog.setShowHint(TextUtils.isEmpty(message) ? "为了正常使用此功能，需要开启以下权限：" + names : message);
        dialog.setOkText("开启");
        dialog.setOnSureListener(() -> {
            asked[0] = true;
            // RxPermissions emits one combined result, true only when every missing permission was
            // granted.
            new RxPermissions((FragmentActivity) activity).request(missing.toArray(new String[0])).subscribe(granted -> {
                if (granted) {
                    inter.onFinish();
                    return;
                }
                // On refusal, onGuarantee runs if any permission was granted after all. onDeny
                // follows in either case, so a partial grant reports both.
                for (String permission : missing) {
                    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                        inter.onGuarantee();
                        break;
                    }
                }
                inter.onDeny();
            });
        });
        dialog.setOnDismissListener(d -> {
            if (!asked[0]) {
                inter.onClose();
            }
        });
        dialog.show();
    }
}
