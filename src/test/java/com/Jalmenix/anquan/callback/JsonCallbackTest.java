package com.Jalmenix.anquan.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.Jalmenix.anquan.AppTest;
import com.Jalmenix.anquan.TestHost;
import com.Jalmenix.anquan.base.api.ApiUrls;
import com.Jalmenix.anquan.bean.base.CommonBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

public class JsonCallbackTest extends AppTest {

    @Test
    public void aServerErrorReachesOnErrorAsMyServerExceptionAndIsToasted() {
        backend.on("/test/fail", params -> {
            throw new BackendServer.ApiError(100010, "请先绑定手机号");
        });
        AtomicReference<Throwable> error = new AtomicReference<>();
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.BASE_URL + "/test/fail").execute(new JsonCallback<LzyResponse<CommonBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<CommonBean>> response) {
            }

            @Override
            public void onError(Response<LzyResponse<CommonBean>> response) {
                // super.onError is where the toast comes from, so it must still run.
                super.onError(response);
                error.set(response.getException());
            }
        });
        // The call runs on OkHttp's threads; settle waits for it and for the callback on the main
        // looper.
        TestHost.settle();

        assertTrue(error.get() instanceof MyServerException);
        assertEquals(100010, ((MyServerException) error.get()).getCode());
        assertEquals("请先绑定手机号", toast());
    }
}
