package com.jaldadex.egarasi.view.school

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import com.jaldadex.egarasi.view.MainActivity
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The school jobs J23-J26 and the form's rules. Users of kecamatan 2 / kelurahan 4 (Mekarsari); school names are unique. */
@RunWith(RobolectricTestRunner::class)
class SchoolTest {

    private val nik = EduTest.newUser(kecamatanId = 2, kelurahanId = 4)
    private val token = EduTest.token(nik)

    private fun texts(main: MainActivity, vararg ids: Int) = ids.map { view<TextView>(main, it).text.toString() }

    private fun mapOf(main: MainActivity): MapboxMap {
        var map: MapboxMap? = null
        view<MapView>(main, R.id.mapView).getMapAsync { map = it }
        return map!!
    }

    /** Home → Pendidikan → facilities → the level [level]; returns the school list. */
    private fun openLevel(main: MainActivity, level: String): ViewGroup {
        EduTest.openEducation(main)
        view<View>(main, R.id.textShowAllFacility).performClick()
        TestApp.waitUntil { destination(main) == R.id.navigation_education_facility }
        val levels = view<ViewGroup>(main, R.id.rvEducationLevel)
        TestApp.waitUntil { levels.childCount > 0 }
        EduTest.row(levels, level).performClick()
        TestApp.waitUntil { destination(main) == R.id.navigation_school_list }
        return view(main, R.id.rvSchoolList)
    }

    /** Opens the detail of the school [name] of [level] and waits until it shows. */
    private fun openSchool(main: MainActivity, level: String, name: String) {
        val schools = openLevel(main, level)
        TestApp.waitUntil { rows(schools).any { name in it } }
        EduTest.row(schools, name).performClick()
        TestApp.waitUntil { destination(main) == R.id.navigation_detail_school && view<TextView>(main, R.id.textSchoolName).text == name }
    }

    /** J23: a school of the list opens its detail: texts, photos (a tap opens the viewer) and its place on the map. */
    @Test
    fun schoolDetailShowsDataPhotosAndPosition() {
        val name = EduTest.unique("SDN Mekarsari")
        val id = EduTest.storeSchool(token, 3, name, 2, 4, lat = "-6.91", long = "107.61", photos = 2)
        val main = TestApp.signIn(nik)

        openSchool(main, "SD", name)

        assertEquals(listOf(name, "SD", "Mekarsari", "Mekarsari", "01", "02"), texts(main, R.id.textSchoolName,
            R.id.textEduLevel, R.id.textKecamatan, R.id.textKelurahan, R.id.textRT, R.id.textRW))
        val photos = view<ViewGroup>(main, R.id.rvImageList)
        TestApp.waitUntil { photos.childCount == 2 }
        photos.getChildAt(1).performClick()
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(ViewImageActivity::class.java.name, viewer.component!!.className)
        assertEquals(EduTest.school(token, id).getAsJsonArray("foto_sekolah")[1].asString, viewer.getStringExtra("image"))
        val camera = mapOf(main).getCameraPosition()
        assertEquals(LatLng(-6.91, 107.61), camera.target)
        assertEquals(13.0, camera.zoom, 0.0)
    }

    /** J26: the detail's btnDelete, confirmed, deletes the school: back on its level it is gone, the other stays. */
    @Test
    fun deleteSchoolRemovesItFromItsLevel() {
        val name = EduTest.unique("SMPN Hapus")
        val other = EduTest.unique("SMP Tetap")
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
        TestApp.waitUntil { rows(schools).any { other in it } && rows(schools).none { name in it } }
        assertEquals("Fasilitas pendidikan berhasil dihapus", ShadowToast.getTextOfLatestToast())
        assertTrue(EduTest.schools(token, 4).none { it.get("id").asInt == id })
    }
}
