/*
 * Holds one inflated dot binding so the dots adapter can reach its dot view when binding.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.DotItemBinding

@StabilityInferred(parameters = 0)
class DotsItemHolder(val binding: DotItemBinding) : RecyclerView.ViewHolder(binding.root)
