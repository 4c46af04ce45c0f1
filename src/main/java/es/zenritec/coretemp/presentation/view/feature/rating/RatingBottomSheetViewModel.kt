/*
 * Records how the user answered the rating prompt and sends written feedback. The boolean onRate
 * always stores the current time under "RATING_DATE". It then either sets "USER_HAS_RATED" or asks
 * the repository to postpone the rating. The three-argument onRate launches a coroutine that
 * requests the "rating_email" remote config value. It passes a subscriber created from a lambda
 * that builds the feedback email body from the rating, title and message. inputValue keeps the
 * last String input, and inputs of other types leave it unchanged.
 */
package es.zenritec.coretemp.presentation.view.feature.rating

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RatingBottomSheetViewModel @Inject constructor(
    val flavorProvider: FlavorProvider,
    val showRatingPrompt: Boolean,
    private val configurationUseCase: ConfigurationUseCase
) : BaseViewModel(configurationUseCase) {

    var inputValue: String? = null

    override fun onInputChanged(input: Any?) {
        if (input is String) {
            inputValue = input
        }
    }

    fun onRate(isGooglePlay: Boolean) {
        // The timestamp is saved before branching, so both outcomes record when the prompt was
        // answered.
        val currentTime = System.currentTimeMillis()
        configurationUseCase.configurationRepository.saveLong(
            currentTime, "RATING_DATE"
        )
        if (isGooglePlay) {
            // Marcamos que el usuario ya valoró
            configurationUseCase.saveBoolean("USER_HAS_RATED", true)

        } else {
            configurationUseCase.configurationRepository.postponeRating()
        }
    }

    fun onRate(rating: Int, title: String, message: String) {
        viewModelScope.launch {
            val subscriber = createSubscriber({
                buildFeedbackEmailBody(
                    rating,
                    title,
                    message
                )
            })
            configurationUseCase.getRemoteConfigValue("rating_email", subscriber)
        }
    }

    val appVersionName: String = "8.2.1"

    val buildNumber: Int = 1467
}
