/*
 * Holds table-name constants that entity annotations and query strings share.
 */
package com.pelnetor.reward.base.db.database

/**
 * 数据库表
 */
object RoomTables {
    const val UPDATE = "tb_update"
}
