/*
 * Gives a ViewPager2 two fixed pages: position 0 is a new HomeDetailRewardListFragment, and any
 * other position is a new HomeDetailRewardRecordFragment.
 */
package com.pelnetor.reward.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelnetor.reward.home.ui.fragment.HomeDetailRewardListFragment
import com.pelnetor.reward.home.ui.fragment.HomeDetailRewardRecordFragment

class ChosenPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) HomeDetailRewardListFragment() else HomeDetailRewardRecordFragment()
    }
}
