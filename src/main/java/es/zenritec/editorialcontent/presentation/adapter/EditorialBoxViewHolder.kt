/*
 * Holds the data-bound box item layout so EditorialBoxAdapter can fill its views.
 */
package es.zenritec.editorialcontent.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.editorialcontent.databinding.ItemBoxContentBinding

internal class EditorialBoxViewHolder(val binding: ItemBoxContentBinding) : RecyclerView.ViewHolder(binding.root)
