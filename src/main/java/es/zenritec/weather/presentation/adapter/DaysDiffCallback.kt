/*
 * Compares two day items for change notification: it returns true only when the old item is not an
 * Ad and both hash codes match.
 */
package es.zenritec.weather.presentation.adapter

import es.zenritec.weather.presentation.model.DaysInfoDisplayModel

object DaysDiffCallback : (DaysInfoDisplayModel, DaysInfoDisplayModel) -> Boolean {
    override fun invoke(old: DaysInfoDisplayModel, new: DaysInfoDisplayModel): Boolean {
        return (old !is DaysInfoDisplayModel.Ad &&
                old.hashCode() == new.hashCode())
    }
}
