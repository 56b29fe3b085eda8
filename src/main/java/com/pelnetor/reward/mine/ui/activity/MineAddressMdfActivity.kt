/*
 * Screen for adding a new delivery address or editing or deleting an existing one; a non-null
 * injected deliveryAddress means edit mode. Toolbar and button handlers in ProxyClick call into
 * MineAddressMdfViewModel, which holds the form fields. createObserver loads the
 * province/city/area lists, and any later result on responseData closes the screen. The region
 * field opens a three-wheel picker built by showAddressPicker from those lists, and a pick writes
 * the names back into the view model.
 */
package com.pelnetor.reward.mine.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelnetor.reward.base.widget.common.hideSoftKeyboard
import com.pelnetor.reward.framework.app.App
import com.pelnetor.reward.framework.base.activity.BaseActivity
import com.pelnetor.reward.framework.widget.pickerview.view.OptionsPickerView
import com.pelnetor.reward.mine.R
import com.pelnetor.reward.mine.bean.AddressBean
import com.pelnetor.reward.mine.bean.PcaDto
import com.pelnetor.reward.mine.databinding.ActivityMineAddressMdfBinding
import com.pelnetor.reward.mine.event.BackEvent
import com.pelnetor.reward.mine.vm.MineAddressMdfViewModel
import kotlin.jvm.JvmField
import pickeroptions.TimePickerOptions
import wheeladapter.ArrayWheelAdapter
import pickerlistener.OnAddressSelectListener
import wheellistener.AreaSelectListener
import wheellistener.CitySelectListener
import wheellistener.ProvinceSelectListener

@Route(path = "/mine/activity/MineAddressMdfActivity")
class MineAddressMdfActivity:BaseActivity<MineAddressMdfViewModel, ActivityMineAddressMdfBinding>() {

    @JvmField
    @Autowired(name = "args_boolean")
    var isExternal:Boolean? = false

    @JvmField
    @Autowired(name = "delivery_address")
    var deliveryAddress:AddressBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewModel = mViewModel
        //返回
        findViewById<View>(R.id.ivToolbarBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvToolbarTitle).text = "我的地址"
        val tvToolbarRight =  findViewById<TextView>(R.id.tvToolbarRight)
        tvToolbarRight.text = "删除"
        // Delete is offered only for an existing address opened without the external flag; a null
        // isExternal counts as false.
        findViewById<View>(R.id.flToolbarRight).visibility = if(deliveryAddress != null && isExternal != true) View.VISIBLE else View.GONE
        tvToolbarRight.visibility =  if (deliveryAddress != null && isExternal != true) View.VISIBLE else View.GONE
        tvToolbarRight.setTextColor(ContextCompat.getColor(this,R.color.color_FF608E))
        //删除
        tvToolbarRight.setOnClickListener {
            // With no address or no id, the tap does nothing.
            deliveryAddress?.let {
                it.id?.let { id ->
                    mViewModel.deleteAddress(id)
                }
            }
        }

    }

    override fun createObserver() {
        // Both calls run once per observer setup, before the result observer below is registered.
        mViewModel.parseDefault(deliveryAddress)
        mViewModel.requestPcaData()
        // Each value posted to responseData, whatever its content, raises BackEvent on the app bus
        // and then closes this screen.
        mViewModel.responseData.observe(this) {
            App.bus.post(BackEvent())
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_mine_address_mdf
    }

    inner class ProxyClick {

        fun onDefaultClick() {
            mViewModel.isDefaultAddress.set(!mViewModel.isDefaultAddress.get())
        }

        fun onAddOrUpdateClick() {
            if (mViewModel.check()) {
                // Passes true to add when no address was injected, false to update the existing
                // one.
                mViewModel.addOrUpdateAddress(deliveryAddress == null)
            }
        }

        fun onPcaClick() {
            hideSoftKeyboard(this@MineAddressMdfActivity)
            // Until the lists have loaded and contain at least one province, the tap only hides
            // the keyboard.
            mViewModel.pcaData.value?.let { dto ->
                if (dto.provinceItems.isNotEmpty()) {
                    showAddressPicker(
                        this@MineAddressMdfActivity,
                        dto.provinceItems,
                        dto.cityItems,
                        dto.areaItems,
                        selectListener = OnAddressSelectListener { provinceIdx, cityIdx, areaIdx, _ ->
                            onPcaItemSelected(provinceIdx, cityIdx, areaIdx, dto)
                        }
                    )
                }
            }
        }

        /**
         * The three indices address the nested lists level by level, e.g. provinceIdx 1, cityIdx
         * 0, areaIdx 2 reads cityItems[1][0] and areaItems[1][0][2].
         */
        private fun onPcaItemSelected(provinceIdx: Int, cityIdx: Int, areaIdx: Int, dto: PcaDto) {
            mViewModel.province.set(dto.provinceItems[provinceIdx])
            mViewModel.city.set(dto.cityItems[provinceIdx][cityIdx])
            mViewModel.region.set(dto.areaItems[provinceIdx][cityIdx][areaIdx])
            mViewModel.areaStr.set(dto.provinceItems[provinceIdx])
        }
    }

    //选择地址
    fun showAddressPicker(
        context: Context,
        provinceItems: List<String>,
        cityItems: List<List<String>>,
        areaItems: List<List<List<String>>>,
        selectListener: OnAddressSelectListener
    ) {
        val options = TimePickerOptions(1)
        options.context = context
        options.selectListener = selectListener
        options.outSideColor = 0
        options.cancelColor = Color.BLACK
        options.submitColor = Color.BLACK
        options.dividerColor = ContextCompat.getColor(this,R.color.color_FF608E)
        options.textSize = 20
        val pickerView = OptionsPickerView<String>(options)
        val wheels = pickerView.wheels
        wheels.firstItems = provinceItems
        wheels.secondItems = cityItems
        wheels.thirdItems = areaItems
        wheels.firstWheel.setAdapter(ArrayWheelAdapter(provinceItems))
        wheels.firstWheel.setCurrentItem(0)
        // The dependent wheels start on the lists for province 0 and for its city 0.
        wheels.secondItems?.let { wheels.secondWheel.setAdapter(ArrayWheelAdapter(it[0])) }
        wheels.secondWheel.setCurrentItem(wheels.secondWheel.currentItem)
        wheels.thirdItems?.let { wheels.thirdWheel.setAdapter(ArrayWheelAdapter(it[0][0])) }
        wheels.thirdWheel.setCurrentItem(wheels.thirdWheel.currentItem)
        wheels.firstWheel.setIsOptions(true)
        wheels.secondWheel.setIsOptions(true)
        wheels.thirdWheel.setIsOptions(true)
        wheels.secondWheel.visibility = if (wheels.secondItems == null) View.GONE else View.VISIBLE
        wheels.thirdWheel.visibility = if (wheels.thirdItems == null) View.GONE else View.VISIBLE
        // Each selection listener is handed the shared wheels object, which holds all three item
        // lists.
        val provinceListener = ProvinceSelectListener(wheels)
        wheels.cityListener = CitySelectListener(wheels)
        wheels.firstWheel.setOnItemSelectedListener(provinceListener)
        wheels.secondWheel.setOnItemSelectedListener(wheels.cityListener)
        if (wheels.selectChangeListener != null) {
            wheels.thirdWheel.setOnItemSelectedListener(AreaSelectListener(wheels))
        }
        //默认选中各级第一项
        val selectWheels = pickerView.wheels
        if (selectWheels != null) {
            if (selectWheels.firstItems != null) {
                selectWheels.firstWheel.setCurrentItem(0)
            }
            selectWheels.secondItems?.let {
                selectWheels.secondWheel.setAdapter(ArrayWheelAdapter(it[0]))
                selectWheels.secondWheel.setCurrentItem(0)
            }
            selectWheels.thirdItems?.let {
                selectWheels.thirdWheel.setAdapter(ArrayWheelAdapter(it[0][0]))
                selectWheels.thirdWheel.setCurrentItem(0)
            }
        }
        pickerView.show()
    }
}
