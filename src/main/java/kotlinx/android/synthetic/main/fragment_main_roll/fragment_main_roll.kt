// What the kotlin-android-extensions plugin generated for layout fragment_main_roll (the plugin is gone):
// the views its importers use, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_main_roll

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pelnetor.reward.roll.R
import net.lucode.hackware.magicindicator.MagicIndicator

val Fragment.indicator: MagicIndicator get() = requireView().findViewById(R.id.indicator)
val Fragment.viewPager: ViewPager2 get() = requireView().findViewById(R.id.viewPager)
val Fragment.ll_reward_popup: LinearLayout get() = requireView().findViewById(R.id.ll_reward_popup)
