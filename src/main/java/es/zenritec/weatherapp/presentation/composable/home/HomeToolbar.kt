/*
 * Builds the home screen's top bar: a settings icon pinned to the start, a share icon (or a
 * same-slot spacer) pinned to the end, and a search field stretched between them in a
 * ConstraintLayout. Clicks and text edits go to callbacks held on WeatherHomeBoxDisplayModel, and
 * each one also reports an EventTrackDisplayModel through the optional onAnalyticsClick.
 * HomeSearchIcon draws the clickable icons, and NotificationDot is laid over the settings icon
 * when the model reports unread notifications. The bar keeps no state of its own. The field shows
 * model.query, so typed text appears only if onSearch leads to an updated query.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.theme.iconColor
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherHomeBoxDisplayModel
import es.zenritec.weatherapp.R

/**
 * The caller's modifier goes to the ConstraintLayout, so the caller sets the toolbar's size. On a
 * settings click, analytics is sent before onSettingsClick. When that callback is null, only the
 * analytics event fires.
 */
@Composable
internal fun HomeToolbar(
    modifier: Modifier,
    weatherHomeBoxDisplayModel: WeatherHomeBoxDisplayModel,
    onAnalyticsClick: ((EventTrackDisplayModel) -> Unit)?
) {
    // The same gap is used on both sides of the search bar.
    val margin = dimensionResource(id = R.dimen.spacing_xxs)

    ConstraintLayout(
        modifier = modifier,
    ) {
        // notificationsRef is always created, but it only gets constraints when the dot is shown.
        val (settingsRef, notificationsRef, shareRef) = createRefs()
        val searchRef = createRef()

        //Settings
        HomeSearchIcon(
            modifier = Modifier.constrainAs(settingsRef) {
                // Linking both top and bottom to the parent centres the icon vertically.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
            icon = R.drawable.ic_settings,
            contentDescription = "settings",
            onClick = {
                onAnalyticsClick?.invoke(
                    EventTrackDisplayModel(
                        action_type = "click",
                        action_name = "access",
                        action_item = "access_settings",
                        screen_name = "home"
                    )
                )
                weatherHomeBoxDisplayModel.onSettingsClick?.invoke()
            }
        )

        // Notifications
        if (weatherHomeBoxDisplayModel.hasUnreadNotifications) {
            // The dot shares the settings icon's top and end edges, so it sits on the icon's
            // top-right corner rather than beside it.
            NotificationDot(
                modifier = Modifier.constrainAs(notificationsRef) {
                    top.linkTo(settingsRef.top)
                    end.linkTo(settingsRef.end)
                }
            )
        }

        //Share
        if (weatherHomeBoxDisplayModel.currentTemp.value != "-") {
            // Sharing is offered only when currentTemp.value is anything other than "-". Here the
            // share callback runs before the analytics event, which is the opposite order to
            // settings.
            HomeSearchIcon(
                modifier = Modifier.constrainAs(shareRef) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
                icon = R.drawable.ic_share,
                contentDescription = "share",
                onClick = {
                    weatherHomeBoxDisplayModel.share?.invoke()
                    onAnalyticsClick?.invoke(
                        EventTrackDisplayModel(
                            action_type = "share",
                            action_name = "share",
                            action_item = "share_forecast",
                            screen_name = "home",
                            page_origin = "forecast",
                            screen_origin = "home",
                            element = "poi",
                            origin_element = "share_forecast_header",
                        )
                    )
                }
            )
        } else {
            // Placeholder to keep alignment
            Spacer(
                Modifier
                    .size(dimensionResource(id = R.dimen.spacing_xxs))
                    .constrainAs(shareRef) {
                        // The spacer takes shareRef with the same links, so the search bar's end
                        // constraint always has something to attach to.
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
            )
        }

        // Search
        HomeSearchBar(
            modifier = Modifier.constrainAs(searchRef) {
                // Both ends are linked and the width is fillToConstraints, so the bar fills the
                // space between the icons less two margins. For example, with a 360 dp parent, 24
                // dp icons and a 4 dp margin, it gets 360 − 24 − 24 − 4 − 4 = 304 dp. The bar has
                // no vertical links.
                start.linkTo(settingsRef.end, margin = margin)
                end.linkTo(shareRef.start, margin = margin)
                width = Dimension.fillToConstraints
            },
            model = weatherHomeBoxDisplayModel,
            onAnalyticsClick = onAnalyticsClick
        )
    }
}

@Composable
internal fun HomeSearchIcon(
    modifier: Modifier,
    @DrawableRes icon: Int,
    contentDescription: String?,
    onClick: () -> Unit
) {
    // The same dimension sets both the icon's side length and the unbounded ripple's radius, so
    // the ripple reaches past the icon's edges.
    val rippleRadius = dimensionResource(id = R.dimen.spacing_xs)
    // remember keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = false, radius = rippleRadius),
            onClick = { onClick() },
            role = Role.Button
        )
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(size = rippleRadius),
            tint = iconColor
        )
    }
}

@Composable
private fun NotificationDot(modifier: Modifier) {
    // drawCircle takes pixels, so the radius is converted with the current density. The circle is
    // drawn at the canvas centre, in a square spacing_nano wide.
    val sc = with(LocalDensity.current) { dimensionResource(id = R.dimen.notification_dot_radius).toPx() }
    Canvas(
        modifier = modifier
            .width(dimensionResource(id = R.dimen.spacing_nano))
            .height(dimensionResource(id = R.dimen.spacing_nano))
    ) {
        drawCircle(color = iconColor, radius = sc)
    }
}

@Composable
internal fun HomeSearchBar(
    modifier: Modifier,
    model: WeatherHomeBoxDisplayModel,
    onAnalyticsClick: ((EventTrackDisplayModel) -> Unit)?
) {
    // The card's height is spacing_lg and its corners are 28 dp. 0x33FFFFFF is white at alpha 0x33
    // (about 20%), laid over whatever is behind it.
    Card(
        modifier = modifier
            .height(height = dimensionResource(id = R.dimen.spacing_lg)),
        shape = RoundedCornerShape(size = Dp(28F)),
        backgroundColor = Color(0x33FFFFFF),
        elevation = dimensionResource(id = R.dimen.shadow_elevation_sm)
    ) {
        // This is the material3 TextField, named in full, while the other widgets come from
        // material. A null query shows as empty. The container and indicator colours are
        // transparent so the card's fill shows through. Every change calls onSearch and then sends
        // a "search" analytics event, so one event is sent per edit, not per search.
        androidx.compose.material3.TextField(
            value = model.query ?: "",
            modifier = Modifier.fillMaxWidth(),
            readOnly = false,
            textStyle = LocalTextStyle.current.copy(color = iconColor),
            colors = androidx.compose.material3.TextFieldDefaults.colors(
                focusedTextColor = iconColor,
                unfocusedTextColor = iconColor,
                disabledTextColor = iconColor,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                disabledPlaceholderColor = iconColor
            ),
            placeholder = {
                Column {
                    // A null placeholder shows as empty text, drawn in the icon colour at 16 sp.
                    Text(
                        text = model.searchPlaceholder ?: "",
                        fontSize = 16.sp,
                        color = iconColor,
                    )
                }
            },
            onValueChange = {
                model.onSearch?.invoke(it)
                onAnalyticsClick?.invoke(
                    EventTrackDisplayModel(
                        action_type = "click",
                        action_name = "search",
                        action_item = "search",
                        screen_name = "home"
                    )
                )
            }
        )
    }
}
