/*
 * Turns a star rating into navigation. Ratings above three send the user to the market; lower ones
 * fetch the rating_email configuration value and open an email with the given subject and body.
 * Feedback text arrives as a String event and is kept for updateRating. Every rating first stores
 * a timestamp and the has-rated flag.
 */
package es.zenritec.coretemp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RatingBottomSheetViewModel @Inject constructor(
    val flavorProvider: FlavorProvider,
    val shouldPromptRating: Boolean,
    private val configurationUseCase: ConfigurationUseCase): BaseViewModel(configurationUseCase){

    /**
     * Holds the latest String event. While it is still null, updateRating sends an empty body.
     */
    private var feedbackText: String? = null

    val appVersion = "8.4.1"
    val appVersionCode = 1480

    final override fun onEvent(event: Event?) {
        if (event != null && event is String) {
            feedbackText = event
        }
    }

    /**
     * The sheet's confirm button hands over only the stars; the kept feedback text is the body.
     */
    fun updateRating(rate: Int) = onRate(rate, "", feedbackText.orEmpty())

    fun onRate(rate: Int, subject:String, body:String) {

        saveRating(true)

        // For example, a rating of 4 or 5 goes to NavigateToMarket, while 3 or lower takes the
        // email path.
        if (rate > 3) {
            mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavigateToMarket
            return
        }else {
            viewModelScope.launch {
                // Only onSuccess is supplied, so a failed lookup emits no navigation and only
                // hides the loader through createSubscriber's default.
                configurationUseCase.getStringDBByKey(
                    "rating_email",
                    createSubscriber(
                        onSuccess = { emailFrom ->
                            mutableScreenFlow.value =
                                ScreenFlowStatus.CommonFlow.NavigateToEmail(
                                    emailFrom.toString(),
                                    subject,
                                    body
                                )
                        }
                    )
                )
            }
        }
    }

    private fun saveRating(didRate: Boolean) {
        val currentTimeStamp = System.currentTimeMillis()
        configurationUseCase.repository.saveTimestamp(currentTimeStamp, "RATING_DATE")
        if (didRate) {
            configurationUseCase.repository.setBooleanValue("USER_HAS_RATED",true )
            return
        }
        configurationUseCase.repository.clearUserData()
    }
}
