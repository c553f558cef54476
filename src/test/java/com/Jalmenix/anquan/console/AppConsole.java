package com.Jalmenix.anquan.console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Jalmenix.anquan.TestHost;
import com.Jalmenix.anquan.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The app's start here: the app under Robolectric as a console, against the backend stand-in. It
 * reads one command a line: show, tap ID-or-TEXT, type ID TEXT, pull ID, more ID, back, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConsole {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppConsole.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        out.println("backend stand-in on " + TestHost.backend().baseUrl());
        stack.push(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            out.println("> " + line);
            String[] parts = line.split("\\s+", 3);
            try {
                switch (parts[0]) {
                    case "show":
                        break;
                    case "tap":
                        tap(line.substring(4).trim());
                        break;
                    case "type":
                        ((EditText) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                        break;
                    case "pull":
                    case "more":
                        refresh(find(parts[1]), parts[0].equals("pull") ? "mRefreshListener" : "mLoadMoreListener");
                        break;
                    case "back":
                        back();
                        break;
                    case "quit":
                        TestHost.backend().stop();
                        return;
                    default:
                        out.println("unknown command: " + parts[0]);
                }
            } catch (RuntimeException e) {
                out.println("error: " + e);
            }
            settle();
            show();
        }
        TestHost.backend().stop();
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Lets the app settle, then follows the screens it started and closed. */
    private void settle() {
        TestHost.settle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                stack.peek().pause().stop();
                stack.push(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException | RuntimeException e) {
                out.println("could not start " + next.getComponent() + ": " + e);
            }
            TestHost.settle();
        }
        while (stack.size() > 1 && top().isFinishing()) {
            stack.pop().pause().stop().destroy();
            stack.peek().restart().resume();
            TestHost.settle();
        }
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The views a tap or a type looks in: the popup, else the dialog, else the screen. */
    private View window() {
        if (popup() != null) return popup().getContentView();
        if (dialog() != null) return dialog().getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private void show() {
        out.println("screen: " + top().getClass().getName());
        print(top().getWindow().getDecorView(), "  ");
        if (dialog() != null) {
            out.println("dialog: " + dialog().getClass().getName());
            print(dialog().getWindow().getDecorView(), "  ");
        }
        if (popup() != null) {
            out.println("popup:");
            print(popup().getContentView(), "  ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) out.println("toast: " + toast);
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            StringBuilder line = new StringBuilder(indent).append(idName(view)).append(": ");
            line.append(tv instanceof EditText ? "[" + tv.getText() + "]" : tv.getText());
            if (tv instanceof EditText && tv.getText().length() == 0 && tv.getHint() != null) line.append(" (").append(tv.getHint()).append(")");
            if (tv instanceof CompoundButton) line.append(((CompoundButton) tv).isChecked() ? " [on]" : " [off]");
            if (tv.getText().length() > 0 || tv instanceof EditText || tv instanceof CompoundButton) out.println(line);
        }
        if (view instanceof SmartRefreshLayout) out.println(indent + idName(view) + ": (pull / more)");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID) return "-";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    private View find(String idOrText) {
        View root = window();
        int id = root.getResources().getIdentifier(idOrText, "id", root.getContext().getPackageName());
        View found = id != 0 ? findVisible(root, v -> v.getId() == id) : null;
        if (found == null) {
            found = findVisible(root, v -> v instanceof TextView && idOrText.contentEquals(((TextView) v).getText()));
        }
        if (found == null) throw new IllegalArgumentException("no visible view " + idOrText);
        return found;
    }

    private View findVisible(View view, java.util.function.Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findVisible(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tap(String idOrText) {
        View view = find(idOrText);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        (target.hasOnClickListeners() ? target : view).performClick();
    }

    private void refresh(View view, String listenerField) throws Exception {
        SmartRefreshLayout layout = (SmartRefreshLayout) view;
        Field field = SmartRefreshLayout.class.getDeclaredField(listenerField);
        field.setAccessible(true);
        Object listener = field.get(layout);
        if (listener instanceof com.scwang.smart.refresh.layout.listener.OnRefreshListener && listenerField.equals("mRefreshListener")) {
            ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) listener).onRefresh(layout);
        } else if (listener instanceof com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) {
            ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) listener).onLoadMore(layout);
        }
    }

    private void back() {
        if (popup() != null) {
            popup().dismiss();
        } else if (dialog() != null) {
            dialog().dismiss();
        } else {
            top().onBackPressed();
            if (stack.size() == 1 && top().isFinishing()) out.println("(the launcher closed)");
        }
    }
}
