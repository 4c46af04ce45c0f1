/*
 * Draws a horizontal row with an optional tinted icon followed by a text label, both vertically
 * centred inside a ConstraintLayout. The second overload turns a display model into a drawable id
 * and a string and passes them to the first, so all the layout logic lives in one function.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.presentation.theme.defaultColor
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.IconTextDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconType

@Composable
fun IconTextItem(
    modifier: Modifier = Modifier,
    text: String,
    contentDescription: String? = null,
    @DrawableRes iconResId: Int?,
    iconTint: Color = defaultColor,
    textColor: Color = defaultColor,
    iconSize: Dp,
    style: TextStyle
) {
    // The text is anchored to the end of whatever holds the icon reference, so that reference is
    // constrained in both branches below.
    ConstraintLayout(
        modifier = modifier,
        content = {
            val (icon, textRef) = createRefs()

            if (iconResId != null) {
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = contentDescription,
                    modifier = Modifier.size(iconSize).constrainAs(icon) {
                        // Linking both top and bottom to the parent centres the icon vertically in
                        // the row.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    colorFilter = ColorFilter.tint(iconTint)
                )
            } else {
                // With no icon, a spacer that has only a height (and so zero width) takes the icon
                // reference, so the text still has an anchor and starts 4dp from the row's start.
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen.margin_8))
                        .constrainAs(icon) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                )
            }

            Text(
                text = text,
                style = style,
                color = textColor,
                modifier = Modifier.constrainAs(textRef) {
                    // For example, with a 24dp icon the text begins 28dp from the start of the
                    // row.
                    start.linkTo(icon.end, margin = 4.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )
        }
    )
}
@Composable
fun IconTextItem(
    modifier: Modifier = Modifier,
    model: IconTextDisplayModel,
    iconTint: Color = defaultColor,
    textColor: Color = defaultColor,
    iconSize: Dp,
    style: TextStyle
) {
    // A null model text renders as an empty label instead of failing.
    val text = model.text ?: ""
    // Any icon value other than TempTop falls back to the minimum-temperature drawable.
    val iconResId = if (model.icon == IconType.TempTop) R.drawable.ic_temp_top else R.drawable.ic_temp_minimum
    IconTextItem(
        modifier = modifier,
        text = text,
        iconResId = iconResId,
        iconTint = iconTint,
        textColor = textColor,
        iconSize = iconSize,
        style = style
    )
}
