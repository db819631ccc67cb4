/*
 * Drives the resident list end to end against the backend replacement. Residents stores residents
 * over HTTP with the signed-in user's token, opens Home's full list, and reads back what the
 * adapter and the first drawn row hold. The tests check paging by ten on scroll, the retry of a
 * failed page, the return from a detail screen, pull to refresh, search and its minimum length,
 * and the stop at the last page. The list loads over real network calls, so the waits alternate
 * idling the main looper with real sleeps through pass and TestApp.waitUntil.
 */
package com.jaldadex.egarasi.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonParser
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.view.home.PeopleListAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Base64

/** Residents stored straight at the backend replacement, as create-penduduk receives them from the app. */
object Residents {
    /**
     * Added to nanoTime in nik(), so two calls in the same nanosecond still give different values.
     */
    private var count = 0
    private val client = OkHttpClient()

    /** A 1x1 PNG for the photo parts. */
    val png: ByteArray = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"
    )

    /**
     * Builds a 16-character nik from "3302" and the last twelve digits of nanoTime plus the
     * counter, zero padded. For example, a sum of 1234 gives "3302000000001234".
     */
    fun nik(): String = "3302%012d".format((System.nanoTime() + count++) % 1_000_000_000_000L)

    /** Stores one resident with the signed-in user's [token]; [fields] override the defaults. */
    fun store(token: String, nama: String, fields: Map<String, String> = emptyMap(), photos: Boolean = false): String {
        // A nik passed in fields wins; otherwise a fresh one is made. The value returned is
        // whichever one was sent.
        val nik = fields["nik"] ?: nik()
        // Adding fields to the map keeps the insertion order and replaces any default with the
        // same key, so a caller changes single columns without restating the rest.
        val values = linkedMapOf(
            "no_kk" to "3302990000000001", "nama_kepala" to "Kepala $nama", "nama" to nama, "nik" to nik,
            "jenis_kelamin" to "Laki-laki", "tanggal_lahir" to "1990-01-02", "tempat_lahir" to "Bandung", "agama" to "Islam",
            "suku" to "Sunda", "kewarganegaraan" to "WNI", "alamat" to "Jl. Melati 1", "kelurahan_id" to "1", "rt" to "03",
            "rw" to "07", "nomor_akta_lahir" to "AL-1", "status_keluarga" to "Anak", "nik_ayah" to "3302000000000011",
            "nama_ayah" to "Ayah $nama", "nik_ibu" to "3302000000000012", "nama_ibu" to "Ibu $nama",
            "status_perkawinan" to "Belum Nikah", "tanggal_kawin" to "", "tanggal_cerai" to "", "nomor_akta_nikah" to "",
            "nomor_akta_cerai" to "", "pekerjaan" to "Pelajar/Mahasiswa", "pendidikan_ditempuh" to "3",
            "pendidikan_terakhir" to "3", "alasan" to "", "cacat" to "Tidak Ada", "hamil" to "0", "golongan_darah" to "O",
            "bpjs_tk" to "0", "bpjs_kes" to "1", "no_passport" to "", "tanggal_berakhir_passport" to "", "ktp_e" to "1",
            "status_rekam" to "Sudah Rekam", "long" to "107.61", "lat" to "-6.91"
        ) + fields
        // With photos, the same PNG is sent under each of the six photo part names; without
        // photos, no file parts are sent.
        val files = if (photos) listOf("foto_diri", "foto1", "foto2", "foto3", "foto4", "foto5").associateWith { png } else emptyMap()
        TestApp.storeResident(token, values, files)
        return nik
    }

    /**
     * Blocking GET of apiUrl plus path with the bearer token; returns the raw body text and throws
     * if the body is null.
     */
    fun get(path: String, token: String): String =
        client.newCall(Request.Builder().url(TestApp.backend.apiUrl + path).header("Authorization", "Bearer $token").build())
            .execute().body!!.string()

    /** The residents the list adapter holds, by name, and the name on the first row drawn. */
    fun names(list: RecyclerView) = (list.adapter as PeopleListAdapter).currentList.map(DataPeopleList::nama)

    /**
     * Null until a row has been laid out, for example before the first page arrives.
     */
    fun firstRow(list: RecyclerView): String? = list.getChildAt(0)?.findViewById<TextView>(R.id.textName)?.text?.toString()

    /** Lets time pass, on the main looper (frames, delayed posts) and for real (network calls). */
    fun pass(millis: Long) = repeat((millis / 50).toInt()) {
        // Each 50 ms step advances the looper clock and then sleeps for real. The division drops
        // the remainder, so pass(120) runs two steps and anything under 50 runs none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    /** Opens the full list as the user does: Home's "Data terbaru" tab, "show all". */
    fun openList(main: MainActivity): RecyclerView {
        // The "show all" link has to be shown on Home before the click can land.
        TestApp.waitUntil { main.findViewById<View>(R.id.textShowAllData)?.isShown == true }
        main.findViewById<View>(R.id.textShowAllData).performClick()
        TestApp.waitUntil { main.findViewById<View>(R.id.rvMemberList) != null }
        return main.findViewById(R.id.rvMemberList)
    }
}

@RunWith(RobolectricTestRunner::class)
class PeopleListTest {

    /**
     * A new user and token for each test instance, so each test stores residents under its own
     * account.
     */
    private val user = TestApp.newUser()
    private val token = TestApp.accessToken(user)
    /**
     * The last six digits of nanoTime mark this test's resident names.
     */
    private val tag = System.nanoTime().toString().takeLast(6)

    @Test
    fun listPagesOnScrollAndReloadsOnPull() {
        val names = (1..12).map { "Daftar $tag $it" }
        names.forEach { Residents.store(token, it) }
        val main = TestApp.signIn(user)
        val list = Residents.openList(main)
        assertEquals(R.id.navigation_people_list, TestApp.navController(main, R.id.nav_host_fragment_activity_home).currentDestination!!.id)

        // Page one holds ten rows with the newest stored first. With twelve residents it shows
        // numbers 12 down to 3, and 2 and 1 wait for page two.
        TestApp.waitUntil { Residents.names(list) == names.reversed().take(10) }
        // Gives the RecyclerView time to lay out rows so firstRow reads a drawn one.
        Residents.pass(100)
        assertEquals(names.last(), Residents.firstRow(list))

        // A failed page 2 is asked for again on the next scroll, not skipped.
        TestApp.failOnce("get-all-penduduk?page=2") {
            // Scrolling far past the end asks for page two, which the backend fails this once; the
            // toast shows the failure reached the user.
            list.scrollBy(0, 100_000)
            TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Server sedang sibuk" }
        }
        // A small scroll back and then a far one makes a fresh scroll to the end, which must ask
        // for page two again.
        list.scrollBy(0, -100)
        list.scrollBy(0, 100_000)
        TestApp.waitUntil { Residents.pass(50); Residents.names(list).containsAll(names) }
        // Page two is appended after page one, so the first ten rows stay the newest ten.
        assertEquals(names.reversed().take(10), Residents.names(list).take(10))

        // Back from the detail of a page-2 resident, the list starts at page 1 and pages on once each.
        Residents.pass(100)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { list.getChildAdapterPosition(it) >= 10 }.performClick()
        // The row tapped sits at adapter position 10 or later, so the opened resident came from
        // page two.
        val nav = TestApp.navController(main, R.id.nav_host_fragment_activity_home)
        TestApp.waitUntil { nav.currentDestination!!.id == R.id.navigation_detail_people }
        // Going back builds the list view anew, so it is looked up again as back.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { Residents.pass(50); main.findViewById<View>(R.id.rvMemberList) != null }
        val back = main.findViewById<RecyclerView>(R.id.rvMemberList)
        // Each try scrolls to the end, so pages load one after another until all twelve names are
        // present.
        TestApp.waitUntil { Residents.pass(50); back.scrollBy(0, 100_000); Residents.names(back).containsAll(names) }
        Residents.pass(300)
        assertEquals(names.reversed().take(10), Residents.names(back).take(10))
        // No name repeats, so no page was appended twice after the return.
        assertEquals(Residents.names(back).distinct(), Residents.names(back))

        val newest = "Baru $tag"
        Residents.store(token, newest)
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // SwipeRefreshLayout starts a refresh only when its child cannot scroll further up, hence
        // the jump to position 0 first.
        back.scrollToPosition(0)
        Residents.pass(100)
        pull(swipe)
        TestApp.waitUntil { Residents.names(back).firstOrNull() == newest }
        // The refresh replaces the list with page one alone: ten rows again, with the new resident
        // first.
        assertEquals(10, Residents.names(back).size)
        TestApp.waitUntil { !swipe.isRefreshing }
    }

    @Test
    fun searchShowsOnlyMatchesAndClearingShowsTheList() {
        // The two matching names share a random word, and the search types it in lower case.
        val word = letters()
        val found = listOf("Sari $word", "${word}wati Putri")
        found.forEach { Residents.store(token, it) }
        val others = (1..11).map { "Lain $tag $it" }
        others.forEach { Residents.store(token, it) }
        val main = TestApp.signIn(user)
        val list = Residents.openList(main)
        // The eleven others were stored after the matches, so page one shows only others.
        TestApp.waitUntil { Residents.names(list) == others.reversed().take(10) }

        val search = main.findViewById<EditText>(R.id.inputSearch)
        search.setText(word.lowercase())
        // Time passes on the looper and for real, so the search can be sent and answered.
        Residents.pass(600)
        // Only the two matches remain, newest first.
        TestApp.waitUntil { Residents.names(list) == found.reversed() }
        Residents.pass(100)
        assertEquals(found.last(), Residents.firstRow(list))

        // Scrolling a search result to its end must not append pages of the whole list.
        list.scrollBy(0, 100_000)
        Residents.pass(1000)
        // After the scroll and a second of waiting, the list still holds just the two matches.
        assertEquals(found.reversed(), Residents.names(list))

        search.setText("")
        // Clearing the field brings back page one of the full list.
        TestApp.waitUntil { Residents.names(list) == others.reversed().take(10) }

        // A search typed just before leaving the list goes with it.
        search.setText(word.lowercase())
        // Back is pressed right after typing, before the search has had time to run.
        main.onBackPressedDispatcher.onBackPressed()
        Residents.pass(600)
        // After the time a search needs, the app is still on Home, so the pending search did not
        // bring the list back.
        assertEquals(R.id.navigation_home, TestApp.navController(main, R.id.nav_host_fragment_activity_home).currentDestination!!.id)
    }

    @Test
    fun shortSearchDoesNothingAndTheLastPageEndsTheList() {
        // Twenty-one residents are more than two pages of ten, so a third page exists.
        repeat(21) { Residents.store(token, "Akhir $tag $it") }
        val main = TestApp.signIn(user)
        val list = Residents.openList(main)
        TestApp.waitUntil { Residents.names(list).size == 10 }
        list.scrollBy(0, 100_000)
        // The far scroll loads page two, making twenty rows.
        TestApp.waitUntil { Residents.pass(50); Residents.names(list).size == 20 }
        val twoPages = Residents.names(list)

        // One to three characters send no search and keep the page that scrolling goes on from.
        main.findViewById<EditText>(R.id.inputSearch).setText(twoPages.first()!!.take(3))
        Residents.pass(1000)
        // The same twenty rows remain, so the loaded pages were neither replaced nor reset.
        assertEquals(twoPages, Residents.names(list))

        // Scrolling on loads page after page until next_page_url is null; then nothing more is loaded.
        val total = JsonParser.parseString(Residents.get("get-all-penduduk?page=1", token))
            .asJsonObject["data"].asJsonObject["total"].asInt
        // The loop scrolls until a round adds no rows: each round records the size and then
        // scrolls, and it stops when the size after the wait equals the one recorded.
        var shown = 0
        while (shown != Residents.names(list).size) {
            shown = Residents.names(list).size
            list.scrollBy(0, 100_000)
            Residents.pass(1000)
        }
        // The count equals the backend's total, so paging reached the last page and then stopped.
        assertEquals(total, shown)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.textMessageNoData).visibility)
        // Each id appears once, so no page was loaded twice.
        assertEquals(shown, (list.adapter as PeopleListAdapter).currentList.map(DataPeopleList::id).distinct().size)
    }

    /**
     * Five random letters from a to z with the first one upper-cased, for example "Qkdfa".
     */
    private fun letters() = String(CharArray(5) { 'a' + (Math.random() * 26).toInt() }).replaceFirstChar { it.uppercase() }

    /** Drags the list down from its top and lets go, as a pull to refresh. */
    private fun pull(swipe: SwipeRefreshLayout) {
        // All events share one down time. The moves go 40 px down every 10 ms, from y 10 to 810
        // over twenty steps, and the up lands at 810.
        val time = SystemClock.uptimeMillis()
        val x = swipe.width / 2f
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (step in 1..20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, 10f + step * 40, 0))
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, x, 810f, 0))
        // The drag was long enough to start the refresh spinner.
        assertTrue(swipe.isRefreshing)
        // The widget calls its listener when the spinner's view animation ends, which needs real drawing.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
