/*
 * Turns each item of the personalize-home list into Compose content, picking the composable from
 * the item's runtime type. createComposeView sets the holder's content inside EltScreen and
 * branches on the item. Info CTAs, simple text CTAs and the favorites header each map to a fixed
 * composable. A PoiDisplayModel is first turned into a TripleIconDisplayModel, stored on the
 * holder's itemView tag, then drawn by TripleIconView. An item that matches no branch and is not a
 * POI draws nothing.
 */
package es.zenritec.weatherapp.presentation.adapter

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.composable.component.DualHeaderView
import es.zenritec.core.presentation.composable.component.SimpleTextCta
import es.zenritec.core.presentation.composable.component.SingleTextInfoCta
import es.zenritec.core.presentation.composable.component.TripleIconView
import es.zenritec.core.presentation.extensions.firstRegion
import es.zenritec.core.presentation.extensions.lastRegion
import es.zenritec.core.presentation.model.DualHeaderDisplayModel
import es.zenritec.core.presentation.model.DualHeaderFavoritesType
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.core.presentation.model.SimpleTextCtaDisplayModel
import es.zenritec.core.presentation.model.TripleIconDisplayModel
import es.zenritec.core.presentation.model.TripleIconTypeDisplayModel
import es.zenritec.coretemp.presentation.compose.ComposeAdapter
import es.zenritec.coretemp.presentation.compose.ComposeViewHolder
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.customview.InfoCtaType
import es.zenritec.coretemp.presentation.model.customview.SimpleTextCtaType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.search.presentation.util.TripleIconHelper
import es.zenritec.weatherapp.R

/**
 * Personalize Home Adapter
 */
class PersonalizeHomeScreenAdapter : ComposeAdapter<Any>() {

    /**
     * Takes Any so one list can mix CTA enums, header types and POI models; the holder supplies
     * both the Compose host and the itemView used for context and tag.
     */
    override fun createComposeView(item: Any, holder: ComposeViewHolder) {
        holder.setContent {
            EltScreen {
                // The final branch is a safe cast, so an unmatched non-POI item yields null, the
                // also block is skipped, and EltScreen stays empty.
                when (item) {
                    is InfoCtaType -> {
                        // The same standard_spacing value is applied on all four sides.
                        val modifier = Modifier.padding(dimensionResource(R.dimen.standard_spacing))
                        when (item) {
                            InfoCtaType.HomeScreenInfo -> {
                                // The CTA gets a default SimpleTextCtaDisplayModel, so what it
                                // shows comes from that model's defaults.
                                SingleTextInfoCta(
                                    modifier = modifier,
                                    item = SimpleTextCtaDisplayModel(),
                                )
                            }
                        }
                    }

                    is SimpleTextCtaType -> {
                        // The colors are read during composition, so the CTA follows whichever
                        // MaterialTheme is active around it.
                        val colorBackground = MaterialTheme.colors.surface
                        val textColor = MaterialTheme.colors.onSurface
                        // Each side is given the same standard_spacing value, so this matches the
                        // info CTA's padding.
                        val modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.standard_spacing),
                            end = dimensionResource(R.dimen.standard_spacing),
                            top = dimensionResource(R.dimen.standard_spacing),
                            bottom = dimensionResource(R.dimen.standard_spacing),
                        )
                        when (item) {
                            SimpleTextCtaType.AddNewFavourite -> {
                                // The label comes from the string resource in labelId because
                                // labelText is null; the unnamed third argument is passed as null
                                // by position.
                                SimpleTextCta(
                                    modifier = modifier,
                                    item = SimpleTextCtaDisplayModel(
                                        labelId = R.string.personalise_home_add_new,
                                        labelText = null,
                                    ),
                                    null,
                                    colorBackground = colorBackground,
                                    colorTextColor = textColor,
                                    isOpenEya = false,
                                )
                            }
                        }
                    }

                    is DualHeaderFavoritesType -> {
                        when (item) {
                            DualHeaderFavoritesType.FavoriteHeader -> {
                                // Only bottom padding is added, which spaces the header from the
                                // row below it; hasText is true so the subtitle resource is passed
                                // with text enabled.
                                DualHeaderView(
                                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.standard_spacing)),
                                    item = DualHeaderDisplayModel(
                                        actionText = R.string.personalise_home_favorite_subtitle,
                                        hasText = true,
                                    ),
                                )
                            }
                        }
                    }

                    else -> (item as? PoiDisplayModel)?.let { poi ->
                        val context = holder.itemView.context
                        // These lambdas are built on each composition and passed into the model,
                        // so clicks go through this adapter's handlers with the current holder or
                        // poi.
                        val actionHeart = { onHeartClick(holder) }
                        val actionLocator = { onLocatorClick(poi) }
                        // The POI style picks the builder. For LocationStyle, two flags are the
                        // negation of isActive, so an active location passes false for both.
                        // ManualStyle passes fixed flags. Any other style builds the model here:
                        // the subtitle is an empty string when regions is null or has no name. The
                        // icon id depends on isFavorite. The final HomeStyle check is true only
                        // for the home POI.
                        when (val style = poi.style) {
                            is PoiStyleDisplayModel.LocationStyle -> TripleIconHelper.getLocationTripleIcon(
                                context,
                                poi,
                                true,
                                !style.isActive,
                                actionLocator,
                                !style.isActive,
                            )

                            is PoiStyleDisplayModel.ManualStyle -> TripleIconHelper.getManualTripleIcon(
                                context,
                                poi,
                                true,
                                actionLocator,
                                true,
                                null,
                                false,
                            )

                            else -> TripleIconDisplayModel(
                                TripleIconHelper.getIconRes(poi, context),
                                poi.isSelected,
                                poi.name,
                                // Most specific region name, falling back to the first one
                                poi.regions?.lastRegion()?.name ?: poi.regions?.firstRegion()?.name ?: "",
                                TripleIconTypeDisplayModel.Icon(if (poi.isFavorite) 2131231357 else 2131231356),
                                null,
                                actionHeart,
                                actionLocator,
                                null,
                                listOf(true, false),
                                poi.isEnabled,
                                poi.style,
                                poi.style == PoiStyleDisplayModel.HomeStyle,
                                false,
                            )
                        }
                    }?.also { triple ->
                        holder.itemView.tag = triple

                        // The tag is set before drawing, so the view's tag holds the same model
                        // that is shown. Padding is applied at start, end and bottom but not at
                        // the top, using bottom_spacing at the bottom.
                        TripleIconView(
                            modifier = Modifier.padding(
                                start = dimensionResource(R.dimen.standard_spacing),
                                bottom = dimensionResource(R.dimen.bottom_spacing),
                                end = dimensionResource(R.dimen.standard_spacing),
                            ), item = triple, false, false
                        )
                    }
                }
            }
        }
    }

    /**
     * Rows are drawn without dividers between them.
     */
    override fun hasDivider() = false
}
