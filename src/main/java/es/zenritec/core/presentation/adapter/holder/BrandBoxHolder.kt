package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.BoxBrandLayoutBinding

/**
 * BrandBox holder.
 */
class BrandBoxHolder(val binding: BoxBrandLayoutBinding) : RecyclerView.ViewHolder(binding.root)
