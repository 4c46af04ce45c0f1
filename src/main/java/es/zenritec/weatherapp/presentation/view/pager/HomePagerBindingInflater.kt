/*
 * Exposes the view binding's inflate function as a plain value for the pager fragment.
 */
package es.zenritec.weatherapp.presentation.view.pager

import android.view.LayoutInflater

import es.zenritec.weatherapp.databinding.HomePagerFragmentBinding

internal val HomePagerBindingInflater: (LayoutInflater) -> HomePagerFragmentBinding =
    HomePagerFragmentBinding::inflate
