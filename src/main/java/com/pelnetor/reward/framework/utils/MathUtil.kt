package com.pelnetor.reward.framework.utils

import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * 取字符串中最后一个匹配到的链接，没有则返回空串
 */
fun String.doCheckUrl(): String {
    val m = Pattern.compile("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]")
        .matcher(this)
    var url: String = ""
    while (m.find()) {
        url = this.substring(m.start(), m.end())
    }
    return url
}



/**
 * @describe
 * 保留两位小数，按千分位格式化
 */
fun String.format(): String {
    return DecimalFormat("#,##0.00").format(this.toDoubleTry())
}




/**
 * @describe  隐藏手机号中间4位
 */
fun String.hideMiddlePhone() = replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")


/**
 * 隐藏手机号中间4位
 */
fun String.maskPhoneNumberRegex(): String {
    return replace("""(\d{3})(\d{4})(\d{4})""".toRegex()) {
        "${it.destructured.match.groupValues[1]}****${it.destructured.match.groupValues[3]}"
    }
}



// 去除小数点后面的零
fun String.subZeroAndDot(): String {
    var newStr = this
    // This runs only when a dot sits after the first character: "12.500" becomes "12.5" and "3.00"
    // becomes "3", while "100" keeps its zeros.
    if (indexOf(".") > 0) {
        newStr = newStr.replace("0+?$".toRegex(), "")//去掉多余的0
        newStr = newStr.replace("[.]$".toRegex(), "")//如最后一位是.则去掉
    }
    return newStr
}

/**
 * @describe 解析失败时返回0
 */
fun String.toIntOrNull(): Int {
    return try {
        this.toInt()
    } catch (exception: Exception) {
        0
    }
}

/**
 * @describe 解析失败时返回0.0
 */
fun String?.toDoubleTry(): Double {
    return try {
        this.orEmpty().toDouble()
    } catch (exception: Exception) {
        0.0
    }
}

// The same as the extensions above, for callers that pass the string as an argument.
@JvmName("doCheckUrlOf")
fun doCheckUrl(s: String) = s.doCheckUrl()

/**
 * JvmName is needed because an extension on String and a top-level function taking a String
 * compile to the same static signature.
 */
@JvmName("formatOf")
fun format(s: String) = s.format()

@JvmName("hideMiddlePhoneOf")
fun hideMiddlePhone(s: String) = s.hideMiddlePhone()

@JvmName("subZeroAndDotOf")
fun subZeroAndDot(s: String) = s.subZeroAndDot()
