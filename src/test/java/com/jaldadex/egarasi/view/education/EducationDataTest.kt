/*
 * Drives the education data screen, reached from Home's Pendidikan menu, and checks it against
 * what the backend returns. Before signing in, a fresh user of its own village stores one resident
 * at the backend, so the screen has a known row to find. The pie chart's entries are compared in
 * order with the backend's grapik-data-pendidikan-penduduk shares. The screen's three buttons are
 * then tapped in turn, with a back press between them, and each destination is checked.
 */
package com.jaldadex.egarasi.view.education

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import com.jaldadex.egarasi.view.education.EduTest.back
import com.jaldadex.egarasi.view.education.EduTest.destination
import com.jaldadex.egarasi.view.education.EduTest.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EducationDataTest {

    /** J21: Home menu Pendidikan shows the chart of the backend's shares, the village, the latest residents and its links. */
    @Test
    fun educationDataShowsChartVillageResidentsAndLinks() {
        // The kecamatan/kelurahan pair decides the village text checked below, and the resident is
        // stored in the same kelurahan so it can appear in the latest-residents list.
        val nik = EduTest.newUser(kecamatanId = 3, kelurahanId = 6)
        val token = TestApp.accessToken(nik)
        val resident = EduTest.unique("Siti Pendidikan")
        EduTest.storePerson(token, resident, lastLevelId = 3, kelurahanId = 6)
        val main = TestApp.signIn(nik)

        EduTest.openEducation(main)

        val chart = view<PieChart>(main, R.id.chartTotalActivity)
        // The chart is filled asynchronously, so reading its data before it is set would give null
        // and fail the !! below.
        TestApp.waitUntil { chart.getData() != null }
        // The expected shares are fetched with the same token the app uses, so both sides see the
        // same backend state, including the resident just stored.
        val shares = EduTest.call("GET", "grapik-data-pendidikan-penduduk", token, null)
        val expected = shares.getAsJsonArray("persentase_pendidikan").map { it.asJsonObject }
            .map { it.get("jenjang").asString to it.get("persentase").asFloat }
        // The order counts: the pie entries must list the levels in the order the backend sends
        // them, as label and percent pairs.
        assertEquals(expected, chart.getData()!!.dataSet.values.map { it.label to it.value })
        assertEquals("${shares.get("total_penduduk").asInt}\nTotal", view<TextView>(main, R.id.textTotalFacility).text.toString())
        assertEquals("Cibeureum, Cibeureum Hilir", view<TextView>(main, R.id.textVillageName).text.toString())
        val residents = view<ViewGroup>(main, R.id.rvMemberList)
        // The list may hold other residents; the test only requires that its own uniquely named
        // resident appears.
        TestApp.waitUntil { EduTest.rows(residents).any { resident in it } }

        view<View>(main, R.id.btnAddPeople).performClick()
        assertEquals(R.id.navigation_add_people_step1, destination(main))
        back(main)
        view<View>(main, R.id.textShowAllData).performClick()
        assertEquals(R.id.navigation_people_list, destination(main))
        back(main)
        view<View>(main, R.id.btnEducation).performClick()
        // This is waited for rather than asserted at once, unlike the two navigations above.
        TestApp.waitUntil { destination(main) == R.id.navigation_education_facility }
    }
}
