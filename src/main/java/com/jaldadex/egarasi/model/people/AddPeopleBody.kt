package com.jaldadex.egarasi.model.people

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A person being added: one row of tableData (the local draft, keyed by nik, read and written by
 * DataDao_Impl) and the argument handed from step to step.
 */
@Parcelize
@Entity(tableName = "tableData")
data class AddPeopleBody(
    @field:PrimaryKey
    @field:ColumnInfo(name = "nik")
    var nik: String? = null,

    @field:ColumnInfo(name = "no_kk")
    var noKk: String? = null,

    @field:ColumnInfo(name = "nama")
    var nama: String? = null,

    @field:ColumnInfo(name = "nama_kepala")
    var namaKepala: String? = null,

    @field:ColumnInfo(name = "jenis_kelamin")
    var jenisKelamin: String? = null,

    @field:ColumnInfo(name = "tempat_lahir")
    var tempatLahir: String? = null,

    @field:ColumnInfo(name = "tanggal_lahir")
    var tanggalLahir: String? = null,

    @field:ColumnInfo(name = "agama")
    var agama: String? = null,

    @field:ColumnInfo(name = "suku")
    var suku: String? = null,

    @field:ColumnInfo(name = "kewarganegaraan")
    var kewarganegaraan: String? = null,

    @field:ColumnInfo(name = "alamat")
    var alamat: String? = null,

    @field:ColumnInfo(name = "kelurahan")
    var kelurahan: String? = null,

    @field:ColumnInfo(name = "kecamatan")
    var kecamatan: String? = null,

    @field:ColumnInfo(name = "kelurahan_id")
    var kelurahanId: String? = null,

    @field:ColumnInfo(name = "kecamatan_id")
    var kecamatanId: String? = null,

    @field:ColumnInfo(name = "rt")
    var rt: String? = null,

    @field:ColumnInfo(name = "rw")
    var rw: String? = null,

    @field:ColumnInfo(name = "nomor_akta_lahir")
    var nomorAktaLahir: String? = null,

    @field:ColumnInfo(name = "nik_ayah")
    var nikAyah: String? = null,

    @field:ColumnInfo(name = "nama_ayah")
    var namaAyah: String? = null,

    @field:ColumnInfo(name = "status_keluarga")
    var statusKeluarga: String? = null,

    @field:ColumnInfo(name = "nik_ibu")
    var nikIbu: String? = null,

    @field:ColumnInfo(name = "nama_ibu")
    var namaIbu: String? = null,

    @field:ColumnInfo(name = "tanggal_kawin")
    var tanggalKawin: String? = null,

    @field:ColumnInfo(name = "nomor_akta_nikah")
    var nomorAktaNikah: String? = null,

    @field:ColumnInfo(name = "tanggal_cerai")
    var tanggalCerai: String? = null,

    @field:ColumnInfo(name = "nomor_akta_cerai")
    var nomorAktaCerai: String? = null,

    @field:ColumnInfo(name = "status_perkawinan")
    var statusPerkawinan: String? = null,

    @field:ColumnInfo(name = "pekerjaan")
    var pekerjaan: String? = null,

    @field:ColumnInfo(name = "pendidikan_ditempuh")
    var pendidikanDitempuh: String? = null,

    @field:ColumnInfo(name = "pendidikan_terkahir")
    var pendidikanTerkahir: String? = null,

    @field:ColumnInfo(name = "pendidikan_ditempuh_name")
    var pendidikanDitempuhName: String? = null,

    @field:ColumnInfo(name = "pendidikan_terkahir_name")
    var pendidikanTerkahirName: String? = null,

    @field:ColumnInfo(name = "alasan")
    var alasan: String? = null,

    @field:ColumnInfo(name = "cacat")
    var cacat: String? = null,

    @field:ColumnInfo(name = "hamil")
    var hamil: Int? = null,

    @field:ColumnInfo(name = "golongan_darah")
    var golonganDarah: String? = null,

    @field:ColumnInfo(name = "bpjs_tk")
    var bpjsTk: Int? = null,

    @field:ColumnInfo(name = "bpjs_kes")
    var bpjsKes: Int? = null,

    @field:ColumnInfo(name = "bpjs_tk_name")
    var bpjsTkName: String? = null,

    @field:ColumnInfo(name = "bpjs_kes_name")
    var bpjsKesName: String? = null,

    @field:ColumnInfo(name = "no_passport")
    var noPassport: String? = null,

    @field:ColumnInfo(name = "tanggal_berakhir_passport")
    var tanggalBerakhirPassport: String? = null,

    @field:ColumnInfo(name = "ktp_e")
    var ktpE: Int? = null,

    @field:ColumnInfo(name = "status_rekam")
    var statusRekam: String? = null,

    @field:ColumnInfo(name = "foto_diri")
    var fotoDiri: String? = null,

    @field:ColumnInfo(name = "latitude")
    var lat: String? = null,

    // Not a column: the longitude only travels in the navigation argument.
    @field:Ignore
    var long: String? = null,

    @field:ColumnInfo(name = "foto1")
    var foto1: String? = null,

    @field:ColumnInfo(name = "foto2")
    var foto2: String? = null,

    @field:ColumnInfo(name = "foto3")
    var foto3: String? = null,

    @field:ColumnInfo(name = "foto4")
    var foto4: String? = null,

    @field:ColumnInfo(name = "foto5")
    var foto5: String? = null
) : Parcelable
