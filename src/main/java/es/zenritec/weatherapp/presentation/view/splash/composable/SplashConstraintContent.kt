/*
 * Composes the splash screen inside a ConstraintLayout scope, choosing between a sponsored layout
 * and a gradient layout from the splash type in the UI state, then placing a remote logo, a flavor
 * logo or a spacer. invoke reads the visibility and UI state first, then creates references and
 * emits children constrained to them. It then closes the group and compares the value captured at
 * the start with the scope's helpersHashCode; when they differ, onLayoutChanged is scheduled as a
 * side effect. The visibility and image-loaded flags are shared MutableState objects that are also
 * handed to the image listener, the draw block and the side content.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.google.android.gms.ads.nonagon.signalgeneration.a_2

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.LottieInternal
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.core.presentation.extensions.gradientBackgroundBrush
import es.zenritec.core.presentation.extensions.withEnabled
import es.zenritec.core.presentation.theme.SplashGradientEnd
import es.zenritec.core.presentation.theme.SplashGradientStart
import es.zenritec.coretemp.presentation.model.Flavor
import es.zenritec.coretemp.presentation.model.customview.SplashType
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel
import es.zenritec.weatherapp.R

// Content of the splash ConstraintLayout: background, cloud animation, nested layouts and brand logo.
class SplashConstraintContent(
    val constraintState: MutableState<Unit>,
    val constraintScope: ConstraintLayoutScope,
    val onLayoutChanged: () -> Unit,
    val viewModel: SplashViewModel,
    val uiState: State<SplashViewModel.UiState>,
    val isVisibleState: MutableState<Boolean>,
    val imageLoadedState: MutableState<Boolean>,
    val startOffset: Float,
    val endOffset: Float
) {
    @Composable
    operator fun invoke() {
        // Reading the state value during composition subscribes this composable to isVisibleState,
        // so any write to it recomposes this content with the new flag applied through
        // withEnabled.
        val isVisible = isVisibleState.value
        // Opens the content group and returns the helpers hash code to compare after layout.
        val updatedConstraintState = a_2.f(
            constraintState,
            Unit,
            constraintScope,
            currentComposer,
            -1481147023
        )
        with(constraintScope) {
            // Two createRefs calls give two independent sets of references. row2Ref is bound by
            // whichever background branch runs, and exactly one composable binds it in each case.
            // row1Ref is the anchor for the logo.
            val refs = createRefs()
            val row1Ref = refs.component1()
            val row2Ref = refs.component2()
            val surfaceRef = refs.component3()
            val refs1 = createRefs()
            val contentRef = refs1.component1()
            val toggleLayoutRef = refs1.component2()
            // This 1.dp full-width spacer is what row1Ref resolves to. The remote logo, the flavor
            // logo, the fallback spacer and SplashSideContent all receive row1Ref, so moving this
            // spacer moves all of them.
            Spacer(
                modifier = Modifier
                    .height(height = 1.dp)
                    .fillMaxWidth()
                    .constrainAs(
                        ref = row1Ref,
                        constrainBlock = SplashSpacerTopConstraint
                    )
            )
            val stateResult = uiState.value
            // The when subject binds splashType, so the Sponsored branch can read backgroundImage
            // and pass the smart-cast type to SplashSideContent without casting again.
            when (val splashType = stateResult.splashType) {
                is SplashType.Sponsored -> {
                    val backgroundImage = splashType.backgroundImage
                    // The two ifs on backgroundImage are mutually exclusive. A non-null URL shows
                    // the remote image, and null shows the drawn spacer plus the cloud animation.
                    if (backgroundImage != null) {
                        val modifierWithVisibility = Modifier
                            .fillMaxSize()
                            .withEnabled(isVisible)
                        ServerImageUrl(
                            modifierWithVisibility
                                .constrainAs(
                                    ref = row2Ref,
                                    constrainBlock = SplashImageFillConstraint
                                ),
                            backgroundImage,
                            null,
                            contentScale = ContentScale.FillBounds,
                            onSuccessAction = remember {
                                // remember without keys keeps the first listener instance across
                                // recompositions, so it keeps holding the same imageLoadedState
                                // and isVisibleState objects that were passed on first
                                // composition.
                                SplashImageLoadedListener(
                                    imageLoadedState,
                                    isVisibleState
                                )
                            }
                        )
                    }
                    if (backgroundImage == null) {
                        // The draw lambda is remembered once and reused across recompositions, and
                        // it holds a reference to isVisibleState rather than a snapshot of its
                        // value.
                        val drawAction = remember {
                            SplashDrawBehindBlock(
                                isVisibleState
                            )
                        }
                        // With no background image, this spacer takes row2Ref, so the reference
                        // stays bound in both cases. Its drawing comes from the remembered
                        // drawBehind block.
                        Spacer(
                            modifier = Modifier
                                .drawBehind(onDraw = drawAction)
                                .size(size = 1.dp)
                                .constrainAs(
                                    ref = row2Ref,
                                    constrainBlock = SplashSpacerSideConstraint
                                )
                        )
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // iterations = 1 plays the cloud animation once rather than looping
                            // it.
                            LottieInternal(
                                assetName = "splash_clouds.json",
                                iterations = 1
                            )
                        }
                    }
                    ConstraintLayout(
                        modifier = Modifier
                            .withEnabled(isVisible)
                            .fillMaxSize()
                            .constrainAs(
                                ref = toggleLayoutRef,
                                constrainBlock = remember(surfaceRef) {
                                    SplashTopReferenceConstraint(surfaceRef)
                                }
                            )
                    ) {
                        SplashToggleContent(uiState)
                    }
                    // This reads isVisibleState again instead of using isVisible. Within one
                    // composition both give the same value.
                    val modifier = Modifier
                        .withEnabled(isVisibleState.value)
                    ConstraintLayout(
                        modifier = modifier
                            .constrainAs(
                                ref = surfaceRef,
                                constrainBlock = SplashFlagSetBlock
                            )
                    ) {
                        // The side content receives both offsets, the sponsored splash type, the
                        // row1Ref anchor, the UI state and the mutable visibility state, so it can
                        // read and react to the same flags as this layout.
                        SplashSideContent(
                            startOffset,
                            splashType,
                            row1Ref,
                            endOffset,
                            uiState,
                            isVisibleState
                        )
                    }
                }

                else -> {
                    // Every splash type other than Sponsored lands here. It gets a gradient box in
                    // the row2Ref slot plus the same one-shot cloud animation, with no toggle or
                    // side layouts.
                    Box(
                        modifier = Modifier
                            .background(
                                brush = gradientBackgroundBrush(
                                    SplashGradientStart,
                                    SplashGradientEnd
                                )
                            )
                            .fillMaxSize()
                            .withEnabled(isVisible)
                            .constrainAs(
                                ref = row2Ref,
                                constrainBlock = SplashBoxConstraint
                            )
                    )
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        LottieInternal(
                            assetName = "splash_clouds.json",
                            iterations = 1
                        )
                    }
                }
            }
            // For the International flavor, none of the logo variants is composed, so contentRef
            // is never bound.
            if (viewModel.flavorProvider.flavor !is Flavor.International) {
                // A remote top logo is used only when the splash type is Sponsored and its
                // topLogoUrl is non-null. Otherwise control falls through to the flavor's bundled
                // logo.
                if (uiState.value.splashType is SplashType.Sponsored &&
                    (uiState.value.splashType as SplashType.Sponsored).topLogoUrl.isNotNull()
                ) {
                    val topLogoUrl = (uiState.value.splashType as SplashType.Sponsored).topLogoUrl ?: ""
                    ServerImageUrl(
                        Modifier
                            .height(dimensionResource(id = 2131165284))
                            .withEnabled(isVisible)
                            .constrainAs(
                                ref = contentRef,
                                constrainBlock = remember(row1Ref) {
                                    SplashLogoConstraint(row1Ref)
                                }
                            ),
                        topLogoUrl,
                        null,
                        contentScale = ContentScale.FillHeight
                    )
                } else {
                    // For the bundled logo path, the flavor's assets decide which image to show. A
                    // null logoResId leads to a full-width spacer of the pearl dimension, so
                    // contentRef is still bound and anchored under row1Ref.
                    val heroDrawableResId = viewModel.flavorProvider.flavor.assets().logoResId
                    if (heroDrawableResId != null) {
                        Image(
                            painter = painterResource(id = heroDrawableResId.toInt()),
                            contentDescription = null,
                            modifier = Modifier
                                .height(dimensionResource(id = 2131165284))
                                .constrainAs(
                                    ref = contentRef,
                                    constrainBlock = remember(row1Ref) {
                                        SplashPainterImageConstraint(row1Ref)
                                    }
                                )
                        )
                    }
                    if (heroDrawableResId == null) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.pearl))
                                .constrainAs(
                                    ref = contentRef,
                                    constrainBlock = remember(row1Ref) {
                                        SplashSpacerBottomConstraint(row1Ref)
                                    }
                                )
                        )
                    }
                }
            }
        }
        // This closes the group opened by the call that captured updatedConstraintState. It must
        // follow every child emitted in the scope, so that the comparison below sees the scope
        // after all constraints were registered.
        currentComposer.endReplaceGroup()
        // A differing helpersHashCode means the constraint helpers changed during this
        // composition. SideEffect runs onLayoutChanged only after the composition is applied,
        // never while it is still in progress.
        if (updatedConstraintState != constraintScope.helpersHashCode) {
            SideEffect(effect = onLayoutChanged)
        }
    }
}
