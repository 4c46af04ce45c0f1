/*
 * Builds the splash screen from the view model's UI state: a gradient background with a centered
 * animated spacer, then overlays for consent, a permission prompt, two incentives, search and a
 * location permission request, each shown only while its state field is non-null. Splash
 * visibility and the tracked analytics screen arrive as MutableState, so this function and its
 * caller share them. Effects react to state keys, while the consent, permission and search
 * branches write state or call the view model directly during composition, so they repeat on each
 * recomposition while their condition holds.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable

import android.Manifest
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.PermissionRequestEffect
import es.zenritec.core.presentation.extensions.getGradientBackgroundBrush
import es.zenritec.core.presentation.theme.gradientGrey
import es.zenritec.core.presentation.theme.gradientGreyStart
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.compose.component.ActionImageInfoComponent
import es.zenritec.coretemp.presentation.compose.component.CMPInfoComponent
import es.zenritec.coretemp.presentation.compose.component.FullIncentiveComponent
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive
import es.zenritec.maps.presentation.feature.detail.composable.SwitchingLambda
import es.zenritec.reservoir.presentation.composable.ActionRunner
import es.zenritec.search.presentation.MinimalSearchScreen
import es.zenritec.weatherapp.presentation.composable.splash.changeStatusBarColor
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel

@Composable
fun SplashScreenContentLambda(
    viewModel: SplashViewModel,
    onScreenChanged: (AnalyticsAppStructure?) -> Unit,
    // Estados dinámicos
    isSplashVisible: MutableState<Boolean>,
    analyticsStructure: MutableState<AnalyticsAppStructure?>,
    contentWidth: Float,
    contentHeight: Float,
    context: Context,
    // Lambdas
    onPermissionResult: (Array<String>) -> Unit,
    keyboardController: SoftwareKeyboardController?
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val requestPermissionDialog = remember { mutableStateOf(true) }
    // The effect restarts only when splashType changes, and a null value leaves visibility
    // untouched.
    LaunchedEffect(uiState.value.splashType) {
        if (uiState.value.splashType != null) {
            isSplashVisible.value = requestPermissionDialog.value
        }
    }
    // SIDE-EFFECT DE ANALÍTICA (OBSERVACIÓN)
    // Este LaunchedEffect observa los cambios en 'analyticsStructure' para enviar la analítica.
    LaunchedEffect(analyticsStructure.value) {
        analyticsStructure.value?.let(onScreenChanged)
    }
    LaunchedEffect(uiState.value.sponsorLoaded) {
        if (uiState.value.sponsorLoaded != null) {
            // Once a sponsor result exists, the tracked screen is cleared.
            analyticsStructure.value = null
        }
    }
    // `&&` binds tighter than `||`, so each of the three cases also requires a light theme. For
    // example, search shown in light theme gives true, while any state in dark theme gives false.
    // The result is passed as isDarkTheme for the transparent status bar.
    val isBackgroundModal: Boolean = uiState.value.showSearch.isNotNull() && !isSystemInDarkTheme() ||
            uiState.value.cmpReady == true && !isSystemInDarkTheme() ||
            uiState.value.showWarningHomeIncentive.isNotNull() && !isSystemInDarkTheme()
    changeStatusBarColor(statusBarColor = Color.Transparent, isDarkTheme = isBackgroundModal)

    val bgColor = gradientGreyStart
    val bottomColor = gradientGrey
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(getGradientBackgroundBrush(bgColor, bottomColor))
    ) {
        // The logo reference is centered in the parent.
        val logo = createRef()
        AnimatedVisibility(
            visible = isSplashVisible.value,
            modifier = Modifier.constrainAs(logo) { centerTo(parent) }
        ) {
            // The spacer reserves contentWidth by contentHeight in dp, and AnimatedVisibility
            // animates it in or out with isSplashVisible.
            Spacer(modifier = Modifier.size(contentWidth.dp, contentHeight.dp))
        }
    }

    // This is a three-way state: null shows nothing, false completes consent at once, and true
    // consults the consent SDK.
    val cmpReady = uiState.value.cmpReady
    if (cmpReady != null) {
        if (cmpReady) {
            //region CMP DIDOMI
            viewModel.didomiManager.didomi.apply {
                // The crash-report user id is taken from the current consent user status each time
                // this branch composes.
                FirebaseCrashlytics.getInstance().setUserId(this.currentUserStatus.userId)
                if (shouldUserStatusBeCollected()) {
                    // The flag is set only on the path that composes the consent notice.
                    viewModel.dialogsLayout = true
                    // The notice text is the SDK's translated string, rendered as compact HTML.
                    // Each callback is remembered against its keys, so it is rebuilt only when
                    // viewModel or context changes.
                    CMPInfoComponent(
                        text = HtmlCompat.fromHtml(
                            getTranslatedText("notice.content.notice"),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        ),
                        totalVendorCount = this.totalVendorCount,
                        partnerCompany = viewModel.flavorProvider.getFlavor().partnerInfo().partnerCompany,
                        onValidation = remember(viewModel) { SplashViewModelCallback(viewModel, 4) },
                        onAccept = remember(viewModel, context) { ActionRunner(22, viewModel, context) },
                        onReject = remember(viewModel) { SplashViewModelCallback(viewModel, 5) },
                        onMoreInformation = remember(viewModel) { SplashViewModelCallback(viewModel, 0) }
                    )
                } else {
                    // The SDK reports that no status needs collecting, so consent is completed
                    // without a notice.
                    viewModel.onCmpCompleted()
                }
            }
            //endregion
        } else {
            viewModel.onCmpCompleted()
        }
    }

    val showRequestPermissions = uiState.value.showRequestPermissions
    if (showRequestPermissions != null) {
        if (uiState.value.showSearch == null) analyticsStructure.value = AnalyticsAppStructure.SplashPermission
        // The two callbacks differ only in their integer argument and are recreated when
        // onPermissionResult or viewModel changes.
        ActionImageInfoComponent(
            onValidation = remember(onPermissionResult, viewModel) { PermissionCallback(onPermissionResult, viewModel, 0) },
            accept = remember(onPermissionResult, viewModel) { PermissionCallback(onPermissionResult, viewModel, 1) }
        )
    }

    if (uiState.value.showWarningHomeIncentive != null) {
        val incentive = FullScreenIncentive.TutorialNewWarnings(LocalContext.current)
        FullIncentiveComponent(incentive, remember(viewModel) { viewModel::onCloseIncentive })
    }

    if (uiState.value.showHomePersonalizationIncentive != null) {
        // This incentive also carries its own view-model callback alongside the shared close
        // handler.
        val incentive = FullScreenIncentive.TutorialHomePersonalization(
            LocalContext.current,
            remember(viewModel) { SplashViewModelCallback(viewModel, 1) })
        FullIncentiveComponent(incentive, remember(viewModel) { viewModel::onCloseIncentive })
    }

    if (uiState.value.showSearch != null) {
        // The search overlay replaces the tracked screen. The permission value is not written while
        // search is shown.
        analyticsStructure.value = AnalyticsAppStructure.SplashSearch

        //region MINIMALISMO
        MinimalSearchScreen(
            onSearch = remember(viewModel) { viewModel::openSettings },
            onGPS = remember(keyboardController, viewModel) { ActionRunner(21, keyboardController, viewModel) },
            onFinishSearch = null,
            onLocationPermission = onPermissionResult,
            onLogoLongPress = null
        )
        //endregion
    }

    // Both fine and coarse location are requested together, and the result is handed to a
    // remembered SwitchingLambda bound to viewModel.
    if (uiState.value.requestPermissions != null) {
        PermissionRequestEffect(permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ), onResult = remember(viewModel) { SwitchingLambda(viewModel, 14) }
        )
    }
}
