package com.pelnetor.reward.base.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.pelnetor.reward.base.db.database.RoomTables

/**
 * 保存数据
 */
@Entity(tableName = RoomTables.UPDATE)
class UpdateEntity {

    /**
     * 升级描述
     */
    @ColumnInfo(name = "upgrade_des")
    var upgradeDes: String? = null

    /**
     * 升级类型
     */
    @ColumnInfo(name = "upgrade_type")
    var upgradeType: String? = null

    /**
     * app下载地址
     */
    @ColumnInfo(name = "download_url")
    var downloadUrl: String? = null

    /**
     * 版本号
     */
    @PrimaryKey
    var version = ""
}
