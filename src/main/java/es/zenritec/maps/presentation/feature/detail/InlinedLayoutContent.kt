/*
 * Places a full-width divider and a caption Text as two children of the calling ConstraintLayout,
 * each positioned by its own constrain action; being a ConstraintLayoutScope extension, it can
 * only run inside such a layout's content.
 */
package es.zenritec.maps.presentation.feature.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.getColorFromAttr

/** Divider and semi-bold caption inside the map detail's inner ConstraintLayout. */
@Composable
fun ConstraintLayoutScope.InlinedLayoutContent() {
    // The destructured pair comes from the receiver's scope, and each reference is bound to
    // exactly one child below.
    val (dividerReference, textReference) = createRefs()
    HorizontalDivider(
        Modifier
            .fillMaxWidth()
            .constrainAs(dividerReference, InlinedLayoutConstrainAction3),
        false
    )
    // Raw resource ids: the caption string and the attribute holding its colour.
    val stringResource = stringResource(2132083865)
    // copy keeps body1's size and spacing, changing only the weight.
    val textStyle = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold)
    val color = getColorFromAttr(2130969052)
    // The explicit color argument takes precedence over any colour carried by textStyle.
    Text(
        stringResource,
        Modifier.constrainAs(textReference, InlinedLayoutConstrainAction4),
        color = color,
        style = textStyle
    )
}
