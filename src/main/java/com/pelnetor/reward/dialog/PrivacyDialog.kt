/*
 * Shows a privacy consent dialog that cannot be dismissed by back or outside taps. Unless
 * `content` replaces it, the body text carries two tappable links that open the privacy and user
 * agreements in CommonWebActivity. Callers must set title, content and both button listeners
 * before the view is created, because onViewCreated reads each of them only once.
 */
package com.pelnetor.reward.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelnetor.reward.R
import com.pelnetor.reward.base.utils.NoRefCopySpan
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.CommonWebActivity
import com.pelnetor.reward.framework.utils.H5Urls
import com.pelnetor.reward.framework.widget.dialog.BaseDialog

class PrivacyDialog : BaseDialog() {
    var title: String? = "温馨提示"
    var content = ""
    var positiveButtonListener: View.OnClickListener? = null
    var negativeButtonListener: View.OnClickListener? = null

    /**
     * Wraps the whole text in one clickable span, drawn in the primary color with no underline;
     * for the six-character agreement label that covers offsets 0 to 6. EXCLUSIVE_EXCLUSIVE keeps
     * text appended beside it outside the link.
     */
    private fun setSpan(text: String, onClickAction: (view: View) -> Unit): SpannableString {
        val span = SpannableString(text)
        span.setSpan(object : NoRefCopySpan() {
            override fun onClick(view: View) {
                onClickAction(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(BaseApplication.context, R.color.colorPrimary)
                ds.isUnderlineText = false
            }
        }, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * The inflated layout must contain bt_disagree, bt_agree, tv_content and tv_title, which
     * onViewCreated looks up by id.
     */
    override val layoutId: Int get() {
        return R.layout.dialog_privacy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.bt_disagree).setOnClickListener(negativeButtonListener)
        view.findViewById<Button>(R.id.bt_agree).setOnClickListener(positiveButtonListener)
        val builder = SpannableStringBuilder()
            .append("感谢您信任并使用哈尼哈尼。\n")
            .append("我们将依据").append(setSpan("《隐私协议》") {
                CommonWebActivity.starActivity(requireContext(), H5Urls.privacyPolicyUrl)
            }).append("及").append(setSpan("《用户协议》") {
                CommonWebActivity.starActivity(requireContext(), H5Urls.userPolicyUrl)
            }).append(
                "来帮助您了解我们在收集、使用、存储和共享您个人信息的情况以及您享有的权利。\n" +
                    "在浏览使用时，我们会收集、使用设备标识信息（包含IMEI、设备序列号、OAID、MEID、Android ID、IMSI、GUID、MAC地址、SIM卡序列号）用于用户唯一标识。\n" +
                    "我们可能会申请位置权限，以实现商品完成送货与退货时需要的地址信息。\n" +
                    "我们可能会申请相册（存储）权限，以实现设置、更换头像、完成应用升级、实现相关图片的下载功能。\n" +
                    "我们会采用行业内领先的安全技术来保护您的个人信息。"
            )
        // Without LinkMovementMethod, taps on the spans would never reach their onClick, so the
        // links would stay inert; a non-empty content string replaces the builder and drops both
        // links.
        view.findViewById<TextView>(R.id.tv_content).movementMethod =
            LinkMovementMethod.getInstance()
        view.findViewById<TextView>(R.id.tv_content).text =
            if (content.isEmpty()) builder else content
        view.findViewById<TextView>(R.id.tv_title).text = title

        // Back presses and outside touches cannot cancel the dialog, and the key listener below
        // also consumes every back key event.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // 拦截返回键，禁止关闭弹窗
        dialog?.setOnKeyListener { _, keyCode: Int, _: KeyEvent? -> keyCode == KeyEvent.KEYCODE_BACK }
    }

}
