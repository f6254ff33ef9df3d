/*
 * Opens the app's Room database lazily, once, on first use.
 */
package com.hc.manager.babyroad.db

import androidx.room.Room
import com.hc.manager.babyroad.App
import com.torsazo.wenet.db.AppDatabase

object DBManager {

    /**
     * allowMainThreadQueries lets DAO calls run on the UI thread.
     */
    val db: AppDatabase by lazy {
        Room.databaseBuilder(
            App.context,
            AppDatabase::class.java, "wawalu.db"
        ).allowMainThreadQueries().build()
    }

}
