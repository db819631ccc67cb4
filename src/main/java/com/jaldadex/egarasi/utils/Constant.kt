/*
 * Shared helpers used across screens. They format amounts through MoneyTextWatcher, build Glide
 * options that show a spinner placeholder, feed paged or preview lists into ListAdapters and
 * switch empty-state views, and ask for location permissions through PermissionX. They also turn
 * network failures into toasts, a dialog, or a logout to AuthActivity. Both error handlers check
 * connectivity first and then branch on the exception type, but only handleErrorApi passes HTTP
 * errors to handleSessionAndException. The object also holds process-wide mutable state: three
 * adapter references and FCM_TOKEN.
 */
package com.jaldadex.egarasi.utils

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jaldadex.egarasi.MyApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.model.Response
import com.jaldadex.egarasi.network.ConnectivityStatus
import com.jaldadex.egarasi.view.authentication.AuthActivity
import com.jaldadex.egarasi.view.people.AddPeopleStep8Fragment
import com.jaldadex.egarasi.view.people.DestinationListAdapter
import com.jaldadex.egarasi.view.people.ItemListAdapter
import com.jaldadex.egarasi.view.school.EditSchoolFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.permissionx.guolindev.PermissionX
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import retrofit2.HttpException

object Constant {
    /**
     * Delegates.notNull makes reading any of these three adapters before it is assigned throw
     * IllegalStateException, so callers must set them before another screen reads them.
     */
    var mAdapterTextItem by Delegates.notNull<ItemListAdapter>()
    var mAdapterKecamatanItem by Delegates.notNull<DestinationListAdapter>()
    var mAdapterKelurahanItem by Delegates.notNull<DestinationListAdapter>()

    /**
     * Formats the current time as day/month/year followed by 24-hour hour and minute. It uses the
     * device's default locale.
     */
    fun getCurrentDateTime() : String {
        val calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * A null price becomes the string "0" before parsing, so null and zero look the same. The
     * value is parsed and formatted by MoneyTextWatcher's shared formatter, then "Rp" is prefixed
     * with no space.
     */
    fun showFormattedPriceEdittext(view:TextInputEditText, price:Long?) {
        val parsed = MoneyTextWatcher.parseCurrencyValue((price ?: "0").toString())
        val formatted = MoneyTextWatcher.formatter.format(parsed)
        view.setText("Rp$formatted")
    }

    fun showFormattedPrice(view:MaterialTextView, price:Long?) {
        val parsed = MoneyTextWatcher.parseCurrencyValue((price ?: "0").toString())
        val formatted = MoneyTextWatcher.formatter.format(parsed)
        view.text = "Rp$formatted"
    }

    /**
     * Uses the same parse and format steps as the price helpers, but with no "Rp" prefix.
     */
    fun showFormattedNonPrice(view:MaterialTextView, price:Long?) {
        val parsed = MoneyTextWatcher.parseCurrencyValue((price ?: "0").toString())
        val formatted = MoneyTextWatcher.formatter.format(parsed)
        view.text = formatted
    }

    /**
     * Unlike the other formatters, this one returns the text instead of writing it to a view.
     */
    fun showFormattedPoint(price: Long?): String {
        val parsed = MoneyTextWatcher.parseCurrencyValue((price ?: "0").toString())
        val formatted = MoneyTextWatcher.formatter.format(parsed)
        return formatted
    }

    /**
     * The lossless WEBP format exists only from API 30 (R), so older devices fall back to PNG.
     * DiskCacheStrategy.ALL caches both the source image and the transformed result.
     */
    fun glideRequestOption(context: Context, error: Int): RequestOptions {
        val imageFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Bitmap.CompressFormat.WEBP_LOSSLESS
        } else {
            Bitmap.CompressFormat.PNG
        }
        // Each call builds a new, already-started spinner drawable to use as the placeholder.
        return RequestOptions().encodeFormat(imageFormat).placeholder(
            getProgressImage(
                context
            ))
            .error(error)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /**
     * A null page means no paging: the list is replaced, and if takeItem is true it is cut to its
     * first 4 items. Page 1 replaces the list, and every later page is appended to the adapter's
     * current list. For example, 10 shown items plus a page of 5 gives 15, and after the commit
     * the view scrolls to 15 - 5 = 10.
     */
    fun <T, VH : RecyclerView.ViewHolder> handleData(page: Int?, takeItem:Boolean, data:List<T>?, adapter:ListAdapter<T, VH>, recyclerView:RecyclerView?, textView:MaterialTextView?) {
        page?.let {
            if (page == 1) {
                adapter.submitList(data)
            } else {
                val mutableList = adapter.currentList.toMutableList()
                mutableList.addAll(data ?: arrayListOf())
                // Scroll to the first item of the newly appended page
                adapter.submitList(mutableList) { recyclerView?.smoothScrollToPosition(adapter.itemCount - (data?.size ?: 0)) }
            }
        } ?: run {
            adapter.submitList(if (takeItem) data?.take(4) else data)
        }
        // Visibility follows only this batch of data, not the whole list. A null batch keeps the
        // list visible and the empty text hidden, while an empty batch hides the list.
        val isEmpty = data?.isEmpty() == true
        recyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        textView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * On HTTP 401 the user is logged out. The data-store clear is launched on the activity's
     * lifecycleScope and is not awaited, so AuthActivity starts and this activity finishes without
     * waiting for it.
     */
    private fun handleSessionAndException(t: HttpException, context: FragmentActivity, message:String) {
        when {
            t.code().toString() == "401" -> {
                Toast.makeText(context, "Maaf session anda telah berakhir", Toast.LENGTH_SHORT).show()
                context.lifecycleScope.launch {
                    MyApp.instance.clearDataStore(context)
                }
                context.startActivity(Intent(context, AuthActivity::class.java))
                context.finish()
            }
            // The caller builds message with toString() on a nullable value, so a missing server
            // message arrives as the literal text "null". That case is skipped, and a non-401
            // error without a message shows nothing.
            message != "null" -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * POST_NOTIFICATIONS becomes a runtime permission on API 33 (Tiramisu), so it is added only
     * there. Only allGranted reaches the callback, so if the user grants location but denies
     * notifications, the callback gets false.
     */
    fun checkLocationPermission(context: EditSchoolFragment, callback:(allGranted:Boolean) -> Unit) {
        val permissionList = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        PermissionX.init(context)
            .permissions(permissionList)
            .explainReasonBeforeRequest()
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    context.getString(R.string.message_permission),
                    "OK",
                    "Batal"
                )
            }
            .request { allGranted, _, _ ->
                callback(allGranted)
            }
    }

    /**
     * Same request as the EditSchoolFragment overload, but for AddPeopleStep8Fragment. A change to
     * one should be copied to the other.
     */
    fun checkLocationPermission(context: AddPeopleStep8Fragment, callback:(allGranted:Boolean) -> Unit) {
        val permissionList = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        PermissionX.init(context)
            .permissions(permissionList)
            .explainReasonBeforeRequest()
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    context.getString(R.string.message_permission),
                    "OK",
                    "Batal"
                )
            }
            .request { allGranted, _, _ ->
                callback(allGranted)
            }
    }

    /**
     * Offline, only the disconnect message is shown, whatever the error was. For HTTP errors the
     * error body is read as JSON into Response. If that parsing throws, for example because the
     * body is not JSON, the generic error string is shown. Other exception types show their raw
     * toString().
     */
    fun handleErrorApi(context: FragmentActivity, it: Throwable) {
        if (ConnectivityStatus.isConnected(context)) {
            if (it is HttpException) {
                try {
                    val message = Gson().fromJson(it.response()?.errorBody()?.charStream(), Response::class.java)?.message.toString()
                    handleSessionAndException(it, context, message)
                } catch (ex: Exception) {
                    Toast.makeText(context, context.getString(R.string.message_if_error), Toast.LENGTH_SHORT).show()
                }
            } else if (it is SocketTimeoutException) {
                Toast.makeText(context, "Connection Timeout!", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, context.getString(R.string.message_if_disconnect), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Works like handleErrorApi, but the server message goes into an alert_popup dialog with only
     * a close button. There is no 401 handling here, so a 401 shows its message like any other
     * code.
     */
    fun handleErrorLogin(context: FragmentActivity, it: Throwable) {
        if (ConnectivityStatus.isConnected(context)) {
            if (it is HttpException) {
                try {
                    val message = Gson().fromJson(it.response()?.errorBody()?.charStream(), Response::class.java)?.message.toString()
                    // Showing a dialog on an activity that is finishing would attach a window to a
                    // dying activity, so the dialog is skipped then.
                    if (!context.isFinishing) {
                        val dialog = MaterialAlertDialogBuilder(context).create()
                        val view = context.layoutInflater.inflate(R.layout.alert_popup, null)
                        dialog.setView(view)
                        val tvMessage = view.findViewById<MaterialTextView>(R.id.tvMessage)
                        val btnConfirm = view.findViewById<MaterialButton>(R.id.btnConfirm)
                        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)
                        tvMessage.text = message
                        btnConfirm.text = context.getString(R.string.action_close)
                        btnCancel.visibility = View.GONE
                        btnConfirm.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                } catch (ex: Exception) {
                    Toast.makeText(context, context.getString(R.string.message_if_error), Toast.LENGTH_SHORT).show()
                }
            } else if (it is SocketTimeoutException) {
                Toast.makeText(context, "Connection Timeout!", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, context.getString(R.string.message_if_disconnect), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns null when context or uri is null or the query gives no cursor. Otherwise it reads
     * DISPLAY_NAME from the first row, and use closes the cursor afterwards.
     */
    fun getFileName(context: Context?, file: Uri?): String? {
        var result: String? = null
        val cursor: Cursor? = if (file != null) {
            context?.contentResolver?.query(file, null, null, null, null)
        } else {
            null
        }
        cursor?.use { cursorOpen ->
            val nameIndex: Int = cursorOpen.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursorOpen.moveToFirst()
            result = cursorOpen.getString(nameIndex)
        }
        return result
    }

    /**
     * Returns null when context is null. The drawable is built on the application context, and
     * centerRadius and strokeWidth are in pixels.
     */
    private fun getProgressImage(context: Context?): CircularProgressDrawable? {
        val circularProgressDrawable = context?.applicationContext?.let { CircularProgressDrawable(it) }
        // The colour itself, not its resource id, is what the drawable takes.
        val colorAccent = context?.let { ContextCompat.getColor(it, R.color.colorAccent) } ?: 0
        circularProgressDrawable?.setColorSchemeColors(colorAccent, colorAccent)
        circularProgressDrawable?.centerRadius = 30f
        circularProgressDrawable?.strokeWidth = 7f
        // Without start() the drawable would not animate, so the placeholder would show a still
        // arc.
        circularProgressDrawable?.start()
        return circularProgressDrawable
    }

    /**
     * context must not be null: the result is cast to the non-null ClipboardManager type, so a
     * null context throws at that cast. message is used both as the clip label and as the toast
     * text.
     */
    fun copyToClipBoard(context: Context?, content: String, message:String) {
        val clipBoard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(message, content)
        clipBoard.setPrimaryClip(clipData)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun isValidEmail(email:String?): Boolean {
        // A null email becomes the string "null", which does not match the email pattern, so the
        // result is false.
        return PatternsCompat.EMAIL_ADDRESS.matcher(email.toString()).matches()
    }

    fun isTextEmpty(text:String?): Boolean {
        // toString() turns null into the non-empty text "null", so the explicit null check is what
        // makes null count as empty.
        return TextUtils.isEmpty(text.toString()) || text == null
    }


    var FCM_TOKEN: String = ""
    const val IMAGE = "image"
    const val TOKEN_KEY_ACCESS = "token"
    const val ID = "id"
    const val TITLE = "title"
    const val WEB_URL = "web_url"
    const val EMAIL = "email"
    const val PHONE = "phone"
    const val IS_NOTIFICATION = "is_notification"
    const val USER_ID = "user_id"
    const val USERNAME = "username"
    const val USER_RT = "user_rt"
    const val USER_RW = "user_rw"
    const val KELURAHAN_ID = "kelurahan_id"
    const val KELURAHAN = "kelurahan"
    const val KECAMATAN_ID = "kecamatan_id"
    const val KECAMATAN = "kecamatan"
    const val IS_UNDERSTAND = "is_understand"
    /**
     * NOTIFICATION_ID and NOTIFICATION_CHANNEL hold the same text, but they are separate
     * constants, so changing one leaves the other as it is.
     */
    const val NOTIFICATION_ID = "E-Garasi Notification"
    const val NOTIFICATION_CHANNEL = "E-Garasi Notification"
    const val TYPE_MESSAGE_RECEIVED = 1
}
