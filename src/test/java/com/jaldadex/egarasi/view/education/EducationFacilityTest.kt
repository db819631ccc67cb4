/*
 * Checks the education facilities screen and one level's school list against schools stored at the
 * backend in a kelurahan that no other test uses. Before sign-in, two schools of level 3 and one
 * of level 4 are stored, so the expected counts are 2 for SD, 1 for SMP and 0 for every other
 * level, 3 in all. The test then opens the SD row and compares its school rows with the two stored
 * names, ignoring their order.
 */
package com.jaldadex.egarasi.view.education

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import com.jaldadex.egarasi.view.education.EduTest.destination
import com.jaldadex.egarasi.view.education.EduTest.rows
import com.jaldadex.egarasi.view.education.EduTest.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EducationFacilityTest {

    /** J22: the facilities screen lists the levels with their school counts; a level lists its schools. */
    @Test
    fun levelsWithCountsThenTheSchoolsOfOneLevel() {
        // kelurahan 7 (Cibeureum Hulu) is this class's own: no other test stores schools there.
        val nik = EduTest.newUser(kecamatanId = 3, kelurahanId = 7)
        val token = TestApp.accessToken(nik)
        val sd1 = EduTest.unique("SDN Hulu")
        val sd2 = EduTest.unique("SD Islam Hulu")
        // Level id 3 appears as SD and id 4 as SMP in the assertions below, so changing these ids
        // changes which rows expect a count.
        EduTest.storeSchool(token, 3, sd1, 3, 7)
        EduTest.storeSchool(token, 3, sd2, 3, 7)
        EduTest.storeSchool(token, 4, EduTest.unique("SMPN Hulu"), 3, 7)
        val main = TestApp.signIn(nik)
        EduTest.openEducation(main)

        view<View>(main, R.id.textShowAllFacility).performClick()
        TestApp.waitUntil { destination(main) == R.id.navigation_education_facility }
        val levels = view<ViewGroup>(main, R.id.rvEducationLevel)
        // All five level rows must be laid out before rows() reads them; each row's texts are the
        // level name followed by its count.
        TestApp.waitUntil { levels.childCount == 5 }
        assertEquals(listOf(listOf("PAUD/TK", "0"), listOf("SD", "2"), listOf("SMP", "1"), listOf("SMA/SMK", "0"),
            listOf("Perguruan Tinggi", "0")), rows(levels))
        // The total counts every stored school: 2 SD plus 1 SMP gives 3.
        assertEquals("3", view<TextView>(main, R.id.textTotalFacility).text.toString())
        assertEquals("Cibeureum Hulu", view<TextView>(main, R.id.textVillageName).text.toString())

        EduTest.row(levels, "SD").performClick()
        TestApp.waitUntil { destination(main) == R.id.navigation_school_list }
        val schools = view<ViewGroup>(main, R.id.rvSchoolList)
        TestApp.waitUntil { schools.childCount == 2 }
        // The rows are compared as sets because their order is not asserted; each row shows the
        // school name, then the village.
        assertEquals(setOf(listOf(sd1, "Cibeureum Hulu"), listOf(sd2, "Cibeureum Hulu")), rows(schools).toSet())
        assertEquals("Jumlah SD", view<TextView>(main, R.id.labelTotalSchool).text.toString())
        assertEquals("2", view<TextView>(main, R.id.textTotalSchool).text.toString())
        assertEquals("Cibeureum, Cibeureum Hulu", view<TextView>(main, R.id.textVillageName).text.toString())
    }
}
