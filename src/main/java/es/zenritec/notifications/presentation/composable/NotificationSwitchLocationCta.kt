/*
 * Builds a card for location-based notifications. A top switch row shows whether a POI is set.
 * Below it come up to four selectable POI rows, an optional "show more" row and a close row at the
 * bottom. The public overload reads the dimensions and wraps the private overload in a Card. The
 * private overload lays out the rows in a Column and maps each row's click to one of the caller's
 * callbacks. The POI rows use radio items whose selection also depends on isEnabled.
 */
package es.zenritec.notifications.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.extensions.getIDrawableByIdentifier
import es.zenritec.core.presentation.extensions.removeRipple
import es.zenritec.coretemp.presentation.helpers.PoiHelper
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.notifications.R
import es.zenritec.notifications.presentation.model.PoiNotificationDisplayModel

@Composable
fun NotificationSwitchLocationCta(
    modifier: Modifier,
    model: PoiDisplayModel?,
    hasPoi: Boolean,
    isEnabled: Boolean,
    pois: List<PoiNotificationDisplayModel>,
    onLocationSelected: (PoiNotificationDisplayModel) -> Unit,
    onAddLocation: () -> Unit,
    onShowMore: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The large radius is the content's least width; the content spans up to the screens' content width.
    val maxWidth =
        dimensionResource(id = es.zenritec.core.R.dimen.compose_max_width_container)
    // This one radius value is used twice: as the card's elevation and as the content's minimum
    // width.
    val cornerBorderCard =
        dimensionResource(id = es.zenritec.core.R.dimen.cell_large_corner_radius)
    Card(
        modifier = modifier.removeRipple(),
        shape = RoundedCornerShape(dimensionResource(id = es.zenritec.core.R.dimen.cell_extra_large_corner_radius)),
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        elevation = cornerBorderCard
    ) {
        // The arguments are positional, so their order must match the private signature.
        // onAddLocation becomes onSwitchClick, and onLocationSelected becomes onPoiToggle.
        NotificationSwitchLocationCta(
            cornerBorderCard,
            maxWidth,
            hasPoi,
            model,
            onAddLocation,
            pois,
            onShowMore,
            onCloseClick,
            isEnabled,
            onLocationSelected
        )
    }
}

/**
 * The switch row keeps only its top corners rounded and the close row only its bottom corners, so
 * the stacked rows read as one rounded block.
 */
@Composable
private fun NotificationSwitchLocationCta(
    minWidth: Dp,
    maxWidth: Dp,
    hasPoi: Boolean,
    poi: PoiDisplayModel?,
    onSwitchClick: () -> Unit,
    poiNotifications: List<PoiNotificationDisplayModel>,
    onShowMore: () -> Unit,
    onCloseClick: () -> Unit,
    isEnabled: Boolean,
    onPoiToggle: (PoiNotificationDisplayModel) -> Unit
) {
    Column(
        modifier = Modifier
            .widthIn(min = minWidth, max = maxWidth)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val shape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.notification_radius),
            topEnd = dimensionResource(id = R.dimen.notification_radius)
        )

        // The switch is checked exactly when hasPoi is true. The subtitle is the POI's display
        // name only when hasPoi is true and that name is non-null. Otherwise, including when poi
        // is null, the error label is shown.
        NotificationSwitchCtaItem(
            shape = shape,
            checked = hasPoi,
            icon = R.drawable.ic_pin,
            titleRes = R.string.notification_cta_switch_title,
            subtitle = if (hasPoi) poi?.getDisplayName() ?: stringResource(id = R.string.notification_cta_switch_label_error) else stringResource(
                id = R.string.notification_cta_switch_label_error
            ),
            onToggle = onSwitchClick
        )

        if (poiNotifications.isNotEmpty()) {
            // At most four locations are listed; the rest are reached through "show more"
            poiNotifications.take(4).forEach { poiNotification ->
                val shape = RoundedCornerShape(dimensionResource(R.dimen.notification_radius_rounded))
                // The row's title and subtitle come straight from the POI's name and region name.
                val poiName = poiNotification.poi.name
                val isForeign = poiNotification.poi.isForeign
                val regionName = poiNotification.poi.regionName
                // Domestic POIs get an icon chosen from their POI type. Foreign POIs get a
                // drawable looked up by region code, and a null region code falls back to the
                // unknown-flag icon.
                val poiIcon = if (!isForeign) {
                    PoiHelper.getPoiIconResId(poiNotification.poi.type)
                } else {
                     poiNotification.poi.regionCode?.let { getIDrawableByIdentifier(it) } ?: R.drawable.ic_flag_unknown
                }

                // Only domestic type icons are tinted with the primary text colour. Foreign flag
                // icons get a null tint.
                val poiIconTint = if (!isForeign) getColorFromAttr(R.attr.textPrimaryColor) else null
                // A row shows as selected only if its model is selected and the card is enabled,
                // so a disabled card shows no selection.
                val isSelected = poiNotification.isSelected && isEnabled

                // The click lambda is kept across recompositions while onPoiToggle and the row
                // model stay equal. This stops each recomposition from handing the row a new
                // listener.
                val onClick = remember(onPoiToggle, poiNotification) {
                    {
                        onPoiToggle(poiNotification)
                    }
                }

                NotificationRadioButtonCtaItem(
                    shape = shape,
                    iconId = poiIcon,
                    title = poiName,
                    subtitle = regionName,
                    elementNumber = poiIconTint,
                    isEnabledCta = isEnabled,
                    selected = isSelected,
                    clickListener = onClick
                )
            }

            // The divider and "show more" row appear only past four entries. For example, six
            // entries show four rows plus "show more", while exactly four entries show no "show
            // more".
            if (poiNotifications.size > 4) {
                HorizontalDivider(Modifier.fillMaxWidth(), false)
                NotificationCtaItem(
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.notification_radius_rounded)),
                    title = R.string.notification_cta_show_more_txt,
                    onClick = onShowMore
                )
            }
        }

        // The close row is always shown, even when there are no POI notifications.
        HorizontalDivider(Modifier.fillMaxWidth(), false)

        NotificationCtaItem(
            shape = RoundedCornerShape(
                bottomEnd = dimensionResource(id = R.dimen.notification_radius),
                bottomStart = dimensionResource(id = R.dimen.notification_radius)
            ),
            title = R.string.notification_cta_close_txt,
            onClick = onCloseClick
        )
    }
}
