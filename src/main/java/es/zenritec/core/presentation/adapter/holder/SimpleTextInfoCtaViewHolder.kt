/*
 * Wraps an inflated layout binding as a RecyclerView row without any bind logic; the binding is
 * kept private and only its root is passed up.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.SingleTextInfoCtaHolderBinding

class SimpleTextInfoCtaViewHolder(
    private val binding: SingleTextInfoCtaHolderBinding
) : RecyclerView.ViewHolder(binding.root)
