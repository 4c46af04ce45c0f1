/*
 * Wraps the characteristics layout binding as a RecyclerView holder and keeps the LifecycleOwner
 * given at construction, so code that binds this row can use it alongside the binding.
 */
package es.zenritec.beaches.presentation.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.beaches.databinding.BeachCharacteristicsLayoutBinding

@StabilityInferred(parameters = 0)
class BeachCharacteristicsViewHolder(
    val binding: BeachCharacteristicsLayoutBinding, lifecycleOwnerParam: LifecycleOwner
) : RecyclerView.ViewHolder(binding.root) {
    val lifecycleOwner: LifecycleOwner = lifecycleOwnerParam
}
