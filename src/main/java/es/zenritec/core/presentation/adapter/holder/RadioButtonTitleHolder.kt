/*
 * Wraps an inflated layout binding as a RecyclerView row without any bind logic; only the
 * binding's root view is passed up.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.RadioButtonTitleLayoutBinding

class RadioButtonTitleHolder(
    private val binding: RadioButtonTitleLayoutBinding
): RecyclerView.ViewHolder(binding.root)
