/*
 * Wraps the description layout binding as a RecyclerView holder, with the binding's root as the
 * item view.
 */
package es.zenritec.beaches.presentation.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.beaches.databinding.BeachDescriptionLayoutBinding

@StabilityInferred(parameters = 0)
class BeachDescriptionViewHolder(
    val binding: BeachDescriptionLayoutBinding
) : RecyclerView.ViewHolder(binding.root)
