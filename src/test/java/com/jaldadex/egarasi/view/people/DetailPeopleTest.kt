/*
 * Robolectric tests that drive the resident detail screen against the backend that Residents.get
 * reads from. Each test stores residents whose names carry the per-instance tag and signs in. The
 * test then reaches the detail through the companion helpers: list row, navigation to the detail
 * destination, then a wait for the name to render. The tests compare the detail's section texts,
 * photo list and map camera with the stored record, delete after a confirm dialog, and walk the
 * eight add/edit steps to resubmit a changed resident. The companion members are shared helpers:
 * current reads the top fragment of the home nav host, reach and openDetail build on it, detailId
 * reads the navigation argument, and valueAfter parses label/value line pairs.
 */
package com.jaldadex.egarasi.view.people

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.google.gson.JsonParser
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import com.jaldadex.egarasi.view.MainActivity
import com.jaldadex.egarasi.view.Residents
import com.jaldadex.egarasi.view.ViewImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DetailPeopleTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own user, and the
     * token is derived from that user.
     */
    private val user = TestApp.newUser()
    private val token = TestApp.accessToken(user)
    /**
     * Takes the last six digits of the nanosecond clock, so a clock reading of 123456789012 gives
     * "789012". Names built from it stay apart from residents stored by earlier runs.
     */
    private val tag = System.nanoTime().toString().takeLast(6)

    @Test
    fun detailShowsSectionsPhotosAndMapPosition() {
        val name = "Detail $tag"
        // no location permission: this screen never asks for it, and the map still goes to the resident
        val nik = Residents.store(token, name, mapOf("rt" to "04", "rw" to "09", "lat" to "-6.82", "long" to "107.14"), photos = true)
        val main = TestApp.signIn(user)
        val detail = openDetail(main, name)
        val view = detail.requireView()

        // The section texts are label lines each followed by their value line. valueAfter picks
        // the value, so personal text "NIK\n3201…" yields the line after "NIK".
        assertEquals(name, view.findViewById<TextView>(R.id.textPeopleName).text.toString())
        val personal = view.findViewById<TextView>(R.id.textShowInfoPersonal).text.toString()
        assertEquals(nik, valueAfter(personal, "NIK"))
        val address = view.findViewById<TextView>(R.id.layoutAddressData).text.toString()
        assertEquals("04", valueAfter(address, "RT"))
        assertEquals("09", valueAfter(address, "RW"))
        assertEquals("Sukamaju Utara", valueAfter(address, "Desa/Kelurahan"))
        assertEquals("Ayah $name", valueAfter(view.findViewById<TextView>(R.id.layoutFamily).text.toString(), "Nama Ayah"))
        assertEquals("SD", valueAfter(view.findViewById<TextView>(R.id.layoutPendidikan).text.toString(), "Pendidikan Terakhir"))
        assertEquals("Memiliki", valueAfter(view.findViewById<TextView>(R.id.layoutInfoKesehatan).text.toString(), "BPJS Kesehatan"))
        assertEquals("Sudah Memiliki", valueAfter(view.findViewById<TextView>(R.id.layoutDokumen).text.toString(), "KTP Elektronik"))

        // Reads the resident straight from the backend by the detail's own navigation id and keeps
        // the "data" object, so the photo extra can be checked against the stored foto1.
        val stored = JsonParser.parseString(Residents.get("detail-penduduk/${detailId(detail)}", token)).asJsonObject["data"].asJsonObject
        val photos = view.findViewById<RecyclerView>(R.id.rvImageList)
        Residents.pass(100)
        // Five photo rows are expected for a resident stored with photos = true, matching the
        // foto1 to foto5 fields read in the edit test.
        assertEquals(5, photos.adapter!!.itemCount)
        // getChildAt(0) is the first laid-out row, which is expected to carry the "Depan Rumah"
        // label and the foto1 URL.
        val first = photos.getChildAt(0)
        assertEquals("Depan Rumah", first.findViewById<TextView>(R.id.textImage).text.toString())
        first.findViewById<View>(R.id.itemImage).performClick()
        // nextStartedActivity removes the intent it returns from the shadow's queue, so only the
        // viewer launch from this click is examined.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ViewImageActivity::class.java.name, opened.component!!.className)
        assertEquals(stored["foto1"].asString, opened.getStringExtra("image"))

        // The cast exposes the fragment's mapboxMap. The camera must sit on the stored -6.82,
        // 107.14 to within 1e-9, even though no location permission was granted.
        val target = (detail as DetailPeopleFragment).mapboxMap.getCameraPosition().target
        assertEquals(-6.82, target.latitude, 1e-9)
        assertEquals(107.14, target.longitude, 1e-9)
    }

    @Test
    fun deleteAfterConfirmRemovesTheResidentFromTheList() {
        val name = "Hapus $tag"
        val kept = "Tetap $tag"
        // The kept resident is stored first. After the deletion the list's first name is expected
        // to be this one.
        Residents.store(token, kept)
        Residents.store(token, name)
        val main = TestApp.signIn(user)
        val detail = openDetail(main, name)
        val id = detailId(detail)

        // The delete button first shows a confirm dialog. The message is checked before btnConfirm
        // is pressed, and nothing is removed until then.
        detail.requireView().findViewById<View>(R.id.btnDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.message_confirm_delete), dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        dialog.findViewById<View>(R.id.btnConfirm).performClick()

        val nav = TestApp.navController(main, R.id.nav_host_fragment_activity_home)
        // The deletion is complete once navigation has returned to the people list destination.
        TestApp.waitUntil { Residents.pass(50); nav.currentDestination!!.id == R.id.navigation_people_list }
        assertEquals("Data berhasil dihapus", ShadowToast.getTextOfLatestToast())
        val list = main.findViewById<RecyclerView>(R.id.rvMemberList)
        TestApp.waitUntil { Residents.names(list).firstOrNull() == kept }
        // The trailing comma in "\"id\":$id," keeps an id of 12 from matching a record with id 123
        // on page 1 of the list.
        assertFalse(Residents.get("get-all-penduduk?page=1", token).contains("\"id\":$id,"))
    }

    @Test
    fun editThroughTheEightStepsSendsTheChangeAndTheDetailShowsIt() {
        val name = "Ubah $tag"
        val nik = Residents.store(token, name, mapOf("rt" to "03", "pekerjaan" to "Petani"), photos = true)
        val app = RuntimeEnvironment.getApplication() as Application
        // Unlike the detail test, the edit steps run with location and notification permissions
        // granted and the GPS provider enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val main = TestApp.signIn(user)
        val detail = openDetail(main, name)
        // A snapshot of the record before editing; the closing checks compare its photo fields and
        // foto_diri with the record after saving.
        val before = JsonParser.parseString(Residents.get("detail-penduduk/${detailId(detail)}", token)).asJsonObject["data"].asJsonObject
        detail.requireView().findViewById<View>(R.id.btnEdit).performClick()

        // Each step shows the resident's values; the user changes the name (step 1) and the RT (step 2).
        val newName = "Ubah Baru $tag"
        // Pairs each step destination with the field texts it must show prefilled from the
        // resident. Step 8 is absent because it holds the upload button and is handled after the
        // loop.
        val steps = listOf(
            R.id.navigation_add_people_step1 to mapOf(R.id.inputNik to nik, R.id.inputFullName to name),
            R.id.navigation_add_people_step2 to mapOf(R.id.inputAddress to "Jl. Melati 1", R.id.inputRT to "03"),
            R.id.navigation_add_people_step3 to mapOf(R.id.inputNamaAyah to "Ayah $name"),
            R.id.navigation_add_people_step4 to mapOf(R.id.inputStatusKawin to "Belum Nikah"),
            R.id.navigation_add_people_step5 to mapOf(R.id.inputPekerjaan to "Petani", R.id.inputPendidikanTerakhir to "SD"),
            R.id.navigation_add_people_step6 to mapOf(R.id.inputJaminanSehat to "Memiliki"),
            R.id.navigation_add_people_step7 to mapOf(R.id.inputKtp to "Sudah Memiliki")
        )
        // For each step: wait for the destination, check the prefilled texts, change the name on
        // step 1 and the RT on step 2, then press Next to move on.
        for ((step, shown) in steps) {
            val view = reach(main, step)
            shown.forEach { (id, text) -> assertEquals(text, view.findViewById<TextView>(id).text.toString()) }
            if (step == R.id.navigation_add_people_step1) view.findViewById<TextView>(R.id.inputFullName).text = newName
            if (step == R.id.navigation_add_people_step2) view.findViewById<TextView>(R.id.inputRT).text = "05"
            view.findViewById<View>(R.id.btnNext).performClick()
        }
        val last = reach(main, R.id.navigation_add_people_step8)
        // In edit mode the final button carries the action_edit label rather than the add label.
        assertEquals(main.getString(R.string.action_edit), last.findViewById<TextView>(R.id.btnUpload).text.toString())
        // The user picks the profile photo again; the cropper hands back the cropped picture.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        last.findViewById<View>(R.id.btnUploadPhoto).performClick()
        Residents.pass(100)
        // The photo button is expected to have started the cropper for a result. Its intent is
        // needed to route the fake result back to the same request.
        val crop = shadowOf(main).nextStartedActivityForResult
        // Writes Residents.png into the cache dir so the cropper result points at a real file.
        val picked = File(main.cacheDir, "cropped-$tag.png").apply { writeBytes(Residents.png) }
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
            CropImage.ActivityResult(null, Uri.fromFile(picked), null, floatArrayOf(), Rect(), 0, Rect(), 1)))
        Residents.pass(100)
        last.findViewById<View>(R.id.btnUpload).performClick()
        // Saving asks for confirmation, and only btnConfirm sends the change.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()

        var restarted: Intent? = null
        // Polls started activities, skipping any that are not MainActivity, and keeps the
        // MainActivity intent in restarted. Each poll consumes the intent it reads.
        TestApp.waitUntil {
            shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name }
                ?.also { restarted = it } != null
        }
        assertEquals("Data Berhasil Diubah", ShadowToast.getTextOfLatestToast())
        // A successful edit finishes the current activity after starting MainActivity again.
        assertTrue(main.isFinishing)

        // Builds the restarted home from the captured intent, so the detail is read the way the
        // app reopens it.
        val home = Robolectric.buildActivity(MainActivity::class.java, restarted).setup().get()
        val view = openDetail(home, newName).requireView()
        assertEquals("05", valueAfter(view.findViewById<TextView>(R.id.layoutAddressData).text.toString(), "RT"))
        // Only the photo picked again was sent.
        val after = JsonParser.parseString(Residents.get("detail-penduduk/${before["id"].asInt}", token)).asJsonObject["data"].asJsonObject
        assertEquals(newName, after["nama"].asString)
        // All five gallery photos must be unchanged.
        for (photo in listOf("foto1", "foto2", "foto3", "foto4", "foto5")) assertEquals(before[photo], after[photo])
        // foto_diri, the profile photo re-picked through the cropper, must have changed.
        assertTrue(before["foto_diri"] != after["foto_diri"])
    }

    companion object {
        /** Waits for the add/edit step [destination] and returns its view. */
        fun reach(main: MainActivity, destination: Int): View {
            // Each poll of the wait checks the home nav host's current destination until it equals
            // destination.
            val nav = TestApp.navController(main, R.id.nav_host_fragment_activity_home)
            TestApp.waitUntil { Residents.pass(50); nav.currentDestination!!.id == destination }
            Residents.pass(300)
            // The view comes from the nav host's top fragment, which is the step just reached.
            return current(main).requireView()
        }

        /** From Home, the full list, then a tap on the row of [name]; returns the detail screen once loaded. */
        fun openDetail(main: MainActivity, name: String): Fragment {
            // Residents.openList leads to the list, and the wait lasts until a bound row shows
            // name.
            val list = Residents.openList(main)
            TestApp.waitUntil { Residents.pass(50); Residents.names(list).contains(name) }
            Residents.pass(100)
            // Only laid-out children are searched, so the resident's row must be among the rows
            // currently on screen, or first throws.
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.textName).text.toString() == name }
            row.performClick()
            val nav = TestApp.navController(main, R.id.nav_host_fragment_activity_home)
            TestApp.waitUntil { nav.currentDestination!!.id == R.id.navigation_detail_people }
            val detail = current(main)
            // Reaching the destination is not enough: the fragment counts as loaded once its name
            // field shows the expected name.
            TestApp.waitUntil { detail.view?.findViewById<TextView>(R.id.textPeopleName)?.text?.toString() == name }
            return detail
        }

        /**
         * The last fragment of the nav host's child manager is the one on top, which is the
         * current destination's screen.
         */
        fun current(main: MainActivity): Fragment =
            (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment)
                .childFragmentManager.fragments.last()

        /**
         * Reads peopleId from the fragment's navigation arguments through the generated
         * DetailPeopleFragmentArgs.
         */
        fun detailId(detail: Fragment): String = DetailPeopleFragmentArgs.fromBundle(detail.requireArguments()).peopleId

        /** The value line under [label] in a detail section. */
        fun valueAfter(section: String, label: String): String {
            val lines = section.lines()
            return lines[lines.indexOf(label) + 1]
        }
    }
}
