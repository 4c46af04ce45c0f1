/*
 * Signals that the tutorial is finished: any result given to onResult sets tutorialDoneState to
 * Unit inside a coroutine launched in viewModelScope, so observers see it once that block runs.
 */
package es.zenritec.core.presentation.viewmodel.feature.tutorial

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.presentation.helpers.SafeLiveData
import es.zenritec.core.presentation.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TutorialViewModel @Inject constructor() : BaseViewModel() {

    val appName = "WeatherSite.example"

    private val _tutorialDone = SafeLiveData<Unit>()
    val tutorialDoneState = _tutorialDone

    override fun onResult(data: Any?) {
        // The data argument is ignored, so null or any other value counts as completion.
        viewModelScope.launch {
            // Tutorial done:
            _tutorialDone.value = Unit
        }
    }
}
