/*
 * Renders a ceiling card. CeilingBox collects the view model's state with lifecycle awareness and
 * builds the high label and an accessibility string. It passes these, the loading flag and the
 * ceiling state to PersonalizationBaseContent, with CeilingContent as the content lambda.
 * CeilingContent stacks the value text above an optional low-info label.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.personalization.presentation.model.CeilingDisplayModel
import es.zenritec.personalization.presentation.viewmodel.CeilingBoxViewModel

@Composable
fun CeilingBox(
    title: String, viewModel: CeilingBoxViewModel = hiltViewModel()
) {
    // Recomposes on each state emission, and collection pauses while the lifecycle is below
    // STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()

    val value = state.ceiling?.displayModel?.value
    // Falls back to an empty string when ceiling, display model, info or high is null.
    val highLow = state.ceiling?.displayModel?.info?.high?.let {
        stringResource(it)
    } ?: ""
    // Left nullable here, so the accessibility string swaps in an empty string; title "Ceiling",
    // value "1200", low "Low", high "High" gives "Ceiling. 1200 Low High".
    val lowValue = state.ceiling?.displayModel?.info?.low?.let {
        stringResource(it)
    }
    // Text read by accessibility services: title, value, low and high
    val accessibilityValue = "$title. $value ${lowValue ?: ""} $highLow"

    // The positional empty lambda is passed before the content argument.
    PersonalizationBaseContent(title, highLow, accessibilityValue, viewModel, null, isLoading = state.isLoading, mapState = state.ceiling,
        {},
        content = { CeilingContent(it) }
    )
}

@Composable
fun CeilingContent(ceilingDisplayModel: CeilingDisplayModel) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (low, high) = createRefs()
        Text(
            text = ceilingDisplayModel.value,
            style = MaterialTheme.typography.h2,
            modifier = Modifier
                .constrainAs(low) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints makes the text span the full width between parent start
                    // and end.
                    width = Dimension.fillToConstraints
                })

        // An empty string keeps the second Text in the layout even without low info.
        val secondTextValue = ceilingDisplayModel.info?.low?.let {
            stringResource(it)
        } ?: ""

        Text(
            text = secondTextValue,
            style = MaterialTheme.typography.h5,
            modifier = Modifier
                .offset(y = (-5).dp)
                .constrainAs(high) {
                    top.linkTo(low.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        )

    }
}
