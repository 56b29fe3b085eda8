package com.pelnetor.reward.framework.base.event

/**
 * 数据大变更事件
 */
class RefreshDataEvent()
