/*
 * Static screen and size helpers. They read screen and window size in pixels from DisplayMetrics,
 * convert between dp, sp and px, place a popup next to an anchor view, size an ImageView from a
 * bitmap, and tell whether the display is tall enough to count as full-screen. The only shared
 * state is the two volatile flags that cache the full-screen answer after its first call.
 * calculatePopWindowPos and setImageViewMathParent build on getScreenWidth and getScreenHeight.
 */
package com.Jalmenix.anquan.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.Jalmenix.anquan.MyApplication;

public class ScreenUtils {

    /**
     * Set by the first isAllScreenDevice call; after that, mIsAllScreenDevice is returned without
     * reading the display again.
     */
    private static volatile boolean mHasCheckAllScreen;

    private static volatile boolean mIsAllScreenDevice;

    /**
     * Returns the popup's top-left position on screen. The popup is measured unbounded and goes
     * below the anchor when it fits between the anchor's bottom and the screen's bottom, otherwise
     * above it; x right-aligns it with the screen in both cases. Example: a screen 1080 wide and
     * 2000 tall, an anchor whose top is at 1500 and which is 100 tall, and a 400x500 popup give
     * 2000 - 1500 - 100 = 400 < 500, so the popup goes above at (680, 1000).
     */
    public static int[] calculatePopWindowPos(final View anchorView, final View popView) {

        final int windowPos[] = new int[2];

        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);


        final int anchorHeight = anchorView.getHeight();

        final int screenHeight = getScreenHeight(anchorView.getContext());

        final int screenWidth = getScreenWidth(anchorView.getContext());


        // Measured with UNSPECIFIED in both directions so the popup reports its natural size;
        // getMeasuredWidth and getMeasuredHeight depend on this call.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        int popHeight = popView.getMeasuredHeight();

        int popWidth = popView.getMeasuredWidth();

        // 判断需要向上弹出还是向下弹出显示

        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < popHeight);

        if (isNeedShowUp) {
            windowPos[0] = screenWidth - popWidth;
            windowPos[1] = anchorLoc[1] - popHeight;
        } else {
            windowPos[0] = screenWidth - popWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }

        return windowPos;
    }

    /**
     * Sets the ImageView's layout size to the bitmap size times scaling, truncated, then shows the
     * bitmap center-cropped. Example: a 400x300 bitmap at 0.5 gives 200x150. A null bitmap leaves
     * the view untouched; otherwise the view must already have layout params.
     */
    public static void changeBitmapSize(double scaling, Bitmap bmp, ImageView img) {
        if (bmp == null) {
            return;
        }
        ViewGroup.LayoutParams lp = img
                .getLayoutParams();

        lp.height = (int) (bmp.getHeight() * scaling);
        lp.width = (int) (bmp.getWidth() * scaling);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.setAdjustViewBounds(true);
        img.setLayoutParams(lp);
        img.setImageBitmap(bmp);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast. Example: 10 dp at density 2.75 is
     * 27.5, which gives 28. A null context gives 0.
     */
    public static int dip2px(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Truncates rather than rounds: 10 dp at density 2.75 gives 27, where dip2px gives 28.
     */
    public static int dipToPx(Context context, int dip) {
        Context appCtx = context.getApplicationContext();
        float density = appCtx.getResources().getDisplayMetrics().density;
        return (int) (dip * density);
    }

    /**
     * getMetrics on the default display can report a smaller area than the physical size that
     * isAllScreenDevice reads with getRealSize.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        defaultDisplay.getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        defaultDisplay.getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获得屏幕的高度
     */
    public final static int getWindowsHeight(Activity activity) {
        // Same reading as getScreenHeight and getScreenWidth, taken through the activity's own
        // window manager.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public final static int getWindowsWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Reports whether the long side of the real display is at least 1.97 times the short side; the
     * sides are ordered first, so orientation makes no difference. Example: 1080x2340 gives about
     * 2.17 and returns true, while 1080x1920 gives about 1.78 and returns false. The first call's
     * answer is cached for all later calls, including false below API 21 or when no WindowManager
     * is returned.
     */
    public static boolean isAllScreenDevice(Context context) {
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;
        // 低于 API 21的，都不会是全面屏。。。
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width;
            float height;
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }
        return mIsAllScreenDevice;
    }



    /**
     * xml中TextView的px值
     */
    public static int sp2px(int sp) {
        // Converts through TypedValue with the application's display metrics, so the font scale
        // counts, and the result is truncated.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, MyApplication.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * Example: 100 px at density 3 is 33.3, and adding 0.5 before the cast gives 33.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Makes the ImageView as wide as the screen and gives it a height that keeps the bitmap's
     * aspect ratio. Example: an 800x600 bitmap on a screen 1080 pixels wide gives a height of 1080
     * / (800 / 600) = 810. A null bitmap returns before anything changes.
     */
    public static void setImageViewMathParent(Context context, ImageView img, Bitmap bmp) {
        ViewGroup.LayoutParams lp = img
                .getLayoutParams();
        if (bmp == null) {
            return;
        }
        float width = bmp.getWidth();
        float height = bmp.getHeight();
        int screenWidth = getScreenWidth(context);
        int screenHeight = (int) (screenWidth / (width / height));
        lp = img
                .getLayoutParams();
        lp.height = screenHeight;
        lp.width = screenWidth;
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        img.setAdjustViewBounds(true);
        img.setLayoutParams(lp);
        img.setImageBitmap(bmp);
    }
}
