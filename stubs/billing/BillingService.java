// Stand-in for the payment service the pay dialogs pay through (a third-party payment SDK, not part of the app
// and not served): no payment can be made here, so every payment is answered unpaid.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BillingService {

    public interface PayCallback {
        void onResult(boolean paid, String message);
    }

    /** Pays money (yuan) for subject; the answer comes on the main thread. */
    public static void pay(Activity activity, String subject, String money, PayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, "支付未完成：支付服务不可用（" + subject + " ¥" + money + "）"));
    }
}
