package es.zenritec.maps.presentation.feature.type

import android.view.LayoutInflater
import es.zenritec.maps.databinding.PoiMapFragmentBinding

/**
 * Inflates the [PoiMapFragmentBinding] used by [PoiMapFragment].
 */
internal object PoiMapFragmentBindingInflater : (LayoutInflater) -> PoiMapFragmentBinding {
    /**
     * Build the [PoiMapFragmentBinding] instance using the given parameters.
     * @param inflater The LayoutInflater used to inflate the view for the UI.
     * @return The inflated [PoiMapFragmentBinding] instance.
     */
    override fun invoke( inflater: LayoutInflater ) = PoiMapFragmentBinding.inflate( inflater, null, false )
}
