/*
 * Holds toolbar and sponsor state for toolbar screens and fetches a section's sponsor through an
 * optional use case. updateToolbar publishes a toolbar model and its sponsor to two live data
 * holders together. Each holder is also exposed under a state name that refers to the same object.
 * Data delivered to onResult reaches the subclass's handleEvent only when sponsors are supported,
 * which by default excludes AirQualityDetailsViewModel.
 */
package es.zenritec.core.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import es.zenritec.airquality.presentation.viewmodel.AirQualityDetailsViewModel
import es.zenritec.core.domain.interactor.GetSectionSponsorUseCase
import es.zenritec.core.domain.model.SponsorType
import es.zenritec.core.presentation.helpers.SafeLiveData
import es.zenritec.core.presentation.model.customview.ToolbarActionModeDisplayModel
import es.zenritec.core.presentation.model.customview.ToolbarDisplayModel
import es.zenritec.core.presentation.model.customview.ToolbarIconType
import es.zenritec.core.presentation.model.customview.ToolbarType
import es.zenritec.core.presentation.model.display.common.SponsorDisplayModel
import kotlinx.coroutines.launch

abstract class BaseToolbarViewModel(
    protected val sponsorUseCase: GetSectionSponsorUseCase? = null
) : BaseViewModel() {

    val toolbarLiveData = SafeLiveData<ToolbarDisplayModel>()
    val toolbarState: SafeLiveData<ToolbarDisplayModel> = toolbarLiveData
    val sponsorLiveData = SafeLiveData<SponsorDisplayModel?>()
    val sponsorState: SafeLiveData<SponsorDisplayModel?> = sponsorLiveData
    var sponsorEnabled: Boolean = false

    private fun handleSponsor(eventData: Any?) {
        if (isSponsorSupported()) handleEvent(eventData)
    }

    protected abstract fun handleEvent(eventData: Any?)

    /**
     * Subclasses may override this to turn sponsor event handling on or off.
     */
    protected open fun isSponsorSupported() = this !is AirQualityDetailsViewModel

    /**
     * Runs on viewModelScope and passes the sponsor, or null, to onResult. A null onResult means
     * nothing is reported.
     */
    protected fun getSponsor(target: String, onResult: ((sponsor: SponsorDisplayModel?) -> Unit)?) {
        viewModelScope.launch {
            if (sponsorUseCase != null) {
                sponsorUseCase.getSponsorForSection(
                    target,
                    createSubscriber(
                        onSuccess = { resultSponsor: SponsorType.SectionSponsor? ->
                            val sponsor = resultSponsor?.let { sponsorResult ->
                                sponsorResult.info?.let {
                                    SponsorDisplayModel(
                                        it.name,
                                        it.description,
                                        sponsorResult.section,
                                        it.image,
                                        it.darkImage,
                                        it.url
                                    )
                                }
                            }
                            onResult?.invoke(sponsor)
                        },
                        onError = { onResult?.invoke(null) }
                    )
                )
            } else {
                // Without a use case the callback gets null at once, inside the launched
                // coroutine.
                onResult?.invoke(null)
            }
        }
    }

    fun updateToolbar(
        titleToolbar: ToolbarType,
        leftIconType: ToolbarIconType? = null,
        rightIconType: ToolbarIconType? = null,
        sponsorDisplayModel: SponsorDisplayModel? = null,
        subTitle: String? = null,
        toolbarActionModeData: ToolbarActionModeDisplayModel? = null
    ) {
        // screenType is always null in models built here.
        val model = ToolbarDisplayModel(
            screenType = null,
            titleToolbar = titleToolbar,
            leftIconType = leftIconType,
            rightIconType = rightIconType,
            sponsorDisplayModel = sponsorDisplayModel,
            subTitle = subTitle,
            toolbarActionModeData = toolbarActionModeData
        )
        toolbarLiveData.value = model
        // The sponsor is published separately as well, so a null sponsor clears any earlier one.
        sponsorLiveData.value = sponsorDisplayModel
    }

    /**
     * Every result goes through the sponsor-support check before reaching handleEvent.
     */
    override fun onResult(data: Any?) {
        handleSponsor(data)
    }
}
