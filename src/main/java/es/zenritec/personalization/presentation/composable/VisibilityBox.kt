/*
 * Renders a personalization card that shows a visibility value with its label, reading state from
 * a Hilt-provided view model. VisibilityBox collects the view model's uiState with lifecycle
 * awareness, picks a rotating text resource and builds an accessibility description. It then hands
 * these to PersonalizationBaseContent, which receives VisibilityContent as the lambda that draws
 * the card body from a display model.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.personalization.presentation.model.VisibilityDisplayModel
import es.zenritec.personalization.presentation.viewmodel.VisibilityBoxViewModel
import java.time.LocalDate
import java.time.temporal.WeekFields

@Composable
fun VisibilityBox(
    title: String,
    model: VisibilityBoxViewModel = hiltViewModel(),
) {
    with(model.uiState.collectAsStateWithLifecycle()) {
        val displayInfo = this.value.visibility?.displayModel
        val value = displayInfo?.value
        val key = displayInfo?.info
        // The shown text rotates through the available ones by ISO week
        val keyIndex = key?.let {
            val weekOfYear = LocalDate.now().get(WeekFields.ISO.weekOfWeekBasedYear())
            // The week number ranges from 1 to 53, so i is 0, 1 or 2, and values needs at least
            // three entries; for example, week 14 gives 14 % 3 = 2, selecting the third entry.
            val i = weekOfYear % 3
            it.values[i]
        }
        // When key is null, keyValue is empty, so the subtitle passed below is blank.
        val keyValue = keyIndex?.let { stringResource(it) }.orEmpty()
        val infoValue = key?.key?.let { stringResource(it) }
        // The screen reader hears the title, value, info label and rotating text in that order,
        // joined by spaces.
        val contentDescription = "$title. $value ${infoValue.orEmpty()} $keyValue"
        PersonalizationBaseContent(
            title,
            keyValue,
            contentDescription,
            model,
            null,
            isLoading = this.value.isLoading,
            mapState = this.value.visibility,
            onClick = {},
        ) { displayModel ->
            VisibilityContent(displayModel)
        }
    }
}

@Composable
fun VisibilityContent(visibilityDisplayModel: VisibilityDisplayModel) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        val (valueText, keyText) = createRefs()

        Text(
            modifier = Modifier.constrainAs(valueText) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            text = visibilityDisplayModel.value,
            style = MaterialTheme.typography.h2
        )

        // The label is resolved only when both info and its key are present; otherwise the second
        // Text still renders, with empty content.
        val infoValue = visibilityDisplayModel.info?.key?.let {
            stringResource(
                it
            )
        }.orEmpty()

        // The label is anchored under the value text, and the offset shifts it up 5 dp without
        // changing its constraints.
        Text(
            modifier = Modifier
                .offset(y = -5.dp)
                .constrainAs(keyText) {
                    top.linkTo(valueText.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            text = infoValue,
            style = MaterialTheme.typography.h5
        )
    }
}
