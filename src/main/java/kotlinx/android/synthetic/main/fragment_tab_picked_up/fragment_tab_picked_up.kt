// What the kotlin-android-extensions plugin generated for layout fragment_tab_picked_up (the plugin is gone):
// the views its importers use, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_tab_picked_up

import androidx.fragment.app.Fragment
import com.pelnetor.reward.framework.widget.RecyclerViewAtViewPager2
import com.pelnetor.reward.inventory.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.refresh_layout: SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_layout)
val Fragment.recyclerView: RecyclerViewAtViewPager2 get() = requireView().findViewById(R.id.recyclerView)
