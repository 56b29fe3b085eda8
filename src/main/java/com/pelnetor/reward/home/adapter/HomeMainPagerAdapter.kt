/*
 * Supplies one HomeMainChildFragment per HomeNewCaseList entry to a ViewPager, with the entry's
 * name as the tab title. clear removes the fragments this adapter has already added, looking each
 * up by the tag that FragmentPagerAdapter gives them, and commits the removal at once.
 */
package com.pelnetor.reward.home.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.pelnetor.reward.home.bean.HomeNewCaseList
import com.pelnetor.reward.home.ui.fragment.HomeMainChildFragment

class HomeMainPagerAdapter(
                           manager: FragmentManager,
                           private var list: List<HomeNewCaseList>?) :
    FragmentPagerAdapter(manager) {
    private var mFragmentManger: FragmentManager? = manager
    private var mCurTransaction: FragmentTransaction? = null

    fun clear(container: ViewGroup) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManger?.beginTransaction()
        }
        val count = count
        // Each position's item id, which FragmentPagerAdapter by default takes to be the position,
        // rebuilds the tag, and only fragments still held by the manager are removed.
        for (position in 0 until count) {
            val itemId = getItemId(position)
            val tag = makeFragmentName(container.id, itemId)
            val fragment: Fragment? = mFragmentManger?.findFragmentByTag(tag)
            if (fragment != null) {
                mCurTransaction?.remove(fragment)
            }
        }
        mCurTransaction?.commitNowAllowingStateLoss()
    }

    private fun makeFragmentName(viewId: Int, id: Long): String {
        // This matches the tag FragmentPagerAdapter puts on the fragments it adds: container id
        // 100 and item id 2 give android:switcher:100:2.
        return "android:switcher:" + viewId + ":" + id
    }

    override fun getCount(): Int {
        // A null or empty list gives zero pages.
        return if (list.isNullOrEmpty()) 0 else list?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // A null list yields a plain empty Fragment instead of a child page.
        return list?.let {
            HomeMainChildFragment.getInstance(it[position].type)
        } ?: kotlin.run {
            Fragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return list?.get(position)?.name
    }
}
