/*
 * Wraps an inflated default button binding as a RecyclerView holder, keeping only its root view.
 */
package es.zenritec.coretemp.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.databinding.ButtonDefaultBinding

class DefaultButtonHolder(binding: ButtonDefaultBinding) : RecyclerView.ViewHolder(
    binding.root
)
