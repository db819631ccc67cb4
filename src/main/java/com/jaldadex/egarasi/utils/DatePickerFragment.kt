package com.jaldadex.egarasi.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date picker for the date fields of the add-people steps. The picked date is written into
 * editText as yyyy-MM-dd (for example 1990-08-17), the form the drafts keep and the server
 * receives.
 */
class DatePickerFragment(private val editText: TextInputEditText) : DialogFragment(),
    DatePickerDialog.OnDateSetListener {

    /**
     * The dialog opens on today's date.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(),
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    /**
     * month is zero-based, as in Calendar.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        editText.setText(simpleDateFormat.format(calendar.time))
    }
}
