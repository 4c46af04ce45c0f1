/*
 * Provides WarningOldDetailFragment's bindingInflater as a stateless object whose invoke inflates
 * WarningOldDetailFragmentBinding from the supplied LayoutInflater, with no parent view.
 */
package es.zenritec.warnings.presentation.view

import android.view.LayoutInflater
import es.zenritec.warnings.databinding.WarningOldDetailFragmentBinding

internal object WarningOldDetailFragmentBindingInflater : (LayoutInflater) -> WarningOldDetailFragmentBinding {
    override fun invoke(inflater: LayoutInflater): WarningOldDetailFragmentBinding =
        WarningOldDetailFragmentBinding.inflate(inflater)
}
