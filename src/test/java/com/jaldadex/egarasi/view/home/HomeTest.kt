/*
 * Signs in a new user and checks Home piece by piece: a hidden app bar, a greeting built from the
 * stored username, a three-page banner slider that advances by itself, the tabs of new and draft
 * residents, and the three-item main menu. Before sign-in, one resident is stored at the backend
 * and one draft is written to the local database, so each tab has a known row. The two menu items
 * after Pendidikan must start ComingSoonActivity. Pendidikan itself navigates inside the nav host
 * to the education screen.
 */
package com.jaldadex.egarasi.view.home

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import com.jaldadex.egarasi.database.DatabaseRepository
import com.jaldadex.egarasi.model.people.AddPeopleBody
import com.jaldadex.egarasi.view.ComingSoonActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Flattens a view tree, depth first and in child order, into its TextView texts; any other
     * leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeShowsGreetingBannersMenuAndBothTabs() {
        val nik = TestApp.newUser()
        // a resident stored through the replacement, as another officer's upload would
        TestApp.storeResident(TestApp.accessToken(nik),
            mapOf("nik" to "3203%012d".format(System.nanoTime() % 1_000_000_000_000L), "nama" to "Ahmad Terbaru", "kelurahan_id" to "2"))
        // The draft is inserted on a separate thread that is joined at once, so the row exists
        // before sign-in and the database call does not run on the test's thread.
        Thread { DatabaseRepository.getInstance(MyApp.instance).insertData(AddPeopleBody(nik = "3204%012d".format(System.nanoTime() % 1_000_000_000_000L), nama = "Dewi Draf")) }
            .apply { start(); join() }

        val main = TestApp.signIn(nik)
        assertEquals(View.GONE, main.findViewById<View>(R.id.appBarLayout).visibility)
        // The greeting must use whatever username sign-in stored, so the expected value is read
        // back from the same data store.
        val username = runBlocking { MyApp.instance.readStringDataStore(main, "username") }
        TestApp.waitUntil { main.findViewById<TextView>(R.id.tv_username).text.toString() == "Halo, $username" }

        val slider = main.findViewById<ViewPager2>(R.id.imageSlider)
        TestApp.waitUntil { slider.adapter!!.itemCount == 3 }
        val pages = slider.getChildAt(0) as RecyclerView
        // The layout's sample, the placeholder and the error image are not bitmaps: a bitmap is the served banner.
        TestApp.waitUntil { pages.getChildAt(0)?.findViewById<ImageView>(R.id.imageSlider)?.drawable is BitmapDrawable }
        // The page is read between two idle periods of two seconds each. After the second period
        // the slider must be one page further on, wrapping from the last page to the first: for
        // example, page 2 becomes 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val shown = slider.currentItem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals((shown + 1) % 3, slider.currentItem)

        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Data Baru", "Draft"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        TestApp.waitUntil { "Ahmad Terbaru" in texts(pager) && "Dewi Draf" in texts(pager) }

        val menu = main.findViewById<RecyclerView>(R.id.rvMainMenu)
        // single() fails unless each menu row holds exactly one text.
        assertEquals(listOf("Pendidikan", "Kesehatan", "Kebutuhan\nHidup"), (0 until menu.childCount).map { texts(menu.getChildAt(it)).single() })
        for (i in listOf(1, 2)) {
            menu.getChildAt(i).performClick()
            // nextStartedActivity removes the intent it returns, so each pass of the loop checks
            // the activity started by its own tap.
            assertEquals(ComingSoonActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        menu.getChildAt(0).performClick()
        TestApp.waitUntil { TestApp.navController(main, R.id.nav_host_fragment_activity_home).currentDestination!!.id == R.id.navigation_education }
    }
}
