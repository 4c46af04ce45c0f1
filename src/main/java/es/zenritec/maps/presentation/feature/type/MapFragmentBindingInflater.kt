/*
 * Stateless function object that inflates MapFragmentBinding from a LayoutInflater, for use as
 * MapFragment's bindingInflater.
 */
package es.zenritec.maps.presentation.feature.type

import android.view.LayoutInflater
import es.zenritec.maps.databinding.MapFragmentBinding

internal object MapFragmentBindingInflater : (LayoutInflater) -> MapFragmentBinding {
    override fun invoke(inflater: LayoutInflater): MapFragmentBinding = MapFragmentBinding.inflate(inflater)
}
