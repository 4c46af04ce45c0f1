/*
 * A ViewHolder that only wraps the root view of an ItemAnimatedTabBarBinding, keeping neither the
 * binding nor any bind logic.
 */
package es.zenritec.core.presentation.adapter.holder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.databinding.ItemAnimatedTabBarBinding

@StabilityInferred(parameters = 0)
class ItemAnimatedTabBarHolder(
    binding: ItemAnimatedTabBarBinding,
) : RecyclerView.ViewHolder(binding.root)
