/*
 * Defines a Room database with one table, ProgrammeInfo, reached through its DAO.
 */
package com.torsazo.wenet.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.hc.manager.babyroad.bean.ProgrammeInfo
import com.hc.manager.babyroad.db.ProgrammeInfoDao

/**
 * Changing ProgrammeInfo's columns requires raising version and supplying a migration.
 */
@Database(entities = [ProgrammeInfo::class],version = 1,exportSchema = false)
abstract class AppDatabase:RoomDatabase() {
    abstract fun programmeInfoDao():ProgrammeInfoDao
}
