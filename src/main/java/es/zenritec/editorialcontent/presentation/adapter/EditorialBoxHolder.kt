/*
 * Keeps a box item's view binding in a RecyclerView holder, using the binding's root view as the
 * item view.
 */
package es.zenritec.editorialcontent.presentation.adapter

import androidx.recyclerview.widget.RecyclerView

import es.zenritec.editorialcontent.databinding.ItemBoxContentBinding

class EditorialBoxHolder(val binding: ItemBoxContentBinding) :
    RecyclerView.ViewHolder(binding.getRoot())
