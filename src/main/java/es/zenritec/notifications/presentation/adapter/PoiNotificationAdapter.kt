/*
 * Shows POI notification rows. Assigning a new list to dataList hands the old and new lists to
 * autoNotify, which treats entries with equal hashCode as the same item. Each bind sets the region
 * and place names. It then picks either the place icon, tinted with the theme primary color, or a
 * country drawable with no tint, and it wires a tap listener when clickable is on.
 */
package es.zenritec.notifications.presentation.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.core.presentation.extensions.firstRegion
import es.zenritec.core.presentation.extensions.getDrawableIdByName
import es.zenritec.core.presentation.extensions.getThemeColor
import es.zenritec.core.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.notifications.R
import es.zenritec.notifications.databinding.ItemPoiNotificationBinding
import es.zenritec.notifications.presentation.model.PoiNotificationDisplayModel

import kotlin.properties.Delegates

internal class PoiNotificationAdapter(private val listener: ((notificationCall: PoiNotificationDisplayModel) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AutoUpdatableAdapter {

    /**
     * Read only at bind time, so changing it affects rows bound afterwards, not rows already on
     * screen.
     */
    var clickable = true

    /**
     * Only reassignment notifies; editing the list object in place does not call autoNotify.
     */
    var dataList: List<PoiNotificationDisplayModel> by Delegates.observable(mutableListOf()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.hashCode() == n.hashCode() }
    }

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val itemsBinding = ItemPoiNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return PoiNotificationHolder(itemsBinding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ): Unit = with((holder as PoiNotificationHolder)) {
        val item = dataList[absoluteAdapterPosition]
        val idClickable = clickable

        binding.apply {
            contentLayout.isClickable = idClickable

            val poi = item.poi

            subtitleView.text = poi.name
            // Falls back to an empty title when the poi has no region list or no first region.
            titleView.text = poi.regionList?.firstRegion()?.name ?: ""

            iconView.background =
                ContextCompat.getDrawable(
                    iconView.context,
                    if (!poi.isForeign) {
                        poi.getIconResId()
                    } else {
                        // Foreign places look up a drawable whose resource name is the country
                        // name; with no country name or no context, the ic_spain drawable is used.
                        val countryCode = poi.getCountryName()
                        if (countryCode != null) {
                            (
                                iconView.context?.let {
                                    val countryId = it.getDrawableIdByName(countryCode)

                                    countryId
                                } ?: R.drawable.ic_spain
                            )
                        } else {
                            R.drawable.ic_spain
                        }
                    },
                )

            if (!poi.isForeign) {
                iconView.backgroundTintList = ColorStateList.valueOf(iconView.context.getThemeColor(R.attr.appPrimary))
            } else {
                // Cleared so a recycled holder does not keep the primary tint from an earlier
                // domestic row.
                iconView.backgroundTintList = null
            }

            alertIconView.isSelected = item.isSelected

            root.isClickable = idClickable

            if (idClickable) {
                contentLayout.setOnClickListener { listener?.invoke(item) }
            }

            executePendingBindings()
        }
    }
}
