/*
 * Retrofit declares one suspending GET, and the JSON array it returns becomes a nullable list of
 * WarningInfoEntity.
 */
package es.zenritec.warnings.data.service

import es.zenritec.warnings.data.model.WarningInfoEntity
import retrofit2.http.GET

interface WarningsService {

    @GET("/api/v2/warnings")
    suspend fun getWarnings(): List<WarningInfoEntity>?
}
