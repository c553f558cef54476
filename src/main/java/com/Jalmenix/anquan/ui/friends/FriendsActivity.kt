/*
 * Hosts a three-page ViewPager2 whose pages are a MsgFriendFragment followed by two
 * AttentionFragment instances made with 0 and 1, tied to a tab indicator with three titles. init
 * registers this activity with MessageEvent as a java.util.Observer and builds the pager, and
 * onDestroy removes that registration again. The page-change callback stores the selected index in
 * pos, so onResume calls initData only on the page currently shown. An EventBean with index true
 * arriving through MessageEvent.MyObservable closes the screen.
 */
package com.Jalmenix.anquan.ui.friends

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.Jalmenix.anquan.R
import com.Jalmenix.anquan.base.BaseActivity
import com.Jalmenix.anquan.bean.main.MessageEvent
import com.Jalmenix.anquan.databinding.ActivityFriendsBinding
import com.Jalmenix.anquan.eventbean.EventBean
import com.Jalmenix.anquan.ui.message.fragment.MsgFriendFragment
import com.Jalmenix.anquan.utils.CommonNavigatorUtil
import com.Jalmenix.anquan.utils.StatusBarUtils

import java.util.Observable
import java.util.Observer

class FriendsActivity : BaseActivity<ActivityFriendsBinding>(), Observer {

    private var msgFriend : MsgFriendFragment ?= null
    private var attention: AttentionFragment?=null
    private var fans: AttentionFragment?=null

    override fun getLayoutId(): Int = R.layout.activity_friends

    /**
     * Pages in display order; the adapter reads both its count and its fragments from this list,
     * so its order must match the order of the titles given to setNavigator.
     */
    private val fragmentList = ArrayList<Fragment>()

    /**
     * Starts at 0, so before any page change is reported onResume refreshes the first page.
     */
    private var pos = 0
    override fun init() {
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext)
        MessageEvent.getInstance().addObserver(this)
        bind.close.setOnClickListener {
            finish()
        }

        initAdapter()
        // Titles map to pages by index, so this list and fragmentList both need three entries in
        // the same order.
        CommonNavigatorUtil.setNavigator(bind.magicIndicator, listOf<String>("密友","关注","粉丝"), bind.viewPager)
    }

    private fun initAdapter() {
        // After a recreate the pager shows the fragments restored under its tags ("f" + position), so those are kept.
        msgFriend = supportFragmentManager.findFragmentByTag("f0") as MsgFriendFragment? ?: MsgFriendFragment.getInstance()
        attention = supportFragmentManager.findFragmentByTag("f1") as AttentionFragment? ?: AttentionFragment().newInstance(0)
        fans = supportFragmentManager.findFragmentByTag("f2") as AttentionFragment? ?: AttentionFragment().newInstance(1)

        // The !! cannot fail here because each field was just given a non-null value by the elvis
        // fallback above.
        fragmentList.add(msgFriend!!)
        fragmentList.add(attention!!)
        fragmentList.add(fans!!)

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            // Hands out the instances built in initAdapter rather than new ones, so the field
            // references used in onResume point at the pages the pager shows.
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        bind.viewPager.adapter = adapter
        // A limit of 3 with three pages keeps every page created once the pager is laid out.
        bind.viewPager.offscreenPageLimit = 3
        bind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pos = position
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        if (msgFriend!=null){
            msgFriend = null
        }
        if (attention != null) {
            attention = null
        }
        if (fans != null) {
            fans = null
        }

        MessageEvent.getInstance().deleteObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // Any pos other than 0, 1 or 2 matches no branch and nothing is refreshed.
        when(pos){
            0->{
                msgFriend?.initData()
            }
            1->{
                attention?.initData()
            }
            2->{
                fans?.initData()
            }
        }
    }

    /**
     * Only a MyObservable delivering an EventBean can close the activity; every other source or
     * payload is ignored.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (observable is MessageEvent.MyObservable) {
            if (data is EventBean) {
                if (data.index){
                    finish()
                }
            }
        }
    }
}
