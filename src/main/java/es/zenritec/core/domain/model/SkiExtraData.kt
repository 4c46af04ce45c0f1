/*
 * Holds optional, untyped lists of activities and sectors; either list may be null.
 */
package es.zenritec.core.domain.model

data class SkiExtraData(
    val activities: List<Any>?,
    val sectors: List<Any>?
)
