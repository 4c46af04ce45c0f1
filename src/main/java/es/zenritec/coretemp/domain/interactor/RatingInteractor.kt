/*
 * Contract for recording a rating with its source and checking whether one exists.
 */
package es.zenritec.coretemp.domain.interactor

interface RatingInteractor {

    fun submitRating(source: String)

    fun hasRated() : Boolean
}
