/*
 * Supplies a new DataRepository on each call, built on RetrofitClient.instance, wherever a () ->
 * DataRepository is expected.
 */
package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.network.RetrofitClient
import com.jaldadex.egarasi.repository.DataRepository

internal object DataRepositoryFactory : () -> DataRepository {
    override fun invoke(): DataRepository {
        return DataRepository(RetrofitClient.instance)
    }
}
