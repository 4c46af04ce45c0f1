/*
 * Renders a UV index card. IndexUvBox reads the view model's UI state, derives the level name and
 * a message that changes with the week, and hands them to PersonalizationBaseContent, which gets
 * UVContent as its body. UVContent stacks the numeric value, the level name and a gradient bar
 * vertically in a ConstraintLayout. Both composables read the same UvDisplayModel, so the visible
 * card and its spoken description show matching values.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.coretemp.presentation.compose.component.GradientBar
import es.zenritec.personalization.presentation.model.UvDisplayModel
import es.zenritec.personalization.presentation.viewmodel.IndexUVBoxViewModel
import java.time.LocalDate
import java.time.temporal.WeekFields

@Composable
@Suppress("UnusedPrivateMember")
fun IndexUvBox(nav: String, model: IndexUVBoxViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below started, and each new state recomposes this
    // function.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // While the state holds no UV result, uv is null, so humanLevel and levelName become empty
    // strings. The week number modulo 3 ranges from 0 to 2, so messageResIds needs at least three
    // entries; week 14 gives 14 % 3 = 2, the third message.
    val uv = uiState.uv?.displayModel
    val uvValue = uv?.value

    // One of three messages, picked by the ISO week of the year
    val humanLevel = uv
        ?.uvLevel
        ?.let { it.messageResIds[LocalDate.now().get(WeekFields.ISO.weekOfWeekBasedYear()) % 3] }
        ?.let { stringResource(it) }
        ?: ""

    val levelName = uv?.uvLevel?.nameRes?.let { stringResource(it) } ?: ""

    // Joins the title, numeric value, level name and message in that order for accessibility
    // services.
    val contentDescription = "$nav. $uvValue, $levelName. $humanLevel"

    // uiState is passed as null and the UV state goes in as mapState instead; the trailing lambda
    // draws each UvDisplayModel with UVContent.
    PersonalizationBaseContent(
        title = nav,
        name = humanLevel,
        contentDescription = contentDescription,
        model = model,
        uiState = null,
        isLoading = uiState.isLoading,
        mapState = uiState.uv,
        onClick = {}
    ) { UVContent(uvDisplayModel = it) }
}

@Composable
@Suppress("UnusedPrivateMember")
fun UVContent(uvDisplayModel: UvDisplayModel) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Each ref is chained below the previous one (value under parent top, description under
        // value, bar under description), and all three fill the parent's width.
        val (value, description, bar) = createRefs()

        Text(
            text = "${uvDisplayModel.value}",
            modifier = Modifier.constrainAs(value) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            style = MaterialTheme.typography.h2
        )

        Text(
            text = uvDisplayModel.uvLevel?.nameRes?.let { stringResource(it) } ?: "",
            style = MaterialTheme.typography.h5,
            modifier = Modifier
                .offset(y = -5.dp)
                .constrainAs(description) {
                    top.linkTo(value.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        )


        // The bar falls back to 0 when value is null, and the -5.dp offset, like the
        // description's, draws it 5 dp above its constrained position.
        GradientBar(
            Modifier
                .offset(y = -5.dp)
                .constrainAs(bar) {
                    top.linkTo(description.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            uvDisplayModel.value ?: 0,
            Brush.linearGradient(
                .0833f to Color(0xFF6DB546),
                .3333f to Color(0xFFF7F150),
                .5417f to Color(0xFFFFA500),
                .75f to Color(0xFFCD2B2F),
                .9583f to Color(0xFFBB7CA8)
            ),
            11
        )
    }
}
