/*
 * Gives a RecyclerView holder the root of a horizontal double-title binding without keeping the
 * binding.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.databinding.DoubleTitleDisplayComponentHorizontalBinding

class DualHeaderViewHolder(binding: DoubleTitleDisplayComponentHorizontalBinding) :
    RecyclerView.ViewHolder(
        binding.root
    )
