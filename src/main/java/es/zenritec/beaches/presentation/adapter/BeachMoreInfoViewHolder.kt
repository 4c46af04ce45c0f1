/*
 * Wraps the more-info layout binding as a RecyclerView holder, with the binding's root as the item
 * view.
 */
package es.zenritec.beaches.presentation.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.beaches.databinding.BeachMoreInfoLayoutBinding

@StabilityInferred(parameters = 0)
class BeachMoreInfoViewHolder(
    val binding: BeachMoreInfoLayoutBinding
) : RecyclerView.ViewHolder(binding.root)
