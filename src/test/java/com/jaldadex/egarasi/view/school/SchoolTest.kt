/*
 * Robolectric tests of the school facility screens: listing by level, the detail with photos and
 * map, delete, edit, and the add form's rules. Private helpers navigate from Home through
 * Pendidikan and the facilities screen, fake permissions and a GPS position, pick entries from the
 * level dropdown and the area bottom sheets, and feed a generated JPEG back as the cropper's
 * result. Lookups come from EduTest (view, rows, row, destination, fragment), and assertions
 * compare the screens with records read back through EduTest.school and EduTest.schools using the
 * user's token.
 */
package com.jaldadex.egarasi.view.school

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import com.jaldadex.egarasi.view.MainActivity
import com.jaldadex.egarasi.view.Residents
import com.jaldadex.egarasi.view.ViewImageActivity
import com.jaldadex.egarasi.view.education.EduTest
import com.jaldadex.egarasi.view.education.EduTest.destination
import com.jaldadex.egarasi.view.education.EduTest.rows
import com.jaldadex.egarasi.view.education.EduTest.view
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The school jobs J23-J26 and the form's rules. Users of kecamatan 2 / kelurahan 4 (Mekarsari); school names are unique. */
@RunWith(RobolectricTestRunner::class)
class SchoolTest {

    private val nik = EduTest.newUser(kecamatanId = 2, kelurahanId = 4)
    /**
     * Used only to read and store schools directly on the backend, outside the UI.
     */
    private val token = TestApp.accessToken(nik)
    /**
     * A getter, so every use asks Robolectric for the current application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test and calls TestApp.forgetFileProviderRoots, ahead of the
     * FileProvider.getUriForFile calls in addPhoto.
     */
    @Before
    fun forgetFileProviderRoots() = TestApp.forgetFileProviderRoots()

    /**
     * Returns the texts of the given views in the order of ids, so one assertEquals can check a
     * whole row of fields.
     */
    private fun texts(main: MainActivity, vararg ids: Int) = ids.map { view<TextView>(main, it).text.toString() }

    /**
     * Within this class this member takes the place of Kotlin's mapOf for a MainActivity argument.
     * The map!! requires getMapAsync to have run the callback before returning, or it throws.
     */
    private fun mapOf(main: MainActivity): MapboxMap {
        var map: MapboxMap? = null
        view<MapView>(main, R.id.mapView).getMapAsync { map = it }
        return map!!
    }

    /** Home → Pendidikan → facilities → the level [level]; returns the school list. */
    private fun openLevel(main: MainActivity, level: String): ViewGroup {
        EduTest.openEducation(main)
        view<View>(main, R.id.textShowAllFacility).performClick()
        // Navigation to the facilities screen must finish before openLevelFromFacilities looks for
        // its level list.
        TestApp.waitUntil { destination(main) == R.id.navigation_education_facility }
        return openLevelFromFacilities(main, level)
    }

    private fun openLevelFromFacilities(main: MainActivity, level: String): ViewGroup {
        val levels = view<ViewGroup>(main, R.id.rvEducationLevel)
        // Waits for at least one level row before searching for level, since the list fills after
        // the screen opens.
        TestApp.waitUntil { levels.childCount > 0 }
        EduTest.row(levels, level).performClick()
        TestApp.waitUntil { destination(main) == R.id.navigation_school_list }
        return view(main, R.id.rvSchoolList)
    }

    /** Opens the detail of the school [name] of [level] and waits until it shows. */
    private fun openSchool(main: MainActivity, level: String, name: String) {
        val schools = openLevel(main, level)
        // Waits until some row of the school list contains name, then taps that row.
        TestApp.waitUntil { rows(schools).any { name in it } }
        EduTest.row(schools, name).performClick()
        // Done only when the detail destination is showing this school's name, not merely when the
        // destination is reached.
        TestApp.waitUntil { destination(main) == R.id.navigation_detail_school && view<TextView>(main, R.id.textSchoolName).text == name }
    }

    /** Grants what the form asks for and puts the device at [lat], [long] on GPS. */
    private fun deviceAt(lat: Double, long: Double) {
        // Grants location, notification, camera and image-reading permissions at once, so neither
        // the form nor the photo picker is stopped by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Enables location and the GPS provider, then simulates a GPS reading at lat, long. The
        // add test expects this position to be stored when the map is not tapped.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = long })
    }

    /** Home → Pendidikan → facilities → btnEducation: the add form. */
    private fun openAddForm(main: MainActivity) {
        EduTest.openEducation(main)
        view<View>(main, R.id.textShowAllFacility).performClick()
        TestApp.waitUntil { destination(main) == R.id.navigation_education_facility }
        view<View>(main, R.id.btnEducation).performClick()
        // The add form is reached through btnEducation on the facilities screen.
        TestApp.waitUntil { destination(main) == R.id.navigation_edit_school }
    }

    /** Picks [choice] from the level dropdown once get-jenjang-fasilitas has filled it, typing its first letters to narrow it. */
    private fun pickLevel(main: MainActivity, choice: String) {
        val input = view<AutoCompleteTextView>(main, R.id.inputEducation)
        // Waits until the dropdown's adapter has at least one entry.
        TestApp.waitUntil { (input.adapter?.count ?: 0) > 0 }
        // Retypes the first three letters until the filter leaves exactly one entry. "SMA/SMK" is
        // typed as "SMA", and "Perguruan Tinggi" as "Per".
        TestApp.waitUntil { input.setText(choice.take(3)); Residents.pass(100); input.adapter.count == 1 }
        input.showDropDown()
        TestApp.waitUntil { true }
        val list = shadowOf(app).latestListPopupWindow.listView!!
        // Finds the adapter position whose item equals choice. first throws if it is absent.
        val position = (0 until list.count).first { list.getItemAtPosition(it) == choice }
        // The child index is the position minus firstVisiblePosition, because the popup list only
        // has views for visible rows.
        list.performItemClick(list.getChildAt(position - list.firstVisiblePosition), position, list.getItemIdAtPosition(position))
    }

    /** Taps the area field [id] until its list has loaded and the sheet opens, and picks [choice] in the sheet. */
    private fun pickArea(main: MainActivity, id: Int, tag: String, choice: String) {
        val form = EduTest.fragment<Fragment>(main)
        // Looked up by tag on every call, because the sheet is added and removed while the helper
        // runs.
        fun sheet() = form.childFragmentManager.findFragmentByTag(tag) as DialogFragment?
        TestApp.waitUntil { sheet()?.dialog?.isShowing == true || run { view<View>(main, id).performClick(); false } }
        val list = sheet()!!.requireView().findViewById<ViewGroup>(R.id.rvPaymentList)
        TestApp.waitUntil { rows(list).any { choice in it } }
        EduTest.row(list, choice).performClick()
        // The pick is finished once the sheet is gone from the form's child fragment manager.
        TestApp.waitUntil { sheet() == null }
    }

    /** Taps the add tile and hands the cropper's result in: a small JPEG of colour [rgb] in the cache dir. */
    private fun addPhoto(main: MainActivity, rgb: Int) {
        // The first tile of the image list is the add tile, so the count is one more than the
        // photos, as the 3 and 6 checks show.
        view<ViewGroup>(main, R.id.rvImageList).getChildAt(0).performClick()
        TestApp.waitUntil { true }
        val crop = shadowOf(main).nextStartedActivityForResult
        // The tap must have started CropImageActivity for a result, and its intent is reused to
        // route the fake result back.
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        val file = File(app.cacheDir, "cropped${System.nanoTime()}.jpg")
        // Writes a 4 by 4 RGB JPEG in which all 16 pixels carry rgb, so each call makes a distinct
        // small file.
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 4, 4, IntArray(16) { rgb }, 0, 4) }, "jpg", file)
        // The URI is served by the cropper FileProvider authority built from the package name, as
        // the app would receive it.
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.cropper.fileprovider", file)
        val result = CropImage.ActivityResult(uri, uri, null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        TestApp.waitUntil { true }
    }

    /** J24: the add form from the facilities screen: level, area pickers, RT/RW, two photos, GPS position; listed under its level. */
    @Test
    fun addSchoolThroughTheForm() {
        deviceAt(-6.95, 107.65)
        val name = EduTest.unique("SMAN Baru")
        val main = TestApp.signIn(nik)
        openAddForm(main)
        assertEquals(main.getString(R.string.action_add_education_facility), main.supportActionBar!!.title)

        pickLevel(main, "SMA/SMK")
        view<TextView>(main, R.id.inputSchoolName).text = name
        pickArea(main, R.id.inputKecamatan, "KecamatanBottomSheet", "Mekarsari")
        pickArea(main, R.id.inputKelurahan, "KelurahanBottomSheet", "Mekarsari")
        view<TextView>(main, R.id.inputRT).text = "07"
        view<TextView>(main, R.id.inputRW).text = "08"
        addPhoto(main, 0xCC0000)
        addPhoto(main, 0x00CC00)
        // Three tiles: the add tile plus the two photos.
        assertEquals(3, view<ViewGroup>(main, R.id.rvImageList).childCount)
        // a save that fails and is pressed again sends each photo once
        val sent = TestApp.failOnce("fasilitas-pendidikan/create") {
            view<View>(main, R.id.btnSaveData).performClick()
            TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Server sedang sibuk" }
            view<View>(main, R.id.btnSaveData).performClick()
            TestApp.waitUntil { destination(main) == R.id.navigation_education_facility }
        }
        // single() requires exactly one recorded body. That multipart body must carry two
        // foto_sekolah parts, one per photo, not a duplicate from the retry.
        assertEquals(2, Regex("name=\"foto_sekolah").findAll(sent.single()).count())
        assertEquals("Data Berhasil Ditambahkan", ShadowToast.getTextOfLatestToast())
        val schools = openLevelFromFacilities(main, "SMA/SMK")
        // The new school is expected in the level's list as a row of its name and kelurahan.
        TestApp.waitUntil { rows(schools).any { it == listOf(name, "Mekarsari") } }
        val id = EduTest.schools(token, 5).first { it.get("nama_fasilitas").asString == name }.get("id").asInt
        val stored = EduTest.school(token, id)
        // Compares the stored fields in one list. lat and long equal the simulated GPS position
        // because the map was not tapped.
        assertEquals(listOf("SMA/SMK", "Mekarsari", "Mekarsari", "07", "08", "-6.95", "107.65"),
            listOf("jenjang", "kecamatan", "kelurahan", "rt", "rw", "lat", "long").map { stored.get(it).asString })
        assertEquals(2, stored.getAsJsonArray("foto_sekolah").size())
    }

    /** J23: a school of the list opens its detail: texts, photos (a tap opens the viewer) and its place on the map. */
    @Test
    fun schoolDetailShowsDataPhotosAndPosition() {
        val name = EduTest.unique("SDN Mekarsari")
        val id = EduTest.storeSchool(token, 3, name, 2, 4, lat = "-6.91", long = "107.61", photos = 2)
        val main = TestApp.signIn(nik)

        openSchool(main, "SD", name)

        // The RT "01" and RW "02" are the values the school is expected to carry when storeSchool
        // is given none.
        assertEquals(listOf(name, "SD", "Mekarsari", "Mekarsari", "01", "02"), texts(main, R.id.textSchoolName,
            R.id.textEduLevel, R.id.textKecamatan, R.id.textKelurahan, R.id.textRT, R.id.textRW))
        val photos = view<ViewGroup>(main, R.id.rvImageList)
        TestApp.waitUntil { photos.childCount == 2 }
        // Taps the second photo. The viewer must receive element 1 of the stored foto_sekolah
        // array.
        photos.getChildAt(1).performClick()
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(ViewImageActivity::class.java.name, viewer.component!!.className)
        assertEquals(EduTest.school(token, id).getAsJsonArray("foto_sekolah")[1].asString, viewer.getStringExtra("image"))
        val camera = mapOf(main).getCameraPosition()
        assertEquals(LatLng(-6.91, 107.61), camera.target)
        // The detail centres the camera on the stored position at an exact zoom of 13.0.
        assertEquals(13.0, camera.zoom, 0.0)
    }

    /** J26: the detail's btnDelete, confirmed, deletes the school: back on its level it is gone, the other stays. */
    @Test
    fun deleteSchoolRemovesItFromItsLevel() {
        val name = EduTest.unique("SMPN Hapus")
        val other = EduTest.unique("SMP Tetap")
        // A second school at the same level shows that the delete removes only the chosen one.
        val id = EduTest.storeSchool(token, 4, name, 2, 4)
        EduTest.storeSchool(token, 4, other, 2, 4)
        val main = TestApp.signIn(nik)
        openSchool(main, "SMP", name)

        view<View>(main, R.id.btnDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.message_confirm_delete), dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        dialog.findViewById<View>(R.id.btnConfirm).performClick()

        TestApp.waitUntil { destination(main) == R.id.navigation_school_list }
        val schools = view<ViewGroup>(main, R.id.rvSchoolList)
        // Both conditions are polled together, since the list reloads after the deletion.
        TestApp.waitUntil { rows(schools).any { other in it } && rows(schools).none { name in it } }
        assertEquals("Fasilitas pendidikan berhasil dihapus", ShadowToast.getTextOfLatestToast())
        // Also checks the backend: no school at that level keeps the deleted id.
        assertTrue(EduTest.schools(token, 4).none { it.get("id").asInt == id })
    }

    /** J25: the detail's btnEdit opens the form with the school's own values; the saved change shows on the detail. */
    @Test
    fun editSchoolFromItsDetail() {
        // The device is placed far from the school's stored position. The checks at the end show
        // that editing keeps -6.92, 107.62 rather than taking the GPS position.
        deviceAt(-7.5, 110.0)
        val name = EduTest.unique("TK Lama")
        val renamed = EduTest.unique("TK Baru")
        val id = EduTest.storeSchool(token, 2, name, 2, 4, lat = "-6.92", long = "107.62", photos = 1)
        val main = TestApp.signIn(nik)
        openSchool(main, "PAUD/TK", name)

        view<View>(main, R.id.btnEdit).performClick()
        TestApp.waitUntil { destination(main) == R.id.navigation_edit_school }
        // Waits until the school's single stored photo is shown in the form before reading the
        // fields.
        TestApp.waitUntil { view<ViewGroup>(main, R.id.rvImageList).childCount == 1 }
        assertEquals("Edit Fasilitas", main.supportActionBar!!.title)
        assertEquals(listOf(name, "PAUD/TK", "Mekarsari", "Mekarsari", "01", "02"), texts(main, R.id.inputSchoolName,
            R.id.inputEducation, R.id.inputKecamatan, R.id.inputKelurahan, R.id.inputRT, R.id.inputRW))
        view<TextView>(main, R.id.inputSchoolName).text = renamed
        view<TextView>(main, R.id.inputRW).text = "09"
        view<View>(main, R.id.btnSaveData).performClick()

        TestApp.waitUntil { destination(main) == R.id.navigation_detail_school && view<TextView>(main, R.id.textSchoolName).text == renamed }
        assertEquals("Data Berhasil Diubah", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("PAUD/TK", "Mekarsari", "Mekarsari", "01", "09"), texts(main, R.id.textEduLevel,
            R.id.textKecamatan, R.id.textKelurahan, R.id.textRT, R.id.textRW))
        assertEquals(LatLng(-6.92, 107.62), mapOf(main).getCameraPosition().target)
        val stored = EduTest.school(token, id)
        assertEquals(listOf(renamed, "-6.92", "107.62"), listOf("nama", "lat", "long").map { stored.get(it).asString })
    }

    /** Rule: Save needs a level and a name; without either the form shows "Foto dan data lainnya wajib diisi", stays and stores nothing. */
    @Test
    fun saveNeedsLevelAndName() {
        deviceAt(-6.95, 107.65)
        val name = EduTest.unique("SMA Tanpa Jenjang")
        val main = TestApp.signIn(nik)
        openAddForm(main)
        // The count before saving; it must be unchanged at the end, proving nothing was stored.
        val stored = EduTest.schools(token, 6).size

        view<TextView>(main, R.id.inputSchoolName).text = name
        view<View>(main, R.id.btnSaveData).performClick()
        TestApp.waitUntil { true }
        // The first save has a name but no level.
        assertEquals("Foto dan data lainnya wajib diisi", ShadowToast.getTextOfLatestToast())
        // Clearing the toast keeps the second assertion from passing on the first message.
        ShadowToast.reset()
        pickLevel(main, "Perguruan Tinggi")
        // The second save has a level but an empty name.
        view<TextView>(main, R.id.inputSchoolName).text = ""
        view<View>(main, R.id.btnSaveData).performClick()
        TestApp.waitUntil { true }
        assertEquals("Foto dan data lainnya wajib diisi", ShadowToast.getTextOfLatestToast())

        assertEquals(R.id.navigation_edit_school, destination(main))
        assertEquals(stored, EduTest.schools(token, 6).size)
    }

    /** Rule: at most five photos; with five, the add tile shows "Maksimal foto yang dapat di upload 5" and opens no cropper. */
    @Test
    fun atMostFivePhotos() {
        deviceAt(-6.95, 107.65)
        val main = TestApp.signIn(nik)
        openAddForm(main)
        // Colours 0x101010 to 0x505050, one per call, so the five JPEGs differ.
        repeat(5) { addPhoto(main, 0x101010 * (it + 1)) }
        // Six adapter items: five photos and the add tile.
        assertEquals(6, view<RecyclerView>(main, R.id.rvImageList).adapter!!.itemCount)
        // Clears earlier starts, so the null check below concerns only the tap on a full list.
        shadowOf(main).clearNextStartedActivities()

        view<ViewGroup>(main, R.id.rvImageList).getChildAt(0).performClick()
        TestApp.waitUntil { true }
        assertEquals("Maksimal foto yang dapat di upload 5", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(main).nextStartedActivityForResult)
    }

    /** Rule: a tap on the map places the school there, instead of the device's GPS fix. */
    @Test
    fun aTapOnTheMapPlacesTheSchool() {
        deviceAt(-6.95, 107.65)
        val name = EduTest.unique("Kampus Peta")
        val main = TestApp.signIn(nik)
        openAddForm(main)
        pickLevel(main, "Perguruan Tinggi")
        view<TextView>(main, R.id.inputSchoolName).text = name

        // Calls the map's click listeners directly with the tapped point, which the camera must
        // then centre on.
        mapOf(main).onMapClickListeners.forEach { it.onMapClick(LatLng(-6.97, 107.67)) }
        assertEquals(LatLng(-6.97, 107.67), mapOf(main).getCameraPosition().target)
        // the form resumes again, as after the photo picker; the GPS fix does not move the school back
        val form = EduTest.fragment<Fragment>(main)
        // Lowering the form to STARTED and raising it back to RESUMED runs its resume path again
        // without leaving the screen.
        form.parentFragmentManager.beginTransaction().setMaxLifecycle(form, Lifecycle.State.STARTED).commitNow()
        form.parentFragmentManager.beginTransaction().setMaxLifecycle(form, Lifecycle.State.RESUMED).commitNow()
        TestApp.waitUntil { true }
        view<View>(main, R.id.btnSaveData).performClick()

        TestApp.waitUntil { destination(main) == R.id.navigation_education_facility }
        val school = EduTest.schools(token, 6).first { it.get("nama_fasilitas").asString == name }
        val stored = EduTest.school(token, school.get("id").asInt)
        // The stored position is the tapped -6.97, 107.67, not the simulated -6.95, 107.65.
        assertEquals(listOf("-6.97", "107.67"), listOf("lat", "long").map { stored.get(it).asString })
    }
}
