/*
 * Wraps an inflated layout binding as a RecyclerView row and exposes the binding publicly, so
 * callers can fill its views.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.SingleTextCtaHolderBinding

class SimpleTextCtaViewHolder (
    val binding: SingleTextCtaHolderBinding
): RecyclerView.ViewHolder(binding.root)
