/*
 * Plays a slot-machine style reveal: each won gift gets a horizontal reel of display gifts that
 * scrolls for seven seconds and stops on it. Then it hands the purchase result on. onViewCreated
 * sets the won gifts apart from type 28 gifts and builds one reel list per won gift with the gift
 * at index 80. It passes each list to buildSweepList, which binds the matching rv_gift_0N and
 * posts its scrollGift0N call. A delayed runnable and the next button both lead to the same
 * delivery step. That step reports the result once, through callback if set, otherwise as a
 * RewardResultEvent on the app bus.
 */
package com.pelnetor.reward.home.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.CaseGiftList
import com.pelnetor.reward.home.bean.PayLoadingOrderBean
import com.pelnetor.reward.home.utils.GiftUtils
import com.pelnetor.reward.home.vm.SweepStakesDialogViewModel
import event.RewardResultEvent

/** The defaults make the no-argument constructor that the system rebuilds a shown dialog with. */
class SweepStakesDialogFragment(
    val result: PayLoadingOrderBean = PayLoadingOrderBean(),
    val showGiftList: List<CaseGiftList> = emptyList(),
    val buyCount: Int = 0, var targetsUrl: String = "") : DialogFragment() {

    private val mViewModel: SweepStakesDialogViewModel by viewModels()
    lateinit var mDatabind: ViewDataBinding
    /**
     * Main-thread handler for the auto-close; onNextClick and onDestroy cancel it through the same
     * runnable.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    var callback: ResultCallback? = null

    /**
     * Kept as one instance so removeCallbacks can find and cancel exactly the posted auto-close.
     */
    private val mDelayRunnable: Runnable = Runnable { dismissAfterDelay() }

    /**
     * Set by whichever of the timer or the next button runs first; the other then returns at once,
     * so the result is reported once.
     */
    private var mResultDelivered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.WinningDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDatabind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_sweep_stakes_gift,
            container,
            false
        )
        // Lets LiveData used in the layout's binding expressions follow this fragment's lifecycle.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a still-pending auto-close so it cannot dismiss or deliver from a destroyed
        // fragment.
        mHandler.removeCallbacks(mDelayRunnable)
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps are both refused, so the dialog does not close that way.
        val window = dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }?.window
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        var lp = window!!.attributes
        // Full screen width with no horizontal margin, applied again each time the dialog starts.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.horizontalMargin = 0f
        window.attributes = lp
        // Set the minimum width to be constrained to the screen width
        window.decorView.minimumWidth = context?.resources?.displayMetrics?.widthPixels!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (a rotation, a process restore): what it was built with is gone, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Gifts with giftType 28 are set apart; each of the others gets a spinning reel.
        val giftList01: ArrayList<CaseGiftList> = arrayListOf()
        val giftList02: ArrayList<CaseGiftList> = arrayListOf()
        result.giftList!!.forEach { item ->
            if (item.giftType == 28) {
                giftList02.add(item)
            } else {
                giftList01.add(item)
            }
        }
        // Fill the reel with the display gifts, then put each won gift at position 80
        val tempGiftList: ArrayList<CaseGiftList> = arrayListOf()
        var parent = 0
        // Appends the display gifts whole until more than 85 are held or 88 passes are done; with
        // 10 display gifts it stops after 9 passes at 90 items, and the subList below keeps the
        // first 85.
        while (parent < 88 && tempGiftList.size <= 85) {
            tempGiftList.addAll(showGiftList)
            parent++
        }
        // realList is a view backed by tempGiftList, and the same object is shuffled and grown on
        // every pass: with three won gifts it holds 86, 87 and 88 items as reels 0, 1 and 2 are
        // built, each time with that pass's gift at index 80.
        val realList = tempGiftList.subList(0, 85)
        repeat(giftList01.size) {
            realList.shuffle()
            realList.add(80, giftList01[it])
            buildSweepList(it, realList)
        }
        // rv_gift_01 keeps its layout visibility; the rest show by count: 2 shows rv_gift_02, 3
        // adds rv_gift_03, 4 shows 02 to 04, 5 shows 02 to 05, and any other count changes
        // nothing.
        if (giftList01.size != 1) {
            if (giftList01.size <= 3) {
                requireView().findViewById<RecyclerView>(R.id.rv_gift_02).visibility =
                    View.VISIBLE
                if (giftList01.size == 3) {
                    requireView().findViewById<RecyclerView>(R.id.rv_gift_03).visibility =
                        View.VISIBLE
                }
            } else if (giftList01.size <= 5) {
                requireView().findViewById<RecyclerView>(R.id.rv_gift_02).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_gift_03).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_gift_04).visibility =
                    View.VISIBLE
                if (giftList01.size == 5) {
                    requireView().findViewById<RecyclerView>(R.id.rv_gift_05).visibility =
                        View.VISIBLE
                }
            }
        }
        // Fires 300 ms after the 7000 ms reel scrolls end and delivers the result unless the next
        // button already did.
        mHandler.postDelayed(mDelayRunnable, 7300)

        requireView().findViewById<TextView>(R.id.btn_next).setOnClickListener { onNextClick() }

        // This overlay consumes every touch that reaches it, so those touches never pass to the
        // views underneath.
        requireView().findViewById<FrameLayout>(R.id.fl_dis_touch).isFocusable = true
        requireView().findViewById<FrameLayout>(R.id.fl_dis_touch).isClickable = true
        requireView().findViewById<FrameLayout>(R.id.fl_dis_touch).setOnTouchListener { _, _ ->
            true
        }
    }

    /**
     * Binds one reel with a fresh adapter, showing each gift's picture on a background chosen by
     * giftType. The scroll is posted so it runs after layout, when the first child exists and has
     * a width.
     */
    private fun buildSweepList(index: Int, sweepList: List<CaseGiftList>) {
        val sweepAdapter = object : BaseQuickAdapter<CaseGiftList, BaseViewHolder>(R.layout.item_dialog_sweep_stakes_gift) {
            override fun convert(holder: BaseViewHolder, item: CaseGiftList) {
                Glide.with(holder.itemView.context)
                    .load(item.giftPic)
                    .centerCrop()
                    .into(holder.getView<ImageView>(R.id.item_iv_logo))
                holder.setBackgroundResource(
                    R.id.item_cl_bg,
                    GiftUtils.getSweepGiftBackgroundRes(item.giftType)
                )
            }
        }
        // Shift the stopping point of the reel by a random amount
        var offset = 0
        // Roll 1 gives -6 dp, 2 gives -12 dp, 3 gives 0, 4 gives -6 dp, 5 gives -12 dp, 6 gives
        // -18 dp; the offset is never positive, so a reel stops at or short of its full distance.
        val random = (1..6).random()
        if (random < 3) {
            offset -= DensityUtils.dpToPx(random * 6f)
        } else if (random > 3) {
            offset -= DensityUtils.dpToPx((random - 3) * 6f)
        }
        // An index beyond 4 matches no branch, so no reel is filled for it.
        when(index) {
            0 -> {
                requireView().findViewById<RecyclerView>(R.id.rv_gift_01).layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                requireView().findViewById<RecyclerView>(R.id.rv_gift_01).adapter = sweepAdapter
                sweepAdapter.setList(sweepList)
                requireView().findViewById<RecyclerView>(R.id.rv_gift_01).post { scrollGift01(offset) }
            }
            1 -> {
                requireView().findViewById<RecyclerView>(R.id.rv_gift_02).layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                requireView().findViewById<RecyclerView>(R.id.rv_gift_02).adapter = sweepAdapter
                sweepAdapter.setList(sweepList)
                requireView().findViewById<RecyclerView>(R.id.rv_gift_02).post { scrollGift02(offset) }
            }
            2 -> {
                requireView().findViewById<RecyclerView>(R.id.rv_gift_03).layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                requireView().findViewById<RecyclerView>(R.id.rv_gift_03).adapter = sweepAdapter
                sweepAdapter.setList(sweepList)
                requireView().findViewById<RecyclerView>(R.id.rv_gift_03).post { scrollGift03(offset) }
            }
            3 -> {
                requireView().findViewById<RecyclerView>(R.id.rv_gift_04).layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                requireView().findViewById<RecyclerView>(R.id.rv_gift_04).adapter = sweepAdapter
                sweepAdapter.setList(sweepList)
                requireView().findViewById<RecyclerView>(R.id.rv_gift_04).post { scrollGift04(offset) }
            }
            4 -> {
                requireView().findViewById<RecyclerView>(R.id.rv_gift_05).layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                requireView().findViewById<RecyclerView>(R.id.rv_gift_05).adapter = sweepAdapter
                sweepAdapter.setList(sweepList)
                requireView().findViewById<RecyclerView>(R.id.rv_gift_05).post { scrollGift05(offset) }
            }
        }
    }

    /**
     * Runs from the handler, possibly after state is saved, so it uses dismissAllowingStateLoss,
     * which does not throw in that case.
     */
    private fun dismissAfterDelay() {
        if (mResultDelivered) return
        mResultDelivered = true
        this@SweepStakesDialogFragment.dismissAllowingStateLoss()
        // The callback gets the whole result; the bus event carries the gift list with the buy
        // count and target url.
        if (callback != null) {
            callback?.result(result, null, buyCount, targetsUrl)
        } else {
            App.getBus().post(RewardResultEvent(result.giftList, buyCount, targetsUrl))
        }
    }

    /**
     * Same delivery as dismissAfterDelay, but it also cancels the pending timer, and it runs from
     * a click, so plain dismiss is used.
     */
    private fun onNextClick() {
        if (mResultDelivered) return
        mResultDelivered = true
        mHandler.removeCallbacks(mDelayRunnable)
        this@SweepStakesDialogFragment.dismiss()
        if (callback != null) {
            callback?.result(result, null, buyCount, targetsUrl)
        } else {
            App.getBus().post(RewardResultEvent(result.giftList, buyCount, targetsUrl))
        }
    }

    /**
     * Scrolls 78 widths of the first visible child plus the offset, easing out over 7000 ms; with
     * 300 px items that is 23400 px plus the offset. If the reel starts at item 0 and items share
     * one width, item 78 ends at the left edge and the won gift at 80 two slots right of it.
     */
    private fun scrollGift01(offset: Int) {
        requireView().findViewById<RecyclerView>(R.id.rv_gift_01).smoothScrollBy(
            requireView().findViewById<RecyclerView>(R.id.rv_gift_01)[0].width * 78 + offset,
            0,
            FastOutSlowInInterpolator(),
            7000
        )
    }

    /**
     * Same scroll as scrollGift01, for the second reel.
     */
    private fun scrollGift02(offset: Int) {
        requireView().findViewById<RecyclerView>(R.id.rv_gift_02).smoothScrollBy(
            requireView().findViewById<RecyclerView>(R.id.rv_gift_02)[0].width * 78 + offset,
            0,
            FastOutSlowInInterpolator(),
            7000
        )
    }

    /**
     * Same scroll as scrollGift01, for the third reel.
     */
    private fun scrollGift03(offset: Int) {
        requireView().findViewById<RecyclerView>(R.id.rv_gift_03).smoothScrollBy(
            requireView().findViewById<RecyclerView>(R.id.rv_gift_03)[0].width * 78 + offset,
            0,
            FastOutSlowInInterpolator(),
            7000
        )
    }

    /**
     * Same scroll as scrollGift01, for the fourth reel.
     */
    private fun scrollGift04(offset: Int) {
        requireView().findViewById<RecyclerView>(R.id.rv_gift_04).smoothScrollBy(
            requireView().findViewById<RecyclerView>(R.id.rv_gift_04)[0].width * 78 + offset,
            0,
            FastOutSlowInInterpolator(),
            7000
        )
    }


    /**
     * Same scroll as scrollGift01, for the fifth reel; with 4 more reels besides rv_gift_01, five
     * won gifts is the most that get their own reel.
     */
    private fun scrollGift05(offset: Int) {
        requireView().findViewById<RecyclerView>(R.id.rv_gift_05).smoothScrollBy(
            requireView().findViewById<RecyclerView>(R.id.rv_gift_05)[0].width * 78 + offset,
            0,
            FastOutSlowInInterpolator(),
            7000
        )
    }
}
