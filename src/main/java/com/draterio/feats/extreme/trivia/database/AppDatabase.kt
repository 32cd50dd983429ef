/*
 * Declares a Room database that exposes question, level and chapter DAOs and builds one shared
 * instance on first request; getInstance only reads that instance.
 */
package com.draterio.feats.extreme.trivia.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.ChapterDao
import app.database.LevelDao
import app.database.QuestionDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getQuestionDao(): QuestionDao
    abstract fun getLevelDao(): LevelDao
    abstract fun getChapterDao(): ChapterDao
    
    companion object {
        /**
         * Volatile lets threads that read INSTANCE without the lock see the value the building
         * thread wrote.
         */
        @Volatile
        var INSTANCE: AppDatabase? = null

        /**
         * The instance that getDatabase built, or null before its first call.
         */
        fun getInstance(): AppDatabase? = INSTANCE
        
        fun getDatabase(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    // The second check stops a thread that waited on the lock from building
                    // another instance.
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            "app_database"
                        )
                        .build()
                    }
                }
            }
            return INSTANCE
        }
    }
}
