/*
 * Gives the UI the locally stored people records as a paged live list, plus lookup and delete by
 * NIK, each passed straight to the repository.
 */
package com.jaldadex.egarasi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.jaldadex.egarasi.database.DatabaseRepository
import com.jaldadex.egarasi.model.people.AddPeopleBody

class DatabaseViewModel(private val repository: DatabaseRepository) : ViewModel() {

    val allData: LiveData<PagedList<AddPeopleBody>> = repository.getListData()

    fun getDataByNik(nomorNik: String?): LiveData<AddPeopleBody?> {
        // A null NIK becomes the text "null" through toString.
        return repository.getDataByNik(nomorNik.toString())
    }

    fun deleteDataByNik(nomorNik: String) {
        return repository.deleteDataByNik(nomorNik)
    }

    fun deleteAllData() {
        return repository.deleteAllData()
    }
}
