/*
 * Supplies the hours-list view binding by inflating it from a given LayoutInflater, as a reusable
 * function object.
 */
package es.zenritec.weather.presentation.view

import android.view.LayoutInflater
import es.zenritec.weather.databinding.HourListFragmentLayoutBinding

internal object HourListBindingInflater : (LayoutInflater) -> HourListFragmentLayoutBinding {
    override fun invoke(inflater: LayoutInflater): HourListFragmentLayoutBinding =
        HourListFragmentLayoutBinding.inflate(inflater)
}
