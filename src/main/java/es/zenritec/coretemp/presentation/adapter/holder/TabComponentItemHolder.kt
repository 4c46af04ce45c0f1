package es.zenritec.coretemp.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.TabComponentBinding

/**
 * Keeps the inflated binding so the adapter reaches tab views directly.
 */
@StabilityInferred(parameters = 0)
class TabComponentItemHolder(val binding: TabComponentBinding) : RecyclerView.ViewHolder(binding.root)
