/*
 * Checks the first-run flow of the main screen after sign-in. A dialog that cannot be cancelled
 * shows the init-app message, and no permission has been asked for yet. Confirming stores
 * "is_understand" as true, closes the dialog and then requests location, camera, media-image and
 * notification permissions in one request. A second launch of the activity asks for permissions
 * again but shows no new notice.
 */
package com.jaldadex.egarasi.view

import android.Manifest
import android.view.View
import android.widget.TextView
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun firstRunNoticeIsKeptOnceConfirmedThenPermissionsAreAsked() {
        val main = TestApp.signIn()
        TestApp.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.message_init_app), dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertFalse(shadowOf(dialog).isCancelable)
        // No permission is asked for while the notice is up; the request waits for the
        // confirmation.
        assertTrue(shadowOf(main).lastRequestedPermission == null)

        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        // The flag is read from the DataStore until the confirm click has been saved.
        TestApp.waitUntil { runBlocking { MyApp.instance.readBooleanDataStore(main, "is_understand") } }
        assertFalse(dialog.isShowing)
        TestApp.waitUntil { shadowOf(main).lastRequestedPermission != null }
        val asked = shadowOf(main).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.containsAll(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS)))

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.waitUntil { shadowOf(again).lastRequestedPermission != null }
        // The latest dialog is still the first one, so the rebuilt activity did not show the
        // notice again.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }
}
