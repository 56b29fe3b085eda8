package com.pelnetor.reward.framework.base.vm

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** The view model class: the first type argument of the screen's generic base class. */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> getVmClazz(obj: Any): Class<VM> {
    var type = obj.javaClass.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return type.actualTypeArguments[0] as Class<VM>
}
