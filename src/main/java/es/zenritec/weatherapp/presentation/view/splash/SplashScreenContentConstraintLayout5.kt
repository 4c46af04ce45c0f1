/*
 * Builds the splash screen's children inside a caller's ConstraintLayout, choosing the layout from
 * the current splash type in uiState. A 1dp spacer sits just above the parent's top edge, and the
 * bottom logo is anchored to its bottom edge. Sponsored splashes show a full-screen server image,
 * or a clouds animation when there is no image URL, plus a centred sponsor logo and a bottom
 * spacer area. Other splash types show a gradient background with the same animation. visibleState
 * is shared by every visibleWhen-gated child, and the sponsored path is what sets it to true.
 */
package es.zenritec.weatherapp.presentation.view.splash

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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.core.domain.extensions.hasText
import es.zenritec.core.presentation.composable.component.LottieAsset
import es.zenritec.core.presentation.composable.component.ServerImage
import es.zenritec.core.presentation.extensions.gradientOf
import es.zenritec.core.presentation.extensions.visibleWhen
import es.zenritec.core.presentation.theme.SplashBackgroundBottom
import es.zenritec.core.presentation.theme.SplashBackgroundTop
import es.zenritec.coretemp.presentation.model.Flavor
import es.zenritec.coretemp.presentation.model.customview.SplashType
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

@Composable
internal fun ConstraintLayoutScope.SplashLayoutContent(
    viewModel: SplashViewModel,
    uiState: State<SplashViewModel.UiState>,
    visibleState: MutableState<Boolean>,
    sponsorLoadedState: MutableState<Boolean>,
    adsSizeOffset: Float,
    endOffset: Float,
) {
    // Each reference is bound by at most one constrainAs below: ads once per branch,
    // sponsorContent and bottomIcons only when sponsored, and bottomLogo only for flavors other
    // than International.
    val (splash, ads, bottomIcons) = createRefs()
    val (bottomLogo, sponsorContent) = createRefs()

    Spacer(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .constrainAs(splash) {
                centerHorizontallyTo(parent)
                // Linking the bottom to the parent's top places this spacer just outside the
                // visible area, so its bottom edge lines up with the parent's top.
                bottom.linkTo(parent.top)
            }
    )

    val splashType = uiState.value.splashType
    if (splashType is SplashType.Sponsored) {
        // A Sponsored splash with a null imageUrl takes the run branch below instead of the image.
        splashType.imageUrl?.let { imageUrl ->
            ServerImage(
                modifier = Modifier
                    .fillMaxSize()
                    .visibleWhen(visibleState.value)
                    .constrainAs(ads) {
                        centerHorizontallyTo(parent)
                        top.linkTo(parent.top)
                    },
                url = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            ) { _ ->
                sponsorLoadedState.value = true
                visibleState.value = true
            }
        } ?: run {
            // Without a sponsor image the content is shown as soon as it is drawn
            Spacer(
                modifier = Modifier
                    .drawBehind {
                        visibleState.value = true
                    }
                    .size(1.dp)
                    .constrainAs(ads) {
                        centerHorizontallyTo(parent)
                        bottom.linkTo(parent.bottom)
                    }
            )
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The animation plays once and has no end callback, so nothing here reacts when it
                // finishes; the Row centres it vertically.
                LottieAsset(fileName = "splash_clouds.json", iterations = 1, onAnimationEnd = null)
            }
        }

        // This fills the area from the parent's top down to the top of bottomIcons, and the
        // sponsor logo is centred in it.
        ConstraintLayout(
            modifier = Modifier
                .visibleWhen(visibleState.value)
                .fillMaxSize()
                .constrainAs(sponsorContent) {
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomIcons.top)
                }
        ) {
            val sponsorLogo = createRef()
            // uiState is read again and safely cast, so a null logoUrl just leaves the container
            // empty.
            val sponsored = uiState.value.splashType as? SplashType.Sponsored
            sponsored?.logoUrl?.let { logoUrl ->
                ServerImage(
                    modifier = Modifier.constrainAs(sponsorLogo) {
                        centerTo(parent)
                    },
                    url = logoUrl,
                    contentDescription = null,
                )
            }
        }

        ConstraintLayout(
            modifier = Modifier
                .visibleWhen(visibleState.value)
                .constrainAs(bottomIcons) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(parent.bottom)
                }
        ) {
            val sponsorSpacer = createRef()
            // The height depends on visibility: with adsSizeOffset 120 and endOffset 40, the
            // spacer is 120dp once visible and 40dp before that.
            val offset = if (uiState.value.splashType == splashType && visibleState.value) adsSizeOffset else endOffset
            Spacer(
                modifier = Modifier
                    .height(offset.dp)
                    .constrainAs(sponsorSpacer) {
                        top.linkTo(splash.bottom)
                    }
            )
        }
    } else {
        // Without a sponsor, the full-screen gradient takes the ads slot and is hidden until
        // visibleState becomes true.
        Box(
            modifier = Modifier
                .background(gradientOf(SplashBackgroundTop, SplashBackgroundBottom))
                .fillMaxSize()
                .visibleWhen(visibleState.value)
                .constrainAs(ads) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                }
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LottieAsset(fileName = "splash_clouds.json", iterations = 1, onAnimationEnd = null)
        }
    }

    // The bottom logo is only added for flavors other than International.
    if (viewModel.adsViewModel.flavor !is Flavor.International) {
        // A sponsor logo is used only when logoUrl has text; otherwise the flavor's own branding
        // image is shown.
        if (uiState.value.splashType is SplashType.Sponsored &&
            (uiState.value.splashType as SplashType.Sponsored).logoUrl.hasText()
        ) {
            ServerImage(
                modifier = Modifier
                    .height(dimensionResource(id = 2131165284))
                    .visibleWhen(visibleState.value)
                    .constrainAs(bottomLogo) {
                        centerHorizontallyTo(parent)
                        top.linkTo(splash.bottom)
                    },
                url = (uiState.value.splashType as SplashType.Sponsored).logoUrl ?: "",
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
            )
        } else {
            // Unlike the sponsor logo, this image has no visibleWhen, so it shows whatever
            // visibleState is. bottomImg must be non-null for this flavor, or the !! throws.
            Image(
                painter = painterResource(id = viewModel.adsViewModel.flavor.branding().bottomImg!!),
                contentDescription = null,
                modifier = Modifier
                    .height(dimensionResource(id = 2131165284))
                    .constrainAs(bottomLogo) {
                        centerHorizontallyTo(parent)
                        top.linkTo(splash.bottom)
                    },
            )
        }
    }
}
