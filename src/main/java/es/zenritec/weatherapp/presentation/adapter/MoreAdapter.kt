/*
 * Shows a fixed list of box display models in a RecyclerView, picking a layout and view holder for
 * each item by its box type. getItemViewType turns the item's boxType into its enum ordinal, and
 * onCreateViewHolder maps that number back through EnumBoxDisplayModel.values() to build the
 * matching holder. onBindViewHolder then branches on the item's sealed subtype and calls that
 * holder's own bind method. The two nullable callbacks are shared by all holders: onActionClick
 * goes to most holders when they are created, while onItemClick is wrapped in a per-item lambda at
 * bind time.
 */
package es.zenritec.weatherapp.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.core.presentation.adapter.holder.BrandBoxHolder
import es.zenritec.core.presentation.adapter.holder.CtaGroupBoxHolder
import es.zenritec.core.presentation.adapter.holder.DebugBoxHolder
import es.zenritec.core.presentation.adapter.holder.LevelCtaHolder
import es.zenritec.core.presentation.adapter.holder.LinkOutHolder
import es.zenritec.core.presentation.adapter.holder.SimpleCtaHolder
import es.zenritec.core.presentation.adapter.holder.SubscriptionHolder
import es.zenritec.core.presentation.adapter.holder.TutorialCtaHolder
import es.zenritec.core.presentation.adapter.holder.ValueCtaHolder
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.model.boxes.EnumBoxDisplayModel
import es.zenritec.moon.presentation.MoonBoxHolder
import es.zenritec.weatherapp.R

/**
 * Both callbacks are only ever called with ?.invoke, so passing null turns that kind of click off
 * without any error.
 */
internal class MoreAdapter(
    private val items: List<BoxDisplayModel>,
    private val onItemClick: ((BoxDisplayModel) -> Unit)?,
    private val onActionClick: ((BoxDisplayModel) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * The view type is the enum ordinal, so it must be read back against the same enum. For
     * example, an item whose boxType is the third entry returns 2, and onCreateViewHolder picks
     * values()[2].
     */
    override fun getItemViewType(position: Int): Int = items[position].boxType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType has to be a valid ordinal, because indexing values() with any other number
        // throws. Any entry not named below falls through to the else branch.
        return when (EnumBoxDisplayModel.values()[viewType]) {
            EnumBoxDisplayModel.CTA_GROUP -> {
                CtaGroupBoxHolder(
                    parent.inflateBinding(R.layout.box_ctagroup_layout),
                    onActionClick = onActionClick
                )
            }

            EnumBoxDisplayModel.SIMPLE_CTA -> SimpleCtaHolder(
                parent.inflateBinding(
                    R.layout.item_simple_cta_layout
                ),
                onActionClick = onActionClick
            )

            EnumBoxDisplayModel.LEVEL_CTA -> LevelCtaHolder(
                parent.inflateBinding(
                    R.layout.item_level_cta_layout
                ),
                onActionClick = onActionClick
            )

            EnumBoxDisplayModel.LINK_OUT -> LinkOutHolder(
                parent.inflateBinding(
                    R.layout.item_linkout_layout
                ),
                onActionClick = onActionClick
            )
            // This is the only box inflated as a plain View without data binding. No callback is
            // passed here because its click listener is set in onBindViewHolder.
            EnumBoxDisplayModel.DEBUG_BOX -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.box_debug_layout, parent, false)
                DebugBoxHolder(view)
            }
            EnumBoxDisplayModel.VALUE_CTA -> ValueCtaHolder(
                parent.inflateBinding(
                    R.layout.item_value_cta_layout
                ),
                onActionClick = onActionClick
            )
            // TUTORIALCTA and SUBSCRIPTION reuse the simple CTA layout, but each gets its own
            // holder class.
            EnumBoxDisplayModel.TUTORIALCTA ->  TutorialCtaHolder(
                parent.inflateBinding(
                    R.layout.item_simple_cta_layout
                ),
                onActionClick = onActionClick
            )

            // This holder is built with neither callback, so no click from it reaches the
            // adapter's owner.
            EnumBoxDisplayModel.LUNAR_PHASE_INDICATOR -> MoonBoxHolder(
                parent.inflateBinding(
                    R.layout.moon_box_holder_layout
                )
            )

            EnumBoxDisplayModel.SUBSCRIPTION -> SubscriptionHolder(
                parent.inflateBinding(
                    R.layout.item_simple_cta_layout
                ),
                onActionClick = onActionClick
            )

            else -> {
                // Every enum entry not matched above, whatever its kind, gets the brand layout and
                // holder.
                BrandBoxHolder(parent.inflateBinding(R.layout.box_brand_layout))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up by the holder's absoluteAdapterPosition, not the position
        // argument; for this fixed list the two agree. Each branch casts with as?, so if the
        // holder does not match the item's subtype, binding is skipped instead of throwing.
        when (val item = items[holder.absoluteAdapterPosition]) {
            is BoxDisplayModel.CtaGroup -> {
                (holder as? CtaGroupBoxHolder)?.bind(item) {
                    // The lambda captures this bind's item, so a recycled holder reports the item
                    // it is showing now.
                    onItemClick?.invoke(item)
                }
            }

            is BoxDisplayModel.LevelCta -> {
                (holder as? LevelCtaHolder)?.bind(
                    levelCta = item,
                    showBothLevels = false,
                    highlightCurrentLevel = true,
                    onCtaClick = {
                        onItemClick?.invoke(item)
                    },
                )
            }

            is BoxDisplayModel.SimpleCta -> {
                (holder as? SimpleCtaHolder)?.bind(
                    simpleCta = item,
                    showTitle = true,
                    showBackground = true,
                    onItemClick = {
                        onItemClick?.invoke(item)
                    }
                )
            }

            is BoxDisplayModel.TutorialCta -> {
                (holder as? TutorialCtaHolder)?.bindTutorial(
                    tutorialCta = item,
                    isPremium = true,
                    onItemClick = { onItemClick?.invoke(item) }
                )
            }
            is BoxDisplayModel.ValueCta    -> {
                (holder as? ValueCtaHolder)?.bindValueCta(
                    valueCta = item,
                    showTitle = true,
                    showBackground = true,
                    onItemClick = { onItemClick?.invoke(item) }
                )
            }
            is BoxDisplayModel.DebugBox -> {
                // Debug boxes report clicks through onActionClick, not onItemClick. The listener
                // is replaced on every bind, so it always holds the current item.
                holder.itemView.setOnClickListener {
                    onActionClick?.invoke(item)
                }
            }

            is BoxDisplayModel.LinkOut -> {
                (holder as? LinkOutHolder)?.bind(
                    item,
                    showTitle = false,
                    onItemClick = {
                        onItemClick?.invoke(item)
                    },
                )
            }

            is BoxDisplayModel.Subscription -> {
                (holder as? SubscriptionHolder)?.bind(
                    subscription = item,
                    showTitle = true,
                    onItemClick = {
                        onItemClick?.invoke(item)
                    },
                )
            }

            else -> Unit
        }
    }

    /**
     * T is inferred from the holder constructor's parameter type. attachToParent is false because
     * RecyclerView adds the view itself, and attaching it here would make it throw.
     */
    private fun <T : ViewDataBinding> ViewGroup.inflateBinding(
        @LayoutRes layoutId: Int,
    ): T = DataBindingUtil.inflate(
        LayoutInflater.from(this.context),
        layoutId,
        this,
        false
    )
}
