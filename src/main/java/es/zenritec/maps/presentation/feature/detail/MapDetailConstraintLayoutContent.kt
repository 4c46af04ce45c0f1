package es.zenritec.maps.presentation.feature.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Clickable full-width block of the map detail screen, holding its own ConstraintLayout
 * with the divider and caption from [InlinedLayoutContent].
 */
@Composable
fun ConstraintLayoutScope.MapDetailConstraintLayoutContent(fragment: MapDetailFragment) {
    // The reference comes from the enclosing scope, so it places this whole block within the outer
    // ConstraintLayout, not the inner one.
    val reference = createRef()
    // Keyed on the fragment, so recompositions reuse the same click action; a new one is built
    // only when a different fragment is passed.
    val clickAction = remember(fragment) { MapDetailClickAction(fragment) }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = clickAction)
            .constrainAs(reference, MapDetailLayoutConstrainAction)
    ) {
        // Runs in the inner layout's scope, so its references never mix with the outer layout's.
        InlinedLayoutContent()
    }
}
