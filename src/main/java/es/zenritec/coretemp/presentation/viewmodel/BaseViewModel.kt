/*
 * Base for the app's view models. Navigation, loader and error requests all go out as
 * ScreenFlowStatus values on one SafeLiveData built with once = true, and screens read it through
 * screenFlow. createSubscriber wraps optional callbacks into a Subscriber and, by default, hides
 * the loader after an error. replaceJob keeps a single tracked coroutine job by cancelling the
 * previous one.
 */
package es.zenritec.coretemp.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.helpers.SafeLiveData
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import kotlinx.coroutines.Job

abstract class BaseViewModel(
    private val configurationUseCase: ConfigurationUseCase
) : ViewModel() {

    /** --- SCREEN FLOW ---*/
    val mutableScreenFlow = SafeLiveData<ScreenFlowStatus>(once = true)

    /**
     * Set through replaceJob, so an older job is cancelled before its reference is dropped.
     */
    protected var currentJob: Job? = null //Store current job

    // Exposed State
    val screenFlow: LiveData<ScreenFlowStatus> = mutableScreenFlow


    open fun onEvent(event: Event?) {

    }

    fun createSubscriber(
        onSuccess: OnSuccessCallback? = null,
        onError: OnErrorCallback? = null,
        hideLoaderOnError: Boolean = true
    ) = object : Subscriber<Any?> {

        override suspend fun onSuccess(model: Any?) {
            onSuccess?.invoke(model)
        }

        // The caller's onError runs before HideLoader is emitted. Pass hideLoaderOnError = false
        // to keep the loader on screen after a failure.
        override suspend fun onError(error: BaseError) {
            onError?.invoke(error)
            if (hideLoaderOnError) {
                hideLoader()
            }
        }
    }

    /**
     * Replace current job, cancelling previous job if exists
     * @param newJob New job to set as current
     */
    protected fun replaceJob(newJob: Job) {
        currentJob?.cancel()
        currentJob = newJob
    }

    fun shouldForceInterstitialDelay(): Boolean {
        // Either condition is enough: the FORCE_DELAY_INTERSTITIAL check or premium status.
        return configurationUseCase.containsKeyBoolean("FORCE_DELAY_INTERSTITIAL") || configurationUseCase.isPremium()
    }

    fun clearErrorInfo() {
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.CleanUpErrorInfo
    }

    fun hideLoader() {
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.HideLoader
    }

    fun showLoader(delay: Long, displayStatic: Boolean) {
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.ShowLoader(
            delay,
            displayStatic
        )
    }

    /**
     * Shorthand for a non-static loader, with a delay of 300 unless one is given.
     */
    fun showDefaultLoader(delay: Long = 300L) {
        showLoader(delay, false)
    }

    fun showError(screenName: String, error: BaseError, showMainToolbar: Boolean = false, mainAction: (() -> Unit)? = null) {

        val hasMainAction = mainAction != null

        // NoConnectionError maps to ConnectionError and every other error maps to DefaultError.
        // Both get the same toolbar flag, and the back option appears only when mainAction is
        // given.
        mutableScreenFlow.value = when(error) {
            is BaseError.NoConnectionError -> ScreenFlowStatus.ErrorFlow.ErrorInfo(
                actionInfoType = ActionInfoType.ConnectionError(screenName, mainAction),
                hasToolbar = showMainToolbar,
                showBack = hasMainAction
            )
            else -> ScreenFlowStatus.ErrorFlow.ErrorInfo(
                actionInfoType = ActionInfoType.DefaultError(screenName, mainAction),
                hasToolbar = showMainToolbar,
                showBack = hasMainAction
            )
        }

    }

    fun navigateToUri(uri: String, option: Boolean = true, addScheme: Boolean = false) {
        // When option is true, OtherFlow.NavigateToUri is sent; when false,
        // TopLevelFlow.NavigateToUri is sent. addScheme is passed through unchanged in both cases.
        if (option) {
            mutableScreenFlow.value = ScreenFlowStatus.OtherFlow.NavigateToUri(uri, addScheme)
        } else {
            mutableScreenFlow.value = ScreenFlowStatus.TopLevelFlow.NavigateToUri(uri, addScheme)
        }
    }

}
