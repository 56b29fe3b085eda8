/*
 * An ImageView that cycles through a list of image URLs, flipping around its vertical axis between
 * them. setImages shows the first image and calls startAnimation. That plays a three-segment
 * rotationY set, swaps to a back image while the view is edge-on, loads the next URL at the next
 * edge-on point, and then schedules itself again 2 s after the set ends. When built from an
 * AppCompatActivity, the view observes that activity's lifecycle. Its ON_DESTROY handler sets a
 * flag that stops image swaps and rescheduling, and then cancels the set.
 */
package com.pelnetor.reward.base.widget.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.pelnetor.reward.base.R
import com.pelnetor.reward.framework.app.BaseApplication
import com.bumptech.glide.request.RequestOptions

//animate the image rotation
class RotateImageView : AppCompatImageView, ImageRotator, LifecycleObserver {
    private var onRotationListener: OnRotationListener? = null
    /**
     * Holds the set from the latest startAnimation call; the pause, restart and stop methods act
     * on it.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * setImages sets this to block a second loop, and the stop, pause and restart methods clear
     * it.
     */
    private var isRunning = false
    private var isActivityDestroyed = false
    /**
     * Index of the image currently shown, which advances only when a whole flip ends.
     */
    private var mCurrentIndex = 0
    /**
     * Assigned only in setImages, so reading it earlier, for example by calling startAnimation
     * first, throws UninitializedPropertyAccessException.
     */
    private lateinit var images:List<String>

    private val mHandler = Handler(Looper.getMainLooper())

    private val mCarouselRunnable: Runnable = object : Runnable {
        override fun run() {
            startAnimation()
            mHandler.postDelayed(this, (ROTATION_DURATION * 2).toLong())
        }
    }

    /**
     * context!! throws NullPointerException for a null context in every constructor.
     */
    constructor(context: Context?) : super(context!!) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Change the camera distance to take a wider view of the animation
        cameraDistance = 10000 * resources.displayMetrics.density
        // Only an AppCompatActivity context registers the observer. With any other context,
        // isActivityDestroyed stays false unless onDestroy is called directly.
        val activity = context as? AppCompatActivity
        val lifecycle: Lifecycle? = activity?.lifecycle
        lifecycle?.addObserver(this)
    }

    internal fun startAnimation() {
        if (images.isEmpty()) {//空数据时不自动轮播
            return
        }
        pivotX = width / 2f
        pivotY = height / 2f

        // For example, with three images and mCurrentIndex 2, nextIndex is (2 + 1) % 3 = 0, so the
        // loop wraps back to the first URL.
        val nextIndex = (mCurrentIndex + 1) % images.size
        val nextImageUrl = images[nextIndex]
        // At 270 degrees the view is edge-on, so replacing its content with the back image at that
        // moment hides the swap.
        val firstHalfAnimator: Animator = ObjectAnimator.ofFloat(this, "rotationY", 360f, 270f)
        firstHalfAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                switchImage(true, "")
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // This segment passes through 180 degrees and shows the back side. onRotationStarted
        // reports mCurrentIndex, which still holds the old index here.
        val secondHalfAnimator: Animator = ObjectAnimator.ofFloat(this, "rotationY", 270f, 90f)
        secondHalfAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                onRotationListener?.onRotationStarted(mCurrentIndex)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        secondHalfAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // At 90 degrees the view is edge-on again, so the next URL is loaded over the
            // foreground back image before the last segment turns it face-on.
            override fun onAnimationEnd(animation: Animator) {
                switchImage(false, nextImageUrl)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        val segment3Animator: Animator = ObjectAnimator.ofFloat(this, "rotationY", 90f, 0f)

        animatorSet = AnimatorSet()
        animatorSet!!.playSequentially(firstHalfAnimator, secondHalfAnimator, segment3Animator)
        // Setting duration on an AnimatorSet applies it to each child, so each segment takes 1000
        // ms and a full flip takes 3000 ms.
        animatorSet!!.duration = ROTATION_DURATION.toLong()
        animatorSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                mCurrentIndex = nextIndex //更新当前展示图片的index，0,1,2,...
                if (isActivityDestroyed) return
                // The next flip waits a further 2000 ms, so a new flip starts every 5000 ms.
                postDelayed({ startAnimation() }, ROTATION_DURATION * 2L)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animatorSet!!.start()
    }

    private fun stopAnimator() {
        animatorSet?.let { it.cancel() }
        isRunning = false
    }

    fun pauseAnimator() {
        animatorSet?.let { it.pause() }
        isRunning = false
    }

    fun restartAnimator() {
        animatorSet?.let { it.start() }
        isRunning = false
    }

    /**
     * restBgImage true shows the back picture and clears the drawable; false puts the foreground
     * back picture behind whatever is loaded. An empty url skips loading, which is how the first
     * segment swaps only the background.
     */
    private fun switchImage(restBgImage: Boolean, url: String) {
        if (isActivityDestroyed) return //上层activity销毁时不再切换图片
        if (restBgImage) {
            setBackgroundResource(BACK_IMAGE_RES_ID)
            setImageDrawable(null) //防止切换到背面时，显示正面，这里置空
        } else {
            setBackgroundResource(BACK_IMAGE_FG_RES_ID)
        }
        //加载图片
        if (url.isNotEmpty()) {
            // Glide uses the application context so the request is not tied to the activity, and
            // onDestroy clears it for this view.
            Glide.with(context.applicationContext).asBitmap().load(url)
                .apply(
                    RequestOptions().transform(
                        ImageTransform(
                            BaseApplication.context,
                            BACK_IMAGE_FG_RES_ID
                        ),
                    )
                )
                .into(this)

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the pivot at the center so that rotationY turns the view around its vertical
        // midline.
        pivotX = width / 2f
        pivotY = height / 2f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Holds a single listener, so adding another replaces the first.
     */
    override fun addOnRotationListener(listener: OnRotationListener) {
        onRotationListener = listener
    }

    /**
     * Clears the listener whatever argument is passed.
     */
    override fun removeOnRotationListener(listener: OnRotationListener) {
        onRotationListener = null
    }

    fun setImages(images: List<String>){
        this.images = images
        // The list is always replaced, but only when no loop is marked running does this show
        // images[0] and start a flip. An empty list throws IndexOutOfBoundsException at images[0].
        if (isRunning) return
        isRunning = true
        switchImage( false, images[0])

        //自动轮播
        startAnimation()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Set before stopAnimator, because cancel also fires the set's end callback, and this flag
        // keeps that callback from scheduling another flip.
        isActivityDestroyed = true

        Glide.with(context.applicationContext).clear(this)
        stopAnimator()
    }


    companion object {
        // Animation duration in ms
        private const val ROTATION_DURATION = 1000
        /**
         * Shown after the first segment, while the view faces away.
         */
        private val BACK_IMAGE_RES_ID: Int = R.mipmap.base_default_gift_icon
        /**
         * Background under each newly loaded URL, also passed to ImageTransform.
         */
        private val BACK_IMAGE_FG_RES_ID: Int = R.mipmap.base_default_gift_icon_fg
        private const val TAG = "RotateLayout"
    }
}
