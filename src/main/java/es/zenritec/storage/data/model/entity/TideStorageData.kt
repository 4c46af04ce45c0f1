/*
 * One stored tide entry. Every field has a default, so an instance built with no arguments has a
 * null date and type and a height of zero.
 */
package es.zenritec.storage.data.model.entity

import java.time.ZonedDateTime

data class TideStorageData(
    val date: ZonedDateTime? = null,
    val type: String? = null,
    val height: Float = 0F,
)
