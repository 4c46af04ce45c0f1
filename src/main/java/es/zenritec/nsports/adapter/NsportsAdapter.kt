/*
 * Renders a mixed RecyclerView list of sports items, choosing one of four layouts by each item's
 * getItemType value: a title header, a sponsored header, a featured block of sport chips and
 * featured regions, and plain rows for any other type. onCreateViewHolder and onBindViewHolder
 * switch on the same type codes. Each view holder casts its item to the container class that code
 * implies, so an item whose type and class disagree fails with a ClassCastException. Binding is
 * skipped while context is null. User actions leave through three callbacks: chip selection to
 * TabSelectedListener, region taps to FeaturedClickListener, and row taps to
 * goToLocationDetailsListener with the row's urlized value.
 */
package es.zenritec.nsports.adapter

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import es.zenritec.cumstomcomponents.CustomTextView
import es.zenritec.model.container.coasts.NsportsFeaturedContainer
import es.zenritec.model.container.coasts.NsportsItem
import es.zenritec.model.container.coasts.NsportsSponsoredContainer
import es.zenritec.model.container.coasts.NsportsTitleContainer
import es.zenritec.model.container.nsports.NsportsNewRowContainer
import es.zenritec.model.container.nsports.Watersport
import es.zenritec.util.loadImage
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.ResourceIds

/**
 * lists is public and mutable and is read by position on every call, so whoever changes it must
 * notify the adapter.
 */
class NsportsAdapter(var lists: ArrayList<NsportsItem>, private val context: Context?, private val tabSelectedListener: TabSelectedListener, private val featuredClickListener: FeaturedClickListener, val goToLocationDetailsListener: (itemUrlized: String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Codes must match what NsportsItem.getItemType returns; 2 has no name here, so it and any
     * other unnamed value fall through to the row layout.
     */
    companion object {
        private const val ITEM_TYPE_HEADER_TITLE = 0
        private const val ITEM_TYPE_HEADER_SPONSORED = 1
        private const val ITEM_TYPE_FEATURED = 3
    }

    override fun getItemViewType(position: Int) = lists[position].getItemType()

    override fun getItemCount() = lists.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ITEM_TYPE_HEADER_TITLE -> {
                val view = LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.section_title,
                        parent,
                        false
                    )
                return TitleViewHolder(view)
            }
            ITEM_TYPE_HEADER_SPONSORED -> {
                val view = LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.section_sponsored_title,
                        parent,
                        false
                    )
                return SponsoredViewHolder(view)
            }
            ITEM_TYPE_FEATURED -> {
                val view = LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.item_nsports_tablayout,
                        parent,
                        false
                    )
                return FeaturedViewHolder(view)
            }
            else /*itemTypeBottomDivider*/ -> {
                // Every unmatched type gets this row layout, and its binder later casts the item
                // to NsportsNewRowContainer.
                val view = LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.recycler_item_list_bottom_divider,
                        parent,
                        false
                    )
                return BottomDividerViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Re-reads the type from lists instead of holder.itemViewType; the two agree only while
        // the list is unchanged between create and bind.
        when (lists[position].getItemType()) {
            ITEM_TYPE_HEADER_TITLE -> {
                // With a null context nothing is bound, so a recycled holder keeps whatever it
                // showed before.
                context?.let { (holder as TitleViewHolder).bind(lists[position], it) }
            }
            ITEM_TYPE_HEADER_SPONSORED -> {
                context?.let { (holder as SponsoredViewHolder).bind(lists[position], it) }
            }
            ITEM_TYPE_FEATURED -> {
                context?.let {
                    (holder as FeaturedViewHolder).bind(
                        lists[position],
                        it,
                        tabSelectedListener,
                        featuredClickListener
                    )
                }
            }
            else -> {
                context?.let {
                    (holder as BottomDividerViewHolder).bind(lists[position], it)
                    // The listener captures the bind-time position and reads lists only when
                    // tapped, so it points at the right row only while the list is unchanged or
                    // rebound.
                    holder.itemView.setOnClickListener {
                        goToLocationDetailsListener((lists[position] as NsportsNewRowContainer).urlized)
                    }
                }
            }
        }
    }

    /**
     * Binds the icon, title and subtitle; the item must be an NsportsTitleContainer or the cast
     * throws.
     */
    class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(container: NsportsItem, context: Context) {
            (container as NsportsTitleContainer).run {
                itemView.findViewById<ImageView>(ResourceIds.ViewIds.section_icon).loadImage(icon)
                itemView.findViewById<CustomTextView>(ResourceIds.ViewIds.section_title_title).text =
                    title
                itemView.findViewById<CustomTextView>(ResourceIds.ViewIds.section_title_subtitle).text =
                    subtitle
            }
        }
    }

    /**
     * Same as the title holder plus a sponsor image; the item must be an
     * NsportsSponsoredContainer.
     */
    class SponsoredViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(container: NsportsItem, context: Context) {
            (container as NsportsSponsoredContainer).run {
                itemView.findViewById<ImageView>(ResourceIds.ViewIds.section_sponsored_icon)
                    .loadImage(icon)
                itemView.findViewById<ImageView>(ResourceIds.ViewIds.section_sponsored_sponsor)
                    .loadImage(sponsor)
                itemView
                    .findViewById<CustomTextView>(ResourceIds.ViewIds.section_sponsored_title).text =
                    title
                itemView
                    .findViewById<CustomTextView>(ResourceIds.ViewIds.section_sponsored_subtitle).text =
                    subtitle
            }
        }
    }

    /**
     * Chips are built once per holder, while the featured region list is rebuilt on every bind.
     */
    class FeaturedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(
            container: NsportsItem,
            context: Context,
            tabSelectedListener: TabSelectedListener,
            featuredClickListener: FeaturedClickListener
        ) {
            (container as NsportsFeaturedContainer).run {
                //ChipGroup inflating
                if (itemView.findViewById<ChipGroup>(ResourceIds.ViewIds.nsports_chip_group).childCount == 0) {
                    // Chips are added only while the group is empty, so a rebind with a different
                    // sportsList keeps the earlier chips.
                    sportsList.forEach {
                        val chip = LayoutInflater.from(context)
                            .inflate(R.layout.nsport_chip_item, null) as Chip
                        // Width is 128dp converted to pixels: at density 2.0 that is 256 px.
                        chip.layoutParams =
                            ViewGroup.LayoutParams((128 * context.resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
                        chip.text = it.sportName
                        chip.tag = it.sportUrlized
                        chip.isClickable = true
                        // The icon resource is found by name from the sport's urlized value, e.g.
                        // "kite" looks up ic_dn_kite_b; a missing name yields id 0, and
                        // getDrawable then throws.
                        chip.chipIcon = context.resources.getDrawable(
                            context.resources.getIdentifier(
                                "ic_dn_${it.sportUrlized}_b",
                                "drawable",
                                context.packageName
                            )
                        )
                        chip.chipIconTint = context.resources.getColorStateList(R.color.chip_icon_tint_state_list)
                        // Icon size is 30dp in pixels, e.g. 90 px at density 3.0.
                        chip.chipIconSize = 30 * context.resources.displayMetrics.density
                        // The elevation animator is set only on API 21 and later, where
                        // stateListAnimator exists.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) chip.stateListAnimator =
                            AnimatorInflater.loadStateListAnimator(
                                context,
                                R.animator.detail_item_elevation_animate
                            )

                        itemView.findViewById<ChipGroup>(ResourceIds.ViewIds.nsports_chip_group)
                            .addView(chip)
                    }
                }
                // Set on every bind, replacing the previous listener so the current
                // tabSelectedListener is used.
                itemView.findViewById<ChipGroup>(ResourceIds.ViewIds.nsports_chip_group)
                    .setOnCheckedChangeListener { group, checkedId ->
                        if (checkedId != -1) {
                            val chip = group.findViewById<View>(checkedId) as Chip
                            // The chip's tag holds the sportUrlized set when it was built, so that
                            // key is what the listener receives.
                            tabSelectedListener.onTabSelected(chip.tag.toString())
                        } else {
                            tabSelectedListener.onTabSelected("todo")
                        }
                    }

                // Cleared first so repeated binds of a recycled holder do not pile up region rows.
                itemView.findViewById<LinearLayout>(ResourceIds.ViewIds.featureds_container)
                    .removeAllViews()
                // With no regions the whole container is hidden, separators included.
                if (featuredRegions.isEmpty()) {
                    itemView.findViewById<LinearLayout>(ResourceIds.ViewIds.featureds_container).visibility =
                        View.GONE
                } else {
                    val layoutInflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // A full-width separator leads the list, and short separators go between
                    // regions only; for regions A, B, C the children are full, A, sep, B, sep, C.
                    itemView.findViewById<LinearLayout>(ResourceIds.ViewIds.featureds_container)
                        .addView(layoutInflater.inflate(R.layout.nsports_featured_separator_full, null))
                    featuredRegions.forEachIndexed { index, featuredRegion ->
                        val itemFeaturedRegion = layoutInflater.inflate(R.layout.nsports_featured_item, null)
                        itemFeaturedRegion.findViewById<TextView>(ResourceIds.ViewIds.region_label).text =
                            featuredRegion.name

                        itemFeaturedRegion.findViewById<LinearLayout>(ResourceIds.ViewIds.region_container)
                            .setOnClickListener {
                                // Each click passes the urlized value of the region from its own
                                // loop iteration.
                                featuredClickListener.onFeaturedClick(featuredRegion.urlized)
                            }
                        itemView.findViewById<LinearLayout>(ResourceIds.ViewIds.featureds_container)
                            .addView(itemFeaturedRegion)

                        if (featuredRegions.lastIndex != index) {
                            itemView.findViewById<LinearLayout>(ResourceIds.ViewIds.featureds_container)
                                .addView(layoutInflater.inflate(R.layout.nsports_featured_separator, null))
                        }
                    }
                    // Made visible again because an earlier bind of this recycled holder may have
                    // hidden it.
                    itemView.findViewById<LinearLayout>(ResourceIds.ViewIds.featureds_container).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    class BottomDividerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(container: NsportsItem, context: Context) {
            (container as NsportsNewRowContainer).run {
                itemView.findViewById<CustomTextView>(ResourceIds.ViewIds.tv_principal).text = name

                // Both branches set a color, so a recycled row never keeps the background of the
                // item it showed before.
                if (container.featured)
                    itemView.findViewById<LinearLayout>(ResourceIds.ViewIds.ll_row).setBackgroundColor(
                        Color.parseColor("#FFE7F8FF")
                    )
                else
                    itemView.findViewById<LinearLayout>(ResourceIds.ViewIds.ll_row).setBackgroundColor(
                        Color.parseColor("#FFFFFFFF")
                    )
            }
        }
    }

    interface TabSelectedListener {
        fun onTabSelected(tab: String)
    }

	/**
	 * Receives the urlized value of the tapped featured region.
	 */
	interface FeaturedClickListener {
		fun onFeaturedClick(urlized: String)
	}
}
