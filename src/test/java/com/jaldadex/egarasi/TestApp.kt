package com.jaldadex.egarasi

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.jaldadex.egarasi.backend.BackendServer
import com.jaldadex.egarasi.view.MainActivity
import com.jaldadex.egarasi.view.authentication.AuthActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** What the job tests share: one backend replacement per test JVM (the app's API client is built once) and the app's start. */
object TestApp {

    val backend: BackendServer by lazy {
        BackendServer().start().also { System.setProperty("egarasi.api.url", it.apiUrl) }
    }

    private val client = OkHttpClient()
    private var users = 0

    /** Registers a new user straight at the backend (in district 1, village 1, unless [withArea] is false) and returns its NIK; the password is "rahasia123". */
    fun newUser(withArea: Boolean = true): String {
        val nik = "3201%012d".format(System.nanoTime() % 1_000_000_000_000L + users++)
        val area = if (withArea) """"kecamatan_id":"1","kelurahan_id":"1",""" else ""
        val body = """{"nik":"$nik","name":"Warga $users",$area"rw":"01","rt":"02",
            "email":"u$nik@desa.id","password":"rahasia123"}"""
        val response = client.newCall(Request.Builder().url(backend.apiUrl + "register")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute()
        check(response.isSuccessful) { response.body!!.string() }
        return nik
    }

    /** Signs in straight at the backend as [nik] (password "rahasia123") and returns the access token. */
    fun accessToken(nik: String): String {
        val body = """{"nik":"$nik","password":"rahasia123"}""".toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url(backend.apiUrl + "login").post(body).build()).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject["access_token"].asString
        }
    }

    /** Stores a resident straight at the backend, as create-penduduk receives it from the app: [fields], and PNG [files] by part name. */
    fun storeResident(token: String, fields: Map<String, String>, files: Map<String, ByteArray> = emptyMap()) {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        fields.forEach { (name, value) -> form.addFormDataPart(name, value) }
        files.forEach { (name, bytes) -> form.addFormDataPart(name, "$name.png", bytes.toRequestBody("image/png".toMediaType())) }
        val request = Request.Builder().url(backend.apiUrl + "create-penduduk")
            .header("Authorization", "Bearer $token").post(form.build()).build()
        client.newCall(request).execute().use { response -> check(response.isSuccessful) { response.body!!.string() } }
    }

    /**
     * While [block] runs, the first request to [path] (below api/, query included) gets a server error; returns the
     * bodies of the later requests to it, as sent.
     */
    fun failOnce(path: String, block: () -> Unit): List<String> {
        val server = BackendServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(backend) as MockWebServer
        val backendDispatcher = server.dispatcher
        val failed = AtomicBoolean(false)
        val later = CopyOnWriteArrayList<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path != "/api/$path") return backendDispatcher.dispatch(request)
                if (failed.compareAndSet(false, true)) {
                    return MockResponse().setResponseCode(500).setBody("""{"status":false,"message":"Server sedang sibuk"}""")
                }
                later += request.body.clone().readUtf8()
                return backendDispatcher.dispatch(request)
            }
        }
        try {
            block()
        } finally {
            server.dispatcher = backendDispatcher
        }
        return later
    }

    /** FileProvider keeps each authority's roots for the whole JVM, and every test has its own data directory. */
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Runs the main looper until [done] holds, letting the app's network calls finish on their threads. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(20)
        }
    }

    fun launchAuth(): AuthActivity {
        backend
        return Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    }

    /** Signs in through the login screen and returns the MainActivity it starts, on Home. */
    fun signIn(nik: String = newUser(), password: String = "rahasia123"): MainActivity {
        val auth = launchAuth()
        auth.findViewById<TextView>(R.id.inputNik).text = nik
        auth.findViewById<TextView>(R.id.inputPassword).text = password
        auth.findViewById<View>(R.id.buttonLogin).performClick()
        var started: Intent? = null
        waitUntil { shadowOf(auth).nextStartedActivity?.also { started = it } != null }
        return Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
    }

    fun navController(activity: FragmentActivity, hostId: Int) =
        (activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment).navController
}
