/*
 * Handles each response of the add-people request. A response whose status is true marks the
 * request as successful on the ViewModel and shows a short toast; false or null responses change
 * nothing.
 */
package com.jaldadex.egarasi.viewmodel

import android.content.Context
import android.widget.Toast
import com.jaldadex.egarasi.model.Response
import kotlinx.coroutines.flow.FlowCollector

internal class AddPeopleRequestCollector(
  private val model: DataViewModel,
  private val context: Context,
) : FlowCollector<Response> {
  override suspend fun emit(response: Response) {
    // Comparing with == true keeps a null status from counting as success.
    if (response.status == true) {
      // Assigning .value must happen on the main thread, which holds when the flow is collected in
      // viewModelScope.
      model._isSuccessRequest.value = true
      Toast.makeText(context, "Data Berhasil Ditambahkan", Toast.LENGTH_SHORT).show()
    }
  }
}
