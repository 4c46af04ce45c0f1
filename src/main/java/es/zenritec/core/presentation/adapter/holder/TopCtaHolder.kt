package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemCtaLayoutBinding

/**
 * Exposes its binding so the caller fills the CTA views directly.
 */
class TopCtaHolder(val binding: ItemCtaLayoutBinding) : RecyclerView.ViewHolder(binding.root)
