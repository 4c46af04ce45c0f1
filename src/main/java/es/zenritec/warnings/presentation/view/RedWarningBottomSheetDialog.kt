package es.zenritec.warnings.presentation.view

import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.TransparentScreen
import es.zenritec.coretemp.presentation.model.DefaultRedWarningDisplayModel
import es.zenritec.warnings.presentation.viewmodel.RedWarningBottomSheetViewModel

@AndroidEntryPoint
class RedWarningBottomSheetDialog : Hilt_RedWarningBottomSheetDialog<RedWarningBottomSheetViewModel>() {

    /**
     * Returns null when there are no arguments. Otherwise it returns the parsed model paired with
     * a flag that is true when parsing gave null, as when "warningInfo" is absent and the empty
     * default is parsed. Parse errors are recorded to Crashlytics.
     */
    override fun getScreenArgs(): Any? {
        return arguments?.let {
            try {
                val warningInfo = gson.fromJson<DefaultRedWarningDisplayModel>(
                    it.getString("warningInfo", ""),
                    DefaultRedWarningDisplayModel::class.java
                )
                Pair(warningInfo, warningInfo == null)
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    fun trackWarningClick(
        name: String,
        interactionAction: String,
        interactionActionDetail: String,
        interactionDestination: String,
        interactionLocation: String,
        interactionProductView: String,
        interactionProfileType: String
    ) {
        // productView and profileType are always "home"; only the interaction fields vary per
        // call.
        val eventTrackDisplayModel = EventTrackDisplayModel(
            event = "click",
            name = name,
            interactionAction = interactionAction,
            interactionLocation = interactionLocation,
            productView = "home",
            interactionProductView = interactionProductView,
            profileType = "home",
            interactionProfileType = interactionProfileType,
            interactionActionDetail = interactionActionDetail,
            interactionDestination = interactionDestination
        )

        // The callback result goes to trackScreenView, and a non-null return from sendEvent is
        // passed to handleAnalyticsResult.
        analyticsHelper.sendEvent(eventTrackDisplayModel) {
            trackScreenView(it)
        }?.let {
            handleAnalyticsResult(it)
        }
    }

    /**
     * Taps outside the sheet never dismiss it, so it closes only through close, a warning click or
     * opening a link.
     */
    @Composable
    override fun Content() {
        (this.dialog as BottomSheetDialog).setCanceledOnTouchOutside(false)
        TransparentScreen {
            // The host activity must be a MainActivity or the cast throws. Navigation and tracking
            // run before dismiss() while the dialog is still attached.
            RedWarningBottomSheetScreen(viewModel = viewModel, uiState = uiState, onCloseClick = {
                dismiss()
            }, onWarningClick = { warningDisplayModel, screenName, clickedElement ->
                (requireActivity() as MainActivity).navigationService.navigateToWarningDetails(
                    warningDisplayModel
                )
                trackWarningClick(
                    name = Param.NAME_CLICK,
                    interactionAction = Param.ACTION_SELECT_OPTION,
                    interactionActionDetail = warningDisplayModel.severity,
                    interactionDestination = Param.VALUE_IMAGE_DETAIL,
                    interactionLocation = screenName,
                    interactionProductView = Param.PRODUCT_VIEW_REDWARNING,
                    interactionProfileType = clickedElement,
                )
                dismiss()
            }, onOpenUrl = { url, name, interactionLocation ->
                val eventTrackDisplayModel = EventTrackDisplayModel(
                    event = Param.ACTION_CLICK,
                    name = name,
                    interactionAction = Param.ACTION_SELECT_OPTION,
                    interactionActionDetail = Param.TAB_SOURCES,
                    interactionDestination = url,
                    interactionLocation = interactionLocation,
                    productView = Param.PRODUCT_VIEW_UI_ALERT,
                    interactionProductView = Param.PRODUCT_VIEW_HOME,
                    profileType = Param.DEFAULT_PROFILE_HOME,
                    interactionProfileType = Param.SCREEN_AUTHOR_DETAIL
                )
                analyticsHelper.sendEvent(eventTrackDisplayModel) {
                    // The URL is opened only inside the sendEvent callback, and a failure there is
                    // recorded rather than thrown. The dismiss() that follows runs either way.
                    try {
                        val openUrlLabel = StringCatalog.getString(WarningsStringCatalog.OPEN_URL)

                        navigationService.openUrlIntent(url, openUrlLabel)
                        trackScreenView(it)
                    } catch (ex: Exception) {
                        Firebase.crashlytics.recordException(ex)
                    }
                }
                dismiss()
            })

        }
    }
}
