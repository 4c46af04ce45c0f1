/*
 * Draws one CustomButton at the top of a full-width ConstraintLayout, centred by linking both its
 * start and end to the parent. Its width is capped by a dimension resource. The label, enabled
 * flag and click handler pass through unchanged.
 */
package es.zenritec.compare.presentation.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.compare.R
import es.zenritec.core.presentation.composable.component.CustomButton

@Composable
fun CompareButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    @StringRes labelResId: Int
) {
    // This dimension sets the button's maximum width, even though the resource is named as
    // padding.
    val spaceDp = dimensionResource(R.dimen.padding_large)

    // The outer layout gets its own small bottom padding, which adds to the button's padding.
    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.margin_padding_size_small))
    ) {
        val button = createRef()
        CustomButton(
            modifier = Modifier
                .constrainAs(button) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // The button stretches between its start and end links but never exceeds
                    // spaceDp. In a container wider than spaceDp it stays at that width and sits
                    // centred.
                    width = Dimension.fillToConstraints.atMost(spaceDp)
                }
                .padding(bottom = dimensionResource(2131165265)),
            textRes = labelResId,
            enabled = enabled,
            onClick = onClick
        )
    }
}
