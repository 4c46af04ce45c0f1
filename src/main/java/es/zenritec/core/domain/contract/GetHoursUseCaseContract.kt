/*
 * Loads hours by location id or by coordinates and passes the outcome to a Subscriber; when
 * omitted, cc is null, ids is empty and locationFromGps is true.
 */
package es.zenritec.core.domain.contract

import es.zenritec.core.domain.helper.Subscriber

interface GetHoursUseCaseContract {
    suspend fun fetchHours(
        locationId: String,
        cc: String? = null,
        ids: List<String> = emptyList(),
        subscriber: Subscriber<*>
    )

    suspend fun fetchHoursByLocation(
        lat: Double,
        lng: Double,
        locationFromGps: Boolean = true,
        ids: List<String> = emptyList(),
        subscriber: Subscriber<*>
    )
}
