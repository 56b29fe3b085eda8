/*
 * Declares the Room database that holds the single UpdateEntity table. getInstance builds it
 * lazily from the application context and hands out one shared instance, and callers reach
 * UpdateDao through that instance.
 */
package com.pelnetor.reward.base.db.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.pelnetor.reward.base.db.dao.UpdateDao
import com.pelnetor.reward.base.db.entity.UpdateEntity
import com.pelnetor.reward.framework.app.BaseApplication

@Database(entities = [UpdateEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun updateDao(): UpdateDao

    companion object {
        private var instance: AppDatabase? = null
        private const val DB_FILE = "db_file"

        /**
         * Synchronized so that concurrent first calls build only one database, and later calls
         * return the cached one. Main-thread queries are allowed. Changing the version drops and
         * recreates the tables, which discards the stored rows.
         */
        @Synchronized
        fun getInstance(): AppDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    BaseApplication.getContext(), AppDatabase::class.java, DB_FILE)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance!!
        }
    }
}
