/*
 * Builds the splash screen from the view model's state and moves on once the splash is shown.
 * Three effects turn the state into an analytics structure and an isVisible flag. A sponsored
 * splash waits for isDrawed, which a successful image load sets, while a default splash is visible
 * at once. When isVisible turns true, the keyboard is hidden and navigateToLocation gets a new
 * Intent carrying the launching intent's extras and data.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.findActivity
import es.zenritec.core.presentation.extensions.getAvailableWindowSize
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.extensions.setGradient
import es.zenritec.core.presentation.theme.splashDefaultColor
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.model.customview.SplashType
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.model.SplashConstraintType
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

@Composable
fun SplashScreen(
    onClickSponsor: ((AnalyticsAppStructure) -> Unit)?,
    navigateToLocation: ((Intent) -> Unit)?,
    viewModel: SplashViewModel,
) {
    SplashScreenContent(
        onClickSponsor,
        navigateToLocation,
        viewModel,
    )
}

@Composable
fun SplashScreenContent(
    onClickSponsor: ((AnalyticsAppStructure) -> Unit)?,
    navigateToLocation: ((Intent) -> Unit)?,
    viewModel: SplashViewModel,
) {
    val context = LocalContext.current
    val isTablet = isTablet()
    val activity = context.findActivity()
    val tabletDefaultWidth = 1f
    val tabletSmallWidth = 360F
    // Ancho disponible de la ventana en dp
    val smallWindow = activity?.let {
        // Takes the second value of getAvailableWindowSize, truncates it to whole pixels and
        // divides it by density. With no activity it falls back to 1, which the next check treats
        // as unknown.
        it.getAvailableWindowSize().second.toInt()
                .div(context.getDensity())
    } ?: tabletDefaultWidth
    // True only for a measured width under 360: 1000 px at density 3 gives about 333 and is true,
    // while 1080 px gives 360 and is false.
    val isSamsungTab = smallWindow != tabletDefaultWidth && smallWindow < tabletSmallWidth
    val paddingSmall: Dp = dimensionResource(id = R.dimen.margin_top_tablet)
    // Wide tablets get paddingNormal above the default logo; phones and tablets flagged as narrow
    // get paddingSmall.
    val paddingNormal: Dp = dimensionResource(id = R.dimen.size_100dp)

    val keyboardController = LocalSoftwareKeyboardController.current
    // Set by SplashStateEffect and read by SplashAnalyticsEffect; it stays null until the first
    // splash type is handled.
    val analyticsAppStructure = remember { mutableStateOf<AnalyticsAppStructure?>(null) }
    // Set by the default logo's draw listener or by a successful sponsored image load; it gates
    // visibility only for sponsored splashes.
    val isDrawed = remember { mutableStateOf(false) }

    val intentBundle = findActivity()?.intent?.extras
    val intentData = findActivity()?.intent?.data

    EltScreen {
        val uiState = viewModel.uiState.collectAsState()
        val isVisible = remember { mutableStateOf(false) }
        val imageSuccess = remember { mutableStateOf(false) }

        SplashVisibilityEffect(uiState, isDrawed, isVisible)
        SplashAnalyticsEffect(analyticsAppStructure, onClickSponsor, uiState)
        SplashStateEffect(uiState, analyticsAppStructure)

        // Acts only when isVisible becomes true, and again on each later switch back to true.
        LaunchedEffect(isVisible.value) {
            if (isVisible.value) {
                keyboardController?.hide()
                navigateToLocation?.invoke(
                    Intent().apply {
                        intentBundle?.let { putExtras(it) }
                        data = intentData
                    },
                )
            }
        }

        val splashType = uiState.value.splashType
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (backgroundRef, topRef, logoRef) = createRefs()
            // Full-screen background holding the third band and the sponsor layer; for a sponsor
            // that layer is its fade colour, if it has one.
            Box(
                modifier = Modifier
                    .constrainAs(backgroundRef, SplashFillConstraint)
                    .fillMaxSize()
                    .then(splashGradientModifier(splashType, SplashConstraintType.ThirdGradient))
                    .then(splashGradientModifier(splashType, SplashConstraintType.SplashSponsor)),
            )
            // Spans from the top of the screen to the logo's top edge and carries the first two
            // bands.
            Box(
                modifier = Modifier
                    .constrainAs(topRef, SplashTopConstraint(logoRef))
                    .then(splashGradientModifier(splashType, SplashConstraintType.FirstGradient))
                    .then(splashGradientModifier(splashType, SplashConstraintType.SecondGradient)),
            )
            // The sponsored image loads while fully transparent and shows once isVisible is true;
            // the default logo is an empty padded box whose drawing sets isDrawed.
            when (splashType) {
                is SplashType.Sponsored -> AsyncImage(
                    model = splashType.logoUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(logoRef, SplashEmptyConstraint)
                        .alpha(if (isVisible.value) 1f else 0f),
                    onState = SplashImageStateListener(imageSuccess, isDrawed),
                )
                is SplashType.Default -> Box(
                    modifier = Modifier
                        .constrainAs(logoRef, SplashNoopConstraint)
                        .padding(top = if (isTablet && !isSamsungTab) paddingNormal else paddingSmall)
                        .drawBehind(SplashDrawListener(isDrawed)),
                )
            }
        }
    }
}

/**
 * Returns the modifier for one band. A sponsor with a logo URL and no fade colour gets a
 * transparent background for every band. Otherwise the bands use the sponsor's fade colour or
 * splashDefaultColor with setGradient bounds 0–0.2, 0.2–0.5 and 0.5–0.8, plus 0.8–1 for default
 * splashes. Sponsors stretch the third band to 1 and swap the last band for a solid fade colour.
 */
private fun splashGradientModifier(
    splashType: SplashType,
    constraintType: SplashConstraintType,
): Modifier {
    // Un patrocinador con imagen y sin color de fondo no lleva degradado
    if (splashType is SplashType.Sponsored && splashType.logoUrl.isNotNull() && splashType.fadeColor == null) {
        return Modifier.background(Color.Transparent)
    }
    // Null only for a sponsor with no fade colour and no logo URL, which leaves every band
    // unmodified.
    val gradientColor: Color? = if (splashType is SplashType.Sponsored) splashType.fadeColor else splashDefaultColor
    return when (constraintType) {
        SplashConstraintType.FirstGradient -> gradientColor?.let { Modifier.setGradient(it, 0f, 0.2f) } ?: Modifier
        SplashConstraintType.SecondGradient -> gradientColor?.let { Modifier.setGradient(it, 0.2f, 0.5f) } ?: Modifier
        SplashConstraintType.SplashSponsor -> if (splashType is SplashType.Sponsored) {
            splashType.fadeColor?.let { Modifier.background(it) } ?: Modifier
        } else {
            Modifier.setGradient(splashDefaultColor, 0.8f, 1f)
        }
        SplashConstraintType.ThirdGradient -> gradientColor?.let {
            Modifier.setGradient(it, 0.5f, if (splashType !is SplashType.Sponsored) 0.8f else 1f)
        } ?: Modifier
    }
}
