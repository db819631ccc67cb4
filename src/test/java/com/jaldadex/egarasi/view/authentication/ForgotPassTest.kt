/*
 * Covers password reset from the sign-in screen: an e-mail is entered, the backend mails a
 * one-time code, and that code with a new password replaces the old one. The success test reads
 * the code from the backend replacement and passes the short-password refusal. It then sees the
 * screen finish into a fresh AuthActivity, a different password refused, and the new one opening
 * Home. The refusal test walks the checks made on the device (bad e-mail, empty fields, mismatched
 * passwords) and those made by the server (unknown e-mail, wrong code), none of which close the
 * screen.
 */
package com.jaldadex.egarasi.view.authentication

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // The reset is asked for by the e-mail formed from the user's nik.
        val email = "u$nik@desa.id"
        val auth = TestApp.launchAuth()
        auth.findViewById<View>(R.id.actionForgotPass).performClick()
        TestApp.waitUntil { auth.findViewById<View>(R.id.inputEmail) != null }
        auth.findViewById<TextView>(R.id.inputEmail).text = email
        auth.findViewById<View>(R.id.btnNext).performClick()
        TestApp.waitUntil { auth.findViewById<View>(R.id.inputPinCode) != null }
        // The toast is checked only after the code screen has appeared.
        assertEquals("Kode OTP telah dikirim ke email anda", ShadowToast.getTextOfLatestToast())

        // lastOtp returns the code the backend sent to this address.
        auth.findViewById<TextView>(R.id.inputPinCode).text = TestApp.backend.lastOtp(email)
        auth.findViewById<TextView>(R.id.inputPass).text = "tuti12"
        auth.findViewById<TextView>(R.id.inputRetypePass).text = "tuti12"
        auth.findViewById<View>(R.id.btnNewPass).performClick()
        // This refusal arrives later, so it is waited for, unlike the immediate checks in the
        // other test.
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Kata sandi minimal 8 karakter" }
        auth.findViewById<TextView>(R.id.inputPass).text = "sandiLupa77"
        auth.findViewById<TextView>(R.id.inputRetypePass).text = "sandiLupa77"
        auth.findViewById<View>(R.id.btnNewPass).performClick()
        TestApp.waitUntil { auth.isFinishing }
        assertEquals("Password berhasil diubah", ShadowToast.getTextOfLatestToast())
        // The next activity started is AuthActivity again, so sign-in begins afresh.
        assertEquals(AuthActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)

        val login = TestApp.launchAuth()
        login.findViewById<TextView>(R.id.inputNik).text = nik
        login.findViewById<TextView>(R.id.inputPassword).text = "rahasia123"
        login.findViewById<View>(R.id.buttonLogin).performClick()
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Any password other than the new one is refused, and the server's message shows in a
        // dialog rather than a toast.
        assertEquals("NIK atau password salah", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())

        // Signing in with the new password reaches Home.
        val main = TestApp.signIn(nik, "sandiLupa77")
        assertTrue(TestApp.navController(main, R.id.nav_host_fragment_activity_home).currentDestination!!.id == R.id.navigation_home)
    }

    @Test
    fun resetRefusesABadEmailAnUnknownOneAndAWrongCode() {
        val auth = TestApp.launchAuth()
        auth.findViewById<View>(R.id.actionForgotPass).performClick()
        TestApp.waitUntil { auth.findViewById<View>(R.id.inputEmail) != null }
        auth.findViewById<TextView>(R.id.inputEmail).text = "bukan-email"
        auth.findViewById<View>(R.id.btnNext).performClick()
        // The bad e-mail is refused during the click itself: the toast and the field error are set
        // with no wait.
        assertEquals(auth.getString(R.string.message_if_email_invalid), ShadowToast.getTextOfLatestToast())
        assertEquals(auth.getString(R.string.message_if_email_invalid), auth.findViewById<TextInputLayout>(R.id.layoutEmail).error)
        auth.findViewById<TextView>(R.id.inputEmail).text = "tidak.ada@desa.id"
        auth.findViewById<View>(R.id.btnNext).performClick()
        // A well-formed but unknown address is refused by the server, so the toast is waited for.
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Email tidak terdaftar" }

        // A refused e-mail keeps the screen; the code screen is opened here for its own refusals.
        val nav = TestApp.navController(auth, R.id.nav_host_fragment_content_main)
        // The refused e-mail left the app on the forgot-password screen.
        assertEquals(R.id.forgotPassFragment, nav.currentDestination!!.id)
        // Navigating straight to the code screen tests its checks without a mailed code.
        nav.navigate(R.id.createNewPassFragment)
        TestApp.waitUntil { auth.findViewById<View>(R.id.btnNewPass) != null }
        auth.findViewById<View>(R.id.btnNewPass).performClick()
        // With every field empty, the data-empty toast is shown at once.
        assertEquals(auth.getString(R.string.message_if_data_empty), ShadowToast.getTextOfLatestToast())
        auth.findViewById<TextView>(R.id.inputPinCode).text = "000000x"
        auth.findViewById<TextView>(R.id.inputPass).text = "sandiLupa77"
        auth.findViewById<TextView>(R.id.inputRetypePass).text = "sandiLain77"
        auth.findViewById<View>(R.id.btnNewPass).performClick()
        // The mismatch is caught on the device, before the code is sent.
        assertEquals(auth.getString(R.string.message_if_email_not_same), ShadowToast.getTextOfLatestToast())
        auth.findViewById<TextView>(R.id.inputRetypePass).text = "sandiLupa77"
        auth.findViewById<View>(R.id.btnNewPass).performClick()
        // With matching passwords, the bad code goes to the server and is refused.
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Kode OTP tidak valid" }
        // The screen stays open after the refusal.
        assertFalse(auth.isFinishing)
    }
}
