package com.Jalmenix.anquan.console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The app's start here: the app under Robolectric as a console, against the backend stand-in. It
 * reads one command a line: show, tap ID-or-TEXT [N], type ID [N] TEXT, pull ID, more ID, allow, deny, back, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConsole {

    /**
     * The front screen is on top; MainActivity stays at the bottom, as settle never pops the last
     * one.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The action and extras that Activity.requestPermissions uses to open the system prompt. Under
     * Robolectric that intent lands on the started list like any other.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    /**
     * The screen that asked for permissions and its request intent, kept until allow or deny
     * answers them. A newer request replaces an older one.
     */
    private Activity asking;
    private Intent permissionRequest;
    private final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);

    public static void main(String[] args) {
        // Running run as a JUnit test lets the Robolectric runner set up Android. The exit status
        // is 0 only when the test passed.
        Result result = JUnitCore.runClasses(AppConsole.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        out.println("backend stand-in on " + TestHost.backend().baseUrl());
        // AsyncTasks go to the watched pool, so settle waits for them too.
        TestHost.watchTasks();
        stack.push(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            out.println("> " + line);
            // At most three parts: the command, its first argument, and the rest, so typed text
            // keeps its spaces.
            String[] parts = line.split("\\s+", 3);
            try {
                switch (parts[0]) {
                    case "show":
                        break;
                    case "tap":
                        // Everything after "tap " is passed on, so a text with spaces works; tap
                        // splits off a trailing count itself.
                        tap(line.substring(4).trim());
                        break;
                    case "type":
                        String[] nth = line.split("\\s+", 4);
                        // A numeric third word is a count. "type input 2 hi" fills the second
                        // input with "hi", while "type input hi there" fills the first with "hi
                        // there". A lone number, as in "type input 5", is typed as text.
                        boolean counted = nth.length == 4 && nth[2].matches("\\d+");
                        ((EditText) find(parts[1], counted ? Integer.parseInt(nth[2]) : 1))
                                .setText(counted ? nth[3] : parts.length > 2 ? parts[2] : "");
                        break;
                    case "pull":
                    case "more":
                        // Calls the layout's refresh or load-more listener directly, since no pull
                        // gesture is simulated.
                        refresh(find(parts[1], 1), parts[0].equals("pull") ? "mRefreshListener" : "mLoadMoreListener");
                        break;
                    case "allow":
                    case "deny":
                        answerPermissions(parts[0].equals("allow"));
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
                // Only runtime exceptions are caught and printed; the loop then settles and shows
                // as after any command.
                out.println("error: " + e);
            }
            settle();
            show();
        }
        TestHost.backend().stop();
    }

    private Activity top() {
        // The stack always holds at least MainActivity, so peek never meets an empty stack here.
        return stack.peek().get();
    }

    /** Lets the app settle, then follows the screens it started and closed. */
    private void settle() {
        // Settles first, so every start and finish that the app's work leads to is already
        // recorded.
        TestHost.settle();
        Intent next;
        // getNextStartedActivity removes each intent it returns, so this drains every start in
        // order.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // The permission prompt is not a screen: the request is kept for answerPermissions and
            // nothing is pushed.
            if (REQUEST_PERMISSIONS.equals(next.getAction())) {
                asking = top();
                permissionRequest = next;
                out.println("permission request: " + Arrays.toString(next.getStringArrayExtra(PERMISSION_NAMES)) + " (allow / deny)");
                continue;
            }
            // An intent without a component is meant for another app, so it is only printed.
            if (next.getComponent() == null) {
                out.println("opened outside the app: " + next.getAction() + " " + next.getData() + " " + next.getType());
                continue;
            }
            try {
                // A class that is not an Activity throws ClassCastException, which is caught below
                // as a RuntimeException.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The covered screen is paused and stopped first. The new one is then built with
                // the started intent itself, so its extras reach it.
                stack.peek().pause().stop();
                stack.push(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException | RuntimeException e) {
                out.println("could not start " + next.getComponent() + ": " + e);
            }
            // Settling after each start lets the new screen's requests finish. Any screens those
            // start are picked up by the next round of this loop.
            TestHost.settle();
        }
        // Finished screens are popped from the top down: each is destroyed and the one beneath
        // restarted. The last screen stays even when finishing, which back reports.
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
        // Only a popup still showing counts.
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The views a tap or a type looks in: the popup, else the dialog, else the screen. */
    private View window() {
        // The popup is checked before the dialog, so when both show, taps and typing go to the
        // popup.
        if (popup() != null) return popup().getContentView();
        if (dialog() != null) return dialog().getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    /** Prints the screen once what the last command set going has finished: a further settle changes nothing on it. */
    private void show() {
        // A settle can let posted work or late replies change the screen. Up to ten rounds are
        // run, until a print equals the one before it.
        String shown = screen();
        for (int i = 0; i < 10; i++) {
            settle();
            String again = screen();
            if (again.equals(shown)) break;
            shown = again;
        }
        out.print(shown);
    }

    private String screen() {
        // The top screen is always printed, then any dialog and popup over it.
        StringBuilder text = new StringBuilder("screen: ").append(top().getClass().getName()).append('\n');
        print(top().getWindow().getDecorView(), text);
        if (dialog() != null) {
            text.append("dialog: ").append(dialog().getClass().getName()).append('\n');
            print(dialog().getWindow().getDecorView(), text);
        }
        if (popup() != null) {
            text.append("popup:\n");
            print(popup().getContentView(), text);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // This is the latest toast ever shown, so it stays in every print until another toast
        // replaces it.
        if (toast != null) text.append("toast: ").append(toast).append('\n');
        return text.toString();
    }

    private void print(View view, StringBuilder text) {
        // Hidden views and everything under them are skipped, as in findVisible.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            StringBuilder line = new StringBuilder("  ").append(idName(view)).append(": ");
            line.append(tv instanceof EditText ? "[" + tv.getText() + "]" : tv.getText());
            if (tv instanceof EditText && tv.getText().length() == 0 && tv.getHint() != null) line.append(" (").append(tv.getHint()).append(")");
            if (tv instanceof CompoundButton) line.append(((CompoundButton) tv).isChecked() ? " [on]" : " [off]");
            // Empty plain texts are left out, but inputs and switches always print, so an empty
            // field still shows its id to type into.
            if (tv.getText().length() > 0 || tv instanceof EditText || tv instanceof CompoundButton) text.append(line).append('\n');
        }
        if (view instanceof SmartRefreshLayout) text.append("  ").append(idName(view)).append(": (pull / more)\n");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), text);
        }
    }

    private String idName(View view) {
        // A view without an id prints as a dash; an id with no resource entry prints as its
        // number.
        if (view.getId() == View.NO_ID) return "-";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** The n-th (from 1) visible view with that id name, else with that exact text, in the order show prints them. */
    private View find(String idOrText, int n) {
        View root = window();
        // getIdentifier gives 0 when the name is not an id in the app's package, and then only
        // text is matched.
        int id = root.getResources().getIdentifier(idOrText, "id", root.getContext().getPackageName());
        List<View> found = new ArrayList<>();
        if (id != 0) findVisible(root, v -> v.getId() == id, found);
        // Text is tried only when no visible view has that id, so an id name wins over an equal
        // text.
        if (found.isEmpty()) findVisible(root, v -> v instanceof TextView && idOrText.contentEquals(((TextView) v).getText()), found);
        // n counts from 1. With three matches, n of 2 returns found.get(1), and n of 4 throws.
        if (found.size() < n) throw new IllegalArgumentException("no visible view " + idOrText + (n > 1 ? " " + n : ""));
        return found.get(n - 1);
    }

    private void findVisible(View view, java.util.function.Predicate<View> match, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Pre-order walk: a parent is tested before its children, in the same order print lists
        // them.
        if (match.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findVisible(group.getChildAt(i), match, found);
        }
    }

    /** Clicks the view, or its nearest parent that listens for clicks, or the list row it lies in. */
    private void tap(String idOrText) {
        // A number after a space is a count, so "tap OK 2" taps the second match. A lone "tap 3"
        // fails the pattern, because group 1 needs a non-space before the spaces, and is looked up
        // as text.
        java.util.regex.Matcher counted = java.util.regex.Pattern.compile("(.*\\S)\\s+(\\d+)").matcher(idOrText);
        View view = counted.matches() ? find(counted.group(1), Integer.parseInt(counted.group(2))) : find(idOrText, 1);
        View target = view;
        // Walks up until a view listens for clicks. A row inside a ListView or other AdapterView
        // is clicked through the list instead, which reaches the list's item listener.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                // Both kinds of tap advance the clock a second first, as AppTest.click does, so
                // click debouncing does not drop them.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = (View) target.getParent();
        }
        // When no ancestor listens, the found view itself is clicked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        (target.hasOnClickListeners() ? target : view).performClick();
    }

    private void refresh(View view, String listenerField) throws Exception {
        SmartRefreshLayout layout = (SmartRefreshLayout) view;
        // The listeners are read from SmartRefreshLayout's private fields by name, so the app's
        // handler runs without any gesture or animation.
        Field field = SmartRefreshLayout.class.getDeclaredField(listenerField);
        field.setAccessible(true);
        Object listener = field.get(layout);
        // The field name picks the call. For mLoadMoreListener the first test fails on the name,
        // so a listener implementing both interfaces still gets onLoadMore.
        if (listener instanceof com.scwang.smart.refresh.layout.listener.OnRefreshListener && listenerField.equals("mRefreshListener")) {
            ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) listener).onRefresh(layout);
        } else if (listener instanceof com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) {
            ((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) listener).onLoadMore(layout);
        }
    }

    /** Answers the last permission request that a screen made, as the user would in the system prompt. */
    private void answerPermissions(boolean allow) {
        if (permissionRequest == null) {
            out.println("no permission request to answer");
            return;
        }
        String[] permissions = permissionRequest.getStringArrayExtra(PERMISSION_NAMES);
        // The application's grants are changed first, so permission checks agree with the answer
        // the screen receives.
        if (allow) shadowOf(asking.getApplication()).grantPermissions(permissions);
        else shadowOf(asking.getApplication()).denyPermissions(permissions);
        // One result per permission, all alike: the console answers a request as a whole.
        int[] results = new int[permissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra(PERMISSION_NAMES, permissions).putExtra(PERMISSION_RESULTS, results);
        // Delivered to the screen that asked, even if another is on top now, as the reply to the
        // stored request intent.
        shadowOf(asking).receiveResult(permissionRequest, Activity.RESULT_OK, answer);
        // Cleared, so a second allow or deny reports that there is nothing to answer.
        permissionRequest = null;
    }

    private void back() {
        // Back closes the topmost layer first: the popup, then the dialog, then the screen.
        if (popup() != null) {
            popup().dismiss();
        } else if (dialog() != null) {
            dialog().dismiss();
        } else {
            top().onBackPressed();
            // settle never pops the last screen, so its closing is only reported.
            if (stack.size() == 1 && top().isFinishing()) out.println("(the launcher closed)");
        }
    }
}
