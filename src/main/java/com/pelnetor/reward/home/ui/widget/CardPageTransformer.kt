/*
 * Styles each ViewPager page as a stacked deck. Pages are pulled back toward the center by 100 dp
 * per unit of offset, and they fade and sink in z with distance. transformPage sets these
 * page-level values, then animation tilts the cards inside the page's RecyclerView and lowers that
 * list by 20 dp per unit. As the page moves away, animation also fades the cards or lays an
 * overlay on them. The view changes in animation are queued with post, so they apply on a later
 * frame.
 */
package com.pelnetor.reward.home.ui.widget

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.utils.DensityUtils
import com.pelnetor.reward.home.R
import kotlin.math.abs

class CardPageTransformer  : ViewPager.PageTransformer {


    /**
     * Distance in pixels per unit of page offset that pages are pulled toward the center; for
     * example, position 0.5 gives a shift of -50 dp.
     */
    private val MAX_TRANSLATION_X = DensityUtils.dp2px(100f)
    /**
     * Downward shift of the card list at one full page of offset; at position 0.5 the list moves
     * 10 dp.
     */
    private val MAX_TRANSLATION_Y = DensityUtils.dp2px(20f)

    private fun animation(view: View, position: Float) {
        // Pages more than two positions from center keep whatever card state they last had.
        if (position < -2f || position > 2f) {
           return
        }
        val positionNum = abs(position)
        val recyclerView = view.findViewById(R.id.recyclerView) as RecyclerView?
        if (recyclerView == null) return
        val childCount = recyclerView.childCount
        val translationY: Float = MAX_TRANSLATION_Y * positionNum
        recyclerView.post {
            recyclerView.translationY = translationY
        }

        for (i in 0 until childCount) {
            val childAt = recyclerView.getChildAt(i)
            if (childAt == null) return
            // The base tilt alternates by adapter position: even cards lean 4 degrees and odd
            // cards -4, so neighbouring cards tilt opposite ways. Example: card 1 on a page at
            // position 0.5 gets -4 + 12 × 0.5 = 2 degrees.
            val rotate = getRotate(recyclerView.getChildAdapterPosition(childAt))
            val currentRotation = rotate + (12 * position)
            val fl_bg = childAt.findViewById(R.id.fl_bg) as ImageView?
            val tv_product_name = childAt.findViewById(R.id.tv_product_name) as TextView?
            val cl_layout = childAt.findViewById(R.id.cl_layout) as View?
            recyclerView.post {
                // The pivot is set to the card's center inside the posted block, where its
                // measured size is used, so the card rotates about its middle.
                childAt.pivotX = childAt.width / 2f
                childAt.pivotY = childAt.height / 2f
                childAt.rotation = currentRotation
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 叠加图片
                   if(positionNum >= 0.5 && positionNum <= 1){
                       childAt.post {
                           fl_bg?.foreground = ContextCompat.getDrawable(
                               BaseApplication.Companion.getContext(),
                               R.mipmap.item_home_main_card_bg
                           )
                           fl_bg?.alpha = positionNum
                           tv_product_name?.alpha = 1 - positionNum
                           childAt.elevation = 20 * (1 - positionNum)
                           childAt.translationZ = 10 * (1 - positionNum)
                       }
                    }else if(positionNum >= 0 && positionNum <= 0.5){
                       childAt.post {
                           fl_bg?.alpha = 1f
                           tv_product_name?.alpha = 1f
                           fl_bg?.foreground = null
                           childAt.elevation = 20 * (1 - positionNum)
                           childAt.translationZ = 10 * (1 - positionNum)
                       }
                   }else{
                       // Between one and two pages away, both the image and the name are hidden,
                       // and elevation keeps its last value.
                       childAt.post {
                           fl_bg?.alpha = 0f
                           tv_product_name?.alpha = 0f
                           fl_bg?.foreground = null
                       }
                   }
                }
            }
        }
    }

    private fun getRotate(position: Int): Float {
        return if (position % 2 == 0) {
            4f
        } else {
            -4f
        }
    }

    override fun transformPage(page: View, positionData: Float) {
        var position = positionData
        val positionNum = abs(position)
        // In every branch translationZ is minus the distance, so farther pages sit lower and the
        // centered page draws on top.
        if (position <= -1f){
            val translationX = -position * MAX_TRANSLATION_X
             page.alpha = MIN_ALPHA
             page.translationZ = -positionNum
             page.translationX = translationX
         }else if (position <= 0f){
             // Alpha falls linearly with distance but never drops below MIN_ALPHA; for example,
             // 0.3 gives 0.7 and 0.6 gives 0.5.
             page.alpha = MIN_ALPHA.coerceAtLeast(1 - abs(position))
             val translationX = -position * MAX_TRANSLATION_X
             page.translationZ = -positionNum
             page.translationX = translationX
         }else if (position <= 1f) {
             page.alpha = MIN_ALPHA.coerceAtLeast(1 - abs(position))
             page.translationX = -position * MAX_TRANSLATION_X
             page.translationZ = -positionNum
         }else {
              // Pages beyond one position stay at minimum alpha and follow the same translation
              // rule.
              page.alpha = MIN_ALPHA
              page.translationZ = -positionNum
              page.translationX = -position * MAX_TRANSLATION_X
        }
        // The card-level animation runs after the page-level values, for every page and every
        // offset.
        animation(page, position)
    }
    companion object {
        private const val MAX_ROTATION = 5f // 最大旋转角度°
        private const val MIN_SCALE = 0.8f
        private const val MIN_ALPHA = 0.5f
    }
}
