/*
 * Declares Room queries on the programmeInfo table; both LiveData reads re-emit whenever that
 * table changes.
 */
package com.hc.manager.babyroad.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.hc.manager.babyroad.bean.ProgrammeInfo

@Dao
interface ProgrammeInfoDao {

    @Query("SELECT * FROM programmeInfo where videoId=:name ORDER BY createTime ASC")
    fun getFileByName(name: String): LiveData<List<ProgrammeInfo>>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFile(fileBean: ProgrammeInfo)

    @Delete
    fun deleteFiles(list: List<ProgrammeInfo>): Int

    /**
     * Returns how many rows were removed, zero if none matched.
     */
    @Query("DELETE FROM programmeInfo WHERE practiseId=:practiseId")
    fun deleteFileById(practiseId: Int): Int

    /**
     * Only rows with isCheck=1, oldest first.
     */
    @Query("SELECT * FROM programmeInfo WHERE isCheck=1 ORDER BY createTime ASC")
    fun getAll(): LiveData<List<ProgrammeInfo>>

    @Update
    fun updateFile(bean: ProgrammeInfo)

    /**
     * Stores loadingProgress in the valid column of rows matched by practiseId.
     */
    @Query("UPDATE programmeInfo SET loading=:loading, valid=:loadingProgress WHERE practiseId =:id")
    fun updateFile(id: Int, loading: Int, loadingProgress: Int)

}
