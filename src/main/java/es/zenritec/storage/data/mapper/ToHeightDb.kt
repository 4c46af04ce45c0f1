/*
 * Maps an Altitude to a HeightsDB row for poiId, using tableId 0 and storing a null unit as empty.
 */
package es.zenritec.storage.data.mapper

import es.zenritec.core.domain.model.Altitude
import es.zenritec.storage.data.model.HeightsDB

fun Altitude.toHeightDb(poiId: String) = HeightsDB(
            tableId = 0,
            parentId = poiId,
            altitude = altitude,
            unit = unit ?: "",
            value = value
        )
