/*
 * Checks sign-in. A good nik and password send a POST to login, open Home and store the session
 * fields in the DataStore, and the network log never holds the password. Bad input is refused step
 * by step: empty fields set errors on both layouts, a short password is stopped on the device, and
 * a wrong pair is refused by the server in a dialog while the stored token stays "-".
 */
package com.jaldadex.egarasi.view.authentication

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Reads a string value from the app's DataStore by key, blocking until it is read.
     */
    private fun stored(key: String) = runBlocking { MyApp.instance.readStringDataStore(MyApp.instance, key) }

    @Test
    fun signInStoresTheSessionAndOpensHome() {
        val nik = TestApp.newUser()
        // the request log shows the call but not the password
        val logged = CopyOnWriteArrayList<String>()
        // Collects every message OkHttp's logger publishes while signIn runs.
        val log = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(log)
        // The handler is removed in finally, so a failed sign-in does not leave it attached.
        val main = try { TestApp.signIn(nik) } finally { Logger.getLogger(OkHttpClient::class.java.name).removeHandler(log) }
        assertTrue(logged.any { it.startsWith("--> POST") && it.endsWith("login") })
        // The login request is logged, yet no logged line contains the password.
        assertTrue(logged.none { "rahasia123" in it })
        assertEquals(R.id.navigation_home, TestApp.navController(main, R.id.nav_host_fragment_activity_home).currentDestination!!.id)
        // "-" is what the token reads without a session, as the refused login below shows.
        assertNotEquals("-", stored("token"))
        // Only the first word of the stored username is compared.
        assertEquals("Warga", stored("username").substringBefore(' '))
        assertEquals("Sukamaju", stored("kecamatan"))
        assertEquals("Sukamaju Utara", stored("kelurahan"))
        assertEquals("1", stored("kecamatan_id"))
        assertEquals("1", stored("kelurahan_id"))
        assertEquals("02", stored("user_rt"))
        assertEquals("01", stored("user_rw"))
    }

    @Test
    fun loginRefusesEmptyFieldsShortPasswordAndAWrongPair() {
        val auth = TestApp.launchAuth()
        val nik = auth.findViewById<TextView>(R.id.inputNik)
        val password = auth.findViewById<TextView>(R.id.inputPassword)
        val login = auth.findViewById<View>(R.id.buttonLogin)

        login.performClick()
        assertEquals(auth.getString(R.string.message_if_nik_invalid), auth.findViewById<TextInputLayout>(R.id.layoutNik).error)
        assertEquals(auth.getString(R.string.message_if_password_null), auth.findViewById<TextInputLayout>(R.id.layoutPass).error)
        assertEquals(auth.getString(R.string.message_if_data_empty), ShadowToast.getTextOfLatestToast())

        nik.text = TestApp.newUser()
        password.text = "rahasia"
        login.performClick()
        // This password is refused on the device: the toast is checked right after the click, with
        // no wait.
        assertEquals(auth.getString(R.string.message_if_wrong_pass), ShadowToast.getTextOfLatestToast())

        password.text = "salah12345"
        login.performClick()
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("NIK atau password salah", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
        // The refused pair leaves no token stored.
        assertEquals("-", stored("token"))
    }
}
