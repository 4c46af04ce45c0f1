/*
 * Lays out an info row: an icon at the left, a title beside it and a body text under the title,
 * inside a ConstraintLayout that fills the width and is at least 64dp tall. One margin dimension
 * sets the icon's top offset, the gap after the icon and the right inset of both texts.
 */
package es.zenritec.beaches.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography

@Composable
fun MoreInfoItem(
    modifier: Modifier = Modifier,
    iconResId: Int,
    title: String,
    text: String,
    titleColor: Color = getColorFromAttr(R.attr.colorCustomTitle),
    textColor: Color = MaterialTheme.colors.onPrimary,
    tint: Color?,
) {
    val margin = dimensionResource(R.dimen.margin_regular)
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 64.dp),
    ) {
        val (imageView, titleView, textView) = createRefs()

        // The title doubles as the icon's content description, and a null tint falls back to
        // onPrimary, the same default as textColor.
        Icon(
            painter = painterResource(iconResId),
            contentDescription = title,
            modifier = Modifier
                .size(dimensionResource(R.dimen.icon_extra_medium))
                .constrainAs(imageView) {
                    start.linkTo(parent.start)
                    // Icon end and title start are linked to each other, so the icon's horizontal
                    // position depends on the title's constraints as well as the parent's.
                    end.linkTo(titleView.start)
                    top.linkTo(parent.top, margin = margin)
                },
            tint = tint ?: MaterialTheme.colors.onPrimary,
        )
        androidx.compose.material.Text(
            text = title,
            modifier = Modifier.constrainAs(titleView) {
                end.linkTo(parent.end, margin = margin)
                // Aligning to the icon's top places the title one margin below the row's top.
                top.linkTo(imageView.top)
                start.linkTo(imageView.end, margin = margin)
                // fillToConstraints gives the title the width left between the icon's end plus
                // margin and the parent's end minus margin, so long titles wrap.
                width = Dimension.fillToConstraints
            },
            color = titleColor,
            style = secondaryTypography.body1,
        )

        androidx.compose.material.Text(
            text = text,
            modifier = Modifier
                .constrainAs(textView) {
                    top.linkTo(titleView.bottom)
                    end.linkTo(parent.end, margin = margin)
                    // Starting at the title's start keeps the body text indented past the icon.
                    start.linkTo(titleView.start)
                    width = Dimension.fillToConstraints
                }
                .clickable(enabled = false, onClick = { }),
            color = textColor,
            lineHeight = 25.sp,
            style = MaterialTheme.typography.body1,
        )
    }
}
