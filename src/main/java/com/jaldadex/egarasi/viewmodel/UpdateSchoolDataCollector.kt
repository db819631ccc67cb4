/*
 * Collector for the update response: any emitted Response, whatever its content, sets
 * _isSuccessRequest to true and shows a short confirmation toast.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import android.widget.Toast

import com.jaldadex.egarasi.model.Response

import kotlinx.coroutines.flow.FlowCollector

class UpdateSchoolDataCollector(
    private val viewModel: EducationViewModel,
    private val context: Context
) : FlowCollector<Response> {
    override suspend fun emit(value: Response) {
        viewModel._isSuccessRequest.value = true
        Toast.makeText(context, "Data Berhasil Diubah", Toast.LENGTH_SHORT).show()
    }
}
