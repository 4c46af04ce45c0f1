/*
 * Shows a fixed list of box display models as call-to-action rows, choosing a simple, value or
 * level holder from each item's box type ordinal. getItemViewType and onBindViewHolder apply the
 * same ordinal test, so the holder built in onCreateViewHolder matches the cast made when binding.
 * Each holder gets onCtaClick when it is created, while every bind callback forwards to
 * onCtaSecondaryClick. Either callback may be null, and then the invocation is skipped.
 */
package es.zenritec.coretemp.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.coretemp.databinding.ItemLevelCtaLayoutBinding
import es.zenritec.coretemp.databinding.ItemSimpleCtaLayoutBinding
import es.zenritec.coretemp.databinding.ItemValueCtaLayoutBinding
import es.zenritec.coretemp.presentation.adapter.holder.LevelCtaHolder
import es.zenritec.coretemp.presentation.adapter.holder.SimpleCtaHolder
import es.zenritec.coretemp.presentation.adapter.holder.ValueCtaHolder
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

class CtaGroupAdapter(
    private val ctaList: List<BoxDisplayModel>,
    private val onCtaClick: ((BoxDisplayModel) -> Unit)?,
    private val onCtaSecondaryClick: ((BoxDisplayModel) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = ctaList.size

    // Los tipos de vista coinciden con el ordinal del tipo de caja
    override fun getItemViewType(position: Int): Int = when (ctaList[position].type.ordinal) {
        // Only ordinals 11 and 15 get their own view type. Any other ordinal, for example 3, is
        // treated as a level row.
        ViewTypeSimpleSlot -> ViewTypeSimpleSlot
        ViewTypeValueCta -> ViewTypeValueCta
        else -> ViewTypeLevelCta
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below relies on the ordinal choosing the same branch as in getItemViewType. A
        // model whose type ordinal matches a branch but whose class differs fails with
        // ClassCastException.
        val element = ctaList[holder.absoluteAdapterPosition]
        when (element.type.ordinal) {
            // Simple and value rows hide their click indicator on every row but the last. In a
            // list of three, positions 0 and 1 hide it and position 2 shows it, while level rows
            // always show it.
            ViewTypeSimpleSlot -> (holder as SimpleCtaHolder).bind(
                slot = element as BoxDisplayModel.SimpleCta,
                colorInverse = false,
                hideClickIndicator = position != ctaList.lastIndex,
                hideDividerGravity = true,
                callback = { onCtaSecondaryClick?.invoke(element) }
            )
            ViewTypeValueCta -> (holder as ValueCtaHolder).bind(
                slot = element as BoxDisplayModel.ValueCta,
                colorInverse = false,
                hideClickIndicator = position != ctaList.lastIndex,
                hideDividerGravity = true,
                callback = { onCtaSecondaryClick?.invoke(element) }
            )
            else -> (holder as LevelCtaHolder).bind(
                slot = element as BoxDisplayModel.LevelCta,
                colorInverse = false,
                hideClickIndicator = false,
                callback = { onCtaSecondaryClick?.invoke(element) }
            )
        }
    }

    /**
     * viewType is the value returned by getItemViewType, so it is one of the companion constants.
     * Any value other than the simple or value constant builds a level holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ViewTypeSimpleSlot -> {
            val binding =
                ItemSimpleCtaLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
            SimpleCtaHolder(binding, onCtaClick)
        }
        ViewTypeValueCta -> {
            val binding =
                ItemValueCtaLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
            ValueCtaHolder(binding, onCtaClick)
        }
        else -> {
            val binding =
                ItemLevelCtaLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
            LevelCtaHolder(binding, onCtaClick)
        }
    }

    /**
     * These constants serve both as RecyclerView view types and as the box type ordinals tested
     * above.
     */
    companion object {
        private const val ViewTypeSimpleSlot = 11
        private const val ViewTypeLevelCta = 13
        private const val ViewTypeValueCta = 15
    }

}
