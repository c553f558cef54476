/*
 * Runs a real-name check: it validates the typed name and ID number, asks the server for a certify
 * token, runs ZIMFacade face verification with it, and then has the server refresh the result.
 * Control flows from the tvNext tap through checkInfo to getCertifyId, then into toCetifyid, and
 * on verify code 1000 into refreshResult, which finishes the activity and posts GetUserInfoEvent.
 * mBinding is set in initBindView and must exist before init adds the click listener. Both
 * requests are tagged with this fragment, so they can be looked up by that tag.
 */
package com.Jalmenix.anquan.ui.identity.fragment

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.Jalmenix.anquan.base.BaseFragment
import com.Jalmenix.anquan.base.api.ApiUrls
import com.Jalmenix.anquan.bean.base.httpbean.CertifyIdTokenBean
import com.Jalmenix.anquan.callback.JsonCallback
import com.Jalmenix.anquan.callback.LzyResponse
import com.Jalmenix.anquan.callback.MyServerException
import com.Jalmenix.anquan.databinding.FragmentIdentifyCardBinding
import com.Jalmenix.anquan.event.GetUserInfoEvent
import com.Jalmenix.anquan.utils.IdCardUtils
import com.Jalmenix.anquan.utils.LoadingDialogUtil
import com.Jalmenix.anquan.utils.ToastUtil
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus

/**
 * 身份证认证
 */
class IdentifyCardFragment : BaseFragment() {

    private lateinit var mBinding : FragmentIdentifyCardBinding
    /**
     * Set only when the token response has a non-null body and data; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data : CertifyIdTokenBean

    override fun init() {
        mBinding.tvNext.setOnClickListener {
            checkInfo()
        }
    }

    /**
     * Checks run in order (name present, ID present, ID accepted by IdCardUtils.isIdCardNum); the
     * first failure shows its toast and returns, so no request is sent. Example: an empty name
     * with a valid ID shows only the name toast.
     */
    private fun checkInfo() {
        val name = mBinding.edName.text.toString()
        if (!TextUtils.isEmpty(name)){

        }else{
            ToastUtil.showToast("请输入名字")
            return
        }
        val idcard = mBinding.edCard.text.toString()
        if (TextUtils.isEmpty(idcard)) {
            ToastUtil.showToast("请输入身份证号")
            return
        } else {
            if (IdCardUtils.isIdCardNum(idcard)) {

            } else {
                ToastUtil.showToast("请输入正确的身份证号")
                return
            }
        }

        try {
            hideKeyboard()
            getCertifyId(name,idcard)
        } catch (e: Exception) {

        }
    }

    /**
     * 调用服务端接口获取 certifyId
     */
    private fun getCertifyId(name : String,idcard : String) {
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "")
        // Device information from the face SDK, sent to the server together with the name and ID
        // number.
        val metaInfos = ZIMFacade.getMetaInfos(mActivity)
        OkGo.post<LzyResponse<CertifyIdTokenBean>>(ApiUrls.GET_CERTIFY_ID).let {
            it.params("real_name", name)
            it.params("id_card", idcard)
            it.params("metaInfos", metaInfos)
            it.tag(this)
            it.execute(object : JsonCallback<LzyResponse<CertifyIdTokenBean>>() {
                override fun onSuccess(response: Response<LzyResponse<CertifyIdTokenBean>>) {
                    // The dialog is closed before the isDetached check, so a detached fragment
                    // does not leave it open.
                    LoadingDialogUtil.getInstance().closeLoadingDialog()
                    if (isDetached) {
                        return
                    }
                    if (response.body() != null && response.body().data != null) {
                        data = response.body().data
                        val certifyId = data.certifyId_token
                        // With an empty token nothing further happens and no message is shown.
                        if (!TextUtils.isEmpty(certifyId)) {
                            toCetifyid(certifyId)
                        }
                    } else {
                        ToastUtil.showToast(" 获取token失败! ")
                    }
                }

                override fun onError(response: Response<LzyResponse<CertifyIdTokenBean>>) {
                    super.onError(response)
                    LoadingDialogUtil.getInstance().closeLoadingDialog()
                    // A MyServerException shows the server's own msg; any other failure shows a
                    // generic message.
                    if (response.exception != null && response.exception is MyServerException) {
                        ToastUtil.showToast("" + (response.exception as MyServerException).msg)
                    } else {
                        ToastUtil.showToast(" onError ")
                    }
                }
            })
        }
    }

    private fun refreshResult(certifyId: String) {
        OkGo.post<LzyResponse<*>>(ApiUrls.REFRESH_CERTIFY_RESULT).let {
            it.params("certifyId", certifyId)
            it.tag(this)
            it.execute(object : JsonCallback<LzyResponse<*>>() {
                // Every success callback counts as passed; the response body is not examined.
                override fun onSuccess(response: Response<LzyResponse<*>>) {
                    ToastUtil.showToast("认证通过")
                    mActivity.finish()
                    // Posted after finish so listeners can reload user information once
                    // verification is confirmed.
                    EventBus.getDefault().post(GetUserInfoEvent())
                }

                override fun onError(response: Response<LzyResponse<*>>) {
                    super.onError(response)
                    if (response.exception != null && response.exception is MyServerException) {
                        ToastUtil.showToast((response.exception as MyServerException).msg)
                    } else {
                        ToastUtil.showToast("认证失败，请重试")
                    }
                }
            })
        }
    }

    /**
     * 打开认证界面
     */
    private fun toCetifyid(certifyId: String) {

        ToastUtil.showToast("正在打开认证界面，请稍等")
        val zimFacade = ZIMFacadeBuilder.create(mActivity)
        // Verification runs in the SDK's own screen, and the lambda runs with its result; the
        // lambda's last expression, true, is its return value.
        zimFacade.verify(certifyId, true, null) { response ->
            var msg = ""
            // Code 1000 is treated as success; refreshResult then has the server confirm it before
            // the user is told and the activity finishes.
            if (1000 == response.code) {
                // Success is not shown to the user here; the toast and finish come only after
                // refreshResult succeeds.
                msg = "认证成功。" + response.msg + response.code
                refreshResult(certifyId)
            } else {
                // A non-1000 code ends the flow here, with no server call and the activity left
                // open.
                Log.e("AliyunFace", "认证失败。")
                ToastUtil.showToast("认证失败，请重试")
                msg = "认证失败。" + response.msg + response.code
            }
            true
        }
    }

    /**
     * Returns null because the view is supplied by initBindView instead.
     */
    override fun initView(): View? {
        return null
    }

    override fun initBindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mBinding = FragmentIdentifyCardBinding.inflate(inflater,container,false)
        return mBinding.root
    }
}
