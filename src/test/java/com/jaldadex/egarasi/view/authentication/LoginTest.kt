package com.jaldadex.egarasi.view.authentication

import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun signInOpensHome() {
        val main = TestApp.signIn()
        assertEquals(R.id.navigation_home, TestApp.navController(main, R.id.nav_host_fragment_activity_home).currentDestination!!.id)
    }
}
