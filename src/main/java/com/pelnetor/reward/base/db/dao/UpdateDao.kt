/*
 * Room data-access interface that reads, upserts and deletes UpdateEntity rows in tb_update.
 * Insert replaces any row that has the same version key.
 */
package com.pelnetor.reward.base.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.pelnetor.reward.base.db.entity.UpdateEntity

/**
 * 保存数据
 */
@Dao
interface UpdateDao {
    /**
     * Returns every stored row, or an empty list when the table has none.
     */
    @Query("select * from tb_update")
    fun findAll(): List<UpdateEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(updateEntity: UpdateEntity)

    /**
     * Room finds the row to delete by its primary key, version, so the other fields need not
     * match.
     */
    @Delete
    fun delete(uploadEntity: UpdateEntity)
}
