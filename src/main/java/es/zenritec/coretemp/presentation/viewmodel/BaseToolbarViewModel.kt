/*
 * Adds toolbar and sponsor state on top of BaseViewModel. updateToolbar builds one
 * ToolbarDisplayModel and publishes it, together with its sponsor, on two LiveData streams. Events
 * reach the subclass's handleEvent only when shouldHandleEvent allows it. getSponsor fetches a
 * section's sponsor in viewModelScope and passes the result, or null, to a callback.
 */
package es.zenritec.coretemp.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.coretemp.presentation.helpers.SafeLiveData
import es.zenritec.coretemp.presentation.model.customview.ToolbarActionModeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import kotlinx.coroutines.launch

abstract class BaseToolbarViewModel(
    configurationUseCase: ConfigurationUseCase,
    protected val sectionSponsorUseCase: GetSectionSponsorUseCase? = null
) : BaseViewModel(
    configurationUseCase
) {

    var isToolbarVisible: Boolean = false


    // TOOLBAR
    private val mutableToolbarDisplay = SafeLiveData<ToolbarDisplayModel>()

    // Exposed States
    val toolbarDisplay: LiveData<ToolbarDisplayModel> = mutableToolbarDisplay

    /**
     * The sponsor is exposed apart from the toolbar model, so its observers see it change on each
     * updateToolbar call, including a change to null when no sponsor is passed.
     */
    private val mutableSponsor = SafeLiveData<SponsorDisplayModel?>()
    val sponsor: LiveData<SponsorDisplayModel?> = mutableSponsor

    fun updateToolbar(
        type: ToolbarType,
        leftIcon: ToolbarIconType?,
        rightIcon: ToolbarIconType? = null,
        sponsorDisplayModel: SponsorDisplayModel? = null,
        screenName: String? = null,
        actionDisplay: ToolbarActionModeDisplayModel? = null
    ) {
        // This method always sets rightTwoIcon to null.
        mutableToolbarDisplay.value = ToolbarDisplayModel(
            type = type,
            leftIcon = leftIcon,
            rightIcon = rightIcon,
            rightTwoIcon = null,
            sponsor = sponsorDisplayModel,
            actionMode = actionDisplay,
            screenName = screenName
        )
        mutableSponsor.value = sponsorDisplayModel
    }

    override fun onEvent(event: Event?) {
        // When shouldHandleEvent returns false, the event is dropped rather than held for later.
        if (shouldHandleEvent()) {
            handleEvent(event)
        }
    }

    protected abstract fun handleEvent(event: Event?)

    /**
     * Every subclass handles events unless it overrides this (BeachInfoViewModel does).
     */
    protected open fun shouldHandleEvent(): Boolean {
        return true
    }

    protected fun getSponsor(target: String, action: (SponsorDisplayModel?) -> Unit) {
        viewModelScope.launch {
            // With no use case injected, the elvis branch still calls action with null. With one,
            // a success passes the model when it is a SponsorDisplayModel (otherwise null), and an
            // error passes null.
            sectionSponsorUseCase?.getSponsorForSection(
                section = target,
                subscriber = createSubscriber(
                    onSuccess = { action.invoke(it as? SponsorDisplayModel) },
                    onError = { action.invoke(null) }
                )
            ) ?: action.invoke(null)
        }
    }

}
