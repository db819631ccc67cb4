/*
 * Tests account creation in two steps: identity and place first, then e-mail and password.
 * pickPlace and openPlaces drive the district and village pickers. These are bottom sheets found
 * by tag anywhere in the fragment tree: the field is tapped until one opens, and its list is laid
 * out by hand so that rows exist to click. The success test registers, sees the screen finish into
 * a fresh AuthActivity, and signs in to find the entered name, village and RT stored. The refusal
 * test goes through empty fields, picker search, nik and RT lengths, e-mail form, password
 * mismatch and length, and finally a nik the server already has.
 */
package com.jaldadex.egarasi.view.authentication

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Opens the district or village picker behind [field] and taps the row named [name]. The field is an
 * AutoCompleteTextView, which always has a click listener: taps before the list has loaded open nothing,
 * so it taps until the picker shows.
 */
fun pickPlace(activity: FragmentActivity, field: Int, tag: String, name: String) {
    // openPlaces returns once the sheet exists; its rows may still be loading.
    val sheet = openPlaces(activity, field, tag)
    var row: View? = null
    TestApp.waitUntil {
        val list = sheet.view?.findViewById<RecyclerView>(R.id.rvPaymentList)
        // The list gets a fixed 480 by 1600 size and layout so its rows are created without real
        // drawing; each retry lays it out again as data arrives.
        list?.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list?.layout(0, 0, 480, 1600)
        // The row is the first laid-out child whose name text equals name exactly; rows below the
        // 1600 px height are never found.
        row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
            .find { it.findViewById<TextView>(R.id.textDataName).text.toString() == name }
        row != null
    }
    row!!.performClick()
}

/** Opens the picker behind [field], or finds it open, and returns it. */
fun openPlaces(activity: FragmentActivity, field: Int, tag: String): Fragment {
    val input = activity.findViewById<View>(field)
    // Searches depth first: the tag in this manager, then in each fragment's child manager in
    // order.
    fun find(fm: FragmentManager): Fragment? =
        fm.findFragmentByTag(tag) ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
    // Each failed check clicks the field once more, and the wait then retries.
    TestApp.waitUntil { find(activity.supportFragmentManager) != null || run { input.performClick(); false } }
    return find(activity.supportFragmentManager)!!
}

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Test
    fun registerInTwoStepsThenSignIn() {
        val auth = TestApp.launchAuth()
        auth.findViewById<View>(R.id.actionTextRegister).performClick()
        TestApp.waitUntil { auth.findViewById<View>(R.id.inputFullName) != null }
        // "3202" plus twelve digits of nanoTime makes a 16-character nik that is new on each run.
        val nik = "3202%012d".format(System.nanoTime() % 1_000_000_000_000L)
        auth.findViewById<TextView>(R.id.inputNik).text = nik
        auth.findViewById<TextView>(R.id.inputFullName).text = "Siti Rahayu"
        auth.findViewById<TextView>(R.id.inputRW).text = "003"
        auth.findViewById<TextView>(R.id.inputRT).text = "004"
        pickPlace(auth, R.id.inputKecamatan, "KecamatanBottomSheet", "Mekarsari")
        // The picked district must show in the field before the village picker is opened.
        TestApp.waitUntil { auth.findViewById<TextView>(R.id.inputKecamatan).text.toString() == "Mekarsari" }
        pickPlace(auth, R.id.inputDesa, "KelurahanBottomSheet", "Mekarjaya")
        TestApp.waitUntil { auth.findViewById<TextView>(R.id.inputDesa).text.toString() == "Mekarjaya" }
        auth.findViewById<View>(R.id.btnNext).performClick()
        // btnCreateAccount exists only on step two, so its presence means step one passed.
        TestApp.waitUntil { auth.findViewById<View>(R.id.btnCreateAccount) != null }

        auth.findViewById<TextView>(R.id.inputEmail).text = "siti$nik@desa.id"
        auth.findViewById<TextView>(R.id.inputPass).text = "sandiBaru99"
        auth.findViewById<TextView>(R.id.inputRetypePass).text = "sandiBaru99"
        auth.findViewById<View>(R.id.btnCreateAccount).performClick()
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Registrasi Berhasil" }
        // Success starts AuthActivity again and finishes this one.
        assertEquals(AuthActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        assertTrue(auth.isFinishing)

        val main = TestApp.signIn(nik, "sandiBaru99")
        assertEquals(R.id.navigation_home, TestApp.navController(main, R.id.nav_host_fragment_activity_home).currentDestination!!.id)
        fun stored(key: String) = runBlocking { MyApp.instance.readStringDataStore(main, key) }
        // The stored values come from what was entered at registration.
        assertEquals("Siti Rahayu", stored("username"))
        assertEquals("Mekarjaya", stored("kelurahan"))
        assertEquals("004", stored("user_rt"))
    }

    @Test
    fun registerRefusesEmptyShortAndMismatchedFieldsAndATakenNik() {
        val auth = TestApp.launchAuth()
        auth.findViewById<View>(R.id.actionTextRegister).performClick()
        TestApp.waitUntil { auth.findViewById<View>(R.id.inputFullName) != null }
        fun type(id: Int, value: String) { auth.findViewById<TextView>(id).text = value }
        val next = auth.findViewById<View>(R.id.btnNext)

        next.performClick()
        assertEquals(auth.getString(R.string.message_if_data_empty), ShadowToast.getTextOfLatestToast())
        for (layout in listOf(R.id.layoutNik, R.id.layoutFullName, R.id.layoutKecamatan, R.id.layoutDesa, R.id.layoutRW, R.id.layoutRT))
            // Every empty step-one field gets the same form-null error.
            assertEquals(auth.getString(R.string.message_if_form_null), auth.findViewById<TextInputLayout>(layout).error)

        val taken = TestApp.newUser()
        // The first fifteen characters of a registered nik, one short of the required length.
        type(R.id.inputNik, taken.take(15))
        type(R.id.inputFullName, "Warga Lama")
        type(R.id.inputRW, "001")
        type(R.id.inputRT, "01")
        // The picker's search narrows the list; clearing it shows every district again.
        val picker = openPlaces(auth, R.id.inputKecamatan, "KecamatanBottomSheet").requireView()
        val places = picker.findViewById<RecyclerView>(R.id.rvPaymentList).adapter!!
        // The picker offers three districts before any search.
        TestApp.waitUntil { places.itemCount == 3 }
        picker.findViewById<TextView>(R.id.inputSearch).text = "sari"
        // Searching "sari" leaves one district, and clearing the search restores all three.
        TestApp.waitUntil { places.itemCount == 1 }
        picker.findViewById<TextView>(R.id.inputSearch).text = ""
        TestApp.waitUntil { places.itemCount == 3 }
        pickPlace(auth, R.id.inputKecamatan, "KecamatanBottomSheet", "Sukamaju")
        pickPlace(auth, R.id.inputDesa, "KelurahanBottomSheet", "Cikaret")
        next.performClick()
        // Both the nik and RT are wrong at this point, but only the nik message shows, so the nik
        // is checked first.
        assertEquals("No KTP tidak boleh kurang dari 16 digit", ShadowToast.getTextOfLatestToast())
        type(R.id.inputNik, taken)
        next.performClick()
        // RT "01" is refused because RT and RW must each be three digits.
        assertEquals("RT/RW harus 3 digit", ShadowToast.getTextOfLatestToast())
        type(R.id.inputRT, "001")
        next.performClick()
        // The registered nik still passes step one; it is refused only when the account is
        // created.
        TestApp.waitUntil { auth.findViewById<View>(R.id.btnCreateAccount) != null }

        type(R.id.inputEmail, "bukan-email")
        type(R.id.inputPass, "sandiBaru99")
        type(R.id.inputRetypePass, "sandiBaru99")
        auth.findViewById<View>(R.id.btnCreateAccount).performClick()
        // A malformed e-mail is marked on its field during the click.
        assertEquals(auth.getString(R.string.message_if_email_invalid), auth.findViewById<TextInputLayout>(R.id.layoutEmail).error)
        type(R.id.inputEmail, "lama$taken@desa.id")
        type(R.id.inputRetypePass, "sandiLain99")
        auth.findViewById<View>(R.id.btnCreateAccount).performClick()
        // Mismatched passwords are refused at once, on the device.
        assertEquals(auth.getString(R.string.message_if_email_not_same), ShadowToast.getTextOfLatestToast())
        type(R.id.inputPass, "tuti12")
        type(R.id.inputRetypePass, "tuti12")
        auth.findViewById<View>(R.id.btnCreateAccount).performClick()
        // The short password is refused later, so its toast is waited for.
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Kata sandi minimal 8 karakter" }
        type(R.id.inputPass, "sandiBaru99")
        type(R.id.inputRetypePass, "sandiBaru99")
        auth.findViewById<View>(R.id.btnCreateAccount).performClick()
        // With every other check passed, the server refuses the taken nik.
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "NIK sudah terdaftar" }
        // The screen stays open after the refusal.
        assertFalse(auth.isFinishing)
    }
}
