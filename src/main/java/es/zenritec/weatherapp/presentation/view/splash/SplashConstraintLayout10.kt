/*
 * This composable ConstraintLayout content draws the sponsored splash: a full-height background
 * spacer, a 1dp guide spacer positioned by vertical bias, and, when the sponsor has an image URL,
 * a server image with an uppercase label beneath it. The value from a_2.f is taken before the
 * content. After the replace group closes it is compared with the scope's helpersHashCode, and
 * sideEffect is scheduled only on a mismatch.
 */
package es.zenritec.weatherapp.presentation.view.splash

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.google.android.gms.ads.nonagon.signalgeneration.a_2
import es.zenritec.core.domain.extensions.isNotNullOrBlank
import es.zenritec.core.presentation.composable.component.ServerImage
import es.zenritec.core.presentation.extensions.applyModifier
import es.zenritec.core.presentation.theme.defaultTextColor
import es.zenritec.coretemp.presentation.model.customview.SplashType
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.model.SplashConstraintType
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

import java.util.Locale

import kotlin.Unit

private class SplashConstraintLayout10(
    private val state: MutableState<Boolean>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val guidelineFraction: Float,
    private val splashType: SplashType,
    private val imageReference: ConstrainedLayoutReference,
    private val titleOffset: Float,
    private val uiState: State<SplashViewModel.UiState>,
    private val visibilityState: MutableState<Boolean>,
) : @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        // Helpers hash code compared after the content to detect changes
        val previousHelpersHashCode = a_2.f(state, Unit, scope, currentComposer, -1301814751)
        scope.apply {
            val (top, image, title) = createRefs()
            val (splashSponsor) = createRefs()
            // This is the background layer: lazyBackground paints the SplashSponsor slot of
            // uiState's splashBackground, and splashVisibility(visibilityState) is chained on
            // through applyModifier.
            Spacer(
                modifier =
                    lazyBackground(
                        uiState.value.splashBackground,
                        SplashConstraintType.SplashSponsor,
                    ).applyModifier(splashVisibility(visibilityState))
                        .constrainAs(splashSponsor) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            height = Dimension.fillToConstraints
                            width = Dimension.fillToConstraints
                        },
            )
            // The constraint block is remembered on guidelineFraction, so constrainAs receives the
            // same lambda across recompositions until the fraction changes.
            Spacer(
                modifier =
                    Modifier
                        .size(1.dp)
                        .constrainAs(
                            top,
                            remember(guidelineFraction) {
                                {
                                    top.linkTo(parent.top)
                                    // The 100dp bottom margin ends the guide's range 100dp above
                                    // the parent bottom, so on a 900dp-tall layout the range is
                                    // 800dp. guidelineFraction, used as vertical bias, picks the
                                    // position inside that range, with 0 at the top and 1 at the
                                    // bottom.
                                    bottom.linkTo(parent.bottom, margin = 100.dp)
                                    height = Dimension.fillToConstraints
                                    width = Dimension.fillToConstraints
                                    horizontalBias = .5f
                                    verticalBias = guidelineFraction
                                }
                            },
                        ),
            )
            // This throws ClassCastException unless splashType is SplashType.Sponsored. After the
            // cast, splashType is smart-cast for the imageUrl, label, imageDescription and
            // textColor reads below.
            splashType as SplashType.Sponsored
            // When the URL check fails, only the two spacers are emitted, and the image and title
            // references are never constrained.
            if (splashType.imageUrl.isNotNullOrBlank()) {
                // The block is remembered on imageReference: the image sits below that reference's
                // bottom and is centered by linking start and end to the parent, with wrap-content
                // width.
                ServerImage(
                    modifier =
                        Modifier
                            .height(dimensionResource(R.dimen.dp8))
                            .constrainAs(
                                image,
                                remember(imageReference) {
                                    {
                                        top.linkTo(imageReference.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        width = Dimension.wrapContent
                                        height = Dimension.fillToConstraints
                                    }
                                },
                            ),
                    url = splashType.imageUrl ?: "",
                    size = splashType.imageDescription,
                    scale = ContentScale.FillHeight,
                )
                // The label falls back to the splash_sponsor_text resource when null, and
                // uppercase(Locale.ROOT) makes the casing independent of the device locale. The
                // title is anchored under the image with a -4dp margin, uses titleOffset as
                // vertical bias, and takes textColor, or defaultTextColor when that is null.
                Text(
                    text =
                        (splashType.label ?: stringResource(id = R.string.splash_sponsor_text))
                            .uppercase(Locale.ROOT),
                    modifier =
                        Modifier.constrainAs(
                            title,
                            remember(image, titleOffset) {
                                {
                                    top.linkTo(image.bottom, margin = -4.dp)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    width = Dimension.wrapContent
                                    height = Dimension.wrapContent
                                    verticalBias = titleOffset
                                }
                            },
                        ),
                    style =
                        MaterialTheme.typography.h3.copy(
                            fontSize = 12.sp,
                        ),
                    color =
                        splashType.textColor
                            ?: defaultTextColor,
                    letterSpacing = 0.12.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // Compose needs balanced groups, so a matching replace group must be open here. Closing it
        // after the scope block keeps all emitted content inside it.
        currentComposer.endReplaceGroup()
        // Runs the callback when the layout helpers changed
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect defers the callback until this composition is applied.
            SideEffect(sideEffect)
        }
    }
}
