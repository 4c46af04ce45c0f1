/*
 * Draws a button's inner content inside the caller's RowScope: a progress indicator that fades in
 * or out with visible, followed by a row with centered text and an optional trailing icon. dense
 * switches the text from body1 to the smaller body2 style. The modifier given to the constructor
 * applies only to the progress indicator, not to the text row. All inputs are fixed at
 * construction, so changed values need a new instance.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import es.zenritec.core.R

internal class CustomButtonContent(
    private val visible: Boolean,
    private val dense: Boolean,
    private val modifier: Modifier,
    private val text: String,
    private val iconRes: Int?
) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        with(rowScope) {
            // Because with(rowScope) makes RowScope the receiver, this resolves to the RowScope
            // overload of AnimatedVisibility. Enter is a 150 ms linear fade-in, while exit uses
            // fadeOut's default spec.
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(
                    animationSpec = tween(durationMillis = 150, easing = LinearEasing)
                ),
                exit = fadeOut(),
                content = {
                    CircularProgressIndicator(modifier = modifier)
                }
            )

            val textStyle = when(dense) {
                true -> MaterialTheme.typography.body2
                else -> MaterialTheme.typography.body1
            }

            // The row fills the width it is given, so Arrangement.Center centers the text and icon
            // together as one group, not each item separately.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Text(
                    text = text,
                    style = textStyle,
                    textAlign = TextAlign.Center
                )

                // With a null iconRes nothing is drawn after the text; otherwise the image follows
                // the text at the size given by R.dimen.size_image_button.
                iconRes?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = "icon",
                        modifier = Modifier.size(dimensionResource(R.dimen.size_image_button))
                    )
                }
            }
        }
    }
}
