package com.jaldadex.egarasi.view.authentication

import android.view.View
import android.widget.TextView
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgotPassTest {

    @Test
    fun resetWithTheMailedCodeThenOnlyTheNewPasswordSignsIn() {
        val nik = TestApp.newUser()
        val email = "u$nik@desa.id"
        val auth = TestApp.launchAuth()
        auth.findViewById<View>(R.id.actionForgotPass).performClick()
        TestApp.waitUntil { auth.findViewById<View>(R.id.inputEmail) != null }
        auth.findViewById<TextView>(R.id.inputEmail).text = email
        auth.findViewById<View>(R.id.btnNext).performClick()
        TestApp.waitUntil { auth.findViewById<View>(R.id.inputPinCode) != null }
        assertEquals("Kode OTP telah dikirim ke email anda", ShadowToast.getTextOfLatestToast())

        auth.findViewById<TextView>(R.id.inputPinCode).text = TestApp.backend.lastOtp(email)
        auth.findViewById<TextView>(R.id.inputPass).text = "sandiLupa77"
        auth.findViewById<TextView>(R.id.inputRetypePass).text = "sandiLupa77"
        auth.findViewById<View>(R.id.btnNewPass).performClick()
        TestApp.waitUntil { auth.isFinishing }
        assertEquals("Password berhasil diubah", ShadowToast.getTextOfLatestToast())
        assertEquals(AuthActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)

        val login = TestApp.launchAuth()
        login.findViewById<TextView>(R.id.inputNik).text = nik
        login.findViewById<TextView>(R.id.inputPassword).text = "rahasia123"
        login.findViewById<View>(R.id.buttonLogin).performClick()
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("NIK atau password salah", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())

        val main = TestApp.signIn(nik, "sandiLupa77")
        assertTrue(TestApp.navController(main, R.id.nav_host_fragment_activity_home).currentDestination!!.id == R.id.navigation_home)
    }
}
