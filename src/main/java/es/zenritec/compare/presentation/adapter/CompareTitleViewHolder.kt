/*
 * Holds the title section binding so the adapter can set its titleView text during binding.
 */
package es.zenritec.compare.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.compare.databinding.TitleSectionItemBinding

class CompareTitleViewHolder(val binding: TitleSectionItemBinding) :
    RecyclerView.ViewHolder(binding.root)
