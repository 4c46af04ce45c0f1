/*
 * Turns a POI display model into the row model for a three-icon list item. create picks a builder
 * by poiStyle: location and manual styles have their own builders, and every other style is built
 * inline. All three paths take the left icon from getIconResource. That method maps the style to a
 * drawable id; for default and top-POI styles it also uses the foreign flag and region code. Click
 * callbacks are only stored in the returned model and are never invoked here.
 */
package es.zenritec.search.presentation.util

import android.content.Context
import es.zenritec.core.presentation.extensions.findGlobalRegion
import es.zenritec.core.presentation.extensions.findRegion
import es.zenritec.core.presentation.extensions.getDrawableResId
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.core.presentation.model.TripleIconDisplayModel
import es.zenritec.core.presentation.model.TripleIconTypeDisplayModel
import es.zenritec.coretemp.presentation.helpers.PoiHelper
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.search.R

/**
 * Stateless; each result depends only on the arguments and the context's resources.
 */
internal object TripleIconHelper {

    /**
     * showSeparator only reaches createLocationModel; the inline branch ignores it and the manual
     * builder always draws the first separator. isClickable only reaches the inline branch, where
     * it sets the second separator flag; the location and manual branches always get true.
     */
    fun create(
        context: Context,
        poiDisplayModel: PoiDisplayModel,
        onItemClick: () -> Unit,
        onFavoriteClick: (() -> Unit)? = null,
        showSeparator: Boolean = false,
        isClickable: Boolean = false,
        showLeftIcon: Boolean,
        showRightTwoIcon: Boolean,
    ): TripleIconDisplayModel {
        val isFavorite = poiDisplayModel.isFavorite
        val regionList = poiDisplayModel.regionList
        val poiStyle = poiDisplayModel.poiStyle

        return when (poiStyle) {
            is PoiStyleDisplayModel.LocationStyle ->
                createLocationModel(context, poiDisplayModel, showSeparator, showLeftIcon, onItemClick, true)

            is PoiStyleDisplayModel.ManualStyle ->
                createManualModel(context, poiDisplayModel, showLeftIcon, onItemClick, showRightTwoIcon, onFavoriteClick, true)
            else -> {
                val iconRes = getIconResource(poiDisplayModel, context)
                val isForeign = poiDisplayModel.isForeign
                val name = poiDisplayModel.name
                val region = regionList?.findRegion()
                // Falls back to the global region when the region has no name
                val globalRegion = if (region?.name.isNullOrEmpty()) regionList?.findGlobalRegion()?.name else null
                // Uses the first non-empty name. A region named A gives A. If the region is
                // missing or its name is empty and a global region is named B, the result is B.
                // With neither, the subtitle is empty.
                val subtitle = region?.name?.takeIf { it.isNotEmpty() } ?: (globalRegion ?: "")
                // The star goes into the rightOneIcon slot, and its drawable depends on
                // isFavorite; rightOneAction stays null, so no action is attached to it.
                val leftIcon = if (showLeftIcon) {
                    TripleIconTypeDisplayModel.Icon(if (isFavorite) R.drawable.ic_star_unselected else R.drawable.ic_star_unselected_empty)
                } else null
                // The favourite button takes the second right slot and is wired to
                // onFavoriteClick, which may be null.
                val rightTwoIcon = if (showRightTwoIcon) {
                    TripleIconTypeDisplayModel.Icon(R.drawable.ed_bt_favorite)
                } else null

                TripleIconDisplayModel(
                    leftIcon = iconRes,
                    isForeign = isForeign,
                    title = name,
                    subtitle = subtitle,
                    rightOneIcon = leftIcon,
                    rightTwoIcon = rightTwoIcon,
                    leftAction = onItemClick,
                    rightOneAction = null,
                    rightTwoAction = onFavoriteClick,
                    hasSeparatorList = listOf(false, isClickable),
                    isActive = poiDisplayModel.isActive,
                    poiStyle = poiStyle,
                )
            }
        }
    }

    /**
     * Checks run top to bottom. Recent, Default, TopPois and Home are compared by equality, while
     * Location and Manual match any instance of their type. A style that matches none of them
     * throws NoWhenBranchMatchedException, so a new style needs a branch here.
     */
    fun getIconResource(
        poiDisplayModel: PoiDisplayModel,
        context: Context
    ): Int {
        val type = poiDisplayModel.type
        val isForeign = poiDisplayModel.isForeign
        val poiStyle = poiDisplayModel.poiStyle

        return when {
            poiStyle == PoiStyleDisplayModel.RecentStyle -> R.drawable.ic_recent
            poiStyle is PoiStyleDisplayModel.LocationStyle -> R.drawable.ic_triple_location
            poiStyle is PoiStyleDisplayModel.ManualStyle -> R.drawable.ic_sea_location
            poiStyle == PoiStyleDisplayModel.DefaultStyle -> when {
                // Foreign POIs pass regionCode to getDrawableResId, with do swapped for dom
                // because do is a Java keyword and cannot be an Android resource name; without a
                // code, DEFAULT_ICON_RES is used. Domestic POIs get the icon for their type from
                // PoiHelper.
                isForeign -> poiDisplayModel.regionCode.let {
                    if (it == null) {
                        DEFAULT_ICON_RES
                    } else {
                        context.getDrawableResId(if (it == "do") "dom" else it)
                    }
                }

                else -> PoiHelper.getPoiIconResId(type)
            }

            // Same icon rules as DefaultStyle; keep the two branches in step when changing either.
            poiStyle == PoiStyleDisplayModel.TopPoisStyle -> when {
                isForeign -> poiDisplayModel.regionCode.let {
                    if (it == null) {
                        DEFAULT_ICON_RES
                    } else {
                        context.getDrawableResId(if (it == "do") "dom" else it)
                    }
                }
                else -> PoiHelper.getPoiIconResId(type)
            }

            poiStyle == PoiStyleDisplayModel.HomeStyle -> R.drawable.home
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The title is always the location string. The subtitle is the POI's display name only when
     * the style is a LocationStyle with isLocated true; otherwise it is the location title string.
     */
    fun createLocationModel(
        context: Context,
        poiDisplayModel: PoiDisplayModel,
        showSeparator: Boolean,
        showLeftIcon: Boolean,
        onItemClick: () -> Unit,
        isClickable: Boolean
    ) = TripleIconDisplayModel(
        leftIcon = getIconResource(poiDisplayModel, context),
        isForeign = poiDisplayModel.isForeign,
        title = context.getString(R.string.search_triple_location),
        subtitle = (poiDisplayModel.poiStyle as? PoiStyleDisplayModel.LocationStyle)?.takeIf { it.isLocated }?.let {
            poiDisplayModel.getDisplayName()
        } ?: context.getString(R.string.search_title_location),
        rightOneIcon = if (showLeftIcon) TripleIconTypeDisplayModel.Text() else null,
        rightTwoIcon = null,
        leftAction = onItemClick,
        rightOneAction = null,
        rightTwoAction = null,
        hasSeparatorList = listOf(showSeparator, false),
        isActive = poiDisplayModel.isActive,
        poiStyle = poiDisplayModel.poiStyle,
        isViewClickAction = isClickable,
    )

    /**
     * Always shows the first separator and omits poiStyle, so the model's default for that field
     * applies.
     */
    fun createManualModel(
        context: Context,
        poiDisplayModel: PoiDisplayModel,
        showLeftIcon: Boolean,
        onItemClick: () -> Unit,
        showRightTwoIcon: Boolean,
        onFavoriteClick: (() -> Unit)?,
        isClickable: Boolean
    ) = TripleIconDisplayModel(
        leftIcon = getIconResource(poiDisplayModel, context),
        isForeign = poiDisplayModel.isForeign,
        title = context.getString(R.string.search_manual_location),
        subtitle = poiDisplayModel.getDisplayName(),
        rightOneIcon = if (showLeftIcon) TripleIconTypeDisplayModel.Icon(R.drawable.dg_info) else null,
        rightTwoIcon = if (showRightTwoIcon) TripleIconTypeDisplayModel.Icon(R.drawable.ed_bt_favorite) else null,
        leftAction = onItemClick,
        rightOneAction = null,
        rightTwoAction = onFavoriteClick,
        hasSeparatorList = listOf(true, false),
        isActive = poiDisplayModel.isActive,
        isViewClickAction = isClickable,
    )
}
