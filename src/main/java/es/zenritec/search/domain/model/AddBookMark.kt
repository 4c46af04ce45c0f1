/*
 * Holds a Poi together with an integer order that defaults to 0.
 */
package es.zenritec.search.domain.model

import es.zenritec.core.domain.model.Poi

data class AddBookMark(val poi: Poi, val order: Int = 0)
