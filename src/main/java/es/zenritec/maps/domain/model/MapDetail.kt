/*
 * Pairs an image URL with a zoned timestamp; unlike its neighbours, it carries no Gson key
 * annotations.
 */
package es.zenritec.maps.domain.model

import java.time.ZonedDateTime

data class MapDetail(
    val time: ZonedDateTime,
    val imageUrl: String
)
