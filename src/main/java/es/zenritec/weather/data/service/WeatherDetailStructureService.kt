/*
 * Retrofit interface with four suspend GET calls that fetch a layout structure for the days page
 * or the hours page. Each page can be looked up by POI id or by latitude and longitude strings.
 * Every @Path argument replaces the braces of the same name in its route constant. The body is
 * deserialized directly into WeatherStructureEntity, so Retrofit throws on a non-success HTTP
 * status instead of returning a value.
 */
package es.zenritec.weather.data.service

import es.zenritec.weather.data.STRUCTURE_POI_DAYS_COORDINATES_API_ROUTE
import es.zenritec.weather.data.STRUCTURE_POI_DAYS_LOCATION_API_ROUTE
import es.zenritec.weather.data.STRUCTURE_POI_HOURS_COORDINATES_API_ROUTE
import es.zenritec.weather.data.STRUCTURE_POI_HOURS_LOCATION_API_ROUTE
import es.zenritec.weather.data.model.WeatherStructureEntity
import retrofit2.http.GET
import retrofit2.http.Path

interface WeatherDetailStructureService {

    @GET(STRUCTURE_POI_DAYS_LOCATION_API_ROUTE)
    suspend fun getPoiDaysByLocation(@Path("poiId") poiId: String): WeatherStructureEntity

    @GET(STRUCTURE_POI_DAYS_COORDINATES_API_ROUTE)
    suspend fun getPoiDaysByCoordinates(@Path("latitude") latitude: String, @Path("longitude") longitude: String): WeatherStructureEntity

    @GET(STRUCTURE_POI_HOURS_LOCATION_API_ROUTE)
    suspend fun getPoiHoursByLocation(@Path("poiId") poiId: String): WeatherStructureEntity

    @GET(STRUCTURE_POI_HOURS_COORDINATES_API_ROUTE)
    suspend fun getPoiHoursByCoordinates(@Path("latitude") latitude: String, @Path("longitude") longitude: String): WeatherStructureEntity
}
