/*
 * Renders a call-to-action row with three parts inside the shared baseCta wrapper, laid out with
 * ConstraintLayout: a small filled box with an uppercased value, a title and subtitle column, and
 * a trailing arrow icon. ValueCta wraps the caller's click callback so that each click it hands to
 * baseCta runs onClick and then onTrack with the same model. The visible flag swaps the value
 * box's background and text colours. Tablet detection, combined with showDivider and enabled,
 * sizes the spacers at each edge that anchor the content.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.theme.IconTint
import es.zenritec.coretemp.R
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import java.util.Locale

@Composable
fun ValueCta(
    modifier: Modifier = Modifier,
    cta: BoxDisplayModel.ValueCta,
    clickable: Boolean = true,
    visible: Boolean = false,
    showDivider: Boolean,
    highlighted: Boolean = false,
    enabled: Boolean,
    onTrack: (BoxDisplayModel.ValueCta) -> Unit,
    onClick: (BoxDisplayModel.ValueCta) -> Unit,
    onSecondaryClick: (BoxDisplayModel.ValueCta) -> Unit
) {

    // onClick runs before onTrack, so if onClick throws, the tracking call for that click does not
    // happen.
    val localOnClick: () -> Unit = {
        onClick(cta)
        onTrack(cta)
    }

    // baseCta receives localOnClick instead of the raw onClick, so every click it dispatches also
    // reaches onTrack. The trailing lambda is the row content.
    baseCta(
        modifier = modifier,
        cta = cta,
        clickable = clickable,
        visible = visible,
        highlighted = highlighted,
        enabled = enabled,
        onSecondaryClick = onSecondaryClick,
        onClick = localOnClick
    ) {

        // spacing serves both as the tablet spacer size and as the margin on every constraint link
        // below.
        val spacing = dimensionResource(id = R.dimen.spacing_xs_tablet)
        val textPadding = dimensionResource(id = R.dimen.spacing_xs)
        // The two colours are mirror images: visible=true gives an onPrimary box with IconTint
        // text, and visible=false gives an IconTint box with onPrimary text.
        val valueBackgroundColor = if (visible) MaterialTheme.colors.onPrimary else IconTint
        val valueTextColor = if (visible) IconTint else MaterialTheme.colors.onPrimary

        ConstraintLayout {

            // These spacers are pinned to the parent's top corners and act only as horizontal
            // anchors for the visible content.
            val (startSpace, endSpace) = createRefs()

            // Component order: value box, text column, arrow icon
            val (centerBox, starBox, endBox) = createRefs()

            // On a tablet with showDivider the start inset is spacing_xs_tablet plus the spacing
            // margin on the value box. Otherwise the spacer is spacing_m wide, so the inset is
            // spacing_m plus spacing.
            val spaceHorizontalStart = if (isTablet() && showDivider) {
                spacing
            } else {
                dimensionResource(id = R.dimen.spacing_m)
            }

            Spacer(
                modifier = Modifier
                    .width(spaceHorizontalStart)
                    .height(
                        if (isTablet() && showDivider) {
                            dimensionResource(id = R.dimen.spacer_height_tablet)
                        } else {
                            dimensionResource(id = R.dimen.spacing_m)
                        }
                    )
                    .constrainAs(startSpace) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            )

            // The end spacer follows the same pattern, but it switches on enabled rather than
            // showDivider.
            val spaceHorizontalEnd = if (isTablet() && enabled) {
                spacing
            } else {
                dimensionResource(id = R.dimen.spacing_m)
            }

            Spacer(
                modifier = Modifier
                    .width(spaceHorizontalEnd)
                    .height(
                        if (isTablet() && enabled) {
                            dimensionResource(id = R.dimen.spacer_height_tablet)
                        } else {
                            dimensionResource(id = R.dimen.spacing_m)
                        }
                    )
                    .constrainAs(endSpace) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
            )

            // min_height is used here as a minimum width, so a short value still gets a box at
            // least that wide, while longer values stretch it.
            Box(
                Modifier
                    .defaultMinSize(minWidth = dimensionResource(id = R.dimen.min_height))
                    .height(dimensionResource(id = R.dimen.cta_value_height))
                    .background(
                        valueBackgroundColor,
                        RoundedCornerShape(2.dp)
                    )
                    .constrainAs(centerBox) {
                        // Linking both top and bottom to the parent centres the box vertically in
                        // the row.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(startSpace.end, margin = spacing)
                        top.linkTo(parent.top)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = cta.value.uppercase(Locale.ROOT),
                    modifier = Modifier.padding(horizontal = textPadding),
                    color = valueTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h3
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .constrainAs(starBox) {
                        end.linkTo(endBox.start, margin = spacing)
                        start.linkTo(centerBox.end, margin = spacing)
                        // fillToConstraints sizes the column to exactly the gap between the value
                        // box and the arrow, minus both margins, so long titles stay inside that
                        // gap rather than overlapping the icon.
                        width = Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = cta.title,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h2,
                )
                // A null subtitle still produces a Text element, with empty content, rather than
                // omitting it.
                Text(
                    text = cta.subtitle ?: "",
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.body1,
                )
            }

            // The arrow keeps IconTint whatever visible is; only the value box swaps colours.
            Icon(
                painter = painterResource(id = R.drawable.ic_slim_arrow_right),
                contentDescription = "arrow",
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.size_icon_box))
                    .constrainAs(endBox) {
                        bottom.linkTo(parent.bottom)
                        // The arrow's right inset mirrors the left side: the endSpace width plus
                        // the spacing margin.
                        end.linkTo(endSpace.start, margin = spacing)
                        top.linkTo(parent.top)
                    },
                tint = IconTint
            )
        }
    }
}
