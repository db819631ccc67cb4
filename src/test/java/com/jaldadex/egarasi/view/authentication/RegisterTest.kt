package com.jaldadex.egarasi.view.authentication

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
    val input = activity.findViewById<View>(field)
    fun find(fm: FragmentManager): Fragment? =
        fm.findFragmentByTag(tag) ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }
    TestApp.waitUntil { find(activity.supportFragmentManager) != null || run { input.performClick(); false } }
    var row: View? = null
    TestApp.waitUntil {
        val list = find(activity.supportFragmentManager)?.view?.findViewById<RecyclerView>(R.id.rvPaymentList)
        list?.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list?.layout(0, 0, 480, 1600)
        row = (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it) }
            .find { it.findViewById<TextView>(R.id.textDataName).text.toString() == name }
        row != null
    }
    row!!.performClick()
}

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @Test
    fun registerInTwoStepsThenSignIn() {
        val auth = TestApp.launchAuth()
        auth.findViewById<View>(R.id.actionTextRegister).performClick()
        TestApp.waitUntil { auth.findViewById<View>(R.id.inputFullName) != null }
        val nik = "3202%012d".format(System.nanoTime() % 1_000_000_000_000L)
        auth.findViewById<TextView>(R.id.inputNik).text = nik
        auth.findViewById<TextView>(R.id.inputFullName).text = "Siti Rahayu"
        auth.findViewById<TextView>(R.id.inputRW).text = "003"
        auth.findViewById<TextView>(R.id.inputRT).text = "004"
        pickPlace(auth, R.id.inputKecamatan, "KecamatanBottomSheet", "Mekarsari")
        TestApp.waitUntil { auth.findViewById<TextView>(R.id.inputKecamatan).text.toString() == "Mekarsari" }
        pickPlace(auth, R.id.inputDesa, "KelurahanBottomSheet", "Mekarjaya")
        TestApp.waitUntil { auth.findViewById<TextView>(R.id.inputDesa).text.toString() == "Mekarjaya" }
        auth.findViewById<View>(R.id.btnNext).performClick()
        TestApp.waitUntil { auth.findViewById<View>(R.id.btnCreateAccount) != null }

        auth.findViewById<TextView>(R.id.inputEmail).text = "siti$nik@desa.id"
        auth.findViewById<TextView>(R.id.inputPass).text = "sandiBaru99"
        auth.findViewById<TextView>(R.id.inputRetypePass).text = "sandiBaru99"
        auth.findViewById<View>(R.id.btnCreateAccount).performClick()
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Registrasi Berhasil" }
        assertEquals(AuthActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        assert(auth.isFinishing)

        val main = TestApp.signIn(nik, "sandiBaru99")
        assertEquals(R.id.navigation_home, TestApp.navController(main, R.id.nav_host_fragment_activity_home).currentDestination!!.id)
        fun stored(key: String) = runBlocking { MyApp.instance.readStringDataStore(main, key) }
        assertEquals("Siti Rahayu", stored("username"))
        assertEquals("Mekarjaya", stored("kelurahan"))
        assertEquals("004", stored("user_rt"))
    }
}
