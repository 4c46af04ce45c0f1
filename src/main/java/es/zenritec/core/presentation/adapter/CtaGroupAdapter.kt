/*
 * Shows a fixed list of box display models as call-to-action rows in a RecyclerView, using three
 * row layouts: simple, value and level. getItemViewType turns each item's box type into an enum
 * ordinal, onCreateViewHolder inflates the layout for that ordinal, and onBindViewHolder casts
 * holder and item back to the matching pair. The two callbacks take different paths: onCtaClick is
 * given to each holder when it is created, while onCtaSelected is wrapped in a per-item lambda
 * each time a row is bound.
 */
package es.zenritec.core.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.R
import es.zenritec.core.databinding.ItemLevelCtaLayoutBinding
import es.zenritec.core.databinding.ItemSimpleCtaLayoutBinding
import es.zenritec.coretemp.databinding.ItemValueCtaLayoutBinding
import es.zenritec.core.presentation.adapter.holder.LevelCtaHolder
import es.zenritec.core.presentation.adapter.holder.SimpleCtaHolder
import es.zenritec.core.presentation.adapter.holder.ValueCtaHolder
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.model.boxes.EnumBoxDisplayModel

/**
 * Every item whose boxType is neither SIMPLE_CTA nor VALUE_CTA must be a BoxDisplayModel.LevelCta,
 * or the cast in onBindViewHolder throws. If onCtaSelected is null, the bind-time lambdas do
 * nothing.
 */
class CtaGroupAdapter(
    private val ctaList: List<BoxDisplayModel>,
    private val onCtaClick: ((BoxDisplayModel) -> Unit)?,
    private val onCtaSelected: ((BoxDisplayModel) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = ctaList.size

    // The view type is the ordinal of the box type; anything else is shown as a level CTA
    override fun getItemViewType(position: Int) =
        when (ctaList[position].boxType) {
            EnumBoxDisplayModel.SIMPLE_CTA -> EnumBoxDisplayModel.SIMPLE_CTA.ordinal
            EnumBoxDisplayModel.VALUE_CTA -> EnumBoxDisplayModel.VALUE_CTA.ordinal
            else -> EnumBoxDisplayModel.LEVEL_CTA.ordinal
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ctaItemPos = holder.absoluteAdapterPosition
        val item = ctaList[ctaItemPos]

        // The branches mirror getItemViewType, so a SIMPLE_CTA item always reaches a
        // SimpleCtaHolder and a VALUE_CTA item a ValueCtaHolder; level rows always get two false
        // flags.
        when (item.boxType) {
            // Every row but the last gets a divider: with three items, positions 0 and 1 pass true
            // and position 2 passes false.
            EnumBoxDisplayModel.SIMPLE_CTA ->
                (holder as SimpleCtaHolder).bind(
                    item = item as BoxDisplayModel.SimpleCta,
                    isHighlighted = false,
                    hasElementDivider = position != ctaList.lastIndex,
                    displayDescription = true,
                    onClick = { onCtaSelected?.invoke(item) })

            EnumBoxDisplayModel.VALUE_CTA ->
                (holder as ValueCtaHolder).bindValueCta(
                    item as BoxDisplayModel.ValueCta,
                    isHighlighted = false,
                    hasElementDivider = position != ctaList.lastIndex,
                    displayDescription = true,
                    onClick = { onCtaSelected?.invoke(item) })

            else ->
                (holder as LevelCtaHolder).bind(
                    item as BoxDisplayModel.LevelCta,
                    false,
                    false,
                    { onCtaSelected?.invoke(item) })
        }
    }

    /**
     * viewType is always one of the three ordinals from getItemViewType, and the else branch
     * stands for LEVEL_CTA, matching the fallback there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EnumBoxDisplayModel.SIMPLE_CTA.ordinal -> {
                val binding = DataBindingUtil.inflate<ItemSimpleCtaLayoutBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_simple_cta_layout, parent, false
                )
                SimpleCtaHolder(binding, onCtaClick)
            }
            EnumBoxDisplayModel.VALUE_CTA.ordinal -> {
                val binding = DataBindingUtil.inflate<ItemValueCtaLayoutBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_value_cta_layout, parent, false
                )
                ValueCtaHolder(binding, onCtaClick)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ItemLevelCtaLayoutBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_level_cta_layout, parent, false
                )
                LevelCtaHolder(binding, onCtaClick)
            }
        }
    }
}
