/*
 * Displays one gift from a CaseGiftList handed over through getInstance arguments: its picture,
 * type tag, type tab, name and pre-sale logo. showTab chooses between two label layouts, either
 * the tag icon with the name or the type tab alone. initView reads the arguments and binds every
 * view once. onEvent, an EventBus subscriber run on the main thread, later updates the pre-sale
 * state when a HomeGiftDetailBean with the same id arrives.
 */
package com.pelnetor.reward.home.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pelnetor.reward.framework.base.fragment.BaseFragment
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.HomeGiftDetailBean
import com.pelnetor.reward.home.databinding.FragmentHomeGiftDetailBinding
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.HomeGiftDetailViewModel
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeGiftDetailFragment : BaseFragment<HomeGiftDetailViewModel, FragmentHomeGiftDetailBinding>() {

    companion object {
        // the fragment initialization parameters
        private const val ARG_PARAM_BEAN = "ARG_PARAM_BEAN"
        private const val ARG_PARAM_BOOLEAN = "ARG_PARAM_BOOLEAN"
        /**
         * Use this to create the fragment so that initView's requireArguments finds both keys;
         * requireArguments throws when no arguments were set.
         */
        fun getInstance(case: CaseGiftList, showTab: Boolean) =
            HomeGiftDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM_BEAN, case)
                    putBoolean(ARG_PARAM_BOOLEAN, showTab)
                }
            }
    }

    /**
     * Gift read from the arguments in initView; onEvent updates its isPreSale so the stored copy
     * matches the shown state.
     */
    private var mData: CaseGiftList? = null

    /**
     * Copied from the arguments in initView; onEvent reads it to decide whether the name label may
     * change.
     */
    private var showTab = false
    private fun notifyGiftPic(imageUrl: String) {
        // Loads the gift picture into iv_gift_pic, with options built from RequestOptions using CenterCrop and RoundedCorners
        // given 8dp in pixels.
        Glide.with(this).asBitmap()
            .load(imageUrl)
            .centerCrop()
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dipToPx(8f))
                )
            )
            .into(requireView().findViewById<ImageView>(R.id.iv_gift_pic))
    }

    override fun initView() {
        mDatabind.viewModel = mViewModel
        // If the parcel is missing, mData stays null; nothing is bound and later events are
        // ignored.
        mData = requireArguments().getParcelable(ARG_PARAM_BEAN)
        showTab = requireArguments().getBoolean(ARG_PARAM_BOOLEAN)
        mData?.let {
            //产品图
            notifyGiftPic(it.giftPic)
            // Same tag rule as the grid cells: type 32 loads a non-empty labelUrl remotely, and
            // every other case uses the local tag resource.
            if (it.giftType == 32) {
                if (it.labelUrl.isNullOrEmpty()) {
                    requireView().findViewById<ImageView>(R.id.iv_gift_type)
                        .setImageResource(GiftUtils.getGiftTagImageRes(it.giftType))
                } else {
                    Glide.with(requireContext()).load(it.labelUrl)
                        .into(requireView().findViewById<ImageView>(R.id.iv_gift_type))
                }
            } else {
                requireView().findViewById<ImageView>(R.id.iv_gift_type)
                    .setImageResource(GiftUtils.getGiftTagImageRes(it.giftType))
            }
            requireView().findViewById<TextView>(R.id.tv_gift_type_tab).text =
                GiftUtils.getGiftTypeName(it.giftType)
            // INVISIBLE keeps the hidden views' space, so switching modes does not shift the
            // layout.
            if (showTab) {
                requireView().findViewById<ImageView>(R.id.iv_gift_type).visibility =
                    View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_gift_name).visibility =
                    View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_gift_type_tab).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.iv_gift_type).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_gift_type_tab).visibility =
                    View.INVISIBLE
                // When not in tab mode, a pre-sale gift hides its name and shows the logo below,
                // e.g. isPreSale 1 gives an invisible name and a visible logo.
                requireView().findViewById<TextView>(R.id.tv_gift_name).visibility =
                    if (it.isPreSale == 1) View.INVISIBLE else View.VISIBLE
            }
            requireView().findViewById<ImageView>(R.id.item_ys_logo).visibility =
                if (it.isPreSale == 1) View.VISIBLE else View.GONE
        }
    }

    override fun layoutId() = R.layout.fragment_home_gift_detail

    // 是否共享Activity ViewModel
    override fun isSharedViewModel() = true

    /**
     * Nothing to observe; all data comes from the arguments and events.
     */
    override fun createObserver() {

    }


    /**
     * MAIN delivery runs the handler on the UI thread, which the view updates need; requireView
     * also needs the view to exist when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: HomeGiftDetailBean) {
        mData?.let {
            // Events for other gifts are ignored; only an id match updates the stored flag and the
            // views.
            if (bean.id == it.id) {
                it.isPreSale = bean.isPreSale
                // In tab mode the name stays invisible whatever the flag, matching the choice made
                // in initView.
                if (!showTab) {
                    requireView().findViewById<TextView>(R.id.tv_gift_name).visibility =
                        if (bean.isPreSale == 1) View.INVISIBLE else View.VISIBLE
                }
                requireView().findViewById<ImageView>(R.id.item_ys_logo).visibility =
                    if (bean.isPreSale == 1) View.VISIBLE else View.GONE
            }
        }
    }
}
