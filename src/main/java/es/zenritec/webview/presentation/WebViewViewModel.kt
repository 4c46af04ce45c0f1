/*
 * Decides which page the web screen loads and how its toolbar looks. Each event first reads four
 * configured URLs from the configuration store, one after another, and only then resolves the
 * event, because resolving compares the incoming value with those URLs. The result goes into a
 * StateFlow of WebUiState that the screen observes, and the toolbar type stored there also selects
 * the analytics structure. The flavor, the subscription status and the consent preferences are
 * exposed for the page.
 */
package es.zenritec.webview.presentation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.didomi.DidomiManager
import es.zenritec.coretemp.domain.helper.FlavorProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WebViewViewModel @Inject constructor(
    val didomiManager: DidomiManager,
    private val configurationUseCase: ConfigurationUseCase,
    private val flavorProvider: FlavorProvider,
    private val billingProvider: BillingProvider
) : BaseToolbarViewModel(configurationUseCase, null) {

    var consentShown = false

    val appVersion = "8.4.1"
    data class WebUiState(
        val loadUrl: String,
        val showCmpConfig: Boolean,
        val showShareInfo: Boolean,
        val toolbarType: ToolbarType?
    )

    /**
     * Starts with no URL and a null toolbar type, so analyticsStructure is null until the first
     * event has been handled.
     */
    val mutableUiState = MutableStateFlow(WebUiState("", false, false, null))
    val uiState = mutableUiState.asStateFlow() 
    
    /**
     * Once this is set, later events ignore their own argument and resolve this value again. A
     * fetched URL matches its own branch, so the page type stays the same.
     */
    var currentUrl = ""
    private var privacyPolicyUrl = ""
    private var legalUrl = ""
    private var sendFeedbackUrl = ""
    private var reportErrorUrl = ""
    override fun shouldHandleEvent(): Boolean = false

    /**
     * One callback receives both the success value and the error, so a failed lookup reaches the
     * caller as a non-String and is stored as an empty URL.
     */
    private suspend fun fetchUrl(
        key: String,
        updateFields: (Any?) -> Unit
    ) {
        configurationUseCase.getStringDBByKey(
            key,
            createSubscriber({ updateFields(it) }, { updateFields(it) })
        )
    }

    override fun onEvent(event: Any?) {
        super.onEvent(event)
        val pendingAction: () -> Unit = { handleEvent(event) }
        viewModelScope.launch {
            // Fetch the configured URLs one after another, then run the pending action
            fetchUrl("privacy_policy_url") { privacyPolicyUrl = it as? String ?: "" }
            fetchUrl("legal_url") { legalUrl = it as? String ?: "" }
            fetchUrl("send_feedback_url") { sendFeedbackUrl = it as? String ?: "" }
            fetchUrl("report_error_url") { reportErrorUrl = it as? String ?: "" }
            pendingAction?.invoke()
        }
    }

    override fun handleEvent(event: Any?) {
        // The event is read only when no page is loaded yet. It must be a Pair whose second
        // element is true, as in the fragment's screenArgs. A poiId pair yields null, which
        // matches no branch and falls through to News with an empty URL.
        var typeStr = currentUrl.takeIf { it.isNotEmpty() }
        if(typeStr == null){
            typeStr = (event as? Pair<*, *>)?.takeIf { it.second as Boolean }?.first as String?
        }
        // Both the key name and the fetched URL select a page, and the fetched URL is what gets
        // loaded. Example: "legal_url" loads legalUrl with toolbar Legal. Branches are tried in
        // order, so if two fetched URLs are equal, the earlier page wins.
        val type = when (typeStr) {
            "privacy_policy_url", privacyPolicyUrl -> {
                typeStr = privacyPolicyUrl
                ToolbarType.Privacy
            }
            "legal_url", legalUrl -> {
                typeStr = legalUrl
                ToolbarType.Legal
            }
            "send_feedback_url", sendFeedbackUrl -> {
                typeStr = sendFeedbackUrl
                ToolbarType.SendFeedback
            }
            "report_error_url", reportErrorUrl -> {
                typeStr = reportErrorUrl
                ToolbarType.ReportBugs
            }
            else -> {
                ToolbarType.News
            }
        }

        mutableUiState.update { it.copy(
            loadUrl = typeStr ?: "",
            toolbarType = type
            )
        }
        currentUrl = typeStr ?: ""
        // Read after the state update above, since analyticsStructure follows the new toolbar
        // type.
        val structureTitle = analyticsStructure?.screenViewModel?.screenName ?: ""
        // A back icon is added only when isToolbarVisible is false, and a share icon only for
        // News; tapping share sets showShareInfo.
        updateToolbar(
            type,
            if(!isToolbarVisible) {
                ToolbarIconType.Back{ closeScreen() }
            }else null,
            if(uiState.value.toolbarType == ToolbarType.News) {
                ToolbarIconType.Share(
                    EventTrackDisplayModel(
                        "share", "share", "share_news", "news_article",
                        null, null, null, null, "news", null, null, null,
                        "article", "share_news_header"
                    )
                ) { mutableUiState.update { it.copy(showShareInfo = true) } }
            }else null,
            screenName = structureTitle
        )
    }

    private fun closeScreen() {
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
    }

    /** The flavor's name, which the page's user agent carries. */
    val flavor: String
        get() = flavorProvider.getFlavor()?.flavorInfo?.name.orEmpty()

    /** Subscribers are named as paid users in the page's user agent. */
    val shouldPaidUserInfo: Boolean
        get() = billingProvider.isSubscribed

    /** Opens the consent preferences over the page. */
    fun openDidomi(activity: FragmentActivity) {
        didomiManager.didomi.showPreferences(activity)
    }

    /**
     * SendFeedback, ReportBugs and the initial null state have no structure.
     */
    val analyticsStructure: AnalyticsAppStructure?
        get() = when (uiState.value.toolbarType){
            ToolbarType.News -> AnalyticsAppStructure.NewsArticle
            ToolbarType.Privacy -> AnalyticsAppStructure.SettingsPrivacy
            ToolbarType.Legal -> AnalyticsAppStructure.SettingsTerms
            else -> null
        }
}
