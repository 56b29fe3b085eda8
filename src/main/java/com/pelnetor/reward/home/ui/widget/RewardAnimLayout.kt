/*
 * A vertical LinearLayout that inflates a reward-result layout and plays a timed reveal of the
 * drawn gifts. setList copies the list into data, fills the single featured-gift panel from the
 * first item, then playAnim picks a path. If the first item's giftType is above 2, it goes
 * straight to startEndAnim after 300 ms. Otherwise it plays a one-shot GIF, fades the panel in at
 * 700 ms, and runs startEndAnim when the GIF ends. startEndAnim swaps to the list view, staggers
 * its animators and adds gifts one by one; every timed step is posted through mHandler.
 */
package com.pelnetor.reward.home.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.BaseAnimation
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.kotlin.visibleOrGone
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView
import com.pelnetor.reward.framework.widget.StrokeTextView
import com.pelnetor.reward.home.R
import com.pelnetor.reward.home.bean.SimpleCaseGiftList
import com.pelnetor.reward.home.utils.GiftUtils
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * @description: 盲盒抽奖结果
 */
class RewardAnimLayout : LinearLayout {

    /**
     * Starts with no items; gifts are only added one at a time by the delayed posts in
     * startEndAnim.
     */
    private lateinit var mAdapter: BaseQuickAdapter<SimpleCaseGiftList, BaseViewHolder>
    private lateinit var ivGiftTag: ImageView
    private lateinit var llLuckReward: LinearLayout
    private lateinit var ivGiftPic: ImageView
    private lateinit var tvGiftName: TextView
    private lateinit var ivGiftPicBg: ImageView
    private lateinit var ivLuckBg: GifImageView
    private lateinit var clList: ConstraintLayout
    private lateinit var ivTitle: ImageView
    private lateinit var ivBg: ImageView
    private lateinit var ivYsLogo: ImageView
    private lateinit var ivClose: ImageView
    private lateinit var rvList: MaxHeightRecyclerView
    private lateinit var tvRight: StrokeTextView
    private lateinit var tvLeft: StrokeTextView
    private lateinit var llLeft: View
    private lateinit var viewSpace: View
    private lateinit var llRight: View

    /**
     * Bound to the main looper, so every delayed step touches views on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Replaced by setList. The adapter's convert reads its full size, so item sizing depends on
     * the whole list even while the adapter is still being filled.
     */
    var data: MutableList<SimpleCaseGiftList> = mutableListOf()


    /**
     * Gets exChange from the left button and onClose from both the right button and the close
     * icon; while null, those clicks do nothing.
     */
    var callback: Callback? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Order matters: views must be inflated and bound by initLuckReward before initListener and
     * initGiftList touch the lateinit fields, or an UninitializedPropertyAccessException is
     * thrown.
     */
    private fun init() {
        orientation = VERTICAL
        val mRootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_reward_result_animation, this, true)


        initLuckReward(mRootView)
        initListener()
        initGiftList()
        // The left button and its spacer start visible only when a global config exists; setList
        // later overrides this with its isDimiss flag.
        visibleOrGone(llLeft, BaseApplication.globalConfig != null)
        visibleOrGone(viewSpace, BaseApplication.globalConfig != null)

    }

    private fun initGiftList() {
        mAdapter = object : BaseQuickAdapter<SimpleCaseGiftList, BaseViewHolder>(R.layout.item_dialog_chosen_gift) {
            override fun convert(helper: BaseViewHolder, item: SimpleCaseGiftList) {
                val layoutParams = helper.getView<ImageFilterView>(R.id.iv_gift_pic).layoutParams
                // With 3 or more gifts each picture is 22.9% of screen width, e.g. a 1080 px
                // screen gives (1080 * 0.229).toInt() = 247 px; with 1 or 2 it is a fixed 101 dp.
                if (this@RewardAnimLayout.data.size >= 3) {
                    layoutParams.width = (DensityUtils.getScreenWidth() * 0.229).toInt()
                    layoutParams.height = (DensityUtils.getScreenWidth() * 0.229).toInt()
                } else {
                    layoutParams.width = DensityUtils.dp2px(101f)
                    layoutParams.height = DensityUtils.dp2px(101f)
                }
                Glide.with(helper.itemView.context)
                    .load(item.giftPic)
                    .centerCrop()
                    .into(helper.getView<ImageView>(R.id.iv_gift_pic))
                helper.setText(R.id.tv_gift_name, item.giftName)
                helper.setImageResource(R.id.iv_gift_tag, GiftUtils.getGiftTagImageRes(item.giftType))
                helper.setBackgroundResource(R.id.iv_bg, GiftUtils.getGiftTypeImageRes(item.giftType))
                // Both branches set visibility so a recycled row never keeps the logo from an
                // earlier item; only isPreSale == 1 shows it.
                helper.getView<View>(R.id.item_ys_logo).visibility = if (item.isPreSale == 1) VISIBLE else GONE
            }
        }
        rvList.adapter = mAdapter
    }

    private fun initListener() {
        llLeft.setOnClickListener {
            callback?.exChange()
        }
        llRight.setOnClickListener {
            callback?.onClose()
        }
        ivClose.setOnClickListener {
            callback?.onClose()
        }
    }

    /**
     * Delay offset for the next gift insertion; each gift scheduled in startEndAnim adds 300 ms to
     * it.
     */
    private var startTime = 0L

    private fun initLuckReward(mRootView: View) {
        llLuckReward = mRootView.findViewById(R.id.ll_luck_reward)
        ivGiftPic = mRootView.findViewById(R.id.iv_gift_pic)
        ivGiftPicBg = mRootView.findViewById(R.id.iv_gift_pic_bg)
        ivLuckBg = mRootView.findViewById(R.id.iv_luck_bg)
        ivGiftTag = mRootView.findViewById(R.id.iv_gift_tag)
        tvGiftName = mRootView.findViewById(R.id.tv_gift_name)
        clList = mRootView.findViewById(R.id.cl_list)
        ivTitle = mRootView.findViewById(R.id.iv_title)
        ivBg = mRootView.findViewById(R.id.iv_bg)
        ivClose = mRootView.findViewById(R.id.iv_close)
        rvList = mRootView.findViewById(R.id.rv_list)
        tvRight = mRootView.findViewById(R.id.tv_right)
        tvLeft = mRootView.findViewById(R.id.tv_left)
        llLeft = mRootView.findViewById(R.id.ll_left)
        llRight = mRootView.findViewById(R.id.ll_right)
        ivYsLogo = mRootView.findViewById(R.id.item_ys_logo)
        viewSpace = mRootView.findViewById(R.id.view_space)
    }

    /**
     * Fills the featured panel from the first gift only. Types above 2 skip it because playAnim
     * never shows the panel for them. Alpha 0 keeps the panel hidden until startPreAnim fades it
     * in.
     */
    private fun initLuckRewardData() {
        if (data.isEmpty()) return
        val item = data[0]
        if (item.giftType > 2) return
        ivGiftPicBg.setBackgroundResource(GiftUtils.getGiftTypeImageRes(item.giftType))
        Glide.with(context).load(data[0].giftPic).into(ivGiftPic)
        ivGiftTag.setImageResource(GiftUtils.getGiftTagImageRes(item.giftType))
        ivYsLogo.visibility = if (item.isPreSale == 1) VISIBLE else GONE
        llLuckReward.alpha = 0f
        tvGiftName.text = item.giftName
    }

    private fun playAnim() {
        if (data.isEmpty()) {
            return
        }
        if (data[0].giftType > 2) {
            mHandler.postDelayed({ startEndAnim() }, 300)
            return
        }
        ivLuckBg.setImageResource(R.mipmap.ic_reward_result_bg)
        // The cast requires the mipmap to load as a GifDrawable in the GifImageView; any other
        // drawable throws ClassCastException.
        val gifDrawable = ivLuckBg.drawable as GifDrawable
        // A loop count of 1 lets the GIF finish once so its end listener fires; 0.9 plays it
        // slightly slower than normal.
        gifDrawable.setLoopCount(1)
        gifDrawable.setSpeed(0.9F)
        gifDrawable.addAnimationListener {
            // Posting runs startEndAnim as its own main-thread message rather than inside the
            // drawable's callback.
            mHandler.post {
                startEndAnim()
            }
        }
        // The panel fades in 700 ms after the GIF starts, while the GIF is still playing.
        mHandler.postDelayed({ startPreAnim() }, 700)

    }

    /**
     * A null or empty list is ignored and the previous data stays. isDimiss = true hides the left
     * button and spacer whatever the global config is. Items are copied into data, not kept by
     * reference.
     */
    fun setList(list: MutableList<SimpleCaseGiftList>?, isDimiss: Boolean = false) {
        if (list.isNullOrEmpty()) return
        data.clear()
        data.addAll(list)
        visibleOrGone(llLeft, !isDimiss)
        visibleOrGone(viewSpace, !isDimiss)
        // 初始化下福利的数据
        initLuckRewardData()
        playAnim()
    }

    /**
     * Timeline from the call: title at 0 ms, background and close icon at 200 ms, buttons at 300
     * ms, list shown at 400 ms, then one gift every 300 ms.
     */
    private fun startEndAnim() {
        llLuckReward.visibility = GONE
        ivLuckBg.visibility = GONE
        clList.visibility = VISIBLE
        ivTitle.visibility = VISIBLE
        // All alphas are zeroed so each view stays hidden until its own animator or post reaches
        // it.
        ivTitle.alpha = 0f
        ivBg.alpha = 0f
        llLeft.alpha = 0f
        llRight.alpha = 0f
        rvList.alpha = 0f
        ivClose.alpha = 0f

        val layoutParams = ivBg.layoutParams
        val layoutParamsRv = rvList.layoutParams

        // 4 or more gifts: 450 dp background and a list 60% of screen width tall (648 px at 1080).
        // Exactly 3: 350 dp and 30% (324 px). 1 or 2: 350 dp and 130 dp.
        if (data.size > 3) {
            layoutParams.height = DensityUtils.dp2px(450f)
            layoutParamsRv.height = (DensityUtils.getScreenWidth() * 0.6).toInt()
            ivBg.setBackgroundResource(R.mipmap.ic_dialog_reward_bg_normal)
        } else if (data.size == 3) {
            layoutParams.height = DensityUtils.dp2px(350f)
            layoutParamsRv.height = (DensityUtils.getScreenWidth() * 0.3).toInt()
            ivBg.setBackgroundResource(R.mipmap.ic_dialog_reward_bg_small)
        } else {
            layoutParams.height = DensityUtils.dp2px(350f)
            layoutParamsRv.height = DensityUtils.dp2px(130f)
            ivBg.setBackgroundResource(R.mipmap.ic_dialog_reward_bg_small)
        }

        val manage = FlexboxLayoutManager(context)
        manage.setFlexDirection(FlexDirection.ROW)
        // More than 2 gifts fill wrapping rows from the start; 1 or 2 are centred in their row.
        manage.setJustifyContent(if (data.size > 2) JustifyContent.FLEX_START else JustifyContent.CENTER)
        rvList.layoutManager = manage
        tvRight.setTextContent("存入背包")
        tvRight.setLetterSpacing(0.12f)
        tvLeft.setTextContent("去分解")
        tvLeft.setLetterSpacing(0.12f)

        // title
        val setTitle = AnimatorSet()
        val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(
            ivTitle,
            "scaleX", 1f, 1.3f, 0.8f, 1f
        )
        val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(
            ivTitle,
            "scaleY", 1f, 1.3f, 0.8f, 1f
        )
        val alpha: ObjectAnimator = ObjectAnimator.ofFloat(ivTitle, "alpha", 0.6f, 1f, 1f)
        setTitle.play(scaleX).with(scaleY).with(alpha)
        setTitle.duration = 500

        setTitle.start()

        // rv bg
        val setBg = AnimatorSet()
        val bgScaleY: ObjectAnimator = ObjectAnimator.ofFloat(
            ivBg,
            "scaleY", 1f, 0.5f, 0.5f, 1f
        )
        // The background alpha keyframes keep it invisible for the first third while scaleY
        // shrinks to half, then it fades in as it grows back.
        val bgAlpha: ObjectAnimator = ObjectAnimator.ofFloat(ivBg, "alpha", 0f, 0f, 0.5f, 1f)

        val closeAlpha = ObjectAnimator.ofFloat(ivClose, "alpha", 0.6f, 1f, 1f)
        setBg.play(bgScaleY).with(bgAlpha).with(closeAlpha)
        setBg.duration = 500

        mHandler.postDelayed({
            setBg.start()
        }, 200)

        val setBtn = AnimatorSet()
        val scaleXLeft: ObjectAnimator = ObjectAnimator.ofFloat(
            llLeft,
            "scaleX", 0f, 1f, 0.8f, 1f
        )
        val scaleYLeft: ObjectAnimator = ObjectAnimator.ofFloat(
            llLeft,
            "scaleY", 0f, 1f, 0.8f, 1f
        )
        val alphaLeft: ObjectAnimator = ObjectAnimator.ofFloat(
            llLeft, "alpha", 0f, 1f, 1f, 1f
        )

        // right
        val scaleXRight: ObjectAnimator = ObjectAnimator.ofFloat(
            llRight,
            "scaleX", 0f, 1f, 0.8f, 1f
        )
        val scaleYRight: ObjectAnimator = ObjectAnimator.ofFloat(
            llRight,
            "scaleY", 0f, 1f, 0.8f, 1f
        )
        val alphaRight: ObjectAnimator = ObjectAnimator.ofFloat(
            llRight, "alpha", 0f, 1f, 1f, 1f
        )
        // The right button's three animators run together, and the left button's scaleX starts
        // after them. The next line ties the left scaleY and alpha to that scaleX, so at 200 ms
        // each the right button animates over 0–200 ms and the left over 200–400 ms after setBtn
        // starts.
        setBtn.play(scaleXRight).with(scaleYRight).with(alphaRight).before(scaleXLeft)
        setBtn.play(scaleXLeft).with(scaleYLeft).with(alphaLeft)
        setBtn.duration = 200
        mHandler.postDelayed({
            setBtn.start()
        }, 300)

        // show the list and add the gifts one by one, scrolling to the last one
        mHandler.postDelayed({
            rvList.alpha = 1f
            rvList.post {
                data.forEach {
                    // Each gift's insertion is delayed by the running startTime, so with startTime
                    // starting at 0 three gifts land at 0, 300 and 600 ms. The scroll is posted
                    // after addData so it runs once the new row is added.
                    rvList.postDelayed({
                        mAdapter.addData(it)
                        rvList.post {
                            rvList.scrollToPosition(mAdapter.itemCount - 1)
                        }
                    }, startTime)
                    startTime += 300
                }
            }
        }, 400)

        // Set before any posted addData can run, because those posts only execute after this
        // method returns on the main thread, so every inserted gift gets this animation.
        mAdapter.adapterAnimation = (object : BaseAnimation {
            override fun animators(view: View): Array<Animator> {
                // Zeroing alpha first stops the row from showing at full opacity before the
                // animator starts.
                view.alpha = 0F
                val set = AnimatorSet()
                val scaleX: ObjectAnimator = ObjectAnimator.ofFloat(
                    view,
                    "scaleX", 0f, 1.1f, 0.8f, 1f
                )
                val scaleY: ObjectAnimator = ObjectAnimator.ofFloat(
                    view,
                    "scaleY", 0f, 1.1f, 0.8f, 1f
                )

                val alpha: ObjectAnimator = ObjectAnimator.ofFloat(
                    view, "alpha", 0f, 1f, 1f, 1f
                )
                set.duration = 300
                set.playTogether(scaleX, scaleY, alpha)
                return arrayOf(set)
            }
        })
    }

    /**
     * Shows the featured panel. Over 800 ms its scale goes 1.1, 1.0, 0.6, 1.0, about 267 ms per
     * step, and alpha reaches 1 after the first of five steps (160 ms), then holds.
     */
    private fun startPreAnim() {
        llLuckReward.visibility = VISIBLE
        llLuckReward.alpha = 0.6F
        val scaleX = ObjectAnimator.ofFloat(llLuckReward, "scaleX", 1.1f, 1.0f, 0.6f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(llLuckReward, "scaleY", 1.1f, 1.0f, 0.6f, 1.0f)
        val alpha = ObjectAnimator.ofFloat(
            llLuckReward,
            "alpha",
            0.6f,
            1f,
            1f,
            1f,
            1f,
            1f
        )
        val set = AnimatorSet()
        set.playTogether(scaleX, scaleY, alpha)
        set.duration = 800
        set.start()
    }

}
