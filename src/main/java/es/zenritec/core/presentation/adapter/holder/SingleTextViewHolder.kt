/*
 * Wraps an inflated layout binding as a RecyclerView row without any bind logic; only the
 * binding's root view is passed to RecyclerView.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.SingleTextHolderLayoutBinding

class SingleTextViewHolder (
    private val binding: SingleTextHolderLayoutBinding
): RecyclerView.ViewHolder(binding.root)
