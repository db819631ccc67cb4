/*
 * Backend replacement (a stand-in, not part of the app): a small working server in place of the
 * e-Garasi backend that network/BaseApiService.kt talks to. It implements every route of
 * BaseApiService (list: ../shared/api.md) on okhttp's MockWebServer with a Dispatcher, listens
 * on 127.0.0.1 only, keeps its state in memory (users, tokens, one-time codes, people, schools,
 * photos) and computes every reply from the request and that state. The photos it stores are
 * served at http://127.0.0.1:PORT/storage/<name>. JSON names are the ones the app's model classes
 * declare with @SerializedName. Seed data: stubs/backend/seed.json beside this file (path
 * overridable by the system property egarasi.backend.seed). Tests use BackendServer().start();
 * main() runs it on its own.
 */
package com.jaldadex.egarasi.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Locale
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class BackendServer(seedFile: File = defaultSeedFile()) {

    private class User(
        val id: Int, var nik: String, var nama: String?, val email: String, var password: String,
        var rt: String?, var rw: String?, var kecamatanId: Int?, var kelurahanId: Int?
    )

    /** A resident: the text parts of create/update-penduduk as sent, and stored photo names by part name. */
    private class Person(val id: Int, val fields: MutableMap<String, String>) {
        val photos = HashMap<String, String>()
        var review = "Menunggu"
        operator fun get(key: String): String? = fields[key]
    }

    private class School(val id: Int) {
        var jenjangId = 0
        var kecamatanId: Int? = null
        var kelurahanId: Int? = null
        var nama: String? = null
        var rt: String? = null
        var rw: String? = null
        var lat: String? = null
        var long: String? = null
        val photos = mutableListOf<String>()
    }

    private class Seed(
        val kecamatan: List<Place>,
        val kelurahan: List<Place>,
        val jenjang: List<Level>,
        val banner: List<Banner>,
        @SerializedName("status_bpjs") val statusBpjs: List<String>,
        @SerializedName("status_ktp") val statusKtp: List<String>
    )

    private class Place(val id: Int, val nama: String, @SerializedName("kecamatan_id") val kecamatanId: Int)
    private class Level(val id: Int, val nama: String, val fasilitas: Boolean)
    private class Banner(val id: Int, val nama: String, val warna: String, val status: Int)

    private class Form(val fields: Map<String, String>, val files: Map<String, ByteArray>)

    private class ApiError(val code: Int, override val message: String) : Exception(message)

    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private val seed: Seed = gson.fromJson(seedFile.readText(), Seed::class.java)
    private val server = MockWebServer()
    private val random = SecureRandom()

    private val users = mutableListOf<User>()
    private val tokens = HashMap<String, User>()
    private val codes = HashMap<String, User>()        // one-time code -> user
    private val lastCodes = HashMap<String, String>()  // e-mail (lower case) -> last code sent
    private val people = mutableListOf<Person>()       // oldest first
    private val schools = mutableListOf<School>()
    private val files = HashMap<String, ByteArray>()   // served at /storage/<name>
    private var userSeq = 0
    private var personSeq = 0
    private var schoolSeq = 0
    private var fileSeq = 0

    init {
        seed.banner.forEach { files["banner-${it.id}.png"] = solidPng(64, 24, it.warna.removePrefix("#").toInt(16)) }
    }

    fun start(port: Int = 0): BackendServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    /** http://127.0.0.1:PORT/api/ */
    val apiUrl: String get() = "http://127.0.0.1:${server.port}/api/"

    private val storageUrl: String get() = "http://127.0.0.1:${server.port}/storage/"

    /** The last one-time code "mailed" by send-email to this address, or null. */
    @Synchronized
    fun lastOtp(email: String): String? = lastCodes[email.lowercase()]

    fun shutdown() = server.shutdown()

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse = try {
        route(request)
    } catch (e: ApiError) {
        reply(e.code, mapOf("status" to false, "message" to e.message))
    } catch (e: Exception) {
        reply(500, mapOf("status" to false, "message" to e.toString()))
    }

    private fun route(r: RecordedRequest): MockResponse {
        val path = r.requestUrl?.encodedPath ?: "/"
        if (r.method == "GET" && path.startsWith("/storage/")) return storedFile(path.removePrefix("/storage/"))
        val route = path.removePrefix("/api/")
        return when ("${r.method} $route") {
            "POST login" -> login(json(r))
            "POST register" -> register(json(r))
            "POST logout" -> { user(r); tokens.remove(token(r)); done("Logout berhasil") }
            "POST send-email" -> sendCode(form(r)["email"].orEmpty())
            "POST change-password" -> resetPassword(form(r))
            "GET profile" -> reply(200, mapOf("status" to true, "data" to userJson(user(r))))
            "PUT profile/update" -> updateProfile(user(r), json(r))
            "PUT profile/change-password" -> changePassword(user(r), json(r))
            "POST get-kecamatan" -> places(seed.kecamatan)
            "POST get-kelurahan" -> form(r)["kecamatan_id"]?.toIntOrNull()
                .let { id -> places(seed.kelurahan.filter { it.kecamatanId == id }) }
            "GET get-banner" -> { user(r); banners() }
            "POST create-penduduk" -> { user(r); createPerson(multipart(r)) }
            "GET get-all-penduduk" -> { user(r); peoplePage(r.requestUrl?.queryParameter("page")?.toIntOrNull() ?: 1) }
            "GET get-new-penduduk" -> { user(r); peopleList(newestFirst().take(NEW_PEOPLE)) }
            "POST search-penduduk" -> { user(r); searchPeople(form(r)["search"].orEmpty()) }
            "POST search-kk" -> { user(r); familyCard(form(r)["no_kk"].orEmpty().trim()) }
            "GET get-jenjang" -> { user(r); levels(seed.jenjang) }
            "GET get-jenjang-fasilitas" -> { user(r); levels(seed.jenjang.filter { it.fasilitas }) }
            "GET grapik-data-pendidikan-penduduk" -> { user(r); educationShares() }
            "GET jenjang-pendidikan-list" -> schoolCounts(user(r))
            "POST fasilitas-pendidikan/create" -> { user(r); saveSchool(null, multipart(r)) }
            else -> routeWithId(r, route)
        }
    }

    private fun routeWithId(r: RecordedRequest, route: String): MockResponse {
        val id = route.substringAfterLast('/').toIntOrNull()
        return when ("${r.method} ${route.substringBeforeLast('/', "")}") {
            "GET detail-penduduk" -> { user(r); reply(200, mapOf("status" to true, "data" to personJson(person(id)))) }
            "POST update-penduduk" -> { user(r); updatePerson(person(id), multipart(r)) }
            "POST penduduk/delete" -> { user(r); deletePerson(person(id)) }
            "GET fasilitas-pendidikan" -> schoolList(user(r), id)
            "GET fasilitas-pendidikan/detail" -> { user(r); schoolDetail(school(id)) }
            "POST fasilitas-pendidikan/update" -> { user(r); saveSchool(school(id), multipart(r)) }
            "POST fasilitas-pendidikan/delete" -> { user(r); deleteSchool(school(id)) }
            else -> throw ApiError(404, "Route not found: ${r.method} /api/$route")
        }
    }

    // ---- users, tokens, one-time codes ----

    private fun token(r: RecordedRequest) = r.getHeader("Authorization").orEmpty().removePrefix("Bearer ").trim()

    private fun user(r: RecordedRequest): User = tokens[token(r)] ?: throw ApiError(401, "Unauthenticated.")

    private fun newToken(user: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user }

    private fun userJson(u: User) = mapOf(
        "id" to u.id, "nik" to u.nik, "nama" to u.nama, "email" to u.email, "rt" to u.rt, "rw" to u.rw,
        "kecamatan" to seed.kecamatan.find { it.id == u.kecamatanId }?.nama, "kelurahan" to kelurahan(u.kelurahanId)?.nama,
        "kecamatan_id" to u.kecamatanId, "kelurahan_id" to u.kelurahanId
    )

    private fun signedIn(user: User, message: String) = reply(
        200, mapOf("status" to true, "message" to message, "access_token" to newToken(user), "data" to userJson(user))
    )

    private fun login(body: Map<String, String?>): MockResponse {
        val user = users.find { it.nik == body["nik"] && it.password == body["password"] }
            ?: throw ApiError(422, "NIK atau password salah")
        return signedIn(user, "Login berhasil")
    }

    private fun register(body: Map<String, String?>): MockResponse {
        val nik = required(body["nik"], "NIK")
        val email = required(body["email"], "Email")
        val password = password(body["password"])
        if (users.any { it.nik == nik }) throw ApiError(422, "NIK sudah terdaftar")
        if (users.any { it.email.equals(email, ignoreCase = true) }) throw ApiError(422, "Email sudah terdaftar")
        val user = User(
            ++userSeq, nik, body["name"], email, password, body["rt"], body["rw"],
            body["kecamatan_id"]?.toIntOrNull(), body["kelurahan_id"]?.toIntOrNull()
        )
        users += user
        return signedIn(user, "Registrasi berhasil")
    }

    private fun sendCode(email: String): MockResponse {
        val user = users.find { it.email.equals(email.trim(), ignoreCase = true) }
            ?: throw ApiError(404, "Email tidak terdaftar")
        codes.values.removeAll { it === user }
        var code: String
        do {
            code = "%06d".format(random.nextInt(1_000_000))
        } while (code in codes)
        codes[code] = user
        lastCodes[user.email.lowercase()] = code
        println("[egarasi-backend] one-time code for ${user.email}: $code")
        return done("Kode OTP telah dikirim ke email anda")
    }

    private fun resetPassword(form: Map<String, String>): MockResponse {
        val code = form["otp"].orEmpty().trim()
        val user = codes[code] ?: throw ApiError(422, "Kode OTP tidak valid")
        user.password = newPassword(form["password"], form["password_confirmation"])
        codes.remove(code)
        return done("Password berhasil diubah")
    }

    private fun updateProfile(user: User, body: Map<String, String?>): MockResponse {
        body["nik"]?.let { nik ->
            if (users.any { it !== user && it.nik == nik }) throw ApiError(422, "NIK sudah terdaftar")
            user.nik = nik
        }
        body["nama"]?.let { user.nama = it }
        body["rt"]?.let { user.rt = it }
        body["rw"]?.let { user.rw = it }
        body["kecamatan_id"]?.let { user.kecamatanId = it.toIntOrNull() }
        body["kelurahan_id"]?.let { user.kelurahanId = it.toIntOrNull() }
        return done("Profil berhasil diubah")
    }

    private fun changePassword(user: User, body: Map<String, String?>): MockResponse {
        if (body["current_password"] != user.password) throw ApiError(422, "Password lama salah")
        user.password = newPassword(body["new_password"], body["new_password_confirmation"])
        return done("Password berhasil diubah")
    }

    private fun newPassword(password: String?, confirmation: String?): String {
        val value = password(password)
        if (value != confirmation) throw ApiError(422, "Konfirmasi password tidak sama")
        return value
    }

    /** The app's login screen refuses passwords under 8 characters, so none is ever set. */
    private fun password(value: String?): String = required(value, "Password").also {
        if (it.length < 8) throw ApiError(422, "Kata sandi minimal 8 karakter")
    }

    private fun required(value: String?, label: String): String =
        value?.takeIf { it.isNotBlank() } ?: throw ApiError(422, "$label wajib diisi")

    // ---- seed lists ----

    private fun kelurahan(id: Int?) = seed.kelurahan.find { it.id == id }

    private fun level(id: String?) = seed.jenjang.find { it.id.toString() == id }

    private fun places(list: List<Place>) =
        reply(200, mapOf("success" to true, "data" to list.map { mapOf("id" to it.id, "nama" to it.nama) }))

    private fun levels(list: List<Level>) =
        reply(200, mapOf("status" to true, "data" to list.map { mapOf("id" to it.id, "nama" to it.nama) }))

    private fun banners() = reply(200, mapOf("status" to true, "data" to seed.banner.map {
        mapOf("id" to it.id, "nama" to it.nama, "gambar" to storageUrl + "banner-${it.id}.png", "status" to it.status)
    }))

    // ---- people ----

    private fun person(id: Int?) = people.find { it.id == id } ?: throw ApiError(404, "Data penduduk tidak ditemukan")

    private fun newestFirst() = people.reversed()

    /** The people recorded on one family card (no_kk), oldest first; none for a blank or "-" number. */
    private fun family(noKk: String?) =
        if (noKk.isNullOrBlank() || noKk == "-") emptyList() else people.filter { it["no_kk"] == noKk }

    private fun createPerson(form: Form): MockResponse {
        val nik = required(form.fields["nik"]?.trim()?.takeIf { it != "-" }, "NIK")
        if (people.any { it["nik"] == nik }) throw ApiError(422, "NIK sudah terdaftar")
        val person = Person(++personSeq, form.fields.toMutableMap())
        storePhotos(person, form)
        people += person
        return done("Data berhasil ditambahkan")
    }

    private fun updatePerson(person: Person, form: Form): MockResponse {
        val nik = form.fields["nik"]
        if (nik != null && people.any { it !== person && it["nik"] == nik }) throw ApiError(422, "NIK sudah terdaftar")
        person.fields.putAll(form.fields)
        storePhotos(person, form)
        return done("Data berhasil diubah")
    }

    private fun deletePerson(person: Person): MockResponse {
        people.remove(person)
        person.photos.values.forEach { files.remove(it) }
        return done("Data berhasil dihapus")
    }

    private fun storePhotos(person: Person, form: Form) {
        for (slot in PHOTO_SLOTS) {
            val bytes = form.files[slot] ?: continue
            person.photos[slot]?.let { files.remove(it) }
            person.photos[slot] = storeFile("penduduk-${person.id}-$slot", bytes)
        }
    }

    private fun personJson(p: Person): Map<String, Any?> {
        val family = family(p["no_kk"])
        // House photos (foto1..foto5) not sent for this person are those of the family card.
        fun photo(slot: String) = (p.photos[slot] ?: family.takeIf { slot != "foto_diri" }
            ?.firstNotNullOfOrNull { it.photos[slot] })?.let { storageUrl + it }
        val pregnant = p["hamil"]?.takeIf { it == "1" || it == "0" }
        return linkedMapOf(
            "id" to p.id, "penduduk_id" to p.id, "nik" to p["nik"], "no_kk" to p["no_kk"], "nama" to p["nama"],
            "nama_kepala" to p["nama_kepala"], "jenis_kelamin" to p["jenis_kelamin"], "tempat_lahir" to p["tempat_lahir"],
            "tanggal_lahir" to p["tanggal_lahir"], "agama" to p["agama"], "suku" to p["suku"],
            "kewarganegaraan" to p["kewarganegaraan"], "alamat" to p["alamat"],
            "kelurahan" to kelurahan(p["kelurahan_id"]?.toIntOrNull())?.nama, "rt" to p["rt"], "rw" to p["rw"],
            "no_akta_lahir" to p["nomor_akta_lahir"], "status_keluarga" to p["status_keluarga"],
            "nik_ayah" to p["nik_ayah"], "nama_ayah" to p["nama_ayah"], "nik_ibu" to p["nik_ibu"], "nama_ibu" to p["nama_ibu"],
            "status" to p["status_perkawinan"], "tgl_nikah" to p["tanggal_kawin"], "tgl_cerai" to p["tanggal_cerai"],
            "no_akta_nikah" to p["nomor_akta_nikah"], "no_akta_cerai" to p["nomor_akta_cerai"], "pekerjaan" to p["pekerjaan"],
            "pendidikan_ditempuh" to p["pendidikan_ditempuh"], "pendidikan_terakhir" to p["pendidikan_terakhir"],
            "jenjang_ditempuh" to level(p["pendidikan_ditempuh"])?.nama,
            "jenjang_terkahir" to level(p["pendidikan_terakhir"])?.nama,
            "alasan" to p["alasan"], "cacat" to p["cacat"],
            "hamil" to when (pregnant) { "1" -> "Hamil"; "0" -> "Tidak Hamil"; else -> null },
            "kehamilan" to pregnant, "golongan_darah" to p["golongan_darah"],
            "bpjs_tk" to p["bpjs_tk"]?.toIntOrNull(), "bpjs_kes" to p["bpjs_kes"]?.toIntOrNull(),
            "bpjs_tenaga" to label(seed.statusBpjs, p["bpjs_tk"]), "bpjs_kesehatan" to label(seed.statusBpjs, p["bpjs_kes"]),
            "no_passport" to p["no_passport"], "tanggal_berakhir_passport" to p["tanggal_berakhir_passport"],
            "ktp" to label(seed.statusKtp, p["ktp_e"]), "status_rekam" to p["status_rekam"],
            "lat" to p["lat"], "long" to p["long"],
            "foto_diri" to photo("foto_diri"), "foto1" to photo("foto1"), "foto2" to photo("foto2"),
            "foto3" to photo("foto3"), "foto4" to photo("foto4"), "foto5" to photo("foto5"),
            "status_pengajuan" to p.review
        )
    }

    private fun label(labels: List<String>, index: String?) = index?.toIntOrNull()?.let { labels.getOrNull(it) }

    private fun peopleList(list: List<Person>) = reply(200, mapOf("status" to true, "data" to list.map { personJson(it) }))

    private fun peoplePage(page: Int): MockResponse {
        val all = newestFirst()
        val current = page.coerceAtLeast(1)
        val from = (current - 1) * PAGE_SIZE
        val next = if (from + PAGE_SIZE < all.size) "${apiUrl}get-all-penduduk?page=${current + 1}" else null
        return reply(200, mapOf("status" to true, "data" to mapOf(
            "current_page" to current, "per_page" to PAGE_SIZE, "total" to all.size,
            "data" to all.drop(from).take(PAGE_SIZE).map { personJson(it) }, "next_page_url" to next
        )))
    }

    private fun searchPeople(search: String): MockResponse {
        val text = search.trim().lowercase()
        return peopleList(newestFirst().filter { it["nama"].orEmpty().lowercase().contains(text) || it["nik"].orEmpty().contains(text) })
    }

    private fun familyCard(noKk: String): MockResponse {
        val family = family(noKk)
        val first = family.firstOrNull()
            ?: return reply(200, mapOf("success" to false, "message" to "Nomor KK belum terdaftar"))
        fun photo(slot: String) = family.firstNotNullOfOrNull { it.photos[slot] }?.let { storageUrl + it }
        return reply(200, mapOf("success" to true, "message" to "Nomor KK ditemukan", "data" to mapOf(
            "alamat" to first["alamat"], "lat" to first["lat"], "long" to first["long"],
            "foto1" to photo("foto1"), "foto2" to photo("foto2"), "foto3" to photo("foto3"),
            "foto4" to photo("foto4"), "foto5" to photo("foto5"), "nama_kepala" to first["nama_kepala"]
        )))
    }

    /** Per education level, the share of stored people whose last education (pendidikan_terakhir) is that level. */
    private fun educationShares(): MockResponse {
        val total = people.size
        return reply(200, mapOf("status" to true, "total_penduduk" to total, "persentase_pendidikan" to seed.jenjang.map { level ->
            val count = people.count { it["pendidikan_terakhir"] == level.id.toString() }
            val share = if (total == 0) 0.0 else count * 100.0 / total
            mapOf("jenjang" to level.nama, "persentase" to String.format(Locale.US, "%.2f", share))
        }))
    }

    // ---- schools ----

    private fun school(id: Int?) = schools.find { it.id == id } ?: throw ApiError(404, "Fasilitas pendidikan tidak ditemukan")

    /** The signed-in user's village and, per school level, the number of schools stored there. */
    private fun schoolCounts(user: User): MockResponse {
        val here = schools.filter { it.kelurahanId == user.kelurahanId }
        return reply(200, mapOf(
            "status" to true, "lokasi" to kelurahan(user.kelurahanId)?.nama, "total" to here.size,
            "data" to seed.jenjang.filter { it.fasilitas }.map { level ->
                mapOf("jenjang_id" to level.id, "jenjang_nama" to level.nama, "jumlah_fasilitas" to here.count { it.jenjangId == level.id })
            }
        ))
    }

    private fun schoolList(user: User, levelId: Int?): MockResponse {
        val level = seed.jenjang.find { it.id == levelId && it.fasilitas } ?: throw ApiError(404, "Jenjang tidak ditemukan")
        val list = schools.filter { it.jenjangId == level.id && it.kelurahanId == user.kelurahanId }
        return reply(200, mapOf("status" to true, "namaFasilitas" to level.nama, "total" to list.size, "data" to list.map {
            mapOf("id" to it.id, "nama_fasilitas" to it.nama, "lokasi_desa" to kelurahan(it.kelurahanId)?.nama)
        }))
    }

    private fun schoolDetail(s: School) = reply(200, mapOf("status" to true, "data" to mapOf(
        "id" to s.id, "nama" to s.nama, "rt" to s.rt, "rw" to s.rw,
        "jenjang" to seed.jenjang.find { it.id == s.jenjangId }?.nama, "jenjang_id" to s.jenjangId,
        "kecamatan" to seed.kecamatan.find { it.id == s.kecamatanId }?.nama, "kecamatan_id" to s.kecamatanId,
        "kelurahan" to kelurahan(s.kelurahanId)?.nama, "kelurahan_id" to s.kelurahanId,
        "lat" to s.lat, "long" to s.long, "foto_sekolah" to s.photos.map { storageUrl + it }
    )))

    /** Creates a school (old == null) or updates one; photos sent are added, up to MAX_SCHOOL_PHOTOS in all. */
    private fun saveSchool(old: School?, form: Form): MockResponse {
        val f = form.fields
        val level = seed.jenjang.find { it.fasilitas && it.id.toString() == f["jenjang_id"] }
            ?: throw ApiError(422, "Jenjang pendidikan tidak valid")
        val school = old ?: School(++schoolSeq).also { schools += it }
        school.jenjangId = level.id
        school.kecamatanId = f["kecamatan_id"]?.toIntOrNull()
        school.kelurahanId = f["kelurahan_id"]?.toIntOrNull()
        school.nama = f["nama"]
        school.rt = f["rt"]
        school.rw = f["rw"]
        school.lat = f["lat"]
        school.long = f["long"]
        form.files.filterKeys { it.startsWith("foto_sekolah") }.toSortedMap().values
            .take(MAX_SCHOOL_PHOTOS - school.photos.size)
            .forEach { school.photos += storeFile("sekolah-${school.id}", it) }
        return done(if (old == null) "Fasilitas pendidikan berhasil ditambahkan" else "Fasilitas pendidikan berhasil diubah")
    }

    private fun deleteSchool(s: School): MockResponse {
        schools.remove(s)
        s.photos.forEach { files.remove(it) }
        return done("Fasilitas pendidikan berhasil dihapus")
    }

    // ---- files ----

    private fun storeFile(prefix: String, bytes: ByteArray): String {
        val png = bytes.size > 4 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte()
        return "$prefix-${++fileSeq}.${if (png) "png" else "jpg"}".also { files[it] = bytes }
    }

    private fun storedFile(name: String): MockResponse {
        val bytes = files[name] ?: throw ApiError(404, "File tidak ditemukan")
        return MockResponse().setHeader("Content-Type", if (name.endsWith(".png")) "image/png" else "image/jpeg")
            .setBody(Buffer().write(bytes))
    }

    // ---- request bodies and replies ----

    private fun json(r: RecordedRequest): Map<String, String?> {
        val obj = JsonParser.parseString(r.body.readUtf8().ifBlank { "{}" }).asJsonObject
        return obj.entrySet().associate { (key, value) -> key to if (value.isJsonNull) null else value.asString }
    }

    private fun form(r: RecordedRequest): Map<String, String> =
        r.body.readUtf8().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun multipart(r: RecordedRequest): Form {
        val boundary = r.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
            ?: throw ApiError(400, "Expected a multipart body")
        val fields = LinkedHashMap<String, String>()
        val files = LinkedHashMap<String, ByteArray>()
        val reader = MultipartReader(r.body, boundary)
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            val name = dispositionValue(disposition, "name") ?: continue
            if (dispositionValue(disposition, "filename") != null) files[name] = part.body.readByteArray()
            else fields[name] = part.body.readUtf8()
        }
        reader.close()
        return Form(fields, files)
    }

    private fun dispositionValue(disposition: String, key: String) =
        Regex("(?:^|;)\\s*$key=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)

    private fun reply(code: Int, body: Any): MockResponse = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun done(message: String) = reply(200, mapOf("status" to true, "message" to message))

    private companion object {
        const val PAGE_SIZE = 10
        const val NEW_PEOPLE = 5
        const val MAX_SCHOOL_PHOTOS = 5
        val PHOTO_SLOTS = listOf("foto_diri", "foto1", "foto2", "foto3", "foto4", "foto5")

        /** A width x height PNG of one colour (0xRRGGBB), for the banners. */
        fun solidPng(width: Int, height: Int, rgb: Int): ByteArray {
            val pixels = ByteArrayOutputStream()
            DeflaterOutputStream(pixels).use { out ->
                repeat(height) {
                    out.write(0)
                    repeat(width) { out.write(rgb shr 16); out.write(rgb shr 8); out.write(rgb) }
                }
            }
            val png = ByteArrayOutputStream()
            val data = DataOutputStream(png)
            data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            fun chunk(type: String, body: ByteArray) {
                val typed = type.toByteArray() + body
                data.writeInt(body.size)
                data.write(typed)
                data.writeInt(CRC32().apply { update(typed) }.value.toInt())
            }
            val header = ByteArrayOutputStream()
            DataOutputStream(header).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) }
            chunk("IHDR", header.toByteArray())
            chunk("IDAT", pixels.toByteArray())
            chunk("IEND", ByteArray(0))
            return png.toByteArray()
        }
    }
}

private fun defaultSeedFile() = File(System.getProperty("egarasi.backend.seed") ?: "stubs/backend/seed.json")

/** Runs the replacement on its own: port from args[0] (default 8080); prints the api URL and blocks. */
fun main(args: Array<String>) {
    val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println(server.apiUrl)
    Thread.currentThread().join()
}
