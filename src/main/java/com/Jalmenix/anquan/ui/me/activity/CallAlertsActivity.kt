/*
 * Shows two switches, soundChk and shakeChk, and keeps their states in MMKV's default store.
 * initData loads each saved flag, defaulting to true when none has been saved, and every later
 * toggle is written back under the same key.
 */
package com.Jalmenix.anquan.ui.me.activity

import com.Jalmenix.anquan.R
import com.Jalmenix.anquan.base.BaseActivity
import com.Jalmenix.anquan.databinding.ActivityCallAlertsBinding
import com.Jalmenix.anquan.utils.StatusBarUtils
import com.tencent.mmkv.MMKV

/**
 * 来电提醒设置
 */
class CallAlertsActivity : BaseActivity<ActivityCallAlertsBinding>() {

    private val mmkv = MMKV.defaultMMKV()

    override fun getLayoutId(): Int = R.layout.activity_call_alerts

    override fun init() {
        StatusBarUtils.setWindowStatusFullWithWhiteFont(mContext)
        setToolbar("来电提醒设置")

    }

    override fun initData() {

        val soundChk = mmkv.decodeBool("soundChk", true)
        val shakeChk = mmkv.decodeBool("shakeChk", true)

        bind.soundChk.isChecked = soundChk
        bind.shakeChk.isChecked = shakeChk

        // The listeners are attached only after the saved states are set, so restoring those
        // states does not trigger a write back to storage.
        bind.soundChk.setOnCheckedChangeListener { buttonView, isChecked ->
            mmkv.encode("soundChk", isChecked)
        }

        bind.shakeChk.setOnCheckedChangeListener { buttonView, isChecked ->
            mmkv.encode("shakeChk", isChecked)
        }
    }

}
