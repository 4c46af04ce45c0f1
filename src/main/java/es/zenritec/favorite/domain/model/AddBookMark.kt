/*
 * Holds a point of interest and its order, default 0, for bookmark add and delete requests.
 */
package es.zenritec.favorite.domain.model

import es.zenritec.core.domain.model.Poi

data class AddBookMark(val poi: Poi, val order: Int = 0)
