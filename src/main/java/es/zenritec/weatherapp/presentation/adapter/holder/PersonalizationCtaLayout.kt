/*
 * Wraps the personalization call-to-action content in a full-width ConstraintLayout and passes
 * every margin, the stability list and the navigation callback through to
 * personalizationCtaContent unchanged.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback

/**
 * Personalization CTA container
 */
@Composable
fun PersonalizationCtaLayout(
    horizontalMargin: Float,
    verticalMargin: Float,
    topMargin: Float,
    bottomMargin: Float,
    stabilityParams: List<Any?>,
    navigationCallback: BoxActionCallback,
) {
    // Full width gives the content a parent whose edges span the whole row.
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Called inside the layout's lambda, so its children are placed against this parent.
        personalizationCtaContent(
            horizontalMargin,
            verticalMargin,
            topMargin,
            bottomMargin,
            stabilityParams,
            navigationCallback
        )
    }
}
