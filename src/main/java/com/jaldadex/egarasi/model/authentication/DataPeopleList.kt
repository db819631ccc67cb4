package com.jaldadex.egarasi.model.authentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One person as the server returns it (list rows, detail). Parcelable, because it is handed to
 * the add/edit steps as a navigation argument.
 */
@Parcelize
data class DataPeopleList(
    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("penduduk_id")
    var pendudukId: Int? = null,

    @field:SerializedName("nik")
    var nik: String? = null,

    @field:SerializedName("no_kk")
    var noKk: String? = null,

    @field:SerializedName("nama")
    var nama: String? = null,

    @field:SerializedName("nama_kepala")
    var namaKepala: String? = null,

    @field:SerializedName("jenis_kelamin")
    var jenisKelamin: String? = null,

    @field:SerializedName("tempat_lahir")
    var tempatLahir: String? = null,

    @field:SerializedName("tanggal_lahir")
    var tanggalLahir: String? = null,

    @field:SerializedName("agama")
    var agama: String? = null,

    @field:SerializedName("suku")
    var suku: String? = null,

    @field:SerializedName("kewarganegaraan")
    var kewarganegaraan: String? = null,

    @field:SerializedName("alamat")
    var alamat: String? = null,

    @field:SerializedName("kelurahan")
    var kelurahan: String? = null,

    @field:SerializedName("rt")
    var rt: String? = null,

    @field:SerializedName("rw")
    var rw: String? = null,

    @field:SerializedName("no_akta_lahir")
    var noAktaLahir: String? = null,

    @field:SerializedName("status_keluarga")
    var statusKeluarga: String? = null,

    @field:SerializedName("nik_ayah")
    var nikAyah: String? = null,

    @field:SerializedName("nama_ayah")
    var namaAyah: String? = null,

    @field:SerializedName("nik_ibu")
    var nikIbu: String? = null,

    @field:SerializedName("nama_ibu")
    var namaIbu: String? = null,

    @field:SerializedName("status")
    var status: String? = null,

    @field:SerializedName("tgl_nikah")
    var tglNikah: String? = null,

    @field:SerializedName("tgl_cerai")
    var tglCerai: String? = null,

    @field:SerializedName("no_akta_nikah")
    var noAktaNikah: String? = null,

    @field:SerializedName("no_akta_cerai")
    var noAktaCerai: String? = null,

    @field:SerializedName("pekerjaan")
    var pekerjaan: String? = null,

    @field:SerializedName("pendidikan_ditempuh")
    var pendidikanDitempuh: String? = null,

    @field:SerializedName("pendidikan_terakhir")
    var pendidikanTerakhir: String? = null,

    @field:SerializedName("jenjang_ditempuh")
    var jenjangDitempuh: String? = null,

    @field:SerializedName("jenjang_terkahir")
    var jenjangTerkahir: String? = null,

    @field:SerializedName("alasan")
    var alasan: String? = null,

    @field:SerializedName("cacat")
    var cacat: String? = null,

    @field:SerializedName("hamil")
    var hamil: String? = null,

    @field:SerializedName("kehamilan")
    var kehamilan: String? = null,

    @field:SerializedName("golongan_darah")
    var golonganDarah: String? = null,

    @field:SerializedName("bpjs_tk")
    var bpjsTk: Int? = null,

    @field:SerializedName("bpjs_kes")
    var bpjsKes: Int? = null,

    @field:SerializedName("bpjs_tenaga")
    var bpjsTenaga: String? = null,

    @field:SerializedName("bpjs_kesehatan")
    var bpjsKesehatan: String? = null,

    @field:SerializedName("no_passport")
    var noPassport: String? = null,

    @field:SerializedName("tanggal_berakhir_passport")
    var tanggalBerakhirPassport: String? = null,

    @field:SerializedName("ktp")
    var ktp: String? = null,

    @field:SerializedName("status_rekam")
    var statusRekam: String? = null,

    @field:SerializedName("lat")
    var lat: String? = null,

    @field:SerializedName("long")
    var long: String? = null,

    @field:SerializedName("foto_diri")
    var fotoDiri: String? = null,

    @field:SerializedName("foto1")
    var foto1: String? = null,

    @field:SerializedName("foto2")
    var foto2: String? = null,

    @field:SerializedName("foto3")
    var foto3: String? = null,

    @field:SerializedName("foto4")
    var foto4: String? = null,

    @field:SerializedName("foto5")
    var foto5: String? = null,

    @field:SerializedName("status_pengajuan")
    var statusPengajuan: String? = null
) : Parcelable
