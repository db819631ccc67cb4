/*
 * Declares Room queries over order_table: a paged read of all rows, a live lookup by NIK, an
 * insert, deletes, and updates that each fill one step's columns or one photo column. A row is
 * created by insertData and then filled by the step and photo updates, which all match it on
 * nomor_nik. Step 1 can change that key, so every later call must pass the NIK that step 1 set, or
 * it matches no row. Reads return a DataSource.Factory or LiveData that Room refreshes when the
 * table changes. Writes run synchronously on the calling thread.
 */
package com.jaldadex.egarasi.database

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.jaldadex.egarasi.model.people.AddPeopleBody

@Dao
interface DataDao {
    /**
     * Returns a factory rather than a list, so the repository can page through it and Room can
     * start a new source after each table change.
     */
    @Query("SELECT * FROM order_table")
    fun getAllData() : DataSource.Factory<Int, AddPeopleBody>

    /**
     * Returns the SQLite row id of the new row. Under Room's default abort strategy, any
     * constraint conflict throws instead of returning.
     */
    @Insert
    fun insertData(data: AddPeopleBody) : Long

    /**
     * The LiveData emits null while no row has this NIK and emits again after each write to
     * order_table.
     */
    @Query("SELECT * FROM order_table WHERE nomor_nik= :nomorNik")
    fun getDataByNik(nomorNik: String) : LiveData<AddPeopleBody?>

    /**
     * Removes every row with this NIK. If none match, it does nothing.
     */
    @Query("DELETE FROM order_table WHERE nomor_nik= :nomorNik")
    fun deleteData(nomorNik: String)

    /**
     * Empties the table; the table itself stays in place.
     */
    @Query("DELETE FROM order_table")
    fun deleteAllData()

    /**
     * Each step writes only its own columns, so steps can be saved in any order without touching
     * other steps' data. A null argument stores NULL in that column. If no row has the NIK,
     * nothing changes and no error is raised. Step 1 also moves the row to the NIK in :nik,
     * replacing any other row stored under it.
     */
    @Query("UPDATE OR REPLACE order_table SET nama= :nama, no_kk= :noKk, nama_kepala= :namaKepala, " +
            "jenis_kelamin= :jenisKelamin, tempat_lahir= :tempatLahir, tanggal_lahir= :tanggalLahir, " +
            "agama= :agama, suku= :suku, kewarganegaraan= :kewarganegaraan, nomor_nik= :nik " +
            "WHERE nomor_nik= :nomorNik")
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
                        nik: String)

    /**
     * Step 2 keeps nomor_nik unchanged, so a plain UPDATE is enough. If the NIK passed here is the
     * one from before a step-1 change, it matches zero rows and the address is silently lost.
     */
    @Query("UPDATE order_table SET alamat= :alamat, kelurahan= :kelurahan, kecamatan= :kecamatan, " +
            "id_kelurahan= :kelurahanId, id_kecamatan= :kecamatanId, rt= :rt, rw= :rw " +
            "WHERE nomor_nik= :nomorNik")
    fun updateDataStep2(nomorNik: String,
                        alamat:String?,
                        kelurahan:String?,
                        kecamatan:String?,
                        kelurahanId:String?,
                        kecamatanId:String?,
                        rt:String?,
                        rw:String?)

    @Query("UPDATE order_table SET nomor_akta_lahir= :nomorAktaLahir, nik_ayah= :nikAyah, " +
            "nama_ayah= :namaAyah, status_keluarga= :statusKeluarga, nik_ibu= :nikIbu, " +
            "nama_ibu= :namaIbu " +
            "WHERE nomor_nik= :nomorNik")
    /**
     * Writes only the parent and birth-certificate columns of the row matched on nomor_nik; a null
     * argument clears that column.
     */
    fun updateDataStep3(nomorNik: String,
                        nomorAktaLahir:String?,
                        nikAyah:String?,
                        namaAyah:String?,
                        statusKeluarga:String?,
                        nikIbu:String?,
                        namaIbu:String?)

    @Query("UPDATE order_table SET tanggal_kawin= :tanggalKawin, nomor_akta_nikah= :nomorAktaNikah, " +
            "tanggal_cerai= :tanggalCerai, nomor_akta_cerai= :nomorAktaCerai, " +
            "status_perkawinan= :statusPerkawinan " +
            "WHERE nomor_nik= :nomorNik")
    /**
     * Marriage and divorce fields are saved together, so saving with null divorce values clears
     * any stored earlier.
     */
    fun updateDataStep4(nomorNik: String,
                        tanggalKawin:String?,
                        nomorAktaNikah:String?,
                        tanggalCerai:String?,
                        nomorAktaCerai:String?,
                        statusPerkawinan:String?)

    @Query("UPDATE order_table SET pekerjaan= :pekerjaan, pendidikan_ditempuh= :pendidikanDitempuh, " +
            "id_pendidikan_ditempuh= :pendidikanDitempuhId, " +
            "pendidikan_terakhir= :pendidikanTerkahir, id_pendidikan_terakhir= :pendidikanTerkahirId," +
            " alasan= :alasan " +
            "WHERE nomor_nik= :nomorNik")
    /**
     * Saves work, the two education names with their ids, and the reason in one statement. Each
     * name and its id are passed separately, so the caller must keep them in step.
     */
    fun updateDataStep5(nomorNik: String,
                        pekerjaan:String?,
                        pendidikanDitempuh:String?,
                        pendidikanDitempuhId:String?,
                        pendidikanTerkahir:String?,
                        pendidikanTerkahirId:String?,
                        alasan:String?)

    @Query("UPDATE order_table SET cacat= :cacat, hamil= :hamil, " +
            "golongan_darah= :golonganDarah, no_peserta_bpjstk= :bpjsTk, " +
            "nama_bpjstk= :bpjsTkName, no_peserta_bpjskes= :bpjsKes, " +
            "nama_bpjskes= :bpjsKesName " +
            "WHERE nomor_nik= :nomorNik")
    /**
     * hamil, bpjsTk and bpjsKes are bound as integers, unlike the other step values; null still
     * stores NULL.
     */
    fun updateDataStep6(nomorNik: String,
                        cacat:String?,
                        hamil:Int?,
                        golonganDarah:String?,
                        bpjsTk:Int?,
                        bpjsTkName:String?,
                        bpjsKes:Int?,
                        bpjsKesName:String?)

    @Query("UPDATE order_table SET no_passport= :noPassport, " +
            "tanggal_berakhir_paspor= :tanggalBerakhirPassport, ktp_e= :ktpE, status_ktp_el= :statusRekam " +
            "WHERE nomor_nik= :nomorNik")
    /**
     * ktpE is bound as an integer and statusRekam as text; each value replaces what was stored,
     * even when it is null.
     */
    fun updateDataStep7(nomorNik: String,
                        noPassport:String?,
                        tanggalBerakhirPassport:String?,
                        ktpE:Int?,
                        statusRekam:String?)

    /**
     * This and the four photo updates below each set a single column. They take non-null strings,
     * so they can replace a photo value but cannot set the column to NULL.
     */
    @Query("UPDATE order_table SET foto_diri= :fotoDiri WHERE nomor_nik= :nomorNik")
    fun updateFotoDiri(nomorNik: String,fotoDiri: String)

    @Query("UPDATE order_table SET foto1= :foto1 WHERE nomor_nik= :nomorNik")
    fun updateFotoDepanRumah(nomorNik: String, foto1:String)

    @Query("UPDATE order_table SET foto2= :foto2 WHERE nomor_nik= :nomorNik")
    fun updateFotoTengahRumah(nomorNik: String, foto2:String)

    @Query("UPDATE order_table SET foto3= :foto3 WHERE nomor_nik= :nomorNik")
    fun updateFotoWc(nomorNik: String, foto3:String)

    @Query("UPDATE order_table SET foto4= :foto4 WHERE nomor_nik= :nomorNik")
    fun updateFotoDapur(nomorNik: String, foto4:String)

    @Query("UPDATE order_table SET foto5= :foto5 WHERE nomor_nik= :nomorNik")
    fun updateFotoKamar(nomorNik: String, foto5:String)

}
