/*
 * An Application subclass that publishes itself through a static handle, set in onCreate, and
 * wraps one Preferences DataStore file named "preferences" with suspend helpers for saving,
 * clearing and reading string and boolean values. Writes run on the IO dispatcher and return the
 * updated Preferences snapshot. Reads take only the first emitted snapshot, so they return the
 * current value once rather than observing later changes.
 */
package com.jaldadex.egarasi

import android.app.Application
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class MyApp : Application(){

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /**
     * The extension is a class member, so only this class can reach it, and every helper below
     * shares the same "preferences" file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "preferences")

    // FUNGSI DATASTORE
    suspend fun saveStringDataStore(context: Context, key : String, value: String): Preferences {
        return withContext(Dispatchers.IO) {
            context.dataStore.edit { preference ->
                preference[stringPreferencesKey(key)] = value
            }
        }
    }

    suspend fun saveBooleanDataStore(context: Context, key : String, value: Boolean): Preferences {
        return withContext(Dispatchers.IO) {
            context.dataStore.edit { preference ->
                preference[booleanPreferencesKey(key)] = value
            }
        }
    }

    /**
     * Removes every key, string and boolean alike, in one edit.
     */
    suspend fun clearDataStore(context: Context): Preferences {
        return withContext(Dispatchers.IO) {
            context.dataStore.edit { preference ->
                preference.clear()
            }
        }
    }

    suspend fun readStringDataStore(context: Context, key : String): String {
        // An absent key, or a read error replaced by empty preferences, yields "-".
        return context.dataStore.data
            .catch {
                // Any read failure falls back to empty preferences
                emit(emptyPreferences())
            }
            .map { preference ->
                preference[stringPreferencesKey(key)] ?: "-"
            }
            .flowOn(Dispatchers.IO)
            .first()
    }

    /**
     * An absent key, or a read error replaced by empty preferences, yields false.
     */
    suspend fun readBooleanDataStore(context: Context, key : String): Boolean {
        return context.dataStore.data
            .catch {
                // Any read failure falls back to empty preferences
                emit(emptyPreferences())
            }
            .map { preference ->
                preference[booleanPreferencesKey(key)] ?: false
            }
            .flowOn(Dispatchers.IO)
            .first()
    }
}
