/*
 * A vertical LinearLayout that inflates its fixed reward layout into itself when it is constructed
 * and adds no other behaviour.
 */
package com.pelnetor.reward.home.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pelnetor.reward.home.R

class MarqueeRewardLayout(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.marquee_reward_layout, this, true)
    }
}
