/*
 * Creates a roll room from a form whose fields are bound to CreateRollRoomViewModel through data
 * binding; ProxyClick handles the time picker and the create button. A reward grid always keeps a
 * placeholder "add" item in row 0. Tapping that item opens the reward selection screen with the
 * current selection, and the returned list replaces both the view model's selectRewards and the
 * grid. Deleting a reward removes it from both places. When the create request returns, its
 * message is shown, and the screen closes only on the success code.
 */
package com.pelnetor.reward.roll.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.base.widget.common.hideSoftKeyboard
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.DateUtils
import com.pelnetor.reward.framework.widget.MaxHeightRecyclerView
import com.pelnetor.reward.framework.widget.pickerview.view.TimePickerDialog
import com.pelnetor.reward.roll.R
import com.pelnetor.reward.roll.bean.RollRewardBean
import com.pelnetor.reward.roll.databinding.ActivityCreateRollRoomBinding
import com.pelnetor.reward.roll.vm.CreateRollRoomViewModel
import picker.OnTimeSelectListener
import pickeroptions.TimePickerOptions
import toast.ToastUtil
import com.pelnetor.reward.framework.constant.StatusCode

@Route(path = "/roll/activity/CreateRollRoomActivity")
class CreateRollRoomActivity : BaseActivity<CreateRollRoomViewModel, ActivityCreateRollRoomBinding>() {

    /**
     * Assigned in createObserver and used again by onActivityResult, so createObserver must have
     * run before a result arrives.
     */
    private lateinit var adapter: BaseQuickAdapter<RollRewardBean, BaseViewHolder>

    override fun layoutId(): Int = R.layout.activity_create_roll_room

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "创建房间"

        // Prefills the nickname from the cache key "key_user_nike" so the bound form shows it.
        mViewModel.userNick.set(CacheUtil.getStringCache("key_user_nike"))
    }

    override fun createObserver() {
        adapter = object : BaseQuickAdapter<RollRewardBean, BaseViewHolder>(R.layout.item_image_roll) {
            override fun convert(holder: BaseViewHolder, item: RollRewardBean) {
                val ivImage: ImageView = holder.getView(R.id.iv_image)
                // Which row is the add button is decided by layoutPosition, not by the item's
                // data, so whatever sits in row 0 is drawn as the add tile with its delete icon
                // hidden.
                if (holder.layoutPosition == 0) {
                    ivImage.setBackgroundResource(R.mipmap.ic_reward_add)
                    ivImage.setImageDrawable(null);
                    holder.getView<View>(R.id.iv_delete).visibility = View.GONE;
                } else {
                    ivImage.setBackgroundResource(R.drawable.shape_radius_2_ececec);
                    Glide.with(context).load(item.giftPic).placeholder(R.mipmap.base_ic_placeholder_square).into(ivImage)
                    holder.getView<View>(R.id.iv_delete).visibility = View.VISIBLE
                }
                // Both clicks are forwarded with the holder's current position to the listeners
                // registered below.
                holder.itemView.setOnClickListener { view: View -> setOnItemClick(view, holder.layoutPosition) }
                holder.getView<ImageView>(R.id.iv_delete).setOnClickListener { view: View ->
                    setOnItemChildClick(
                        view,
                        holder.layoutPosition
                    )
                }
            }
        }
        findViewById<MaxHeightRecyclerView>(R.id.rv_reward).adapter = adapter
        findViewById<MaxHeightRecyclerView>(R.id.rv_reward).layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        val rewardBeans = ArrayList<RollRewardBean>()
        // Placeholder bean that fills row 0; it is never added to selectRewards.
        rewardBeans.add(RollRewardBean("111", "", "", 0, 0))
        adapter.setList(rewardBeans)
        adapter.setOnItemClickListener { adapter, view, position ->
            // The first item is the "add" button
            if (position == 0) {
                // Request code 100 is matched in onActivityResult, where the returned list
                // replaces the selection.
                ARouter.getInstance().build("/roll/activity/RollSelectRewardActivity")
                    .withParcelableArrayList("args_data", mViewModel.selectRewards).navigation(this, 100)
            }
        }
        // Row 0 hides its delete icon, so this handler only runs for real rewards.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as RollRewardBean
            // Every selected reward with the same id is removed, while only the one tapped row
            // leaves the grid, so duplicate ids can put the two lists out of step.
            val iterator = mViewModel.selectRewards.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.id == item.id) iterator.remove()
            }
            adapter.data.removeAt(position)
            adapter.notifyDataSetChanged()
        }

        mViewModel.responseData.observe(this) { response ->
            ToastUtil.show(response.message)
            // Any other code leaves the form open after the message is shown.
            if (response.code == StatusCode.REQUEST_SUCCESS_CODE) finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 100) {
            // The list is read back under the same "args_data" key it was sent with.
            val rollRewardBeans = intent?.extras?.get("args_data")
            val isList = rollRewardBeans is ArrayList<*>
            if (isList) {
                @Suppress("UNCHECKED_CAST")
                val beans: ArrayList<RollRewardBean>? = rollRewardBeans as? ArrayList<RollRewardBean>
                if (beans != null) {
                    // The selection is copied before the placeholder is inserted, so selectRewards
                    // holds only real rewards. For example, 2 returned beans give selectRewards a
                    // size of 2 and the grid 3 rows.
                    mViewModel.selectRewards.clear()
                    mViewModel.selectRewards.addAll(beans);
                    beans.add(0, RollRewardBean("111", "", "", 0, 0));
                    adapter.setList(beans);
                }
            }
        }
    }

    inner class ProxyClick {
        fun onSelectTime() {
            hideSoftKeyboard(this@CreateRollRoomActivity)
            val activity = this@CreateRollRoomActivity
            // The chosen date is stored as "yyyy-MM-dd HH:mm", so seconds are dropped from
            // openLuckTime.
            val listener = OnTimeSelectListener { date, _ ->
                mViewModel.openLuckTime.set(DateUtils.convertToString(date.time, "yyyy-MM-dd HH:mm"))
            }
            // 2 selects the time picker mode
            val options = TimePickerOptions(2)
            options.context = activity
            options.timeSelectListener = listener
            // Six flags with the last one false, which fits the output format having no seconds.
            options.type = booleanArrayOf(true, true, true, true, true, false)
            TimePickerDialog(options).show()
        }

        fun onCreate() {
            // The view model sends the request, and its outcome comes back through the
            // responseData observer.
            mViewModel.requestCreateRoom()
        }
    }
}
