/*
 * Draws the minimal search screen as a full-size ConstraintLayout filled with the theme's surface
 * colour. It hands every argument unchanged to MinimalSearchScreenContentBody, which lays out the
 * content inside that layout.
 */
package es.zenritec.search.presentation

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

@Composable
fun MinimalSearchScreenContent(
    padding: Float,
    focusState: MutableState<Boolean>,
    viewModel: SearchViewModel,
    pois: List<PoiDisplayModel>,
    activity: Activity,
    onBack: () -> Unit,
    onItemClick: (PoiDisplayModel) -> Unit,
    onClear: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
) {
    val background = MaterialTheme.colors.surface
    ConstraintLayout(modifier = Modifier.fillMaxSize().background(background)) {
        // The body runs inside the ConstraintLayout lambda, so it gets that layout's constraint
        // scope. Arguments are passed by position, so any change to the parameter order must match
        // the body's signature.
        MinimalSearchScreenContentBody(
            padding,
            focusState,
            viewModel,
            pois,
            activity,
            onBack,
            onItemClick,
            onClear,
            keyboardController
        )
    }
}
