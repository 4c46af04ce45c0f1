/*
 * Renders a full-width bordered card that shows one line of text from a display model's optional
 * string resource, inside a constraint layout that pins the card to its parent on every side.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.core.R
import es.zenritec.core.presentation.model.SimpleTextCtaDisplayModel
import es.zenritec.core.presentation.theme.borderColor

@Composable
internal fun SingleTextInfoCta(modifier: Modifier = Modifier, model: SimpleTextCtaDisplayModel) {
    // The caller's modifier comes first and fillMaxWidth is appended, so the layout always spans
    // the available width.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val card = createRef()
        Card(
            modifier = Modifier.constrainAs(card) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)

                // fillToConstraints stretches the card between its start and end links, so its
                // width follows the layout rather than its content.
                width = Dimension.fillToConstraints
            },
            shape = MaterialTheme.shapes.medium,
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onPrimary,
            border = BorderStroke(1.dp, borderColor),
            elevation = 1.dp
        ) {
            Column(
                modifier = Modifier.padding(dimensionResource(id = R.dimen.Spacing16)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title gives an empty string, so the card still renders at its padded size
                // with a blank text line; a non-null value is looked up as a string resource id.
                val cardTitle = model.title?.let {
                    stringResource(id = it)
                } ?: ""

                Text(
                    text = cardTitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
