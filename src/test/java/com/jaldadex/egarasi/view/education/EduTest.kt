package com.jaldadex.egarasi.view.education

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** What the education and school tests share: users of their own village, data stored straight at the backend, the screens' views. */
object EduTest {

    private val http = OkHttpClient()
    private var seq = 0

    /** A text unique in this JVM, for names. */
    fun unique(prefix: String) = "$prefix ${System.nanoTime() % 1_000_000}${seq++}"

    /** Registers a user of kecamatan [kecamatanId] / kelurahan [kelurahanId] (seed.json) and returns its NIK; password "rahasia123". */
    fun newUser(kecamatanId: Int, kelurahanId: Int): String {
        val nik = "3202%012d".format(System.nanoTime() % 1_000_000_000_000L + seq++)
        call("POST", "register", null, """{"nik":"$nik","name":"Guru $seq","kecamatan_id":"$kecamatanId",
            "kelurahan_id":"$kelurahanId","rw":"03","rt":"04","email":"g$nik@desa.id","password":"rahasia123"}"""
            .toRequestBody("application/json".toMediaType()))
        return nik
    }

    /** Stores a school at the backend as the app's form would and returns its id (looked up by its unique name). */
    fun storeSchool(token: String, levelId: Int, name: String, kecamatanId: Int, kelurahanId: Int,
                    lat: String = "-6.9", long: String = "107.6", photos: Int = 0): Int {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        mapOf("jenjang_id" to "$levelId", "kecamatan_id" to "$kecamatanId", "kelurahan_id" to "$kelurahanId", "nama" to name,
            "rt" to "01", "rw" to "02", "lat" to lat, "long" to long).forEach { (k, v) -> body.addFormDataPart(k, v) }
        repeat(photos) { body.addFormDataPart("foto_sekolah[$it]", "f$it.jpg", ByteArray(8) { b -> b.toByte() }.toRequestBody()) }
        call("POST", "fasilitas-pendidikan/create", token, body.build())
        return schools(token, levelId).first { it.get("nama_fasilitas").asString == name }.get("id").asInt
    }

    /** Stores a resident at the backend. */
    fun storePerson(token: String, name: String, lastLevelId: Int, kelurahanId: Int) =
        TestApp.storeResident(token, mapOf("nik" to "3203%012d".format(System.nanoTime() % 1_000_000_000_000L), "nama" to name,
            "kelurahan_id" to "$kelurahanId", "pendidikan_terakhir" to "$lastLevelId"))

    /** The rows of fasilitas-pendidikan/{levelId} as the backend holds them for this user. */
    fun schools(token: String, levelId: Int) =
        call("GET", "fasilitas-pendidikan/$levelId", token, null).getAsJsonArray("data").map { it.asJsonObject }

    fun school(token: String, id: Int): JsonObject = call("GET", "fasilitas-pendidikan/detail/$id", token, null).getAsJsonObject("data")

    fun call(method: String, path: String, token: String?, body: RequestBody?): JsonObject {
        val request = Request.Builder().url(TestApp.backend.apiUrl + path).method(method, body)
            .header("Accept", "application/json")
        token?.let { request.header("Authorization", "Bearer $it") }
        http.newCall(request.build()).execute().use { response ->
            val text = response.body!!.string()
            check(response.isSuccessful) { text }
            return JsonParser.parseString(text).asJsonObject
        }
    }

    fun destination(activity: FragmentActivity) =
        TestApp.navController(activity, R.id.nav_host_fragment_activity_home).currentDestination!!.id

    fun <T : Fragment> fragment(activity: FragmentActivity): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** The view of the current screen with id [id]. */
    fun <T : View> view(activity: FragmentActivity, id: Int): T = fragment<Fragment>(activity).requireView().findViewById(id)

    /** The shown rows of a list: each row's texts in order. */
    fun rows(list: ViewGroup): List<List<String>> = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    /** The row of [list] that shows [text]. */
    fun row(list: ViewGroup, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** From Home: taps the menu item "Pendidikan" and waits for the education data screen. */
    fun openEducation(activity: FragmentActivity) {
        TestApp.waitUntil { activity.findViewById<ViewGroup>(R.id.rvMainMenu).childCount > 0 }
        row(activity.findViewById(R.id.rvMainMenu), "Pendidikan").performClick()
        TestApp.waitUntil { destination(activity) == R.id.navigation_education }
    }

    fun back(activity: FragmentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { true }
    }
}
