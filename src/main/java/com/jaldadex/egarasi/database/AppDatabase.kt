/*
 * Defines the Room database over the single AddPeopleBody table and gives out one shared instance
 * for the whole process. The instance is built on the first call to getInstance, using a volatile
 * field with a check repeated inside a lock. Every caller then reaches the queries through dataDao
 * on that same instance.
 */
package com.jaldadex.egarasi.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

import com.jaldadex.egarasi.model.people.AddPeopleBody

@androidx.room.Database(
    entities = [AddPeopleBody::class],
    version = 1
)
abstract class AppDatabase : RoomDatabase(){
    abstract fun dataDao() : DataDao
    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context) : AppDatabase {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class){
                    // Checked again inside the lock, so two first callers build one database.
                    if (INSTANCE == null) {
                        // The builder takes the application context, so the cached database keeps
                        // no Activity alive. A version change with no migration drops and
                        // recreates the tables, losing their rows. Queries are allowed on the main
                        // thread.
                        INSTANCE = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "e_garasi.db")
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return INSTANCE as AppDatabase
        }
    }
}
