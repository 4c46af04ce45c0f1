/*
 * Draws a full-width, fixed-height clickable card for a dropdown field. Tapping the card calls
 * onOpen. The inner DropdownViewContent receives selected as its enabled flag, onClose as its
 * primary click and onOpen as its secondary click.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.R

@Composable
fun DropdownView(
    modifier: Modifier = Modifier,
    title: String,
    hint: String? = null,
    supportingTextResId: Int? = null,
    selected: Boolean,
    textColor: Color = MaterialTheme.colors.primary,
    borderColor: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = getColorFromAttr(R.attr.colorSurface),
    onOpen: () -> Unit,
    onClose: () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.spacing_42))
            .clickable(onClick = onOpen),
        shape = dimensionResource(R.dimen.spacing_6).let { RoundedCornerShape(it) },
        backgroundColor = backgroundColor,
        border = if (selected) BorderStroke(2.dp, borderColor) else null,
        elevation = dimensionResource(R.dimen.spacing_1)
    ) {
        // DropdownViewContent returns a composable lambda, so the trailing () invokes it at once
        // inside the card's content.
        DropdownViewContent(
            isEnabled = selected,
            onPrimaryClick = onClose,
            onSecondaryClick = onOpen,
            label = title,
            labelColor = textColor,
            supportingText = hint,
            supportingTextResId = supportingTextResId
        )()
    }
}
