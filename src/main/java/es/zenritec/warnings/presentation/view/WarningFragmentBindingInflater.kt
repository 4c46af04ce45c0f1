/*
 * Supplies WarningFragment's bindingInflater as a stateless singleton that inflates
 * WarningFragmentBinding from the given LayoutInflater, with no parent view.
 */
package es.zenritec.warnings.presentation.view

import android.view.LayoutInflater
import es.zenritec.warnings.databinding.WarningFragmentBinding

internal object WarningFragmentBindingInflater : (LayoutInflater) -> WarningFragmentBinding {
    override fun invoke(inflater: LayoutInflater): WarningFragmentBinding =
        WarningFragmentBinding.inflate(inflater)
}
