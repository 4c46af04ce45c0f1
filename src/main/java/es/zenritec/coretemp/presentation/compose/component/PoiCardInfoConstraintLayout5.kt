/*
 * Builds a point-of-interest card inside a ConstraintLayoutScope passed in by the caller. It has
 * an icon at the start, a temperature text, an optional favorite button at the end, and a
 * secondary row under the temperature. The temperature element ref2 is the hub of the layout: the
 * icon and the favorite button are centred vertically on it, and the secondary row hangs from its
 * bottom and end. The secondary row shows either a station stamp with degrees or a wind direction
 * with its text. As in the two-text overload, the scope is reset on every call, and
 * onRadarLastScan is scheduled only when the helper hash changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.core.presentation.composable.component.FavoriteButton
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.core.presentation.theme.appTypography
import es.zenritec.core.presentation.theme.favoriteSelectedColor
import es.zenritec.core.presentation.theme.favoriteUnselectedColor
import es.zenritec.core.presentation.theme.iconColor
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel

@Composable
fun PoiCardInfoConstraintLayout(recomposeState: MutableState<Unit>,
                                scope: ConstraintLayoutScope,
                                onRadarLastScan: () -> Unit,
                                icon: IconDisplayModel?,
                                poiTemperature: TemperatureDisplayModel,
                                activeFavorite: Boolean,
                                textTemperatureYPos: Dp,
                                isFavorite: Boolean,
                                onFavoriteClick: (isFavorite: Boolean) -> Unit,
                                baseRowHeight: Dp,
                                rowHeight: Dp,
                                poiType: WeatherPoiTypeDisplayModel,
                                poiStampVisibility: Boolean,
                                windInfo: WindDisplayModel
) {
    // Forces the layout to remeasure together with the content and tracks helper changes
    recomposeState.value = Unit
    // The hash is captured before reset so that the comparison at the end detects whether this
    // pass produced different constraints.
    val previousHelpersHashCode = scope.helpersHashCode
    scope.reset()
    val (ref0, ref1, ref2, ref3) = scope.createRefs()
    with(scope) {
        // With an icon model, a Lottie view loads from its url, with ic_empty_station passed as
        // its resource. Without one, the static ic_empty_station image is used. Both paths
        // constrain ref0, so the temperature's start link always has a target.
        icon?.let {
            Box(modifier = Modifier
                .constrainAs(ref0) {
                    top.linkTo(ref2.top)
                    bottom.linkTo(ref2.bottom)
                    start.linkTo(parent.start)
                }) {
                LottieExternal(modifier = Modifier
                    .size(rowHeight),
                    url = it.url,
                    resId = R.drawable.ic_empty_station,
                    enabled = true)
            }
        } ?: run {
            Image(painter = painterResource(id = R.drawable.ic_empty_station), contentDescription = "error",
                modifier = Modifier
                    .size(rowHeight)
                    .constrainAs(ref0) {
                        top.linkTo(ref2.top)
                        bottom.linkTo(ref2.bottom)
                        start.linkTo(parent.start)
                    },)
        }

        // A null actual reading is shown as "-" followed by the units. The 45dp minimum width and
        // the end alignment keep short values flush against the end anchor.
        Text(text = (poiTemperature.actual ?: "-") + poiTemperature.units,
            modifier = Modifier
                .defaultMinSize(minWidth = 45.dp)
                .constrainAs(ref2) {
                    // textTemperatureYPos is the only vertical offset set from the parent. The
                    // icon, favorite button and secondary row all follow it through their links to
                    // ref2.
                    top.linkTo(parent.top, margin = textTemperatureYPos)
                    start.linkTo(ref0.end)
                    // This condition mirrors the one guarding the favorite button below. ref3 is
                    // constrained only when activeFavorite is true, so the parent end is used
                    // otherwise.
                    if (activeFavorite) {
                        end.linkTo(ref3.start)
                    } else {
                        end.linkTo(parent.end)
                    }
                },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.h3
        )
        // isFavorite sets the button's selected look. A click passes the current value back to
        // onFavoriteClick, leaving the toggle to the caller.
        if (activeFavorite){
            FavoriteButton(
                modifier = Modifier
                    .constrainAs(ref3) {
                        top.linkTo(ref2.top)
                        bottom.linkTo(ref2.bottom)
                        end.linkTo(parent.end)
                    },
                visible = isFavorite,
                selectedIdColor = favoriteSelectedColor,
                unselectedIdColor = favoriteUnselectedColor,
                shadowColor = iconColor,
                enableButton = { onFavoriteClick(isFavorite) }
            )
        }
        // The row is aligned to the temperature's end rather than the parent's end, so it shifts
        // left whenever the favorite button takes the end slot.
        Row(
            modifier = Modifier
                .height(baseRowHeight)
                .constrainAs(ref1) {
                    top.linkTo(ref2.bottom)
                    end.linkTo(ref2.end)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The stamp branch needs both a Spot type and poiStampVisibility to be true. Any other
            // case, including a Spot with the stamp hidden, falls through to the wind branch.
            if (poiType is WeatherPoiTypeDisplayModel.Spot && poiStampVisibility) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_poi_station),
                    contentDescription = stringResource(id = R.string.accessibility_favourite_icon_content_description),
                    modifier = Modifier
                        .size(baseRowHeight),
                    tint = iconColor
                )
                Spacer(modifier = Modifier.size(4.dp))

                // Degrees get the masculine ordinal sign appended, so 45 becomes "45º". A null
                // value shows as "-".
                Text(
                    text = poiType.degrees?.let { "$it\u00ba" } ?: "-",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.End,
                    style = appTypography.body1
                )
            } else {
                // When the direction is null, the direction icon and its 4dp gap are replaced by a
                // blank spacer sized by the poi_card_info_row_height dimension, so the wind text
                // still starts after a gap.
                windInfo.direction?.let {
                    Icon(
                        painter = painterResource(id = it.iconRes),
                        contentDescription = it.name,
                        modifier = Modifier
                            .size(baseRowHeight),
                        tint = iconColor
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                } ?: run {
                    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.poi_card_info_row_height)))
                }
                // Title and units are joined with one space, so a title "12" and units "u" give
                // "12 u".
                Text(text = windInfo.title + " " + windInfo.units,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.End,
                    style = appTypography.body1
                )
            }
        }
    }

    // The side effect is scheduled only when the rebuilt constraints differ from the previous
    // pass. For example, toggling activeFavorite changes which elements are constrained.
    if (scope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onRadarLastScan)
    }
}
