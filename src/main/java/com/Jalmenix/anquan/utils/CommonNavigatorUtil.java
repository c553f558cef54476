/*
 * Binds a MagicIndicator to a ViewPager2 in both directions. setNavigator builds a CommonNavigator
 * whose adapter makes one AppCustomPagerTitle per string in titles, plus one AppCustomIndicator. A
 * click on a title sets the pager's current item. A page-change callback on the pager forwards
 * each scroll, selection and scroll-state event to the indicator, which moves the bar and restyles
 * the titles. Title i always stands for page i.
 */
package com.Jalmenix.anquan.utils;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.Jalmenix.anquan.view.AppCustomIndicator;
import com.Jalmenix.anquan.view.AppCustomPagerTitle;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

/** Tabs over a ViewPager2: a tapped title turns the page, and the selection follows the pager. */
public class CommonNavigatorUtil {

    public static void setNavigator(MagicIndicator magicIndicator, List<String> titles, ViewPager2 viewPager) {
        CommonNavigator navigator = new CommonNavigator(magicIndicator.getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per title, and there is no separate page count, so titles must hold one
                // entry per pager page.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                AppCustomPagerTitle title = new AppCustomPagerTitle(context, titles.get(index));
                // The lambda captures index, so the tab at position 2 always turns the pager to
                // item 2.
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new AppCustomIndicator(context);
            }
        });
        magicIndicator.setNavigator(navigator);
        // Each call registers another callback, and this class never unregisters one.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // MagicIndicator does not watch a ViewPager2 by itself; these three forwards are
                // what slide the bar and switch the selected title as the user swipes.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
