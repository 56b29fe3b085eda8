/*
 * Parses and formats timestamps with SimpleDateFormat in the default time zone, and answers
 * calendar questions such as today, this week and day offset. Each call builds a new formatter, so
 * no formatter instance is shared between calls or threads. The helpers without an explicit Locale
 * use the default locale. The is-this-period checks compare the formatted text of a date with the
 * formatted text of now. formatFriendly builds on isToday and isThisYear and picks between
 * relative text and the format helpers.
 */
package com.pelnetor.reward.framework.utils

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Suppress("SimpleDateFormat")
object DateUtils {
    /**
     * Equals 86,400,000 ms. getDayOffset assumes every day has exactly this length.
     */
    private const val ONE_DAY: Long = 24 * 3600 * 1000

    private const val TIME_FORMAT_EN = "yyyy/MM/dd HH:mm:ss"
    private const val FORMAT_YYYY_MM_DD_HH_MM_EN = "yyyy/MM/dd HH:mm"
    const val FORMAT_MM_DD_HH_MM_N = "MM-dd\nHH:mm"
    private const val FORMAT_MM_DD_HH_MM_SS_EN = "MM/dd HH:mm:ss"
    private const val FORMAT_YYYY_MM_EN = "yyyy/MM"
    const val FORMAT_MM_DD_HH_MM_EN = "MM/dd HH:mm"
    const val DATE_FORMAT_EN = "yyyy/MM/dd"
    private const val FORMAT_MM_DD_EN = "MM/dd"

    const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val FORMAT_HH_MM_SS = "HH:mm:ss"

    private const val FORMAT_MM_DD_HH_MM_CN = "MM月dd日 HH:mm"
    private const val FORMAT_YYYY_MM = "yyyy-MM"
    private const val FORMAT_YYYY_MM_DD_CN = "yyyy年MM月dd日"
    const val FORMAT_YYYY_MM_CN = "yyyy年MM月"

    private const val FORMAT_HH_MM = "HH:mm"
    private const val FORMAT_MM_SS = "mm:ss"
    private const val FORMAT_YYYY = "yyyy"

    private const val US_EAST_TIME_ZONE = "America/New_York"
    private const val CN_TIME_ZONE = "Asia/Shanghai"

    private const val FORMAT_MM_DD_HH_MM_SS = "MM-dd HH:mm:ss"
    private const val FORMAT_MM_DD_HH_MM = "MM-dd HH:mm"
    const val FORMAT_YYYY2MM2DD_HH_MM = "yyyy.MM.dd HH:mm"
    private const val FORMAT_YYYY2MM2DD = "yyyy.MM.dd"
    private const val FORMAT_MM_DD_CN = "MM月dd日"
    const val FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm"

    /**
     * Returns 0 for a null or empty input and also for unparseable text, because the exception is
     * caught, so callers cannot tell those cases apart. A null or empty pattern falls back to
     * TIME_FORMAT.
     */
    fun convertToLong(timeStr: String?, format: String?): Long {
        try {
            if (!TextUtils.isEmpty(timeStr)) {
                val f = if (TextUtils.isEmpty(format)) TIME_FORMAT else format
                val currentSdf = SimpleDateFormat(f, Locale.getDefault())
                return currentSdf.parse(timeStr)?.time ?: 0L
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0L
    }

    fun convertToString(timeStr: Long, format: String): String? {
        // Zero and negative timestamps give "", never null, although the return type allows null.
        if (timeStr > 0) {
            val currentSdf = SimpleDateFormat(format, Locale.getDefault())
            return currentSdf.format(Date(timeStr))
        }
        return ""
    }

    fun convertToString(timeStr: Long): String? {
        return convertToString(timeStr, TIME_FORMAT)
    }

    /**
     * 友好显示时间：刚刚、几分钟前、几小时前或日期
     */
    fun formatFriendly(timestamp: Long): String {
        val date = Date(timestamp)
        var byDay = ""
        if (isToday(date)) {
            // Delta is in whole seconds. For example, 150 s gives 150/60 = 2 and so "2分钟前". A
            // timestamp later today makes delta negative, which falls to the else branch and shows
            // yyyy/MM/dd.
            val delta = (Date().time - timestamp) / 1000
            byDay = when (delta) {
                in 0L until 60L -> {
                    "刚刚"
                }
                in 60L until 3600L -> {
                    (delta / 60).toString() + "分钟前"
                }
                in 3600L until 86400L -> {
                    (delta / 3600).toString() + "小时前"
                }
                else -> {
                    formatYMDTime(timestamp)
                }
            }
        } else {
            // Dates outside today show MM/dd HH:mm within the current year. Older or later years
            // use the dash pattern yyyy-MM-dd HH:mm.
            byDay = if (isThisYear(date)) {
                formatMDHMTime(timestamp)
            } else {
                formatYMDHMTime(timestamp)
            }
        }
        return byDay
    }

    fun getWeekOfDate2(dt: Date): String {
        val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val cal = Calendar.getInstance()
        cal.time = dt
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the
        // Sunday-first array. The clamp keeps the index at 0 or above.
        var w = cal.get(Calendar.DAY_OF_WEEK) - 1
        if (w < 0) {
            w = 0
        }
        return weekDays[w]
    }

    /**
     * 时间戳转自定义显示格式
     */
    fun formatMDHMSTime(timestamp: Long): String {
        return SimpleDateFormat(FORMAT_MM_DD_HH_MM_SS_EN)
            .format(Date(timestamp))
    }

    fun formatYTimeCN(timestamp: Long): String {
        return SimpleDateFormat(FORMAT_YYYY)
            .format(Date(timestamp)) + "年"
    }

    /**
     * 时间戳转自定义显示格式
     */
    fun formatYMTime(timestamp: Long): String {
        return SimpleDateFormat(FORMAT_YYYY_MM_EN)
            .format(Date(timestamp))
    }

    /**
     * 时间戳转自定义显示格式
     */
    fun formatHMTime(timestamp: Long): String {
        return SimpleDateFormat(FORMAT_HH_MM)
            .format(Date(timestamp))
    }

    /**
     * 时间戳转自定义显示格式
     */
    fun formatHMSTime(timestamp: Long): String {
        return SimpleDateFormat(FORMAT_HH_MM_SS)
            .format(Date(timestamp))
    }

    /**
     * 时间戳转自定义显示格式
     */
    fun formatYMDTime(timestamp: Long): String {
        return SimpleDateFormat(DATE_FORMAT_EN)
            .format(Date(timestamp))
    }

    /**
     * 时间戳转自定义显示格式
     */
    fun formatYMDHMTime(timestamp: Long): String {
        return SimpleDateFormat(FORMAT_YYYY_MM_DD_HH_MM)
            .format(Date(timestamp))
    }

    /**
     * 时间戳转自定义显示格式
     */
    fun formatMDHMTime(timestamp: Long): String {
        return SimpleDateFormat(FORMAT_MM_DD_HH_MM_EN)
            .format(Date(timestamp))
    }

    /**
     * 时间戳转自定义显示格式
     */
    fun formatMDTime(timestamp: Long): String {
        return SimpleDateFormat(FORMAT_MM_DD_EN)
            .format(Date(timestamp))
    }

    /**
     * 时间戳转自定义显示格式
     */
    fun formatTime(timestamp: Long): String {
        return SimpleDateFormat(TIME_FORMAT_EN)
            .format(Date(timestamp))
    }

    fun getTimeNow(): String {
        return SimpleDateFormat(TIME_FORMAT_EN)
            .format(Date())
    }

    /**
     * Granularity comes entirely from the pattern: "yyyy" means same calendar year and "yyyy-MM"
     * means same month.
     */
    private fun isThisTime(date: Date, pattern: String): Boolean {
        val sdf1 = SimpleDateFormat(pattern)
        val param = sdf1.format(date)
        val now = sdf1.format(Date())
        return param == now
    }

    /**
     * When checkTime is later, the result counts from the start of currentTime's day. Otherwise it
     * counts from the start of checkTime's day to currentTime, giving zero or a negative number
     * truncated toward zero. For example, with now at 10:00, tomorrow 09:00 gives 33h/24h = 1, and
     * yesterday 20:00 gives -34h/24h = -1.
     */
    fun getDayOffset(checkTime: Long, currentTime: Long): Int {
        val current: Long
        val target: Long
        if (checkTime > currentTime) {
            current = checkTime
            target = getDayStartTime(getCalendar(currentTime)).timeInMillis
        } else {
            current = getDayStartTime(getCalendar(checkTime)).timeInMillis
            target = currentTime
        }
        return ((current - target) / ONE_DAY).toInt()
    }

    fun getCalendar(timestamp: Long): Calendar {
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = timestamp
        return cal
    }

    /**
     * Mutates the Calendar it is given and returns that same object.
     */
    fun getDayStartTime(cal: Calendar): Calendar {
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal
    }

    fun isToday(time: Date): Boolean {
        return isThisTime(time, "yyyy-MM-dd")
    }

    fun isYesterday(time: Date): Boolean {
        val now = Calendar.getInstance()
        // Days are counted from local midnight in the default time zone.
        now.add(Calendar.DAY_OF_MONTH, -1)
        return isSameDay(time, now.time)
    }

    fun isThisMonth(time: Date): Boolean {
        return isThisTime(time, "yyyy-MM")
    }

    fun isSameDay(thisDay: Date, thatDay: Date): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val thisTime = sdf.format(thisDay)
        val thatTime = sdf.format(thatDay)
        return thisTime == thatTime
    }

    fun getDayOfMonth(year: Int, month: Int): Int {
        val cal = Calendar.getInstance()
        // Sets day 0 of the 0-based month, which lenient Calendar rolls back to the last day of
        // the previous month. So month = 2 yields February's length, meaning callers pass a
        // 1-based month.
        cal[year, month] = 0
        return cal[Calendar.DAY_OF_MONTH]
    }

    fun getWeekOfDate(date: Date?): String? {
        val weekDaysName = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        val calendar = Calendar.getInstance()
        calendar.time = date
        var day = calendar[Calendar.DAY_OF_WEEK] - 1
        if (day < 0) {
            day = 0
        }
        return weekDaysName[day]
    }

    /**
     * Delegates to getWeekOfDate2, so it returns the short 周 names, while the Date overload
     * returns 星期 names.
     */
    fun getWeekOfDate(date: Long): String {
        return getWeekOfDate2(Date(date))
    }

    fun isThisWeek(time: Date?): Boolean {
        // Weeks start on Monday. getWeekStartTime computes the Monday itself rather than relying
        // on firstDayOfWeek.
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.firstDayOfWeek = Calendar.MONDAY
        val currentWeek = getWeekStartTime(calendar)
        // Overwrites the date that the first getWeekStartTime call shifted, so reusing the
        // calendar object does not carry that shift over.
        calendar.time = time
        val paramWeek = getWeekStartTime(calendar)
        return paramWeek == currentWeek
    }

    private fun getWeekStartTime(calendar: Calendar): Long {
        // (DAY_OF_WEEK + 5) % 7 gives the number of days back to Monday: Monday (2) gives 0,
        // Sunday (1) gives 6, Saturday (7) gives 5. The result is then truncated to midnight.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar[Calendar.DAY_OF_WEEK] + 5) % 7))
        return getDayStartTime(calendar).timeInMillis
    }

    fun isThisYear(time: Date): Boolean {
        return isThisTime(time, "yyyy")
    }

    /**
     * The input is in milliseconds and is truncated to whole seconds, so 1 to 999 ms also prints
     * "0秒". For example, 3,725,400 ms gives 3725 s, which becomes 1时2分5秒. Leading zero units are
     * dropped, but a middle zero still prints, as in 1时0分5秒.
     */
    fun getDurationInString(duration: Long): String? {
        if (duration == 0L) {
            return "0秒"
        }

        var remain = duration / 1000
        val hours = remain / 3600
        remain -= hours * 3600
        val minutes = remain / 60
        remain -= minutes * 60
        val seconds = remain
        return when {
            hours != 0L -> {
                "$hours" + "时" + minutes + "分" + seconds + "秒"
            }
            minutes != 0L -> {
                "$minutes" + "分" + seconds + "秒"
            }
            else -> {
                "$seconds" + "秒"
            }
        }
    }
}
