/*
 * Base for screen view models that report UI events through one observable stream of
 * ScreenFlowStatus values. Error screens, navigation targets, loader show/hide and error cleanup
 * each post a single status that the observing screen reacts to. Subclasses call the helpers, and
 * only the read-only LiveData from getFlowStatus leaves the class. createSubscriber builds
 * callbacks for Subscriber-based work and can hide the loader when that work fails.
 */
package es.zenritec.core.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.presentation.helpers.SafeLiveData
import es.zenritec.coretemp.presentation.model.customview.ActionInfoType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel() {

    /**
     * Private so that only the helpers below can emit. Each setValue replaces the previous status.
     */
    private val flowStatus = SafeLiveData<ScreenFlowStatus>()

    var activeJob: Job? = null

    fun getFlowStatus(): LiveData<ScreenFlowStatus> {
        return flowStatus
    }

    open fun onResult(result: Any?) {}

    /**
     * Final so subclasses cannot override cleanup; it only delegates to ViewModel.
     */
    final override fun onCleared() {
        super.onCleared()
    }

    /**
     * Neither callback is required. With both null, a failure still hides the loader unless
     * hideLoaderOnError is false. Success never hides the loader, so the caller must do that
     * itself.
     */
    fun createSubscriber(
        onSuccess: ((Any) -> Unit)? = null,
        onError: ((BaseError) -> Unit)? = null,
        hideLoaderOnError: Boolean = true
    ): Subscriber<Any> =
        object : Subscriber<Any> {
            override suspend fun onSuccess(value: Any) {
                onSuccess?.invoke(value)
            }

            override suspend fun onError(error: BaseError) {
                // The caller's handler runs before the loader is hidden, so HideLoader is the last
                // status set on this path.
                onError?.invoke(error)
                if (hideLoaderOnError) {
                    hideLoader()
                }
            }
        }

    fun showError(
        screenName: String,
        error: BaseError,
        isCancelable: Boolean = false,
        isRetryable: Boolean = false,
        onAction: (() -> Unit)?
    ) {
        // Only NoConnectionError gets the connection variant, and every other BaseError falls to
        // DefaultError. Both branches pass isCancelable as hasToolbar and isRetryable as showBack.
        val info = if (error is BaseError.NoConnectionError) {
            ScreenFlowStatus.ErrorFlow.ErrorInfo(
                actionInfoType = ActionInfoType.ConnectionError(screenName, onAction),
                hasToolbar = isCancelable,
                showBack = isRetryable
            )
        } else {
            ScreenFlowStatus.ErrorFlow.ErrorInfo(
                actionInfoType = ActionInfoType.DefaultError(screenName, onAction),
                hasToolbar = isCancelable,
                showBack = isRetryable
            )
        }

        flowStatus.setValue(info)
    }

    fun navigateToUri(uri: String, isOtherFlow: Boolean = true) {
        with(flowStatus) {
            // isOtherFlow defaults to true, so a plain call navigates as OtherFlow; false routes
            // it as TopLevelFlow. Both pass addScheme false.
            if (isOtherFlow) {
                setValue(
                    ScreenFlowStatus.OtherFlow.NavigateToUri(
                        uri,
                        addScheme = false
                    )
                )
            } else {
                setValue(
                    ScreenFlowStatus.TopLevelFlow.NavigateToUri(
                        uri,
                        addScheme = false
                    )
                )
            }
        }
    }

    /**
     * Forwards a fixed delay of 300 to showLoader.
     */
    fun showDefaultLoader() {
        showLoader(300)
    }

    fun cleanUpError() {
        flowStatus.setValue(ScreenFlowStatus.CommonFlow.CleanUpErrorInfo)
    }

    fun hideLoader() {
        flowStatus.setValue(ScreenFlowStatus.CommonFlow.HideLoader)
    }

    /**
     * isHome is always false from here.
     */
    fun showLoader(delay: Long) {
        flowStatus.setValue(
            ScreenFlowStatus.CommonFlow.ShowLoader(
                delay,
                isHome = false
            )
        )
    }
}
