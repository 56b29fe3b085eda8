package com.pelnetor.reward.home.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.SimpleCaseGiftList
import com.pelnetor.reward.home.databinding.DialogRewardAnimBinding
import com.pelnetor.reward.home.ui.widget.Callback
import com.pelnetor.reward.home.ui.widget.RewardAnimLayout

/**
 * 盲盒抽奖结果弹窗: RewardAnimLayout plays the won gifts; "去分解", "存入背包"/close and "再抽N发"
 * close the dialog and hand the choice to callback. rewardWin hides the decompose button.
 * The defaults make the no-argument constructor that the system rebuilds a shown dialog with.
 */
class RewardAnimDialogFragment(
    val giftList: List<SimpleCaseGiftList> = emptyList(),
    @DrawableRes val backgroundRes: Int = 0,
    val callback: Callback = object : Callback {
        override fun again(type: Int) {}
        override fun exChange() {}
        override fun onClose() {}
    },
    val rewardWin: Boolean = false
) : DialogFragment() {
    lateinit var mDatabind: DialogRewardAnimBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.WinningDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDatabind = DataBindingUtil.inflate(inflater, R.layout.dialog_reward_anim, container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.apply {
            // Closed only through its buttons.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }?.window
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (a rotation, a process restore): what it was built with is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        if (backgroundRes != 0) view.setBackgroundResource(backgroundRes)
        val rewardLayout = view.findViewById<RewardAnimLayout>(R.id.reward_anim_layout)
        rewardLayout.callback = object : Callback {
            override fun again(type: Int) {
                dismissAllowingStateLoss()
                callback.again(type)
            }

            override fun exChange() {
                dismissAllowingStateLoss()
                callback.exChange()
            }

            override fun onClose() {
                dismissAllowingStateLoss()
                callback.onClose()
            }
        }
        rewardLayout.setList(giftList.toMutableList(), rewardWin)
        // Draws the same number again.
        view.findViewById<TextView>(R.id.btn_again_buy).apply {
            text = "再抽${giftList.size}发"
            setOnClickListener { rewardLayout.callback?.again(giftList.size) }
        }
    }
}
