/*
 * Drives the eight add-resident screens end to end and checks what reaches the backend. Each test
 * types a resident through steps 1 to 7 with the lambdas in steps, hands in photos at step 8 as
 * cropper results, uploads, and reads the stored row back through search-penduduk. A family card
 * stored at the backend by storeFamily makes step 1 a known card, which supplies the head's name,
 * the address, the position and the house photos. Drafts kept in the local database are listed on
 * Home's second tab, continued or deleted through a dialog, and wiped after each test.
 */
package com.jaldadex.egarasi.view.people

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.TestApp
import com.jaldadex.egarasi.database.DatabaseRepository
import com.jaldadex.egarasi.view.MainActivity
import com.jaldadex.egarasi.view.Residents
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Adding a resident in eight steps (J13), the family-card look-up (J14) and the drafts (J20). */
@RunWith(RobolectricTestRunner::class)
class AddPeopleTest {

    /** One resident as typed into the eight steps. */
    private class Resident(
        val name: String, val nik: String = uniqueDigits(), val kk: String = uniqueDigits(),
        val gender: String = "Perempuan", val knownCard: Boolean = false
    )

    /**
     * upload() replaces this with the MainActivity that the app starts after a successful upload,
     * so every helper reads its views through this field each time.
     */
    private lateinit var main: MainActivity
    /**
     * Holds the bytes handed in for each photo slot, keyed by the slot's index in PHOTO_SLOTS, so
     * downloaded photos can be compared byte for byte.
     */
    private val photos = HashMap<Int, ByteArray>()

    /**
     * Grants the permissions the steps ask for and sets a fixed GPS last-known location before
     * sign-in; for an unknown card, the stored lat and long are expected to equal these
     * coordinates.
     */
    @Before
    fun setUp() {
        // Room's queries run on the calling thread and post their results to the main looper, so
        // each screen shows its stored draft once the looper is idle.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) { Handler(Looper.getMainLooper()).post(runnable) }
            override fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
        })
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS
        )
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -6.9175
            longitude = 107.6191
        })
        TestApp.forgetFileProviderRoots()
        // Every test signs in the one lazily registered user from the companion object.
        main = TestApp.signIn(user)
    }

    @After
    fun tearDown() {
        // drafts left by a test that stopped midway are not shown to the next one
        DatabaseRepository.getInstance(main).deleteAllData()
        // Restores the default executors so that later tests do not run with the inline one.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun addResidentInEightSteps() {
        val resident = Resident("Siti Aminah")
        openStep1FromPeopleList()
        fillSteps(resident)
        // All six slots are filled, so every photo field of the stored row can be compared.
        takePhotos(*PHOTO_SLOTS.toIntArray())
        upload()
        // Tab 0 lists uploaded residents; once the upload is done, the resident must be gone from
        // the drafts on tab 1.
        TestApp.waitUntil { rowsOnTab(0).contains("Siti Aminah") }
        assertFalse(rowsOnTab(1).contains("Siti Aminah"))

        // storedResident also asserts that exactly one resident matches the NIK.
        val stored = storedResident(resident.nik)
        // Dates picked through the picker come back as yyyy-MM-dd, and because this card is
        // unknown, lat and long are the last-known location set in setUp.
        mapOf(
            "nama" to "Siti Aminah", "no_kk" to resident.kk, "nama_kepala" to "Kepala Siti Aminah",
            "jenis_kelamin" to "Perempuan", "tanggal_lahir" to "1990-08-17", "tempat_lahir" to "Bandung",
            "agama" to "Islam", "suku" to "Sunda", "kewarganegaraan" to "WNI", "alamat" to "Jl. Melati 5",
            "kelurahan" to "Sukamaju Utara", "rt" to "03", "rw" to "04", "no_akta_lahir" to "AKTA-1",
            "status_keluarga" to "Istri", "nik_ayah" to "3201000000000001", "nama_ayah" to "Ayah Siti Aminah",
            "nik_ibu" to "3201000000000002", "nama_ibu" to "Ibu Siti Aminah", "status" to "Nikah",
            "tgl_nikah" to "2015-05-20", "no_akta_nikah" to "NIKAH-1", "pekerjaan" to "Wiraswasta",
            "jenjang_ditempuh" to "SMA/SMK", "jenjang_terkahir" to "SMA/SMK", "cacat" to "Tidak Ada",
            "kehamilan" to "1", "golongan_darah" to "O", "bpjs_tenaga" to "Memiliki",
            "bpjs_kesehatan" to "Tidak Memiliki", "no_passport" to "P123", "tanggal_berakhir_passport" to "2030-01-31",
            "ktp" to "Sudah Memiliki", "status_rekam" to "Sudah Rekam", "lat" to "-6.9175", "long" to "107.6191"
        ).forEach { (key, value) -> assertEquals(key, value, stored[key].asString) }
        // Index i in this list matches index i in PHOTO_SLOTS, so photos[i] is the image handed to
        // that slot.
        listOf("foto_diri", "foto1", "foto2", "foto3", "foto4", "foto5").forEachIndexed { i, slot ->
            assertArrayEquals(slot, photos[i], download(stored[slot].asString))
        }
    }

    @Test
    fun knownFamilyCardFillsAddressPositionAndHousePhotos() {
        // With a known card, the address, head, position and house photos come from the stored
        // family rather than from typed text or the device location.
        val family = storeFamily()
        val resident = Resident("Budi Kenanga", kk = family, gender = "Laki-laki", knownCard = true)
        openStep1FromPeopleList()
        fillSteps(resident)
        // Only the resident's own photo is taken; slots 1 to 4 come from the card.
        takePhotos(R.id.btnUploadPhoto)
        upload()

        val stored = storedResident(resident.nik)
        assertEquals(FAMILY_ADDRESS, stored["alamat"].asString)
        assertEquals(FAMILY_HEAD, stored["nama_kepala"].asString)
        assertEquals("-6.2001", stored["lat"].asString)
        assertEquals("106.8002", stored["long"].asString)
        assertArrayEquals(photos[0], download(stored["foto_diri"].asString))
        // familyPhotos is keyed 1 to 4, like the foto1 to foto4 field names, and each of these
        // fields must hold the family's image.
        for (slot in 1..4) assertArrayEquals(familyPhotos[slot], download(stored["foto$slot"].asString))
    }

    @Test
    fun draftIsKeptListedContinuedAndDeleted() {
        // one resident left at step 8 with its photos, continued from the drafts tab and uploaded
        val resident = Resident("Warsih Draf")
        openStep1FromPeopleList()
        fillSteps(resident)
        takePhotos(R.id.btnUploadPhoto, R.id.btnPhotoDepanRumah, R.id.btnFotoTengahRumah, R.id.btnFotoWc, R.id.btnFotoDapur)
        backToHome()
        // Continuing a draft goes back to step 1 with the fields restored.
        openDraft(resident.name, AlertDialog.BUTTON_POSITIVE)
        assertEquals(R.id.navigation_add_people_step1, navHost().navController.currentDestination!!.id)
        // Walks steps 1 to 7, comparing each field's shown text with the value typed earlier, and
        // presses next after each; after the last step it is on step 8.
        shown(resident).forEach { fields ->
            assertEquals(fields.values.toList(), fields.keys.map { view<TextView>(it).text.toString() })
            next()
        }
        upload()
        assertEquals("Jl. Melati 5", storedResident(resident.nik)["alamat"].asString)
        // The kitchen photo taken before leaving is uploaded from the draft without being taken
        // again.
        assertArrayEquals(photos[4], download(storedResident(resident.nik)["foto4"].asString))
        // An uploaded draft no longer appears on the drafts tab.
        assertNull(draftRow(resident.name))

        // another left at step 2 and deleted
        val other = Resident("Draf Dihapus")
        openStep1FromPeopleList()
        // Only step 1 is typed, and moving on to step 2 is enough to leave a draft behind.
        steps(other)[0]()
        next()
        backToHome()
        // The negative button deletes the draft instead of continuing it.
        openDraft(other.name, AlertDialog.BUTTON_NEGATIVE)
        assertNull(draftRow(other.name))
    }

    @Test
    fun stepOneCorrectedAfterStepTwoKeepsItsDraft() {
        // typed first with an unknown card, another name and NIK; corrected after going back from step 2
        val resident = Resident("Koreksi Data", kk = storeFamily(), gender = "Laki-laki", knownCard = true)
        openStep1FromPeopleList()
        // A different resident is typed first, so the later correction has to overwrite every
        // field of step 1.
        steps(Resident("Salah Ketik"))[0]()
        next()
        // Going back from step 2 shows step 1 again, and the wait sees the mistyped name restored
        // from its draft.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { view<TextView>(R.id.inputFullName).text.toString() == "Salah Ketik" }
        Residents.pass(300)
        // After Residents.pass(300), the progress bar must be hidden before step 1 is typed again.
        TestApp.waitUntil { view<View>(R.id.progressBar).visibility != View.VISIBLE }
        fillSteps(resident)

        // step 8 shows the card's house photos
        for (slot in PHOTO_SLOTS.subList(1, 5)) TestApp.waitUntil { view<ImageView>(slot).drawable is BitmapDrawable }
        takePhotos(R.id.btnUploadPhoto)
        upload()
        assertEquals(resident.name, storedResident(resident.nik)["nama"].asString)
        // The mistyped first entry must not survive as a separate draft.
        assertNull(draftRow("Salah Ketik"))
    }

    @Test
    fun stepsRefuseMissingFieldsAndShortNumbers() {
        val resident = Resident("Aturan Langkah")
        // Enters step 1 through the education screen instead of the people list, covering the
        // other way in.
        openStep1FromEducation()
        next()
        // An empty step 1 is refused with the empty-data toast, and the screen stays on step 1.
        assertRefused(R.id.navigation_add_people_step1, main.getString(R.string.message_if_data_empty))
        steps(resident)[0]()
        // Dropping the last digit leaves 15 digits, one short of the 16 required.
        type(R.id.inputKK, resident.kk.dropLast(1))
        next()
        assertRefused(R.id.navigation_add_people_step1, "Nomor KK tidak boleh kurang dari 16 digit")
        type(R.id.inputKK, resident.kk)
        type(R.id.inputNik, resident.nik.dropLast(1))
        next()
        assertRefused(R.id.navigation_add_people_step1, "Nomor NIK tidak boleh kurang dari 16 digit")
        type(R.id.inputNik, resident.nik)
        next()
        steps(resident)[1]()
        // Emptying one field is enough for step 2 to be refused.
        type(R.id.inputRT, "")
        next()
        assertRefused(R.id.navigation_add_people_step2, main.getString(R.string.message_if_data_empty))
        type(R.id.inputRT, "03")
        next()
        steps(resident)[2]()
        // A 15-digit mother's NIK is refused for its length; once emptied, it is refused as
        // missing, so the field is required on step 3.
        type(R.id.inputNikIbu, "320100000000002")
        next()
        assertRefused(R.id.navigation_add_people_step3, "Nomor NIK tidak boleh kurang dari 16 digit")
        type(R.id.inputNikIbu, "")
        next()
        assertRefused(R.id.navigation_add_people_step3, main.getString(R.string.message_if_data_empty))
    }

    @Test
    fun uploadNeedsOwnPhotoAndHousePhotosUnlessCardIsKnown() {
        // an unknown card: the four house photos besides one's own
        val unknown = Resident("Foto Kurang")
        openStep1FromPeopleList()
        fillSteps(unknown)
        // The kitchen slot is left out here; the drafts test takes it too, together with these
        // four, and its upload goes through.
        takePhotos(R.id.btnUploadPhoto, R.id.btnPhotoDepanRumah, R.id.btnFotoTengahRumah, R.id.btnFotoWc)
        confirmUpload()
        assertRefused(R.id.navigation_add_people_step8, "Foto tidak boleh ada yang kosong")
        // Nothing reaches the backend when the upload is refused.
        assertEquals(0, residents(unknown.nik).size())

        // a known card: its house photos are taken over and cannot be picked; one's own photo is still needed
        backToHome()
        val known = Resident("Tanpa Foto Diri", kk = storeFamily(), knownCard = true)
        openStep1FromPeopleList()
        fillSteps(known)
        view<View>(R.id.btnPhotoDepanRumah).performClick()
        idle()
        // Tapping a house slot of a known card must not start the cropper.
        assertNotEquals(CropImageActivity::class.java.name, shadowOf(main).peekNextStartedActivityForResult()?.intent?.component?.className)
        confirmUpload()
        assertRefused(R.id.navigation_add_people_step8, "Foto tidak boleh ada yang kosong")
        assertEquals(0, residents(known.nik).size())
    }

    // ---- driving the screens ----

    private fun navHost() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment

    /**
     * The current screen is the nav host's primary navigation fragment; it changes with each
     * navigation, so it is looked up on every call.
     */
    private fun screen(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    private fun type(id: Int, text: String) = view<TextView>(id).setText(text)

    /** Chooses an entry of a dropdown as a tap on it in the list does. */
    private fun pick(id: Int, item: String) {
        val field = view<AutoCompleteTextView>(id)
        // Finds the item's position in the adapter; first() throws if the dropdown, possibly
        // filtered, does not hold the item.
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == item }
        // Passing false stops the text change from filtering the dropdown again.
        field.setText(item, false)
        // Calls the field's item-click listener with that position, as a tap would, because
        // setText alone does not fire it.
        field.onItemClickListener?.onItemClick(null, field, position, position.toLong())
    }

    /** Taps a date field and sets the date in the picker it opens. */
    private fun pickDate(id: Int, year: Int, month: Int, day: Int) {
        view<View>(id).performClick()
        idle()
        // The picker is a dialog fragment found under the tag datePicker in the activity's
        // fragment manager.
        val picker = main.supportFragmentManager.findFragmentByTag("datePicker") as DialogFragment
        (picker.dialog as DatePickerDialog).apply {
            // DatePicker months are zero-based, so month 8 is passed as 7.
            updateDate(year, month - 1, day)
            getButton(Dialog.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    private fun next() {
        view<View>(R.id.btnNext).performClick()
        idle()
    }

    /**
     * A wait whose condition is always true, used as one settle step between actions.
     */
    private fun idle() = TestApp.waitUntil { true }

    private fun assertRefused(step: Int, message: String) {
        // Reads the latest toast and then resets, so a later check cannot see a stale message.
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        assertEquals(step, navHost().navController.currentDestination!!.id)
        ShadowToast.reset()
    }

    /** Home's menu Pendidikan, then the education screen's add button. */
    private fun openStep1FromEducation() {
        val menu = view<RecyclerView>(R.id.rvMainMenu)
        // A short idle lets the menu lay out its rows before the first one is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        menu.getChildAt(0).findViewById<View>(R.id.menuHome).performClick()
        idle()
        view<View>(R.id.btnAddPeople).performClick()
        idle()
        assertEquals(R.id.navigation_add_people_step1, navHost().navController.currentDestination!!.id)
    }

    private fun openStep1FromPeopleList() {
        val home = screen()
        // Home holds the people-list page as a child fragment, and its show-all link opens the
        // list screen that has the add button.
        home.childFragmentManager.fragments.first { it is PeopleListFragment }.requireView()
            .findViewById<View>(R.id.textShowAllData).performClick()
        idle()
        view<View>(R.id.btnAddPeople).performClick()
        idle()
        assertEquals(R.id.navigation_add_people_step1, navHost().navController.currentDestination!!.id)
    }

    /** What the user types on each of steps 1 to 7, one entry per screen. */
    private fun steps(r: Resident): List<() -> Unit> = listOf({
        // step 1: the 16-digit card number asks search-kk; a known card fills the head's name
        type(R.id.inputKK, r.kk)
        if (r.knownCard) {
            // For a known card, the test waits for the found marker and then checks the head's
            // name taken from the stored family instead of typing it.
            TestApp.waitUntil { view<View>(R.id.textNikFound).visibility == View.VISIBLE }
            assertEquals(FAMILY_HEAD, view<TextView>(R.id.inputKepalaKeluarga).text.toString())
        } else {
            type(R.id.inputKepalaKeluarga, "Kepala ${r.name}")
        }
        type(R.id.inputFullName, r.name)
        type(R.id.inputNik, r.nik)
        pick(R.id.inputGender, r.gender)
        // Shown and stored as 1990-08-17.
        pickDate(R.id.inputTanggalLahir, 1990, 8, 17)
        type(R.id.inputPlaceBirth, "Bandung")
        pick(R.id.inputAgama, "Islam")
        pick(R.id.inputSuku, "Sunda")
        pick(R.id.inputKewarganegaraan, "WNI")
    }, {
        // step 2: the village is the signed-in user's; a known card gives the address
        TestApp.waitUntil { view<TextView>(R.id.inputDesa).text.toString() == "Sukamaju Utara" }
        if (r.knownCard) assertEquals(FAMILY_ADDRESS, view<TextView>(R.id.inputAddress).text.toString())
        else type(R.id.inputAddress, "Jl. Melati 5")
        type(R.id.inputRT, "03")
        type(R.id.inputRW, "04")
    }, {
        type(R.id.inputAkteKelahiran, "AKTA-1")
        pick(R.id.inputStatusKK, "Istri")
        type(R.id.inputNikAyah, "3201000000000001")
        type(R.id.inputNamaAyah, "Ayah ${r.name}")
        type(R.id.inputNikIbu, "3201000000000002")
        type(R.id.inputNamaIbu, "Ibu ${r.name}")
    }, {
        pick(R.id.inputStatusKawin, "Nikah")
        pickDate(R.id.inputTanggalNikah, 2015, 5, 20)
        type(R.id.inputNomorAkteNikah, "NIKAH-1")
    }, {
        // step 5: the education levels come from get-jenjang; typing a part narrows the dropdown
        pick(R.id.inputPekerjaan, "Wiraswasta")
        // The level list has to be loaded before it can be narrowed.
        TestApp.waitUntil { (view<AutoCompleteTextView>(R.id.inputPendidikan).adapter?.count ?: 0) > 0 }
        // Retypes inside the wait until the filter leaves exactly one entry, so that pick can find
        // SMA/SMK in the narrowed list.
        TestApp.waitUntil { type(R.id.inputPendidikan, "SMA"); Residents.pass(100); view<AutoCompleteTextView>(R.id.inputPendidikan).adapter.count == 1 }
        pick(R.id.inputPendidikan, "SMA/SMK")
        pick(R.id.inputPendidikanTerakhir, "SMA/SMK")
    }, {
        pick(R.id.inputCacat, "Tidak Ada")
        // The pregnancy field is only filled for female residents; the kehamilan value of 1
        // checked in the first test comes from this pick.
        if (r.gender == "Perempuan") pick(R.id.inputKehamilan, "Hamil")
        pick(R.id.inoutGolonganDarah, "O")
        pick(R.id.inputBpjs, "Memiliki")
        pick(R.id.inputJaminanSehat, "Tidak Memiliki")
    }, {
        type(R.id.inputNomorPassport, "P123")
        pickDate(R.id.inputTanggalPssport, 2030, 1, 31)
        pick(R.id.inputKtp, "Sudah Memiliki")
        pick(R.id.inputStatusRekam, "Sudah Rekam")
    })

    /** What steps 1 to 7 show for [r] once its draft is continued, by field. */
    private fun shown(r: Resident): List<Map<Int, String>> = listOf(
        mapOf(R.id.inputKK to r.kk, R.id.inputKepalaKeluarga to "Kepala ${r.name}", R.id.inputFullName to r.name,
            R.id.inputNik to r.nik, R.id.inputGender to r.gender, R.id.inputTanggalLahir to "1990-08-17",
            R.id.inputPlaceBirth to "Bandung", R.id.inputAgama to "Islam", R.id.inputSuku to "Sunda", R.id.inputKewarganegaraan to "WNI"),
        mapOf(R.id.inputAddress to "Jl. Melati 5", R.id.inputDesa to "Sukamaju Utara", R.id.inputRT to "03", R.id.inputRW to "04"),
        mapOf(R.id.inputAkteKelahiran to "AKTA-1", R.id.inputStatusKK to "Istri", R.id.inputNikAyah to "3201000000000001",
            R.id.inputNamaAyah to "Ayah ${r.name}", R.id.inputNikIbu to "3201000000000002", R.id.inputNamaIbu to "Ibu ${r.name}"),
        mapOf(R.id.inputStatusKawin to "Nikah", R.id.inputTanggalNikah to "2015-05-20", R.id.inputNomorAkteNikah to "NIKAH-1"),
        mapOf(R.id.inputPekerjaan to "Wiraswasta", R.id.inputPendidikan to "SMA/SMK", R.id.inputPendidikanTerakhir to "SMA/SMK"),
        mapOf(R.id.inputCacat to "Tidak Ada", R.id.inputKehamilan to "Hamil", R.id.inoutGolonganDarah to "O",
            R.id.inputBpjs to "Memiliki", R.id.inputJaminanSehat to "Tidak Memiliki"),
        mapOf(R.id.inputNomorPassport to "P123", R.id.inputTanggalPssport to "2030-01-31", R.id.inputKtp to "Sudah Memiliki",
            R.id.inputStatusRekam to "Sudah Rekam")
    )

    private fun fillSteps(r: Resident) {
        // Each step is followed by next(), so any refused step makes the final check on step 8
        // fail.
        steps(r).forEach { it(); next() }
        assertEquals(R.id.navigation_add_people_step8, navHost().navController.currentDestination!!.id)
    }

    private fun backToHome() {
        // Presses back one screen at a time until Home is the current destination.
        while (navHost().navController.currentDestination!!.id != R.id.navigation_home) {
            main.onBackPressedDispatcher.onBackPressed()
            idle()
        }
    }

    /** Swipes Home's pager to a tab (0 latest residents, 1 drafts) and returns the rows it shows. */
    private fun rowsOnTab(tab: Int): List<View> {
        val home = screen()
        // Setting currentItem switches the tab.
        home.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = tab
        idle()
        // The extra 100 ms lets the page's list bind its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Tab 0 is backed by PeopleListFragment, and any other tab by PeopleDraftFragment.
        val page = home.childFragmentManager.fragments.first { if (tab == 0) it is PeopleListFragment else it is PeopleDraftFragment }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvDataList)
        // A list that is not shown yields no rows.
        return if (list.isShown) (0 until list.childCount).map { list.getChildAt(it) } else emptyList()
    }

    private fun List<View>.contains(name: String) = any { it.findViewById<TextView>(R.id.textName).text == name }

    /** Taps the draft's row on the drafts tab and answers the dialog (positive: continue, negative: delete). */
    private fun openDraft(name: String, button: Int) {
        // The !! throws if no row shows the name.
        draftRow(name)!!.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    private fun draftRow(name: String): View? = rowsOnTab(1).firstOrNull { it.findViewById<TextView>(R.id.textName).text == name }

    /** Taps each photo slot and hands in, as the cropper's result, a small image of its own colour. */
    private fun takePhotos(vararg slots: Int) {
        for (slot in slots) {
            view<View>(slot).performClick()
            idle()
            // The cropper is started for a result. The same start is also taken off the plain
            // started-activity queue, so that upload() later reads the Home restart rather than a
            // cropper.
            val started = shadowOf(main).nextStartedActivityForResult
            shadowOf(main).nextStartedActivity
            assertEquals(CropImageActivity::class.java.name, started.intent.component!!.className)
            val index = PHOTO_SLOTS.indexOf(slot)
            // Each slot gets its own colour, 0x102030 times its index plus one; for example, index
            // 1 gives 0x204060, so images of different slots differ.
            val bytes = png(0x102030 * (index + 1)).also { photos[index] = it }
            val file = File.createTempFile("cropped", ".png", main.cacheDir).apply { writeBytes(bytes) }
            // The authority is the package name plus .cropper.fileprovider;
            // FileProvider.getUriForFile throws if no provider with that authority covers the
            // cache file.
            val uri = FileProvider.getUriForFile(main, "${main.packageName}.cropper.fileprovider", file)
            val result = CropImage.ActivityResult(uri, uri, null, FloatArray(8), Rect(0, 0, 8, 8), 0, Rect(0, 0, 8, 8), 1)
            // Delivered as RESULT_OK with the crop result extra, in the form the cropper returns.
            shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
            idle()
        }
    }

    private fun confirmUpload() {
        view<View>(R.id.btnUpload).performClick()
        idle()
        // The confirm button is looked up in the latest dialog's own layout.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        idle()
    }

    /** Taps upload, confirms, and waits for the app to start Home again. */
    private fun upload() {
        confirmUpload()
        var started: Intent? = null
        // Polls until the app starts an activity and keeps that intent.
        TestApp.waitUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals("Data Berhasil Ditambahkan", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        // Builds the restarted MainActivity from that intent and makes it the activity every
        // helper uses.
        main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        assertEquals(R.id.navigation_home, navHost().navController.currentDestination!!.id)
    }

    /**
     * Encodes an 8 by 8 image of a single colour as PNG bytes with ImageIO.
     */
    private fun png(rgb: Int): ByteArray {
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    // ---- what the backend replacement holds ----

    private val http = OkHttpClient()

    /**
     * Searches residents by NIK with the shared user's token and returns the response's data
     * array.
     */
    private fun residents(nik: String): JsonArray {
        val request = Request.Builder().url(TestApp.backend.apiUrl + "search-penduduk")
            .header("Authorization", "Bearer ${TestApp.accessToken(user)}").post(FormBody.Builder().add("search", nik).build()).build()
        return JsonParser.parseString(http.newCall(request).execute().body!!.string()).asJsonObject["data"].asJsonArray
    }

    /**
     * Asserts that exactly one resident matches before returning it.
     */
    private fun storedResident(nik: String): JsonObject = residents(nik).also { assertEquals(1, it.size()) }[0].asJsonObject

    /**
     * Holds the house photos of the most recently stored family; each storeFamily call overwrites
     * slots 1 to 4.
     */
    private val familyPhotos = HashMap<Int, ByteArray>()

    /** Records a first member of a new family card straight at the backend, with its house photos; returns the card number. */
    private fun storeFamily(): String {
        val kk = uniqueDigits()
        // Each slot's colour is 0x405060 plus its number, so the four images differ from one
        // another.
        for (slot in 1..4) familyPhotos[slot] = png(0x405060 + slot)
        // Stored in kelurahan 1 with the fixed coordinates -6.2001 and 106.8002, which the
        // known-card tests expect in place of the device location.
        TestApp.storeResident(TestApp.accessToken(user), mapOf("no_kk" to kk, "nik" to uniqueDigits(), "nama" to FAMILY_HEAD,
            "nama_kepala" to FAMILY_HEAD, "alamat" to FAMILY_ADDRESS, "kelurahan_id" to "1", "lat" to "-6.2001", "long" to "106.8002"),
            familyPhotos.mapKeys { (slot, _) -> "foto$slot" })
        return kk
    }

    /**
     * Fetches the bytes at a stored photo URL without a token.
     */
    private fun download(url: String) = http.newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    companion object {
        // Kept lazy and in the companion, so one user is registered for the whole class and each
        // setUp signs it in.
        private val user by lazy { TestApp.newUser() }
        private var count = 0

        // The order gives each slot's index: index 0 is the resident's own photo, stored as
        // foto_diri, and indexes 1 to 5 are stored as foto1 to foto5.
        val PHOTO_SLOTS = listOf(R.id.btnUploadPhoto, R.id.btnPhotoDepanRumah, R.id.btnFotoTengahRumah, R.id.btnFotoWc,
            R.id.btnFotoDapur, R.id.btnFotoKamar)
        const val FAMILY_HEAD = "Kepala Keluarga Kenanga"
        const val FAMILY_ADDRESS = "Jl. Kenanga 9"

        // Formats 3273 followed by 12 zero-padded digits of the nanosecond remainder plus the
        // counter; for example, a sum of 123 gives 3273000000000123, and the counter separates
        // calls made in the same nanosecond.
        fun uniqueDigits() = "3273%012d".format(System.nanoTime() % 1_000_000_000_000L + count++)
    }
}
