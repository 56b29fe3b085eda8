/*
 * Five log severities, verbose through error, chosen by the LogExt extensions.
 */
package com.pelnetor.reward.framework.utils

enum class LEVEL {// 日志等级
    V,
    D,
    I,
    W,
    E
}
