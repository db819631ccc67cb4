/*
 * Wraps DataDao in a repository shared across the process. Each method forwards to the matching
 * query, and getListData wraps the paged query in LiveData. The instance is built once from the
 * context's AppDatabase and then reused. DAO writes run on the caller's thread, so callers of the
 * insert, update and delete methods block until SQLite finishes.
 */
package com.jaldadex.egarasi.database

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.jaldadex.egarasi.model.people.AddPeopleBody

class DatabaseRepository(private val dataDao: DataDao) {

    /**
     * Loads pages of PAGE_SIZE rows with placeholders on, so the list reports the full row count
     * at once and holds null at positions not loaded yet; adapters must handle null items.
     * Example: a 70-row table loads 30 rows first, and the other positions fill in as the list
     * scrolls near them.
     */
    fun getListData(): LiveData<PagedList<AddPeopleBody>> {
        val dataSourceFactory = dataDao.getAllData()

        return dataSourceFactory.toLiveData(
            PagedList.Config.Builder()
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setPageSize(PAGE_SIZE)
                .setEnablePlaceholders(PLACEHOLDERS)
                .build()
        )
    }

    /**
     * Returns the row id from the insert. The DAO's abort strategy means a conflicting row throws
     * here instead.
     */
    fun insertData(data: AddPeopleBody): Long{
        return dataDao.insertData(data)
    }

    /**
     * After this call the row's key is nik, so every later step or photo update must use nik
     * instead of nomorNik.
     */
    fun updateDataStep1(nomorNik: String,
                        nama:String?,
                        noKk:String?,
                        namaKepala:String?,
                        jenisKelamin:String?,
                        tempatLahir:String?,
                        tanggalLahir:String?,
                        agama:String?,
                        suku:String?,
                        kewarganegaraan:String?,
                        nik: String){
        dataDao.updateDataStep1(nomorNik, nama, noKk, namaKepala, jenisKelamin, tempatLahir, tanggalLahir, agama, suku, kewarganegaraan, nik)
    }

    fun updateDataStep2(nomorNik: String,
                        alamat:String?,
                        kelurahan:String?,
                        kecamatan:String?,
                        kelurahanId:String?,
                        kecamatanId:String?,
                        rt:String?,
                        rw:String?){
        dataDao.updateDataStep2(nomorNik, alamat, kelurahan, kecamatan, kelurahanId, kecamatanId, rt, rw)
    }

    fun updateDataStep3(nomorNik: String,
                        nomorAktaLahir:String?,
                        nikAyah:String?,
                        namaAyah:String?,
                        statusKeluarga:String?,
                        nikIbu:String?,
                        namaIbu:String?){
        dataDao.updateDataStep3(nomorNik, nomorAktaLahir, nikAyah, namaAyah, statusKeluarga, nikIbu, namaIbu)
    }

    fun updateDataStep4(nomorNik: String,
                        tanggalKawin:String?,
                        nomorAktaNikah:String?,
                        tanggalCerai:String?,
                        nomorAktaCerai:String?,
                        statusPerkawinan:String?){
        dataDao.updateDataStep4(nomorNik, tanggalKawin, nomorAktaNikah, tanggalCerai, nomorAktaCerai, statusPerkawinan)
    }

    fun updateDataStep5(nomorNik: String,
                        pekerjaan:String?,
                        pendidikanDitempuh:String?,
                        pendidikanDitempuhId:String?,
                        pendidikanTerkahir:String?,
                        pendidikanTerkahirId:String?,
                        alasan:String?){
        dataDao.updateDataStep5(nomorNik, pekerjaan, pendidikanDitempuh, pendidikanDitempuhId, pendidikanTerkahir, pendidikanTerkahirId, alasan)
    }

    fun updateDataStep6(nomorNik: String,
                        cacat:String?,
                        hamil:Int?,
                        golonganDarah:String?,
                        bpjsTk:Int?,
                        bpjsTkName:String?,
                        bpjsKes:Int?,
                        bpjsKesName:String?){
        dataDao.updateDataStep6(nomorNik, cacat, hamil, golonganDarah, bpjsTk, bpjsTkName, bpjsKes, bpjsKesName)
    }

    fun updateDataStep7(nomorNik: String,
                        noPassport:String?,
                        tanggalBerakhirPassport:String?,
                        ktpE:Int?,
                        statusRekam:String?){
        dataDao.updateDataStep7(nomorNik, noPassport, tanggalBerakhirPassport, ktpE, statusRekam)
    }

    /**
     * Each photo method below forwards one value to its own column. A NIK that matches no row
     * changes nothing and raises no error.
     */
    fun updateFotoDiri(nomorNik: String,fotoDiri: String){
        dataDao.updateFotoDiri(nomorNik, fotoDiri)
    }
    fun updateFotoDepanRumah(nomorNik: String, foto1:String){
        dataDao.updateFotoDepanRumah(nomorNik, foto1)
    }
    fun updateFotoTengahRumah(nomorNik: String, foto2:String){
        dataDao.updateFotoTengahRumah(nomorNik, foto2)
    }
    fun updateFotoWc(nomorNik: String, foto3:String){
        dataDao.updateFotoWc(nomorNik, foto3)
    }
    fun updateFotoDapur(nomorNik: String, foto4:String){
        dataDao.updateFotoDapur(nomorNik, foto4)
    }
    fun updateFotoKamar(nomorNik: String, foto5:String){
        dataDao.updateFotoKamar(nomorNik, foto5)
    }

    /**
     * Room keeps the query live, so observers see null first if no row has this NIK, and a new
     * value after each write to the table.
     */
    fun getDataByNik(nomorNik: String): LiveData<AddPeopleBody?>{
        return dataDao.getDataByNik(nomorNik)
    }

    /**
     * Deletes all rows with this NIK; the LiveData from getDataByNik then emits null for it.
     */
    fun deleteDataByNik(nomorNik: String){
        dataDao.deleteData(nomorNik)
    }

    fun deleteAllData(){
        dataDao.deleteAllData()
    }

    /**
     * PAGE_SIZE serves as both the page size and the initial load hint in getListData;
     * PLACEHOLDERS turns on null placeholders there.
     */
    companion object {
        const val PAGE_SIZE = 30
        const val PLACEHOLDERS = true
        @Volatile
        private var instance: DatabaseRepository? = null

        /**
         * The fast path reads the volatile field without locking, and the check is repeated inside
         * the lock. Once the instance is built, the context is ignored, even when it is null. If
         * the context is null before any instance exists, nothing is built and the cast throws.
         */
        fun getInstance(context: Context?): DatabaseRepository = instance ?: synchronized(this) {
            if (instance == null) {
                // Builds or reuses the AppDatabase singleton, takes its DAO, and wraps it. The
                // repository and database therefore share one connection pool.
                instance = context?.let { AppDatabase.getInstance(it) }?.dataDao()?.let { DatabaseRepository(it) }
            }
            instance as DatabaseRepository
        }
    }

}
