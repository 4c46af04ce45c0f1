/*
 * Pairs a point of interest with a bookmark order that defaults to zero.
 */
package es.zenritec.notifications.domain.model

import es.zenritec.core.domain.model.Poi

data class AddBookMark(
    val poi: Poi,
    val order: Int = 0
)
