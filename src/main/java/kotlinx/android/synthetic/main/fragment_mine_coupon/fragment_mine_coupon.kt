// What the kotlin-android-extensions plugin generated for layout fragment_mine_coupon (the plugin is gone):
// the views its importers use, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_mine_coupon

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelnetor.reward.mine.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.refresh_layout: SmartRefreshLayout get() = requireView().findViewById(R.id.refresh_layout)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
