/*
 * Returns a composable lambda rather than drawing directly; when invoked, it fills a full-width
 * area, whose height comes from a dimension resource, with the shimmer placeholder layout.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.editorialcontent.R

// Full-width constraint layout of fixed height that holds the shimmer placeholders
internal fun EditorialContentBoxShimmerContent(
    topSpacing: Float,
    middleSpacing: Float,
    bottomSpacing: Float
): @Composable () -> Unit = {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = dimensionResource(id = R.dimen.editorial_content_height))
    ) {
        // The three spacings are passed through unchanged, in top, middle and bottom order.
        EditorialContentBoxShimmerContentLayout(topSpacing, middleSpacing, bottomSpacing)
    }
}
