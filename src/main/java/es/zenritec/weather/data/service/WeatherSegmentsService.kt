/*
 * Retrofit interface that fetches forecast segments by POI id or by coordinates. Results are
 * wrapped in Response, so an HTTP error status is returned instead of thrown, and callers must
 * check isSuccessful and handle a possibly null body.
 */
package es.zenritec.weather.data.service

import es.zenritec.weather.data.SEGMENTS_BY_COORDINATES_API_ROUTE
import es.zenritec.weather.data.SEGMENTS_BY_LOCATION_API_ROUTE
import es.zenritec.weather.data.model.WeatherSegmentsEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface WeatherSegmentsService {

    @GET(SEGMENTS_BY_LOCATION_API_ROUTE)
    suspend fun getSegmentsByLocation(@Path("poiId") poiId: String): Response<WeatherSegmentsEntity>

    @GET(SEGMENTS_BY_COORDINATES_API_ROUTE)
    suspend fun getSegmentsByCoordinates(@Path("latitude") latitude: String, @Path("longitude") longitude: String): Response<WeatherSegmentsEntity>
}
