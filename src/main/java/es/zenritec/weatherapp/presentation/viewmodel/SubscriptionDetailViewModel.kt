/*
 * Backs the subscription detail screen. It exposes the first billing product as read-only UI state
 * and sets up a subscription toolbar whose back icon requests back navigation.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.billing.ProductDisplayModel
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SubscriptionDetailViewModel @Inject constructor(
    private val billingProvider: BillingProvider,
    val flavorProvider: FlavorProvider,
    cuc: ConfigurationUseCase,
    val adsEnabled: Boolean,
) : BaseToolbarViewModel(cuc, null) {

    /**
     * A null product means no product has been loaded yet.
     */
    data class UiState(val product: ProductDisplayModel?)

    private val _uiState = MutableStateFlow(UiState(product = null))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    override fun onEvent(param: Any?) {
        super.onEvent(param)
        /**
         * Rereads the provider's current product snapshot on every event. An empty list leaves the
         * previous state, which starts with a null product.
         */
        val product = billingProvider.getProducts().value.firstOrNull()
        if (product != null) {
            _uiState.update {
                UiState(product = product)
            }
        }
    }

    /**
     * The back icon sets the shared screen flow to NavBack, and screenName tags this toolbar as
     * subscriptionAds.
     */
    override fun handleEvent(param: Any?) {
        updateToolbar(
            ToolbarType.Subscription,
            ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack },
            screenName = "subscriptionAds",
        )
    }
}
