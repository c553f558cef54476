/*
 * Hosts IdentifyCardFragment in fl_container under a titled toolbar.
 */
package com.Jalmenix.anquan.ui.identity;

import com.Jalmenix.anquan.R;
import com.Jalmenix.anquan.base.BaseActivity;
import com.Jalmenix.anquan.ui.identity.fragment.IdentifyCardFragment;

/** 实名认证: hosts the ID card verification. */
public class IdentityCenterActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_center;
    }

    @Override
    protected void init() {
        setToolbar("实名认证");
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; commitNow attaches it at once.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new IdentifyCardFragment()).commitNow();
        }
    }
}
