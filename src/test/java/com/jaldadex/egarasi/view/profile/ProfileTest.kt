/*
 * Robolectric tests of the profile flows: viewing the signed-in user, editing the profile,
 * changing the password, signing out, losing a revoked token, and the form checks that refuse bad
 * input. openProfile signs in, taps the Home greeting and waits for the profile to show the user's
 * NIK, leaving the activity in main for the text and destination helpers. Several tests also talk
 * to the backend directly with OkHttp using the token read from the app's data store, either to
 * revoke it or to confirm it no longer works.
 */
package com.jaldadex.egarasi.view.profile

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import com.jaldadex.egarasi.view.MainActivity
import com.jaldadex.egarasi.view.authentication.AuthActivity
import com.jaldadex.egarasi.view.authentication.pickPlace
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Each test instance gets a new user, identified by the NIK that the profile screen is
     * expected to show.
     */
    private val nik = TestApp.newUser()
    /**
     * Assigned by openProfile or signIn in each test. text and destination must not run before
     * that.
     */
    private lateinit var main: MainActivity

    /**
     * Returns null rather than throwing when the view is not in the current screen, which lets the
     * polling conditions run while screens change.
     */
    private fun text(id: Int) = main.findViewById<TextView>(id)?.text?.toString()

    private fun destination() = TestApp.navController(main, R.id.nav_host_fragment_activity_home).currentDestination!!.id

    /** Signs in as [user] and opens the profile from the greeting on Home. */
    private fun openProfile(user: String = nik) {
        main = TestApp.signIn(user)
        // The greeting is tapped only once it shows the signed-in "Halo, Warga" text.
        TestApp.waitUntil { text(R.id.tv_username)?.startsWith("Halo, Warga") == true }
        main.findViewById<View>(R.id.tv_username).performClick()
        TestApp.waitUntil { text(R.id.textNIK) == user }
        assertEquals(R.id.navigation_profile, destination())
    }

    @Test
    fun profileShowsTheSignedInUser() {
        openProfile()
        assertTrue(text(R.id.textFullName)!!.startsWith("Warga "))
        assertEquals("u$nik@desa.id", text(R.id.textEmail))
        assertEquals("Sukamaju", text(R.id.textKecamatan))
        assertEquals("Sukamaju Utara", text(R.id.textDesa))
    }

    @Test
    fun editProfileIsSavedAndShownAgain() {
        openProfile()
        main.findViewById<View>(R.id.btnEditProfile).performClick()
        TestApp.waitUntil { text(R.id.inputNik) == nik }
        main.findViewById<TextView>(R.id.inputFullName).text = "Budi Santoso"
        // pickPlace takes the field, the tag of its bottom sheet and the entry to pick. The
        // kecamatan is chosen before the desa.
        pickPlace(main, R.id.inputKecamatan, "KecamatanBottomSheet", "Cibeureum")
        pickPlace(main, R.id.inputDesa, "KelurahanBottomSheet", "Cibeureum Hulu")
        main.findViewById<TextView>(R.id.inputRT).text = "007"
        main.findViewById<View>(R.id.btnSaveData).performClick()
        // Both conditions must hold together: back on the profile and showing the new name.
        TestApp.waitUntil { destination() == R.id.navigation_profile && text(R.id.textFullName) == "Budi Santoso" }
        assertEquals("Cibeureum", text(R.id.textKecamatan))
        assertEquals("Cibeureum Hulu", text(R.id.textDesa))
    }

    @Test
    fun changedPasswordSignsIn() {
        openProfile()
        main.findViewById<View>(R.id.btnChangePass).performClick()
        TestApp.waitUntil { main.findViewById<View>(R.id.inputOldPass) != null }
        // The old password must match the one the new user signs in with. The new password is
        // typed twice identically.
        main.findViewById<TextView>(R.id.inputOldPass).text = "rahasia123"
        main.findViewById<TextView>(R.id.inputNewPass).text = "gantiSandi55"
        main.findViewById<TextView>(R.id.inputRetypePass).text = "gantiSandi55"
        main.findViewById<View>(R.id.btnNewPass).performClick()
        TestApp.waitUntil { destination() == R.id.navigation_profile }
        assertEquals("Password berhasil diubah", ShadowToast.getTextOfLatestToast())
        // Signing in afresh with the new password must land on Home, which proves the backend
        // accepted the change.
        assertEquals(R.id.navigation_home, TestApp.navController(TestApp.signIn(nik, "gantiSandi55"), R.id.nav_host_fragment_activity_home).currentDestination!!.id)
    }

    @Test
    fun signOutClearsTheSessionAndRevokesTheToken() {
        openProfile()
        // Read before logging out, because sign-out replaces the stored token with "-".
        val token = runBlocking { MyApp.instance.readStringDataStore(main, "token") }
        main.findViewById<View>(R.id.btnLogout).performClick()
        TestApp.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Kamu yakin ingin keluar?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button of the "Kamu yakin ingin keluar?" dialog confirms the sign-out.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { main.isFinishing }
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("-", runBlocking { MyApp.instance.readStringDataStore(main, "token") })
        // A raw request to the profile endpoint with the old token must get 401, showing the
        // server revoked it and not only the app.
        val reply = OkHttpClient().newCall(Request.Builder().url(TestApp.backend.apiUrl + "profile")
            .header("Authorization", "Bearer $token").build()).execute()
        assertEquals(401, reply.code)
    }

    @Test
    fun aRefusedTokenEndsTheSession() {
        main = TestApp.signIn(nik)
        val token = runBlocking { MyApp.instance.readStringDataStore(main, "token") }
        // Revokes the token on the server behind the app's back. The response is closed because
        // only its side effect matters.
        OkHttpClient().newCall(Request.Builder().url(TestApp.backend.apiUrl + "logout").header("Authorization", "Bearer $token")
            .post(ByteArray(0).toRequestBody()).build()).execute().close()
        // Opening the profile makes a request with the refused token. The app must then show the
        // session-ended toast, clear the stored token and username, and go back to AuthActivity.
        main.findViewById<View>(R.id.tv_username).performClick()
        TestApp.waitUntil { main.isFinishing }
        assertEquals("Maaf session anda telah berakhir", ShadowToast.getTextOfLatestToast())
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Polled rather than read once, so the check waits until the data store holds "-".
        TestApp.waitUntil { runBlocking { MyApp.instance.readStringDataStore(main, "token") } == "-" }
        assertEquals("-", runBlocking { MyApp.instance.readStringDataStore(main, "username") })
    }

    @Test
    fun profileChangesRefuseAWrongPasswordAndAnEmptyName() {
        openProfile()
        main.findViewById<View>(R.id.btnChangePass).performClick()
        TestApp.waitUntil { main.findViewById<View>(R.id.inputOldPass) != null }
        // Pressing with every field empty is refused locally with message_if_data_empty.
        main.findViewById<View>(R.id.btnNewPass).performClick()
        assertEquals(main.getString(R.string.message_if_data_empty), ShadowToast.getTextOfLatestToast())
        main.findViewById<TextView>(R.id.inputOldPass).text = "salah12345"
        main.findViewById<TextView>(R.id.inputNewPass).text = "gantiSandi55"
        // A retyped password that differs from the new one is refused with
        // message_if_email_not_same before any request.
        main.findViewById<TextView>(R.id.inputRetypePass).text = "gantiSandi56"
        main.findViewById<View>(R.id.btnNewPass).performClick()
        assertEquals(main.getString(R.string.message_if_email_not_same), ShadowToast.getTextOfLatestToast())
        main.findViewById<TextView>(R.id.inputRetypePass).text = "gantiSandi55"
        main.findViewById<View>(R.id.btnNewPass).performClick()
        // With matching new passwords the request goes out. The server's "Password lama salah"
        // reply keeps the user on the change-password screen.
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Password lama salah" }
        assertEquals(R.id.navigation_change_pass, destination())

        // Pops back to the profile so the same session can also test the edit form.
        TestApp.navController(main, R.id.nav_host_fragment_activity_home).popBackStack()
        TestApp.waitUntil { main.findViewById<View>(R.id.btnEditProfile) != null }
        main.findViewById<View>(R.id.btnEditProfile).performClick()
        TestApp.waitUntil { text(R.id.inputNik) == nik }
        // Clearing the full name must be refused with message_if_data_empty and keep the edit
        // screen.
        main.findViewById<TextView>(R.id.inputFullName).text = ""
        main.findViewById<View>(R.id.btnSaveData).performClick()
        assertEquals(main.getString(R.string.message_if_data_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_edit_profile, destination())
    }

    @Test
    fun editProfileOfAUserWithoutAnAreaAsksForIt() {
        // A user created without an area can open the edit form, but saving with the area fields
        // unset is refused.
        val newcomer = TestApp.newUser(withArea = false)
        openProfile(newcomer)
        main.findViewById<View>(R.id.btnEditProfile).performClick()
        TestApp.waitUntil { text(R.id.inputNik) == newcomer }
        main.findViewById<View>(R.id.btnSaveData).performClick()
        assertEquals(main.getString(R.string.message_if_data_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_edit_profile, destination())
    }
}
