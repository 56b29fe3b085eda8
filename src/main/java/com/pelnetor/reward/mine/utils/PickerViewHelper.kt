package com.pelnetor.reward.mine.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelnetor.reward.framework.app.BaseApplication
import com.pelnetor.reward.mine.bean.PCACodePO
import com.pelnetor.reward.mine.bean.PcaDto

/**
 * Reads the province/city/area tree shipped as an asset (a JSON list of [PCACodePO]) into the
 * address picker's three nested name lists.
 */
class PickerViewHelper private constructor() {

    companion object {
        val instance by lazy { PickerViewHelper() }
    }

    fun getAssetsFileText(fileName: String): PcaDto {
        val text = BaseApplication.context.assets.open(fileName).bufferedReader().use { it.readText() }
        val provinces: List<PCACodePO> = Gson().fromJson(text, object : TypeToken<List<PCACodePO>>() {}.type)
        return PcaDto(
            provinces.map { it.name },
            provinces.mapTo(ArrayList()) { p -> p.children.map { it.name } },
            provinces.mapTo(ArrayList()) { p -> p.children.mapTo(ArrayList()) { c -> c.children.map { it.getPickerViewText() } } },
        )
    }
}
