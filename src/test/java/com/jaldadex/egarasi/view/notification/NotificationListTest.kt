/*
 * Taps the bell on Home as a signed-in user and checks the notification list: it must open with
 * its empty-list message shown, the app bar visible and the title taken from the fragment's label
 * string.
 */
package com.jaldadex.egarasi.view.notification

import android.view.View
import android.widget.TextView
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationListTest {

    @Test
    fun bellOpensTheEmptyNotificationList() {
        val main = TestApp.signIn()
        main.findViewById<View>(R.id.btn_notification).performClick()
        // The message view only exists once the list screen's view has been created, so its
        // presence serves as the wait condition.
        TestApp.waitUntil { main.findViewById<View>(R.id.textMessageNotification) != null }
        assertEquals(R.id.navigation_notification_list, TestApp.navController(main, R.id.nav_host_fragment_activity_home).currentDestination!!.id)
        val message = main.findViewById<TextView>(R.id.textMessageNotification)
        assertEquals(main.getString(R.string.message_if_not_notification), message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.appBarLayout).visibility)
        assertEquals(main.getString(R.string.label_fragment_notification_list), main.supportActionBar!!.title)
    }
}
