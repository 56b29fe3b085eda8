package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * An adapter over a fixed list for the carousel and marquee layouts: each item view is inflated
 * from getItemLayoutId() and filled by initView. Those layouts keep two views and refill them
 * with initView as they cycle, so a view may be asked for past the end of the list: it is made
 * and filled with null.
 */
abstract class BaseItemAdapter<T>(val list: List<T>) : BaseAdapter() {

    abstract fun getItemLayoutId(): Int

    abstract fun initView(itemView: View?, position: Int, data: T?)

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): T = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(getItemLayoutId(), parent, false)
        initView(view, position, list.getOrNull(position))
        return view
    }
}
