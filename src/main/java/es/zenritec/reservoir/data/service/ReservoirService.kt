/*
 * Declares Retrofit endpoints, as suspend calls, that fetch a country's reservoirs or one kind of
 * reservoir statistics; a null region argument is left out of the request query.
 */
package es.zenritec.reservoir.data.service

import es.zenritec.reservoir.data.model.ReservoirStatsEntity
import es.zenritec.reservoir.data.model.ReservoirsEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ReservoirService {

  /**
   * A leading slash discards any path on the base URL.
   */
  @GET("/api/v2/reservoir/{country}")
  suspend fun getReservoirs(
    @Path("country")
    country: String,
    @Query("global_region")
    globalRegion: String?,
    @Query("region")
    region: String?
  ): ReservoirsEntity?

  @GET("/api/v2/reservoir/{country}/stats/{stats_entity}")
  suspend fun getReservoirStats(
    @Path("country")
    country: String,
    @Path("stats_entity")
    stats: String,
    @Query("global_region")
    globalRegion: String?
  ): List<ReservoirStatsEntity?>
}
