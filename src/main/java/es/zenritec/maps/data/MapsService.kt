/*
 * Retrofit interface that fetches the list of map layer types.
 */
package es.zenritec.maps.data

import es.zenritec.maps.data.model.LayerTypeEntity

import retrofit2.http.GET

interface MapsService {
    @GET("/api/v2/app/maps")
    suspend fun getLayerTypes(): List<LayerTypeEntity>
}
