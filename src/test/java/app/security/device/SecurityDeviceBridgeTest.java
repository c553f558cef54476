package app.security.device;

import static org.junit.Assert.assertEquals;

import com.Jalmenix.anquan.AppTest;
import com.alipay.zoloz.toyger.SgomInfoManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SecurityDeviceBridgeTest extends AppTest {

    @Test
    public void withoutTheSecuritySdkTheSessionIsEmptyAndEachFailureIsReported() {
        List<String> reports = new ArrayList<>();
        // Each report joins its first two values with a space, as the expected strings below show.
        SgomInfoManager.sReportCrash = values -> reports.add(values[0] + " " + values[1]);
        try {
            assertEquals("", SecurityDeviceBridge.getSession());
            SecurityDeviceBridge.initFG(RuntimeEnvironment.getApplication(), true);
        } finally {
            // Cleared in finally so the static hook does not reach later tests.
            SgomInfoManager.sReportCrash = null;
        }
        // Both session lookups fail before the init failure, in that order.
        assertEquals(Arrays.asList("face.security.device.api.FaceSecDevice getSessionError",
                "net.security.device.api.SecurityDevice getSessionError", "securityDevcie initError"), reports);
    }

    /** A device library whose result carries the code 10000 and no session. */
    public static class NoSessionDevice {
        public static class Result {
            public Integer code = 10000;
            public String session;
        }

        public static NoSessionDevice getInstance() {
            return new NoSessionDevice();
        }

        public Result getSession() {
            return new Result();
        }
    }

    @Test
    public void aResultWithoutASessionGivesAnEmptySession() {
        // The bridge is given the class only by name. A result with code 10000 but a null session
        // still yields an empty string.
        assertEquals("", SecurityDeviceBridge.getSessionInner(NoSessionDevice.class.getName()));
    }
}
