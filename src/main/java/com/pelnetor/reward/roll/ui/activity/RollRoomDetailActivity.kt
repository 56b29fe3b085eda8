/*
 * Shows one roll room: its prize grid, members, room type, draw time, a countdown, and a bottom
 * button whose text follows the room and user status. loadData asks mViewModel for the room, and
 * each successful rollDetailData result goes through refreshWidget, which repaints every widget. A
 * join result arrives on responseData, and a success there calls loadData again. When the
 * countdown ends, checkStatus polls the API directly until the room reports status 3, repainting
 * on every attempt. isCheckStatus and isFinish are fields set by the poll and by refreshWidget,
 * and the button and the prize adapter read them on their next bind.
 */
package com.pelnetor.reward.roll.ui.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelnetor.reward.base.observer.ResponseObserver
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.utils.CacheUtil
import com.pelnetor.reward.framework.utils.DateUtils
import com.pelnetor.reward.framework.utils.subZeroAndDot
import com.pelnetor.reward.framework.utils.wx.WXUtil
import com.pelnetor.reward.framework.widget.dialog.SimpleDialog
import com.pelnetor.reward.roll.R
import com.pelnetor.reward.roll.api.ApiRoll
import com.pelnetor.reward.roll.bean.MemberVo
import com.pelnetor.reward.roll.bean.RollDetailBean
import com.pelnetor.reward.roll.bean.RollPrizeOvers
import com.pelnetor.reward.roll.databinding.ActivityRollDetailBinding
import com.pelnetor.reward.roll.vm.RollRoomDetailViewModel
import router.ArouterNavigator
import toast.ToastUtil
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import com.pelnetor.reward.framework.constant.StatusCode

/**
 * 抽赏房间页面
 */
@Route(path = "/roll/activity/RollRoomDetailActivity")
class RollRoomDetailActivity : BaseActivity<RollRoomDetailViewModel,ActivityRollDetailBinding>() {
    @JvmField
    @Autowired(name = "args_str")
    var rollId:String=""
    /**
     * Name injected from "args_str1". It is only the toolbar title until the first refreshWidget
     * replaces it with the server's rollName.
     */
    @JvmField
    @Autowired(name = "args_str1")
    var rollName:String=""

    /**
     * True while checkStatus is polling. While it is set, refreshWidget shows the "querying
     * result" button and hides the countdown, and this branch takes priority over rollStatus 6 and
     * every status value.
     */
    var isCheckStatus :Boolean=false


    @SuppressLint("SetTextI18n", "QueryPermissionsNeeded")
    override fun initView(savedInstanceState: Bundle?) {
        // Binding these lets layout expressions read rewardCount and rewardCoins and call
        // ProxyClick handlers.
        mDatabind.viewModel=mViewModel
        mDatabind.proxyClick=ProxyClick()

        findViewById<TextView>(R.id.tvToolbarTitle).text=rollName
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }
        // adapter and avatarAdapter are lateinit, so refreshWidget would throw if a result arrived
        // before this call.
        initAdapter()
    }


    
    override fun layoutId(): Int  = R.layout.activity_roll_detail


    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // A failed fetch only toasts its message and leaves the widgets as they were. A success
        // repaints everything from the returned bean.
        mViewModel.rollDetailData.observe(this, object : ResponseObserver<RollDetailBean>() {
            override fun onFail(code: Int, msg: String) {
                ToastUtil.showToast(context = BaseApplication.context, msg)
            }

            override fun onSuccess(result: RollDetailBean, msg: String) {
                refreshWidget(result)
            }
        })

        // Join attempts report here. Success reloads the details so the button shows the new
        // status, and code 4002 opens a dialog instead of the toast.
        mViewModel.responseData.observe(this) { response ->
            if (response.code == StatusCode.REQUEST_SUCCESS_CODE) {
                loadData()
            } else if (response.code == 4002) {
                // On "去抽赏" the dialog goes to "/main/activity" with args_int 0 and closes this
                // page. "知道了" only dismisses it.
                val dialog = SimpleDialog().apply {
                    this.title = "提示"
                    this.message = response.message
                    this.positiveButtonContent = "去抽赏"
                    this.negativeButtonContent = "知道了"
                    this.gravity = Gravity.CENTER_VERTICAL
                    this.positiveButtonListener = View.OnClickListener {
                        dismiss()
                        ARouter.getInstance().build("/main/activity").withInt("args_int", 0).navigation()
                        this@RollRoomDetailActivity.finish()
                    }
                    this.negativeButtonListener = View.OnClickListener {
                        dismiss()
                    }
                }
                dialog.show(supportFragmentManager, "1")
                // Returning here keeps the 4002 case from also toasting its message.
                return@observe
            }
            // Every code except 4002 reaches this toast, including the success case, since that
            // branch does not return.
            ToastUtil.showToast(context = this@RollRoomDetailActivity, response.message)
        }
        // The first fetch is requested only after both observers are attached.
        loadData()
    }



    /**
     * Set from rollStatus 2 before the prize list is replaced, so the prize binds in that setList
     * already see it. The prize adapter uses it to print "无人抽中" on prizes without a winner.
     */
    var isFinish:Boolean=false

    @SuppressLint("NotifyDataSetChanged")
    fun refreshWidget(bean: RollDetailBean) {
        isFinish= bean.rollStatus==2
        // At most six prizes are shown here. With 9 prizes, subList(0,6) keeps indices 0 to 5, and
        // the full pool opens through openRewardPoolPage.
        val rewardSize = bean.rollPrizeOvers.size
        if (rewardSize>6){
            adapter.setList(bean.rollPrizeOvers.subList(0,6))
        }
        else{
            adapter.setList( bean.rollPrizeOvers)
        }
        // These observable fields feed the bound layout and are forwarded as strings by
        // openRewardPoolPage. The total price is divided by 100 before display, so 5000 shows as
        // 50.
        mViewModel.rewardCount.set(bean.rollAllNumber.toString())
        mViewModel.rewardCoins.set(  bean.rollAllPrice.div(100).toString().subZeroAndDot())

        // A rollName longer than 14 characters is cut to its first 14 plus "...". tv_roll_name
        // below still shows the full name.
        findViewById<TextView>(R.id.tvToolbarTitle).text = if (bean.rollName.length>14) "${bean.rollName.substring(0,14)}..." else bean.rollName
        findViewById<TextView>(R.id.tv_roll_remark_info).text = bean.rollRemake.toString()

        // 是否官方icon
        findViewById<ImageView>(R.id.iv_icon_official).visibility = if ( bean.rollSourceType == 2) View.VISIBLE else View.GONE

        //房间名称
        findViewById<TextView>(R.id.tv_roll_name).text = bean.rollName

        // 房间类型

        when(bean.rollType){
            // rollType picks the icon, the tips image and the label: 0 public, 1 password, 2
            // share. Any other value gets the task styling.
            0->{
                findViewById<ImageView>(R.id.iv_roll_type).setImageResource( R.mipmap.ic_roll_type_public)
                findViewById<ImageView>(R.id.ic_roll_type_tips).setImageResource( R.mipmap.ic_roll_type_tips_public)
                findViewById<TextView>(R.id.tv_roll_type_text).text ="公开房"

            }
            1->{
                findViewById<ImageView>(R.id.iv_roll_type).setImageResource( R.mipmap.ic_roll_type_pwd)
                findViewById<ImageView>(R.id.ic_roll_type_tips).setImageResource( R.mipmap.ic_roll_type_tips_pwd)
                findViewById<TextView>(R.id.tv_roll_type_text).text ="密码房"
            }
            2->{
                findViewById<ImageView>(R.id.iv_roll_type).setImageResource( R.mipmap.ic_roll_type_share)
                findViewById<ImageView>(R.id.ic_roll_type_tips).setImageResource( R.mipmap.ic_roll_type_tips_share)
                findViewById<TextView>(R.id.tv_roll_type_text).text ="分享房"
            }
            else->{
                findViewById<ImageView>(R.id.iv_roll_type).setImageResource( R.mipmap.ic_roll_type_task)
                findViewById<ImageView>(R.id.ic_roll_type_tips).setImageResource( R.mipmap.ic_roll_type_tips_task)
                findViewById<TextView>(R.id.tv_roll_type_text).text ="任务房"
            }
        }

        // 房间开奖时间
        findViewById<TextView>(R.id.tv_roll_open_luck_time).text = DateUtils.convertToString((bean.rollOpenLuckTime)*1000,"MM/dd HH:mm")


        //房间到期时间
        if (bean.remainingTime>0){
            // Each refresh, including every poll attempt, replaces the running timer, so two
            // timers never write the same views. When remainingTime is 0 or less, no new timer
            // starts here.
            timer?.cancel()
            // remainingTime is in seconds. The timer ticks once a second and calls onFinish at
            // zero.
            timer = object : CountDownTimer(bean.remainingTime * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 93784 s left gives seconds 93784, minutes 1563, hours 26 and days
                    // 1. The parts are then second 4, minute 3, hour 2 and 1 day.
                    val seconds = millisUntilFinished / 1000
                    val minutes = seconds / 60
                    val hours = minutes / 60
                    val days = hours / 24
                    val secondPart:Int= (seconds % 60).toInt()
                    val minutePart:Int= (minutes % 60).toInt()
                    val hourPart:Int = (hours % 24).toInt()
                    val dayCount:Int = days.toInt()
                    // At a day or more, the three slots show day, hour and minute, so 93784 s
                    // reads 01天02时03分. Below a day, the same slots shift to hour, minute and
                    // second with their labels swapped, so 3725 s reads 01时02分05秒.
                    if (dayCount>0){
                        // Values under 10 get a leading zero so every slot has two digits. Days of
                        // 100 or more print in full.
                        findViewById<TextView>(R.id.tv_remaining_day).text = if (dayCount < 10) "0$dayCount" else dayCount.toString()
                        findViewById<TextView>(R.id.tv_remaining_hour).text = if (hourPart < 10) "0$hourPart" else hourPart.toString()
                        findViewById<TextView>(R.id.tv_remaining_min).text = if (minutePart < 10) "0$minutePart" else minutePart.toString()
                        findViewById<TextView>(R.id.tv_remaining_day_text).text ="天"
                        findViewById<TextView>(R.id.tv_remaining_hour_text).text ="时"
                        findViewById<TextView>(R.id.tv_remaining_min_text).text ="分"
                    }else{
                        findViewById<TextView>(R.id.tv_remaining_day).text = if (hourPart < 10) "0$hourPart" else hourPart.toString()
                        findViewById<TextView>(R.id.tv_remaining_hour).text = if (minutePart < 10) "0$minutePart" else minutePart.toString()
                        findViewById<TextView>(R.id.tv_remaining_min).text = if (secondPart < 10) "0$secondPart" else secondPart.toString()
                        findViewById<TextView>(R.id.tv_remaining_day_text).text ="时"
                        findViewById<TextView>(R.id.tv_remaining_hour_text).text ="分"
                        findViewById<TextView>(R.id.tv_remaining_min_text).text ="秒"
                    }

                }

                // When the countdown reaches zero, the page starts polling for the draw result.
                override fun onFinish() {
                    checkStatus()
                }
            }
            timer?.start()
        }


        //火力值
        findViewById<TextView>(R.id.tv_roll_reward_hot_num).text = bean.soulPower.toString()

        //底部按钮状态

        if (isCheckStatus){
            // The button state has a priority order. Polling comes first, then rollStatus 6, which
            // shows notPassReason, then the user's status. The polling, rollStatus 6 and status 3
            // branches hide the countdown views.
            findViewById<TextView>(R.id.tv_submit).text ="正在查询抽奖结果"
            findViewById<TextView>(R.id.tv_submit).alpha =0.5f
            findViewById<TextView>(R.id.tv_remaining_day).visibility = View.GONE
            findViewById<TextView>(R.id.tv_remaining_hour).visibility = View.GONE
            findViewById<TextView>(R.id.tv_remaining_min).visibility = View.GONE
            findViewById<TextView>(R.id.tv_remaining_day_text).visibility = View.GONE
            findViewById<TextView>(R.id.tv_remaining_hour_text).visibility = View.GONE
            findViewById<TextView>(R.id.tv_remaining_min_text).visibility = View.GONE
        }else if (bean.rollStatus==6) {
            findViewById<TextView>(R.id.tv_submit).text = bean.notPassReason
            // A reason longer than 16 characters drops to 14sp so it fits. setTextSize(float)
            // takes sp.
            findViewById<TextView>(R.id.tv_submit).textSize = if (bean.notPassReason.length>16) 14F else 16F
            findViewById<TextView>(R.id.tv_submit).alpha = 0.5f
            findViewById<TextView>(R.id.tv_remaining_day).visibility = View.GONE
            findViewById<TextView>(R.id.tv_remaining_hour).visibility = View.GONE
            findViewById<TextView>(R.id.tv_remaining_min).visibility = View.GONE
            findViewById<TextView>(R.id.tv_remaining_day_text).visibility = View.GONE
            findViewById<TextView>(R.id.tv_remaining_hour_text).visibility = View.GONE
            findViewById<TextView>(R.id.tv_remaining_min_text).visibility = View.GONE
        }else {
            // Status 1 can join, 2 has joined, 3 has ended and 4 has shared and waits for a
            // friend. Any other value leaves the button text and alpha as the last refresh set
            // them.
            when( bean.status  ){
                1-> {
                    // Share rooms (rollType 2) label the join action "分享加入", because joining there
                    // means sharing.
                    if (bean.rollType==2){
                        findViewById<TextView>(R.id.tv_submit).text =" 分享加入"
                    }else{
                        findViewById<TextView>(R.id.tv_submit).text ="立即加入"
                    }
                    findViewById<TextView>(R.id.tv_submit).alpha = 1f
                }
                2-> {
                    findViewById<TextView>(R.id.tv_submit).text = "已加入"
                    findViewById<TextView>(R.id.tv_submit).alpha = 0.5f

                }
                3->{
                    findViewById<TextView>(R.id.tv_submit).text = "已结束"
                    findViewById<TextView>(R.id.tv_submit).alpha = 0.5f
                    findViewById<TextView>(R.id.tv_remaining_day).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_remaining_hour).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_remaining_min).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_remaining_day_text).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_remaining_hour_text).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_remaining_min_text).visibility = View.GONE
                }
                4->{
                    findViewById<TextView>(R.id.tv_submit).text = "已分享 等待好友确认"
                    findViewById<TextView>(R.id.tv_submit).alpha = 0.5f
                }
            }
        }

        //房间成员
        avatarAdapter.setList(bean.memberVoList)
    }

    /**
     * The active countdown, nullable so onDestroy can cancel it and drop it. refreshWidget
     * replaces it whenever remainingTime is positive.
     */
    var timer: CountDownTimer? = null

    // 倒计时结束后轮询房间详情，直到开奖结束
    private fun checkStatus() {
        // Runs in lifecycleScope, so destroying the activity cancels the poll. Each attempt
        // fetches the room on IO, and onStart, being upstream of retryWhen, shows the loading view
        // and sets isCheckStatus again on every retry.
        lifecycleScope.launch {
            flow {
                emit(ApiRoll.apiService.getRollInfo(rollId))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    showLoading()
                    isCheckStatus = true
                }.flowOn(Dispatchers.Main)
                .filter {
                    // Every response is painted, with isCheckStatus already true, so the button
                    // shows "正在查询抽奖结果". Only status 3 passes the filter.
                    it.data?.let { data -> refreshWidget(data) }
                    if (it.data != null && it.data!!.status == 3) {
                        true
                    } else {
                        // Any other result waits 500 ms and throws, so retryWhen restarts the flow
                        // with a fresh request. An error from the request itself retries at once,
                        // without this delay.
                        delay(500L)
                        throw IOException("msg:${it.message}  status:${it.data}")
                    }
                }.flowOn(Dispatchers.Main)
                .retryWhen { _, attempt -> attempt < 1000L }
                .catch {
                    // Reached once all 1000 retries have failed (attempts 0 to 999). The state is
                    // reset exactly as on success, and the final repaint goes through loadData and
                    // rollDetailData.
                    isCheckStatus = false
                    goneLoading()
                    loadData()
                }
                .flowOn(Dispatchers.Main)
                .collect {
                    // Runs once, when a status 3 response passes the filter.
                    isCheckStatus = false
                    goneLoading()
                    loadData()
                }
        }
    }

    /**
     * A CountDownTimer is not tied to the lifecycle, so without this cancel, onTick would keep
     * touching the destroyed views and onFinish could launch a poll.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer=null
    }

    /**
     * Prize grid adapter. refreshWidget fills it with at most six prizes.
     */
    private lateinit var adapter: BaseQuickAdapter<RollPrizeOvers, BaseViewHolder>
    /**
     * Member avatar adapter, filled with the whole memberVoList on each refresh.
     */
    private lateinit var avatarAdapter: BaseQuickAdapter<MemberVo, BaseViewHolder>
    private fun initAdapter() {
        adapter = object : BaseQuickAdapter<RollPrizeOvers, BaseViewHolder>(
            R.layout.item_roll_detail_reward
        ) {
            // Binds one prize: image, name and scaled price, plus a winner badge that depends on
            // memberName and isFinish.
            override fun convert(holder: BaseViewHolder, item: RollPrizeOvers) {
                val imageView = holder.getView<ImageView>(R.id.iv_reward_logo)
                Glide.with(context).load(item.prizePic).placeholder(R.mipmap.base_ic_placeholder_square)
                    .into(imageView)
                // 有获奖人时显示获奖人头像和昵称
                if (  !item.memberName.isNullOrEmpty()){
                    holder.getView<View>(R.id.iv_image).visibility=View.VISIBLE
                    holder.getView<View>(R.id.ll_reward_state).visibility=View.VISIBLE
                    holder.getView<View>(R.id.iv_bg_image).visibility=View.VISIBLE
                    val imageView2 = holder.getView<ImageView>(R.id.iv_image)
                    Glide.with(context).load(item.memberPic).placeholder(R.mipmap.base_ic_placeholder_square)
                        .into(imageView2)
                    holder.setText(R.id.tv_nike_name, item.memberName)
                }else if (isFinish){
                    holder.getView<View>(R.id.ll_reward_state).visibility=View.VISIBLE
                    holder.getView<View>(R.id.iv_image).visibility=View.GONE
                    holder.getView<View>(R.id.iv_bg_image).visibility=View.GONE
                    holder.setText(R.id.tv_nike_name, "无人抽中")
                }else{
                    holder.getView<View>(R.id.ll_reward_state).visibility=View.GONE
                    holder.getView<View>(R.id.iv_image).visibility=View.GONE
                    holder.getView<View>(R.id.iv_bg_image).visibility=View.GONE
                }

                holder.setText(R.id.tv_roll_reward_name, item.prizeName)
                // Prize price uses the same divide-by-100 scaling as the room total.
                holder.setText(R.id.tv_product_gem_price, (item.prizePrice/100).toString().subZeroAndDot())

                // Taps go to BaseQuickAdapter's item-click dispatch with the holder's current
                // position.
                holder.itemView.setOnClickListener {
                    setOnItemClick(it, holder.layoutPosition)
                }
            }
        }
        avatarAdapter = object : BaseQuickAdapter<MemberVo, BaseViewHolder>(R.layout.item_roll_join_people_info) {
            override fun convert(holder: BaseViewHolder, item: MemberVo) {
                val imageView = holder.getView<ImageView>(R.id.iv_image)
                Glide.with(context).load(item.avatar).placeholder(R.mipmap.base_ic_placeholder_square)
                    .into(imageView)
                holder.setText(R.id.tv_nike_name, item.nickname)
                holder.itemView.setOnClickListener {
                    setOnItemClick(it, holder.layoutPosition)
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_reward).adapter = adapter
        // Three columns, laid out vertically.
        findViewById<RecyclerView>(R.id.rv_reward).layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.rv_avatar).adapter = avatarAdapter
    }

    /**
     * Results arrive through rollDetailData, so the repaint happens in its observer rather than
     * here.
     */
    fun loadData() {
        mViewModel.getRollInfo(rollId)

    }

    /**
     * Click handlers bound into the layout through proxyClick.
     */
    inner class ProxyClick {

        /**
         * A user who is not logged in goes to the login page first. Nothing happens until the
         * first detail load has set detailData.
         */
        fun onJoinRoll() {
            if (!CacheUtil.isLogin()) {
                ArouterNavigator.navigate("/mine/activity/LoginActivity")
                return
            }
            val detailData = mViewModel.detailData ?: return

            // Joining is allowed only when the room is not rollStatus 6 and the user's status is 1
            // or 4. Types 0 and 3 join with an empty password.
            if (detailData.rollStatus != 6 && (detailData.status == 1 || detailData.status == 4)) {
                    when (detailData.rollType) {
                        0 -> {
                            mViewModel.joinRoll("")
                        }
                        1 -> {
                            val dialog = SimpleDialog().apply {
                                this.title = "输入房间密码"
                                this.isShowEditText = true
                                this.positiveButtonContent = "确定"
                                this.hint="请输入密码"
                                this.positiveButtonListener = View.OnClickListener {
                                    // Empty input keeps the dialog open and shows a toast.
                                    // Otherwise the dialog closes and the trimmed text is sent as
                                    // the password.
                                    if (getEditContent().isEmpty()) {
                                        ToastUtil.showToast("请输入密码")
                                        return@OnClickListener
                                    }
                                    dismiss()
                                    mViewModel.joinRoll(getEditContent().trim().toString())
                                }
                                this.negativeButtonContent = "取消"
                                this.negativeButtonListener = View.OnClickListener {
                                    dismiss()
                                }
                            }
                            dialog.show(supportFragmentManager,"1")
                        }
                        2 -> {
                            // A share room sends a mini-program card whose thumbnail is the first
                            // prize image, loaded as a 96×96 bitmap. Glide's submit().get()
                            // blocks, so the load runs on IO. Any error, including an empty prize
                            // list, is swallowed by catch, and nothing is shared.
                            lifecycleScope.launch {
                                flow {
                                    emit(
                                        Glide.with(this@RollRoomDetailActivity)
                                            .asBitmap()
                                            .load(detailData.rollPrizeOvers[0].prizePic)
                                            .submit(96, 96).get()
                                        )
                                }.flowOn(Dispatchers.IO).map { bitmap ->
                                    (ByteArrayOutputStream().also {
                                        // PNG is lossless, so Bitmap.compress ignores the quality
                                        // value 40.
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 40, it)
                                    })
                                }.flowOn(Dispatchers.IO).map { it.toByteArray() }
                                    .catch { }
                                    .flowOn(Dispatchers.Main).collect{
                                        // After sending the card, the page waits 500 ms and
                                        // reloads the details so the button can show the new
                                        // status.
                                        mViewModel.insertMemberInvite()
                                        WXUtil.shareMiniProgramMessage(detailData.id,detailData.inviteCode,it)
                                        delay(500L)
                                        loadData()
                                    }
                            }
                        }
                        3 -> {
                            mViewModel.joinRoll("")
                     }
                }
            }
            }


        //  进入奖池
        fun openRewardPoolPage() {
            // Passes the room id and the current count and coin display strings, as refreshWidget
            // last set them, to the reward pool page.
            ARouter.getInstance()
                .build("/roll/activity/RollRewardPoolActivity")
                .withString("args_str", rollId)
                .withString("args_str1", mViewModel.rewardCoins.get())
                .withString("args_str2", mViewModel.rewardCount.get())
                .navigation()
        }

    }

}
