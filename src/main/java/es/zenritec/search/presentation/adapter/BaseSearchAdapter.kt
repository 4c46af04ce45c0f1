/*
 * Base RecyclerView adapter that turns a PoiDisplayModel into a TripleIconDisplayModel for a
 * three-button list row. The public builder branches on the POI's style. Location and manual POIs
 * get fixed titles from string resources and no buttons. Every other style gets a row built from
 * the POI's name, region and favorite state, using the caller's click handlers. All paths share
 * one icon lookup, which picks a drawable by style and, for foreign default POIs, by country name.
 */
package es.zenritec.search.presentation.adapter

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.core.presentation.extensions.getResourceId
import es.zenritec.core.presentation.model.customview.TripleIconDisplayModel
import es.zenritec.core.presentation.model.display.common.PoiDisplayModel
import es.zenritec.core.presentation.model.display.common.PoiStyleDisplayModel
import es.zenritec.search.R

abstract class BaseSearchAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    /**
     * The click lambdas, hasTitlePadding and both hasActionIcon flags affect only the default
     * branch, and isIconActive affects only location rows; manual rows ignore all of them.
     */
    fun createTripleIconModel(
        context: Context,
        poiDisplayModel: PoiDisplayModel,
        onButton1Click: (() -> Unit)? = null,
        onButton2Click: (() -> Unit)?,
        onButton3Click: (() -> Unit)? = null,
        isIconActive: Boolean = false,
        hasTitlePadding: Boolean = false,
        hasActionIcon1: Boolean,
        hasActionIcon3: Boolean
    ): TripleIconDisplayModel {
        val poiStyle: PoiStyleDisplayModel? = poiDisplayModel.poiStyle
        return when (poiStyle) {
            is PoiStyleDisplayModel.LocationStyle -> {
                // Location rows pass true as hasActionIcon1, which ends up as isFixedItem.
                createLocationTripleIcon(
                    context,
                    poiDisplayModel,
                    isIconActive,
                    true
                )
            }
            is PoiStyleDisplayModel.ManualStyle -> {
                // Manual rows pass true for both flags, so the first buttonVisibilities entry and
                // isFixedItem are both true.
                createManualTripleIcon(
                    context,
                    poiDisplayModel,
                    true,
                    true
                )
            }
            else -> {
                val icon = getPoiIcon(context, poiDisplayModel)
                val isForeignCountry = poiDisplayModel.isForeign
                val title = poiDisplayModel.name
                // The subtitle is the name of the region that findRegion picks from regionList, or
                // empty when either the list or the match is null.
                val subtitle = poiDisplayModel.regionList?.findRegion()?.name ?: ""
                // Button 1 shows the filled favorite icon when isFavorite is set and the outlined
                // one otherwise; when the flag is off it gets no icon.
                val button1Icon = if (hasActionIcon1) {
                    if (poiDisplayModel.isFavorite) R.drawable.ic_active_fav_24 else R.drawable.ic_fav_outline_24
                } else null
                val button3Icon = if (hasActionIcon3) R.drawable.ic_delete_outline_24 else null
                // In this branch buttonVisibilities is always [false, hasTitlePadding], and
                // poiStyle is passed through, which the two fixed builders do not do.
                TripleIconDisplayModel(
                    mainIconResId = icon,
                    isForeignCountry = isForeignCountry,
                    title = title,
                    subtitle = subtitle,
                    button1Icon = button1Icon,
                    button3Icon = button3Icon,
                    onButton1Click = onButton1Click,
                    onButton2Click = onButton2Click,
                    onButton3Click = onButton3Click,
                    buttonVisibilities = listOf(false, hasTitlePadding),
                    isIconEnabled = poiDisplayModel.isActive,
                    poiStyle = poiDisplayModel.poiStyle
                )
            }
        }
    }

    private companion object {
        @DrawableRes
        private fun getPoiIcon(context: Context, poi: PoiDisplayModel): Int {
            return when (poi.poiStyle) {
                // RecentStyle, HomeStyle and DefaultStyle are matched as single objects, while the
                // location and manual styles are matched by type.
                PoiStyleDisplayModel.RecentStyle -> R.drawable.ic_recent_search_24
                is PoiStyleDisplayModel.LocationStyle -> R.drawable.ic_current_location_24

                is PoiStyleDisplayModel.ManualStyle -> R.drawable.ic_terrain_24
                PoiStyleDisplayModel.HomeStyle -> R.drawable.ic_home_24
                PoiStyleDisplayModel.DefaultStyle -> if (poi.isForeign) {
                    // A foreign POI's country name selects a drawable by name: the name do is
                    // looked up as dom instead, and a null name falls back to the generic flag. A
                    // domestic POI uses its own icon id.
                    when (val countryName = poi.getCountryName()) {
                        "do" -> context.getResourceId("dom")
                        null -> R.drawable.generic_flag_ic
                        else -> context.getResourceId(countryName)
                    }
                } else {
                    poi.getIconResId()
                }
            }
        }

        /**
         * The title is always the location string. The subtitle is the POI's display name only
         * when its style is a LocationStyle with isLocated set, and the permission error text
         * otherwise. No icons or handlers are set, and isIconActive only sets the first visibility
         * entry.
         */
        private fun createLocationTripleIcon(
            context: Context,
            poiDisplayModel: PoiDisplayModel,
            isIconActive: Boolean,
            hasActionIcon1: Boolean
        ): TripleIconDisplayModel {
            //Main icon
            val icon = getPoiIcon(context, poiDisplayModel)
            val isForeignCountry = poiDisplayModel.isForeign
            //Title
            val title = context.getString(R.string.tripleIconLocationTitle)
            //Subtitle
            val poiStyle = poiDisplayModel.poiStyle as? PoiStyleDisplayModel.LocationStyle
            val subtitle = if (poiStyle != null && poiStyle.isLocated) poiDisplayModel.getDisplayName() else context.getString(R.string.tripleIconPermissionErrorSubtitle)
            return TripleIconDisplayModel(
                mainIconResId = icon,
                isForeignCountry = isForeignCountry,
                title = title,
                subtitle = subtitle,
                button1Icon = null,
                button3Icon = null,
                onButton1Click = null,
                onButton2Click = null,
                onButton3Click = null,
                buttonVisibilities = listOf(isIconActive, false),
                isIconEnabled = poiDisplayModel.isActive,
                isFixedItem = hasActionIcon1
            )
        }

        /**
         * Same shape as the location builder, but with the manual title and the name plus region
         * as the subtitle; hasActionIcon1 feeds the first visibility entry and hasActionIcon3 sets
         * isFixedItem.
         */
        private fun createManualTripleIcon(
            context: Context,
            poiDisplayModel: PoiDisplayModel,
            hasActionIcon1: Boolean,
            hasActionIcon3: Boolean,
        ): TripleIconDisplayModel {
            //Main icon
            val icon = getPoiIcon(context, poiDisplayModel)
            val isForeignCountry = poiDisplayModel.isForeign
            //Title
            val title = context.getString(R.string.tripleIconManualTitle)
            //Subtitle
            val subtitle = poiDisplayModel.getDisplayNameWithRegion()
            return TripleIconDisplayModel(
                mainIconResId = icon,
                isForeignCountry = isForeignCountry,
                title = title,
                subtitle = subtitle,
                button1Icon = null,
                button3Icon = null,
                onButton1Click = null,
                onButton2Click = null,
                onButton3Click = null,
                buttonVisibilities = listOf(hasActionIcon1, false),
                isIconEnabled = poiDisplayModel.isActive,
                isFixedItem = hasActionIcon3
            )
        }
    }
}
