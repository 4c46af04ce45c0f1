/*
 * Draws a selectable card row made of an optional leading icon, a title with an optional subtitle,
 * and a trailing radio indicator. RadioButtonCtaItem wraps everything in a Card. Inside it, an
 * outer ConstraintLayout takes the clicks, and a padded inner ConstraintLayout lays the icon, the
 * text column and RadioButton out in one row. Neither composable keeps any state: the caller must
 * pass `selected` again and update it from `onClick` for the indicator to change.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.removeRipple
import es.zenritec.core.presentation.model.IconTypeDisplayModel
import es.zenritec.core.presentation.theme.unselectedColor

/**
 * The drawable and tint come only from `selected`. A custom `icon` is used only in the selected
 * state, so with `icon = X` and `selected = false` the result is still
 * ic_radio_button_not_selected tinted with unselectedColor.
 */
@Composable
fun RadioButton(
    modifier: Modifier,
    icon: Int? = null,
    selected: Boolean,
) {
    // The caller's modifier comes first in the chain, so any constraints or offsets it carries
    // apply outside the circular clip and the fixed small size.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(dimensionResource(id = R.dimen.widget_size_small)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(
                id = if (selected) {
                    icon ?: R.drawable.ic_radio_button_selected
                } else {
                    R.drawable.ic_radio_button_not_selected
                }
            ),
            contentDescription = "",
            tint = if (selected) {
                MaterialTheme.colors.primary
            } else {
                unselectedColor
            }
        )
    }
}

/**
 * `model` decides the leading slot, while `iconResId` goes to the trailing RadioButton as its
 * selected drawable. `tint` colours only the leading icon, never the text. `enabled` only gates
 * the click; the row still draws when it is false.
 */
@Composable
fun RadioButtonCtaItem(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(
        dimensionResource(id = R.dimen.default_corner_radius)
    ),
    model: IconTypeDisplayModel? = null,
    iconResId: Int? = null,
    title: String,
    subtitle: String? = null,
    tint: Color? = null,
    selected: Boolean,
    enabled: Boolean = true,
    removeRippleEffect: Boolean = true,
    titleStyle: TextStyle = MaterialTheme.typography.h3,
    subtitleStyle: TextStyle = MaterialTheme.typography.h5.copy(fontSize = 14.sp, letterSpacing = 0.sp),
    backgroundColor: Color = MaterialTheme.colors.background,
    contentColor: Color = MaterialTheme.colors.onBackground,
    onClick: () -> Unit,
) {
    val padding = dimensionResource(id = R.dimen.default_padding_large)
    // removeRipple is applied to the caller's modifier on the Card, not to the clickable layout
    // inside it.
    val finalModifier = if (removeRippleEffect) modifier.removeRipple() else modifier

    Card(
        modifier = finalModifier.fillMaxWidth(),
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        border = null,
        elevation = dimensionResource(id = R.dimen.data_card_elevation)
    ) {
        // The clickable sits on this outer layout, so the whole padded area, not just the text or
        // radio, responds to taps.
        ConstraintLayout(
            modifier = Modifier.clickable(enabled = enabled, onClick = onClick)
        ) {
            val containerRef = createRef()
            // The minimum height keeps rows the same height when the subtitle is missing. Vertical
            // padding is inside this layout, while the horizontal inset comes from the start and
            // end margins. With fillToConstraints the width becomes the parent width minus twice
            // the padding; for example, 360dp with 16dp padding gives 328dp.
            ConstraintLayout(
                modifier = Modifier
                    .defaultMinSize(
                        minHeight = dimensionResource(id = R.dimen.table_request_select_taste_height)
                    )
                    .padding(
                        vertical = padding
                    )
                    .constrainAs(containerRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, margin = padding)
                        end.linkTo(parent.end, margin = padding)
                        width = Dimension.fillToConstraints
                    }
            ) {
                val (iconRef, textRef, radioRef) = createRefs()
                // With a null model, a Spacer is placed so iconRef still exists as an anchor at
                // the start edge, and the text can link to it in every case.
                when (model) {
                    null -> {
                        Spacer(
                            modifier = Modifier.constrainAs(iconRef) {
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                        )
                    }
                    is IconTypeDisplayModel.IconDrawable -> {
                        // The colour filter is applied only for a non-null tint, so an untinted
                        // drawable keeps its own colours.
                        Image(
                            painter = painterResource(id = model.resource),
                            contentDescription = null,
                            colorFilter = if (tint != null) ColorFilter.tint(tint) else null,
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.widget_size_small))
                                .constrainAs(iconRef) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                }
                        )
                    }
                    is IconTypeDisplayModel.IconUrl -> {
                        // This branch gets the same size and constraints as the drawable branch,
                        // so the text lines up the same whichever source the icon comes from.
                        ServerImage(
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.widget_size_small))
                                .constrainAs(iconRef) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                },
                            image = model.url,
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            colorFilter = if (tint != null) ColorFilter.tint(tint) else null,
                        )
                    }
                }

                // Linking top and bottom to the parent centres the column vertically in the row.
                // fillToConstraints makes it span the gap between the icon and the radio, so a
                // long title wraps instead of running under the radio.
                Column(
                    modifier = Modifier.constrainAs(textRef) {
                        bottom.linkTo(parent.bottom)
                        // Only leave a gap after the icon when there is one
                        if (model.isNotNull()) {
                            start.linkTo(iconRef.end, margin = padding)
                        } else {
                            start.linkTo(iconRef.end)
                        }
                        end.linkTo(radioRef.start, margin = padding)
                        top.linkTo(parent.top)
                        width = Dimension.fillToConstraints
                    },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(text = title, color = contentColor, style = titleStyle)
                    // Only a null subtitle is skipped; an empty string still adds a Text below the
                    // title.
                    subtitle?.let {
                        Text(
                            text = subtitle,
                            color = contentColor,
                            style = subtitleStyle
                        )
                    }
                }

                // Pinned to the end and centred vertically, so the column's end link to radioRef
                // always has a fixed anchor.
                RadioButton(
                    modifier = Modifier.constrainAs(radioRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    icon = iconResId,
                    selected = selected
                )
            }
        }
    }
}
