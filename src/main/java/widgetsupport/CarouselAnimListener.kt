package widgetsupport

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.pelnetor.reward.framework.widget.CarouselLayout

/**
 * Ends a carousel swap: the view that left at the top goes back to the bottom, and both views
 * return to rest, so the risen view stands first in the top slot for the next cycle.
 */
class CarouselAnimListener(private val layout: CarouselLayout) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val top = layout.getChildAt(0) ?: return
        layout.removeView(top)
        layout.addView(top)
        for (i in 0 until layout.childCount) {
            layout.getChildAt(i).apply {
                translationY = 0f
                scaleX = 1f
                scaleY = 1f
                alpha = 1f
            }
        }
    }
}
