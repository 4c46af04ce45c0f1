/*
 * Adds nothing to CompareViewHolder: it only fixes the binding type to the temperature row and
 * passes the binding and callback through to it.
 */
package es.zenritec.compare.presentation.adapter

import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.compare.databinding.ItemPrecipitationWeatherPoiBinding
import es.zenritec.compare.databinding.ItemTemperatureWeatherPoiBinding

@StabilityInferred(parameters = 0)
internal class TemperatureViewHolder(
    val binding: ItemTemperatureWeatherPoiBinding,
    callback: ((Any?) -> Unit)?
) : CompareViewHolder<ItemTemperatureWeatherPoiBinding>(binding, callback)
