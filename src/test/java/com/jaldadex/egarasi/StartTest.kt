/*
 * Checks under Robolectric that the manifest's launcher activity is AuthActivity and that starting
 * it opens the login destination. The NIK field, password field and login button must all be
 * visible.
 */
package com.jaldadex.egarasi

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.jaldadex.egarasi.view.authentication.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsTheLoginScreen() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Checked before launching, so a changed launcher fails here with a clear message instead
        // of a later cast or lookup error.
        assertEquals(AuthActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(AuthActivity::class.java, launch).setup().get()
        // The cast throws if the container holds a fragment other than a NavHostFragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        assertEquals(R.id.navigation_login, host.navController.currentDestination!!.id)
        for (id in listOf(R.id.inputNik, R.id.inputPassword, R.id.buttonLogin)) {
            // Only the visibility flag is checked, so a view inside a hidden parent would still
            // pass.
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
    }
}
