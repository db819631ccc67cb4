/*
 * Supplies view models backed by one shared DatabaseRepository, and getInstance builds the factory
 * once, so later calls reuse it and ignore the activity passed in. create returns a
 * DatabaseViewModel when asked for that class or a supertype, and throws for anything else.
 */
package com.jaldadex.egarasi.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldadex.egarasi.database.DatabaseRepository

class DataViewModelFactory private constructor(private val repository: DatabaseRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            modelClass.isAssignableFrom(DatabaseViewModel::class.java) -> {
                return DatabaseViewModel(repository) as T
            }
            else -> throw Throwable("Unknown ViewModel class: " + modelClass.name)
        }
    }
    companion object {
        @Volatile
        private var instance: DataViewModelFactory? = null
        fun getInstance(context: FragmentActivity): DataViewModelFactory =
            instance ?: synchronized(this) {
                // Checked again inside the lock so two threads that both saw null still build only
                // one factory.
                instance ?: DataViewModelFactory(DatabaseRepository.getInstance(context))
                    .also { instance = it }
            }
    }
}
