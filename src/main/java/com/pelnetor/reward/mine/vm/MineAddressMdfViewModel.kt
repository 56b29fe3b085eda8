/*
 * Backs a form for adding, editing or deleting an address, keeping each input as an observable
 * field and sending it through the mine API. An existing AddressBean is loaded into the fields by
 * parseDefault; check should pass before addOrUpdateAddress builds the request map from
 * getAddressParamsMap. Server results reach observers through responseData. Picker data for
 * province, city and region is read from a bundled asset and published through pcaData.
 */
package com.pelnetor.reward.mine.vm

import androidx.lifecycle.MutableLiveData
import com.pelnetor.reward.base.observer.BooleanObservableField
import com.pelnetor.reward.base.observer.StringObservableField
import com.pelnetor.reward.framework.api.entity.CommonResponse
import com.pelnetor.reward.framework.base.vm.BaseViewModel
import com.pelnetor.reward.mine.api.ApiMine
import com.pelnetor.reward.mine.bean.AddressBean
import com.pelnetor.reward.mine.bean.PcaDto
import com.pelnetor.reward.mine.utils.PickerViewHelper
import kotlinx.coroutines.async
import toast.ToastUtil
import com.pelnetor.reward.framework.constant.StatusCode

class MineAddressMdfViewModel: BaseViewModel(){

    var name = StringObservableField()
    var phone = StringObservableField()
    var province = StringObservableField()
    var city = StringObservableField()
    var region = StringObservableField()
    var detailAddress = StringObservableField()
    var isDefaultAddress = BooleanObservableField()
    var id = StringObservableField("")
    /**
     * Recomputed on each get from province, city and region, so check treats the area as chosen
     * when that joined text is non-empty.
     */
    var areaStr = object : StringObservableField(){
        override fun get(): String {
            return province.get()+city.get()+region.get()
        }
    }
    val pcaData = MutableLiveData<PcaDto>()

    val responseData = MutableLiveData<CommonResponse>()

    fun getAddressParamsMap(): MutableMap<String, Any?> {
        val area = mutableMapOf<String,Any?>()
        area["name"] = name.get()
        area["phoneNumber"] = phone.get()
        area["province"] = province.get()
        area["city"] = city.get()
        area["region"] = region.get()
        area["detailAddress"] = detailAddress.get()
        area["defaultStatus"] = isDefaultAddress.get()
        // Always sent as false, whatever isDefaultAddress holds.
        area["returnDefaultStatus"] = false
        // Stays "" for a new address unless parseDefault has set it.
        area["id"] = id.get()
        return area
    }

    fun addOrUpdateAddress(isAdd:Boolean) {
        launch(showLoading = true, block = {
            var result = async {
                if (isAdd){
                    ApiMine.apiService.addAddress(getAddressParamsMap())
                }else{
                    // Updating needs id to parse as a Long, so parseDefault must have run first;
                    // toLong on "" throws NumberFormatException.
                    ApiMine.apiService.updateAddress(id.get().toLong(),getAddressParamsMap())
                }
            }.await()
            ToastUtil.show(result.message)
            if (result.code == StatusCode.REQUEST_SUCCESS_CODE){
                responseData.value = CommonResponse(result.code,result.message)
            }
        }, error = {
            ToastUtil.show(it)
        })
    }

    /**
     * Checks name, phone, area and detailed address in that order, toasts a prompt for the first
     * empty one and returns false.
     */
    fun check() : Boolean{
        return if (name.get().equals("")){
            ToastUtil.show("请输入收件人姓名")
            false
        }else if (phone.get().equals("")){
            ToastUtil.show("请输入手机号")
            false
        }else if (areaStr.get().equals("")){
            ToastUtil.show("请选择所在地区")
            false
        }else if (detailAddress.get().equals("")){
            ToastUtil.show("请填写详细地址")
            false
        }else{
            true
        }
    }

    fun deleteAddress(id:String) {
        launch(showLoading = true, block = {
            var result = async { ApiMine.apiService.deleteAddress(id) }.await()
            ToastUtil.show(result.message)
            responseData.value = CommonResponse(result.code,result.message)
        }, error = {
            ToastUtil.show(it)
        })
    }

    fun parseDefault(bean: AddressBean?) {
       bean?.let {
           name.set(it.name)
           phone.set(it.phoneNumber)
           province.set(it.province)
           city.set(it.city)
           region.set(it.region)
           isDefaultAddress.set(it.defaultStatus)
           detailAddress.set(it.detailAddress)
           // Stored as text so the update path can turn it back into a Long.
           id.set(it.id.toString())
       }
    }

    fun requestPcaData() {
        launch(block = {
            var data = async {
                PickerViewHelper.instance.getAssetsFileText("pca.json")
            }.await()
            pcaData.value = PcaDto(data.provinceItems,data.cityItems,data.areaItems)
        }, error = {
            pcaData.value = PcaDto(ArrayList(), ArrayList(), ArrayList())
        })
    }

}
