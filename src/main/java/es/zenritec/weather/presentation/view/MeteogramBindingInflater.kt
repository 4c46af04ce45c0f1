/*
 * Supplies the meteogram view binding by inflating it from a given LayoutInflater, as a reusable
 * function object.
 */
package es.zenritec.weather.presentation.view

import android.view.LayoutInflater
import es.zenritec.weather.databinding.MeteogramInfoLayoutBinding

internal object MeteogramBindingInflater : (LayoutInflater) -> MeteogramInfoLayoutBinding {
    override fun invoke(inflater: LayoutInflater): MeteogramInfoLayoutBinding =
        MeteogramInfoLayoutBinding.inflate(inflater)
}
