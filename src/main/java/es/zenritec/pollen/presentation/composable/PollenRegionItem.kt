/*
 * Draws one row of a pollen region list: a name on the left, a rounded badge in the middle
 * coloured and labelled by the region's highest pollen level, and either a tinted icon or an empty
 * spacer on the right, with a divider along the bottom. The row is a ConstraintLayout whose pieces
 * chain from right to left: iconRef is pinned to the parent's end, the badge to iconRef's start,
 * and the label stretches up to the badge. The hasIcon flag sets both the row height and what
 * fills the iconRef slot.
 */
package es.zenritec.pollen.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.core.presentation.theme.iconTint
import es.zenritec.core.presentation.theme.textColor
import es.zenritec.coretemp.presentation.model.PollenType
import es.zenritec.pollen.presentation.model.PollenDisplayModel
import es.zenritec.pollen.R

@Composable
fun PollenRegionItem(
    modifier: Modifier = Modifier,
    data: PollenDisplayModel,
    hasIcon: Boolean
) {
    // A row with an icon is fixed at 58dp; without one its height comes from a dimension resource.
    val itemHeight = if (hasIcon) 58.dp else dimensionResource(id = 2131166875)

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.weather_map_legend_small_space), vertical = 0.dp)
            .height(itemHeight)
    ) {
        // The label and badge constraints both point at iconRef, so each branch of the hasIcon
        // check below must bind it.
        val (labelRef, levelRef, iconRef) = createRefs()
        val (divider) = createRefs()

        // Falls back to the model's name when the pollen type has no label
        val labelText = data.type
            .takeIf { it != PollenType.UNKNOWN }
            ?.labelRes
            ?.let { stringResource(it).capitalizeFirst() }
            ?: data.name

        androidx.compose.material.Text(
            text = labelText,
            modifier = Modifier.constrainAs(labelRef) {
                start.linkTo(parent.start)
                end.linkTo(levelRef.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // With fillToConstraints the label takes only the width left between the parent's
                // start and the badge, so a long name wraps in that space instead of running under
                // the badge.
                width = Dimension.fillToConstraints
            },
            style = MaterialTheme.typography.body1
        )

        // The badge has a fixed size and clipped corners; only its background colour and text
        // change with data.highest.
        Box(
            modifier = Modifier
                .width(dimensionResource(id = 2131165666))
                .height(dimensionResource(id = 2131165665))
                .clip(RoundedCornerShape(15.dp))
                .background(data.highest.color)
                .constrainAs(levelRef) {
                    // Linking to iconRef's start rather than the parent's end keeps a gap for the
                    // icon or spacer on the right.
                    end.linkTo(iconRef.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.Center
        ) {
            androidx.compose.material.Text(
                text = stringResource(data.highest.labelRes),
                color = textColor,
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center
            )
        }

        // The icon passes a null contentDescription, so accessibility services treat it as
        // decorative.
        if (hasIcon) {
            androidx.compose.material.Icon(
                painter = painterResource(id = 2131231558),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.dmnLegendSpacerSize))
                    .constrainAs(iconRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                tint = iconTint
            )
        } else {
            // The spacer takes the icon's place in iconRef, so the badge keeps both its anchor and
            // its right margin when there is no icon.
            Spacer(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.pearl))
                    .constrainAs(iconRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            )
        }

        // Only the divider's bottom is constrained, which keeps it on the row's lower edge, and
        // fillMaxWidth stretches it across the full row.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(divider) { bottom.linkTo(parent.bottom) },
            false
        )
    }
}
