/*
 * Adds or removes a point of interest as a bookmark for screens built on this abstract view model.
 * toggleFavorite deletes when isFromGps is true. Otherwise it either pushes a favourite dialog
 * onto mutableScreenFlow and adds the bookmark once the user answers, or adds it straight away.
 * Each use case call runs in viewModelScope with the configured country id as locale. Its
 * subscriber routes to handleSuccess or handleError, which may post feedback and then call the
 * caller's callback.
 */
package es.zenritec.favorite.presentation

import androidx.lifecycle.viewModelScope
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.data.sections
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.helpers.PermissionHelper
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackType
import es.zenritec.coretemp.presentation.model.customview.FeedbackTypeTitle
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.favorite.domain.interactor.AddBookmarkUseCase
import es.zenritec.favorite.domain.interactor.DeleteBookmarkUseCase
import es.zenritec.favorite.domain.model.AddBookMark
import kotlinx.coroutines.launch

abstract class FavoriteViewModel(private val configurationUseCase: ConfigurationUseCase,
                                 private val addBookmarkUseCase: AddBookmarkUseCase,
                                 private val deleteBookmarkUseCase: DeleteBookmarkUseCase,
                                 private val permissionHelper: PermissionHelper): BaseToolbarViewModel(configurationUseCase){

    /**
     * The isFromGps argument, not poi.isFromGps, chooses delete or add; poi.isFromGps only limits
     * the dialog. onStarted gets the poi name just before an add starts and is never called when
     * deleting.
     */
    fun toggleFavorite(poi: Poi,
                       isFromGps: Boolean,
                       isSilent: Boolean = false,
                       showFeedback: Boolean = true,
                       onStarted: ((String) -> Unit)? = null,
                       onSuccess: ((Map<String, Any>?) -> Unit)? = null,
                       onError: ((Any?) -> Unit)? = null,
    ) {
        // order keeps its default of 0 on both paths.
        val addBookMark = AddBookMark(poi = poi)
        if (isFromGps) {
            viewModelScope.launch {
                // Delete passes isRemoved = true, so success feedback uses the removed title; no
                // dialog is offered here.
                deleteBookmarkUseCase.deleteBookmark(addBookMark, getLocale(),
                    createSubscriber(
                        onSuccess = { handleSuccess(result = onSuccess, showFeedback = showFeedback, isRemoved = true) },
                        onError = { handleError(result = onError, showFeedback = showFeedback) }
                    )
                )
            }
        } else {
            // The argument is the answer given in the alerts dialog, null when no dialog was shown
            val addAction: (Boolean?) -> Unit = { alertsAccepted ->
                onStarted?.invoke(addBookMark.poi.name)
                addFavorite(addBookMark, alertsAccepted ?: false, showFeedback, onSuccess, onError)
            }
            // The dialog is offered only when not silent, the permission is granted and some alert section applies
            val canShowDialog = !isSilent && permissionHelper.hasNotificationPermission() &&
                sections.any { section ->
                    when (section) {
                        "PRECIPITATIONS" -> configurationUseCase.containsKeyBoolean("PRECIPITATIONS")
                        "POLLEN" -> configurationUseCase.containsKeyBoolean("POLLEN")
                        else -> configurationUseCase.containsKeyBoolean("WARNINGS")
                    }
                }
            // A poi whose own isFromGps is true gets the dialog only when PRECIPITATIONS is set.
            // For example, canShowDialog true, poi.isFromGps true and PRECIPITATIONS absent lead
            // to addAction(null), so the add runs with false.
            if (canShowDialog && (!poi.isFromGps || configurationUseCase.containsKeyBoolean("PRECIPITATIONS"))) {
                // Both dialog buttons go through addAction, so the add and onStarted wait for the
                // user's answer.
                val onDialogAnswer: (Boolean) -> Unit = { accepted -> addAction(accepted) }
                mutableScreenFlow.value = ScreenFlowStatus.IncentiveFlow.ShowIncentive(
                    ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowFavouriteDialog(
                        poi.name,
                        poi.isForeign,
                        configurationUseCase.isSpain(),
                        { onDialogAnswer(true) },
                        { onDialogAnswer(false) }
                    )
                )
            } else {
                // With no dialog, alertsAccepted is null, which addAction turns into false.
                addAction(null)
            }
        }
    }

    /**
     * The dialog answer arrives in the isSilent parameter and is passed to addBookmark as its
     * third argument.
     */
    private fun addFavorite(addBookMark: AddBookMark,
                            isSilent: Boolean = false,
                            showFeedback: Boolean = true,
                            onSuccess: ((Map<String, Any>?) -> Unit)? = null,
                            onError: ((Any?) -> Unit)? = null
    ) {
        viewModelScope.launch {
            addBookmarkUseCase.addBookmark(addBookMark,
                getLocale(),
                isSilent,
                createSubscriber(
                    onSuccess = { handleSuccess(result = onSuccess, showFeedback = showFeedback, isRemoved = false) },
                    onError = { handleError(result = onError, showFeedback = showFeedback) }
                )
            )
        }
    }

    /**
     * Both use case calls pass this country id as their locale.
     */
    fun getLocale() = configurationUseCase.getStringByKey("CONFIG_COUNTRY_ID")

    override fun handleEvent(event: Any?) {}

    /**
     * Feedback is posted before the callback, and the callback always gets null, so callers
     * receive no payload from the use case.
     */
    private fun <T> handleSuccess(result: ((T?) -> Unit)?, showFeedback: Boolean, isRemoved: Boolean) {
        if (showFeedback) {
            showFeedback(success = true, isRemoved = isRemoved)
        }
        result?.invoke(null)
    }

    /**
     * Errors always show the generic error title, and the error value is not forwarded to the
     * callback.
     */
    private fun <E> handleError(result: ((E?) -> Unit)?, showFeedback: Boolean) {
        if (showFeedback) {
            showFeedback(success = false, isRemoved = false)
        }
        result?.invoke(null)
    }

    /**
     * Each call replaces the current mutableScreenFlow value with a feedback state.
     */
    private fun showFeedback(success: Boolean, isRemoved: Boolean) {
        if (success) {
            mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.ShowFeedback(
                FeedbackDisplayModel(
                type = FeedbackType.Success,
                title = if (isRemoved) FeedbackTypeTitle.BookmarksRemoved else FeedbackTypeTitle.BookmarksAdded
            ))
        } else {
            mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.ShowFeedback(
                FeedbackDisplayModel(
                    type = FeedbackType.Error,
                    title = FeedbackTypeTitle.Error
                ))
        }
    }
}
