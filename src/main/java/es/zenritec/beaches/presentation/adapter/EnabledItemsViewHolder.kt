/*
 * Wraps one enabled-item row binding as a RecyclerView holder; EnabledAdapter creates it and sets
 * its views.
 */
package es.zenritec.beaches.presentation.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.beaches.databinding.BeachEnabledItemBinding

@StabilityInferred(parameters = 0)
class EnabledItemsViewHolder(
    val binding: BeachEnabledItemBinding
) : RecyclerView.ViewHolder(binding.root)
