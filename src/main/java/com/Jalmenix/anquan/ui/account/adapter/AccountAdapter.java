/*
 * Supplies the account screen's two pager pages to a FragmentPagerAdapter; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed.
 */
package com.Jalmenix.anquan.ui.account.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Jalmenix.anquan.ui.account.fragment.AccountFragment1;
import com.Jalmenix.anquan.ui.account.fragment.AccountFragment2;

/** The account screen's two pages: coin exchange, then membership exchange. */
public class AccountAdapter extends FragmentPagerAdapter {

    public AccountAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the second page; getCount keeps positions at 0 and 1.
        return position == 0 ? new AccountFragment1() : new AccountFragment2();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
