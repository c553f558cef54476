/*
 * Collects a name and ID card number, checks them, and runs a three-step real-name verification.
 * First the server returns a token bean, then RPVerify runs the native verification with that
 * token, and on a pass the server is asked to refresh the result. A tap on tvNext, wired in init,
 * starts the chain through checkInfo, and each step's callback starts the next, so the order is
 * fixed. The bean stored in data carries the biz_no that refreshResult sends, so that step only
 * works after a successful token call. Failures at every step end in a toast.
 */
package com.Jalmenix.anquan.ui.identity.fragment

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.Jalmenix.anquan.base.BaseFragment
import com.Jalmenix.anquan.base.api.ApiUrls
import com.Jalmenix.anquan.bean.base.IdentityTokenBean
import com.Jalmenix.anquan.callback.JsonCallback
import com.Jalmenix.anquan.callback.LzyResponse
import com.Jalmenix.anquan.callback.MyServerException
import com.Jalmenix.anquan.databinding.FragmentIdentifyCardBinding
import com.Jalmenix.anquan.event.GetUserInfoEvent
import com.Jalmenix.anquan.utils.IdCardUtils
import com.Jalmenix.anquan.utils.LoadingDialogUtil
import com.Jalmenix.anquan.utils.ToastUtil
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus

class IdentifyCardFragmentold : BaseFragment() {
    /**
     * Assigned in initBindView, and every other method reads the views through it, so none of them
     * may run before the view is inflated.
     */
    private lateinit var mBinding: FragmentIdentifyCardBinding
    /**
     * Assigned only in getToken's success branch. Reading it earlier throws
     * UninitializedPropertyAccessException, which refreshResult avoids because it is only reached
     * after that assignment.
     */
    private lateinit var data: IdentityTokenBean

    override fun initBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = FragmentIdentifyCardBinding.inflate(inflater, container, false);
        return mBinding.root
    }

    /**
     * Returns null because the layout is supplied by initBindView instead.
     */
    override fun initView(): View? {
        return null
    }


    /**
     * Stops at the first failed check with its own toast, in this order: empty name, empty card
     * number, then the IdCardUtils format check. Only when all three pass is the keyboard hidden
     * and the token requested.
     */
    private fun checkInfo() {
        val name = mBinding.edName.text.toString()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入名字")
            return
        }
        val cardId = mBinding.edCard.text.toString()
        if (TextUtils.isEmpty(cardId)) {
            ToastUtil.showToast("请输入身份证号")
            return
        }
        if (!IdCardUtils.isIdCardNum(cardId)) {
            ToastUtil.showToast("请输入正确的身份证号")
            return
        }
        // An exception thrown while hiding the keyboard or starting the request is caught here and
        // ends the attempt without any message.
        try {
            hideKeyboard()
            getToken(name, cardId)
        } catch (e: Exception) {
        }

    }

    /**
     * 第一步：获取Token
     */
    private fun getToken(name: String, cardId: String) {
        // Both onSuccess and onError close this dialog before doing anything else, so it is
        // dismissed whatever the outcome.
        LoadingDialogUtil.getInstance().showLoadingDialog(mContext, "")
        // The request is tagged with this fragment, so it can be cancelled by that tag through
        // OkGo.
        OkGo.post<LzyResponse<IdentityTokenBean>>(ApiUrls.IDENTITY_TOKEN)
            .params("real_name", name)
            .params("id_card", cardId)
            .tag(this)
            .execute(object : JsonCallback<LzyResponse<IdentityTokenBean>>() {
                override fun onSuccess(response: Response<LzyResponse<IdentityTokenBean>?>) {
                    LoadingDialogUtil.getInstance().closeLoadingDialog()
                    // A response that arrives after the fragment is detached is dropped before any
                    // other UI work.
                    if (isDetached) return
                    // A null body or null data shows the failure toast. Non-null data with an
                    // empty token is still stored, but nothing is shown and the flow stops.
                    if (response.body() != null && response.body().data != null) {
                        data = response.body().data
                        val token = data.verfy_token
                        if (!TextUtils.isEmpty(token)) {
                            toIdentity(token)
                        }
                    } else {
                        ToastUtil.showToast(" 获取token失败! ")
                    }
                }

                override fun onError(response: Response<LzyResponse<IdentityTokenBean>>) {
                    super.onError(response)
                    LoadingDialogUtil.getInstance().closeLoadingDialog()
                    val exception = response.exception
                    // A MyServerException shows the server's own message, and any other error
                    // shows a fixed text.
                    if (exception != null && exception is MyServerException) {
                        ToastUtil.showToast("" + exception.msg)
                    } else {
                        ToastUtil.showToast(" onError ")
                    }
                }
            })

    }

    /**
     * 第三步：刷新认证结果
     */
    private fun refreshResult() {
        // Sends the biz_no from the bean that getToken stored.
        OkGo.post<LzyResponse<*>>(ApiUrls.IDENTITY_RESULT)
            .params("biz_no", data.biz_no)
            .tag(this)
            .execute(object : JsonCallback<LzyResponse<*>>() {
                // The response body is not inspected. Any success shows the pass toast, finishes
                // the host activity and posts GetUserInfoEvent so subscribers can reload user
                // data.
                override fun onSuccess(response: Response<LzyResponse<*>>) {
                    ToastUtil.showToast("认证通过")
                    mActivity.finish()
                    EventBus.getDefault().post(GetUserInfoEvent())

                }

                override fun onError(response: Response<LzyResponse<*>>) {
                    super.onError(response)
                    val exception = response.exception
                    if (exception != null && exception is MyServerException) {
                        ToastUtil.showToast(exception.msg)
                    } else {
                        ToastUtil.showToast("认证失败，请重试")
                    }
                }
            })
    }

    /**
     * 第二步：发起认证
     *
     */
    private fun toIdentity(verfyToken: String) {
        ToastUtil.showToast("正在打开认证界面，请稍等")
        // Only AUDIT_PASS moves on to step three. AUDIT_NOT hands the SDK code to showErrorMsg,
        // and any RPResult value outside the four checked ones gives no feedback.
        RPVerify.startByNative(mActivity, verfyToken, object : RPEventListener {
            override fun onFinish(auditResult: RPResult, code: String, msg: String) {
                if (auditResult == RPResult.AUDIT_PASS) {
                    refreshResult()
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    ToastUtil.showToast("认证不通过,请重试")
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    showErrorMsg(code)
                } else if (auditResult == RPResult.AUDIT_EXCEPTION) {
                    ToastUtil.showToast(" 客户端异常 ")
                }
            }
        })
    }

    /**
     * Handles the verification result the same way toIdentity does, for whatever token it is
     * given.
     */
    private fun toCetifyid(mResultCertifyToken: String) {

        RPVerify.startByNative(mActivity, mResultCertifyToken, object : RPEventListener {
            override fun onFinish(auditResult: RPResult, code: String, msg: String) {
                if (auditResult == RPResult.AUDIT_PASS) {
                    refreshResult()
                } else if (auditResult == RPResult.AUDIT_FAIL) {
                    ToastUtil.showToast("认证不通过,请重试")
                } else if (auditResult == RPResult.AUDIT_NOT) {
                    showErrorMsg(code)
                } else if (auditResult == RPResult.AUDIT_EXCEPTION) {
                    ToastUtil.showToast(" 客户端异常 ")
                }
            }
        })
    }

    /**
     * An empty code gives the generic unfinished message, and each listed code maps to a fixed
     * message, with 3204 and 3206 sharing one. Any other code is echoed, so "99" yields "未完成认证,
     * 错误码 code= 99".
     */
    private fun showErrorMsg(code: String) {
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("未完成认证, 请重试 ")
            return
        }
        if (code == "3001") {
            ToastUtil.showToast("认证token无效或已过期")
        } else if (code == "3101") {
            ToastUtil.showToast("用户姓名身份证实名校验不匹配")
        } else if (code == "3102") {
            ToastUtil.showToast("实名校验身份证号不存在")
        } else if (code == "3103") {
            ToastUtil.showToast("实名校验身份证号不合法")
        } else if (code == "3104") {
            ToastUtil.showToast("认证已通过，重复提交")
        } else if (code == "3203") {
            ToastUtil.showToast("设备不支持刷脸")
        } else if (code == "3204" || code == "3206") {
            ToastUtil.showToast("非本人操作")
        } else if (code == "-50") {
            ToastUtil.showToast("用户活体失败次数超过限制")
        } else {
            ToastUtil.showToast("未完成认证, 错误码 code= $code")
        }
    }


    override fun init() {
        mBinding.tvNext.setOnClickListener {
            checkInfo()
        }
    }


    /**
     * Returns early when mContext is null. Otherwise it hides the keyboard only when the activity
     * has a focused view with a window token, because hideSoftInputFromWindow needs that token.
     * HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
     */
    fun hideKeyboard() {
        if (mContext == null) {
            return
        }
        val view = mActivity.currentFocus
        val windowToken = view?.windowToken
        if (windowToken != null) {
            val imm: InputMethodManager =
                mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

    }
}
