/*
 * Pairs an item-content row binding with a click callback that accepts any item, for RecyclerView
 * adapters.
 */
package es.zenritec.editorialcontent.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import es.zenritec.editorialcontent.databinding.ItemContentBinding

class EditorialContentViewHolder(
    val binding: ItemContentBinding,
    val onItemClick: (item: Any) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
