package com.jaldadex.egarasi.viewmodel

import com.jaldadex.egarasi.network.RetrofitClient
import com.jaldadex.egarasi.repository.EducationRepository

object EducationRepositoryFactory : () -> EducationRepository {
    /**
     * Each call builds a new repository around RetrofitClient.instance.
     */
    override fun invoke(): EducationRepository {
        return EducationRepository(RetrofitClient.instance)
    }
}
