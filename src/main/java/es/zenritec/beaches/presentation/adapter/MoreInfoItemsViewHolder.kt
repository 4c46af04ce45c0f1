/*
 * Wraps one more-info item row binding as a RecyclerView holder; BeachMoreInfoDetailsAdapter
 * creates and fills it.
 */
package es.zenritec.beaches.presentation.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.beaches.databinding.BeachMoreInfoItemBinding

@StabilityInferred(parameters = 0)
class MoreInfoItemsViewHolder(
    val binding: BeachMoreInfoItemBinding
) : RecyclerView.ViewHolder(binding.root)
