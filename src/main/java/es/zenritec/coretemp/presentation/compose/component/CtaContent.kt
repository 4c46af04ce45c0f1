/*
 * Renders a call-to-action row inside a Column for two kinds of box model. Each one uses a
 * ConstraintLayout that fills the available size, has a minimum height and vertical margin
 * padding, and may be followed by a full-width divider. The simple variant passes its inputs
 * straight to SimpleCtaBody. The value variant first resolves its background and text colors from
 * the model's color strings, falls back to theme colors, and then passes them to ValueCtaBody.
 */
package es.zenritec.coretemp.presentation.compose.component

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.R
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel

@Composable
fun ColumnScope.CtaContent(
    cta: BoxDisplayModel.SimpleCta,
    showDivider: Boolean,
    enabled: Boolean,
    visible: Boolean
) {
    val paddingValue = dimensionResource(id = R.dimen.padding)
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.min_cta_height))
            .padding(
                vertical = dimensionResource(
                    id = R.dimen.margin
                )
            )
    ) {
        SimpleCtaBody(enabled, paddingValue, visible, cta)
    }
    // The divider is emitted after the ConstraintLayout, so it sits below the padded area in the
    // enclosing Column rather than inside it.
    if (showDivider) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), true)
    }
}

@Composable
fun ColumnScope.CtaContent(
    cta: BoxDisplayModel.ValueCta,
    showDivider: Boolean,
    enabled: Boolean,
    visible: Boolean
) {
    val paddingValue = dimensionResource(id = R.dimen.padding)
    val largePadding = dimensionResource(id = R.dimen.padding_large)
    // Invalid color strings are reported and replaced by the theme colors
    val color = try {
        // A string that parseColor cannot read, such as "blue-ish", throws. The catch then records
        // it to Crashlytics and uses the theme surface color. Because this runs during
        // composition, an unreadable value is recorded again on each recomposition.
        Color(AndroidColor.parseColor(cta.backgroundColor))
    } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
        MaterialTheme.colors.surface
    }
    // The text color follows the same rule but falls back to onPrimary.
    val textColor = try {
        Color(AndroidColor.parseColor(cta.textColor))
    } catch (e: Exception) {
        Firebase.crashlytics.recordException(e)
        MaterialTheme.colors.onPrimary
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.min_cta_height))
            .padding(
                vertical = dimensionResource(
                    id = R.dimen.margin
                )
            )
    ) {
        ValueCtaBody(enabled, paddingValue, visible, color, cta, largePadding, textColor)
    }
    if (showDivider) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), true)
    }
}
