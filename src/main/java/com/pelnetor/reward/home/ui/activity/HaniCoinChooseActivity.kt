/*
 * Lets the user choose whether to apply coins against a payment and reports that choice back
 * through an event. The caller passes the usable amount, the starting choice and the user's
 * balance as extras, which are injected into the fields. initView seeds the view model's
 * currentHaniCoinChoose from them and draws the amounts and the initial selection. The two option
 * rows then update both the views and that choice, and confirming posts a GemUseEvent with the
 * current choice on the app bus before closing the screen.
 */
package com.pelnetor.reward.home.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.framework.widget.dialog.SimpleDialog
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.databinding.ActivityHaniCoinChooseBinding
import com.pelnetor.reward.home.vm.HaniCoinChooseViewModel
import kotlin.jvm.JvmField
import event.GemUseEvent

/**
 * 嗨币抵扣选择页
 */
@Route(path = "/home/activity/HaniCoinChooseActivity")
class HaniCoinChooseActivity :
    BaseActivity<HaniCoinChooseViewModel, ActivityHaniCoinChooseBinding>() {
    /**
     * Usable coin amount injected from the args_int extra; it stays 0.0 when the extra is not
     * passed.
     */
    @Autowired(name = "args_int")
    @JvmField
    var maxGemAmount: Double = 0.0
    @Autowired(name = "args_boolean")
    @JvmField
    var isUseGem: Boolean = true
    @Autowired(name = "args_str")
    @JvmField
    var allCoins: String = "0.0"

    override fun layoutId(): Int = R.layout.activity_hani_coin_choose

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Seeding the view model here means that confirming without touching either row reports
        // the incoming isUseGem rather than a default.
        mViewModel.currentHaniCoinChoose = isUseGem
        findViewById<ImageView>(R.id.ivToolbarBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvToolbarTitle).apply {
            text = "嗨币"
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this@HaniCoinChooseActivity, R.mipmap.icon_title_hani_coin),
                null
            )
            // Tapping the title opens a dialog explaining how coins are earned and that 100 coins
            // deduct one unit of currency, the same ratio that tvDeduction uses below.
            setOnClickListener {
                SimpleDialog().apply {
                    setTitle("嗨币说明")
                    setMessage("1.获得方式:\n" +
                            "(1)哈尼哈尼的赏品（除特殊赏品外) 均可分解成嗨币\n" +
                            "2.嗨币用途:\n" +
                            "(1) 用于支付时进行抵扣，100嗨币可抵扣1块钱\n" +
                            "3.注意:\n" +
                            "(1) 嗨币一经抵扣，不予退还\n" +
                            "(2) 嗨币仅限个人使用，不可兑现、交易或转让")
                    setPositiveButtonContent("我知道了")
                    setGravity(Gravity.CENTER_VERTICAL)
                    setPositiveButtonListener {
                        dismiss()
                    }
                }.show(supportFragmentManager, "1")
            }
        }
        mDatabind.tvMaxCoin.text = "${maxGemAmount.toString().subZeroAndDot()}嗨币"
        // The deduction is the coin amount divided by 100, so 250.0 coins give 2.5 before
        // subZeroAndDot formatting.
        mDatabind.tvDeduction.text = "${buildString {
            append("，抵扣")
            append((maxGemAmount / 100).toString().subZeroAndDot())
            append("元")
        }}"
        mDatabind.notUseCoinLayout.isSelected = !isUseGem
        mDatabind.useCoinLayout.isSelected = isUseGem
        mDatabind.tvAllCoins.text = allCoins.subZeroAndDot()
        // Each row handler sets both layouts and both check marks so that exactly one option looks
        // selected, then records the choice that the confirm button sends.
        mDatabind.notUseCoinLayout.setOnClickListener {
            mDatabind.notUseCoinLayout.isSelected = true
            mDatabind.useCoinLayout.isSelected = false
            mDatabind.notUseCoinCheck.isSelected = true
            mDatabind.useCoinCheck.isSelected = false
            mViewModel.currentHaniCoinChoose = false
        }
        mDatabind.useCoinLayout.setOnClickListener {
            mDatabind.notUseCoinLayout.isSelected = false
            mDatabind.useCoinLayout.isSelected = true
            mDatabind.notUseCoinCheck.isSelected = false
            mDatabind.useCoinCheck.isSelected = true
            mViewModel.currentHaniCoinChoose = true
        }
        mDatabind.btnConfirm.setOnClickListener {
            App.bus.post(GemUseEvent(mViewModel.currentHaniCoinChoose))
            finish()
        }
    }
}
