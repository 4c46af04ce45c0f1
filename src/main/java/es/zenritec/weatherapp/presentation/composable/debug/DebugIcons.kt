/*
 * Lays out one debug row of weather icon assets in a 100dp-tall ConstraintLayout. The model's name
 * sits at the left, followed by three columns. The first is a 30dp column with lottie32 above
 * png32, the second a 32dp column with lottie72 above png72, and the last a 45dp box holding
 * animLottie. Each column is chained horizontally by linking its start to the previous item's end
 * and its end to the next item's start. A bar filled with ColorDarkGradientBottom is pinned to the
 * bottom.
 */
package es.zenritec.weatherapp.presentation.composable.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.core.presentation.theme.ColorDarkGradientBottom
import es.zenritec.core.presentation.theme.ColorText
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.model.DebugIconDisplayModel

/**
 * This lambda renders nothing when invoked.
 */
val debugIcons: @Composable () -> Unit = {}

@Composable
fun DebugIcons(
    debugIconDisplayModel: DebugIconDisplayModel
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
    ) {
        // png32n is the ref of the name Text, not of an image.
        val (png32n, anim32LottieN, anim72LottieN) = createRefs()
        val (png32d, png72d, animUpLottie) = createRefs()
        val gradientBar = createRef()

        // Linked to both parent top and bottom, the name is centred vertically at the start edge.
        Text(
            modifier = Modifier.constrainAs(
                ref = png32n,
                constrainBlock = {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
            ),
            text = debugIconDisplayModel.name, color = ColorText,
            style = MaterialTheme.typography.body1
        )

        // Linking the top to the parent and the bottom to png32d forms a vertical chain with the
        // image below. The start and end links centre the column between the name and the 72
        // column. The placeholder drawable id is passed as contentDescription.
        Box(
            modifier = Modifier
                .size(30.dp)
                .constrainAs(
                    ref = anim32LottieN,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        bottom.linkTo(png32d.top)
                        end.linkTo(anim72LottieN.start)
                        start.linkTo(png32n.end)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            LottieExternal(
                lottie = debugIconDisplayModel.lottie32,
                contentDescription = R.drawable.lottie_placeholder
            )
        }

        // The two 30dp items leave 40dp of the 100dp height free. The default spread chain splits
        // that into three gaps of about 13.3dp each.
        ServerImageUrl(
            modifier = Modifier
                .size(30.dp)
                .constrainAs(
                    ref = png32d,
                    constrainBlock = {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(anim72LottieN.start)
                        start.linkTo(png32n.end)
                        top.linkTo(anim32LottieN.bottom)
                    }
                ),
            url = debugIconDisplayModel.png32
        )

        // This is the middle column, placed between the 32 column and the animated box.
        Box(
            modifier = Modifier
                .size(32.dp)
                .constrainAs(
                    ref = anim72LottieN,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        bottom.linkTo(png72d.top)
                        end.linkTo(animUpLottie.start)
                        start.linkTo(anim32LottieN.end)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            LottieExternal(
                lottie = debugIconDisplayModel.lottie72,
                contentDescription = R.drawable.lottie_placeholder
            )
        }

        // Here the 32dp pair leaves 36dp free, so each of the three chain gaps is 12dp.
        ServerImageUrl(
            modifier = Modifier
                .size(32.dp)
                .constrainAs(
                    ref = png72d,
                    constrainBlock = {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(animUpLottie.start)
                        start.linkTo(anim32LottieN.end)
                        top.linkTo(anim72LottieN.bottom)
                    }
                ),
            url = debugIconDisplayModel.png72
        )

        // With both vertical links to the parent, this 45dp box is centred and leaves 27.5dp above
        // and below. Its end link to the parent makes it the rightmost item.
        Box(
            modifier = Modifier
                .size(45.dp)
                .constrainAs(
                    ref = animUpLottie,
                    constrainBlock = {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(anim72LottieN.end)
                        top.linkTo(parent.top)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            LottieExternal(
                lottie = debugIconDisplayModel.animLottie,
                contentDescription = R.drawable.lottie_placeholder
            )
        }

        // The Spacer is declared last, so it draws over anything in the bottom band of its height.
        // Its horizontal extent comes from fillMaxWidth, because only a vertical link is set.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.space_info_async_error))
                .background(color = ColorDarkGradientBottom)
                .constrainAs(gradientBar) {
                    bottom.linkTo(parent.bottom)
                },
        )
    }
}
