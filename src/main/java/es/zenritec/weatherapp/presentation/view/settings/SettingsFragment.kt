/*
 * Shows the settings screen as a Compose list inside a view-binding fragment, turning each entry
 * of the view model's configuration list into a call-to-action row, a brand row, a units selector
 * or a plain title row. A tap on a call-to-action row does not navigate directly: it writes a
 * ScreenFlowStatus into the view model's mutableScreenFlow and then sends an analytics click event
 * through trackSettingsAccess. A unit change goes to the view model first, then asks the host
 * activity to refresh, then is tracked. Back navigation, the ads-list flag, the unit callbacks and
 * the toolbar notification all consult the host activity as a MainListener, so the screen relies
 * on a host that implements it.
 */
package es.zenritec.weatherapp.presentation.view.settings

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.SettingsConfigElement
import es.zenritec.coretemp.presentation.model.SettingsConfigStruct
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseFragment
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.composable.settings.SettingBrandItem
import es.zenritec.weatherapp.presentation.composable.settings.SettingCtaItem
import es.zenritec.weatherapp.presentation.composable.settings.SettingsTitleItem
import es.zenritec.weatherapp.presentation.composable.settings.SettingsUnitsItem
import es.zenritec.weatherapp.presentation.viewmodel.SettingsViewModel

/**
 * Hilt injects this fragment through the generated Hilt_SettingsFragment base, which is typed with
 * the view model and the binding that the members below read as viewModel and binding.
 */
@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<SettingsViewModel, ComposeContentNoadsFragmentBinding>() {

    /**
     * The base fragment builds the binding from this inflater, and onBindingReady and the toolbar
     * getter both read binding, so they are only valid once that inflation has happened.
     */
    override val bindingInflater: (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
        ComposeContentNoadsFragmentBinding::inflate

    /**
     * Tells the base fragment's analytics which screen these events belong to, so trackEvent calls
     * from this class are reported under Settings.
     */
    override val analyticsStructure: AnalyticsAppStructure = AnalyticsAppStructure.Settings

    override val adsConfig = ConfigAdsView(screenName = "")

    /**
     * Only NavBack gets special treatment; every other status is handed to the base implementation
     * unchanged.
     */
    override fun handleScreenFlowStatus(screenFlowStatus: ScreenFlowStatus) {
        when (screenFlowStatus) {
            is ScreenFlowStatus.CommonFlow.NavBack -> {
                // When the host applies a pending navigation reset, NavBack is consumed here and the base
                // handling never runs. Only with no reset pending does back navigation fall through
                // to the base class. This cast throws if the host activity does not implement
                // MainListener.
                if (!(activity as MainListener).applyPendingNavigationReset()) {
                    super.handleScreenFlowStatus(screenFlowStatus)
                }
            }
            else -> super.handleScreenFlowStatus(screenFlowStatus)
        }
    }

    /**
     * Installs the Compose content into the binding's content view; it runs from the base class's
     * binding callback, so binding is already inflated here.
     */
    override fun onBindingReady() {
        binding.content.apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment
            // itself, so the composition is disposed when the view is destroyed, for example on
            // the back stack, and is rebuilt with the next view instead of outliving it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            // SettingsView runs inside EltScreen, so everything it draws is wrapped by that
            // composable.
            setContent { EltScreen { SettingsView() } }
        }
    }

    /**
     * The ads list is enabled exactly when the host applies a pending navigation reset. This is the same
     * condition that makes this screen swallow NavBack.
     */
    override fun isAdsListEnabled(): Boolean =
        (activity as MainListener).applyPendingNavigationReset()

    /**
     * Read from binding on every access, so the toolbar is only reachable while the fragment's
     * view and binding exist.
     */
    override val toolbar: BaseToolbar
        get() = binding.toolbar

    /**
     * Lays out the whole settings list and recomposes whenever the view model publishes a new
     * uiState.
     */
    @Composable
    fun SettingsView() {
        // With the default lifecycle state, collection stops while the view lifecycle is below
        // STARTED and resumes on restart, so a list change made while the screen is stopped shows
        // up when it becomes visible again.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Resolved here because the constraint and list scopes below are not composable
            val maxWidthTablet = dimensionResource(id = R.dimen.max_width_tablet)
            // paddingDouble is the horizontal padding for tablets and paddingDefault for phones;
            // the same pair is chosen by isTablet() for call-to-action rows and plain title rows.
            val paddingDouble = dimensionResource(id = R.dimen.padding_double)
            val paddingDefault = dimensionResource(id = R.dimen.common_padding_default)
            // The list is the only child of the ConstraintLayout, so this one reference is all the
            // constraints need.
            val rvSettings = createRef()
            // Linking all four edges to the parent centers the list, which matters once its width
            // is capped below the parent's width.
            LazyColumn(
                modifier = Modifier.constrainAs(rvSettings) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The list fills the space between start and end but never exceeds
                    // max_width_tablet. With a parent 1000dp wide and a 600dp cap, for example,
                    // the list is 600dp wide and sits centered with 200dp on each side; a parent
                    // narrower than the cap gets a full-width list.
                    width = Dimension.fillToConstraints.atMost(maxWidthTablet)
                    // Height fills the space between parent top and bottom, so the lazy list
                    // scrolls inside the parent instead of measuring all its rows.
                    height = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.common_padding_default)
                )
            ) {
                // One row per configuration entry, in list order; no key is given, so rows are
                // identified by position when the list changes.
                items(uiState.value.configList) { configItem ->
                    configItem.run {
                        // A null title marks a call-to-action entry; any non-null title is
                        // rendered as a header-style row chosen further below.
                        when(this.title){
                            null-> {
                                SettingCtaItem(
                                    modifier = Modifier
                                        .padding(
                                            horizontal = if (!isTablet()) {
                                                // Phones get paddingDefault and tablets
                                                // paddingDouble as horizontal padding.
                                                paddingDefault
                                            } else paddingDouble
                                        ),
                                    model = this,
                                    onClick = { configElement ->
                                        with(viewModel.mutableScreenFlow) {
                                            // Maps the tapped element to a destination status;
                                            // object elements are matched by equality while
                                            // Subscription and Inbox are matched by type. URI
                                            // destinations are passed as bare paths with addScheme
                                            // set to true, and web-view destinations pass their
                                            // url strings as they stand.
                                            when (configElement) {
                                                SettingsConfigElement.Home -> value =
                                                    ScreenFlowStatus.OtherFlow.NavigateToUri(
                                                        uri = "settings/show/home_configuration",
                                                        addScheme = true
                                                    )

                                                is SettingsConfigElement.Subscription -> {
                                                    // The Subscription element carries its own enabled
                                                    // flag: true opens subscription management, false
                                                    // opens the subscription detail screen.
                                                    value = if (configElement.enabled) {
                                                        ScreenFlowStatus.SubscriptionFlow.ManageSubscription
                                                    } else {
                                                        ScreenFlowStatus.SubscriptionFlow.SubscriptionDetail
                                                    }
                                                }

                                                is SettingsConfigElement.Inbox -> value =
                                                    ScreenFlowStatus.NotificationFlow.History

                                                SettingsConfigElement.Notifications -> value =
                                                    ScreenFlowStatus.OtherFlow.NavigateToUri(
                                                        uri = "settings/show/notifications",
                                                        addScheme = true
                                                    )

                                                SettingsConfigElement.Language -> value =
                                                    ScreenFlowStatus.OtherFlow.NavigateToUri(
                                                        uri = "settings/show/language",
                                                        addScheme = true
                                                    )

                                                SettingsConfigElement.AirQuality -> value =
                                                    ScreenFlowStatus.OtherFlow.NavigateToUri(
                                                        uri = "settings/show/pollution",
                                                        addScheme = true
                                                    )

                                                SettingsConfigElement.Favorites -> value =
                                                    ScreenFlowStatus.OtherFlow.NavigateToUri(
                                                        uri = "favourites",
                                                        addScheme = true
                                                    )

                                                SettingsConfigElement.HelpUsReportBugs -> value =
                                                    ScreenFlowStatus.OtherFlow.NavigateToWebView(
                                                        url = "report_error_url"
                                                    )

                                                SettingsConfigElement.HelpUsSendFeedback -> value =
                                                    ScreenFlowStatus.OtherFlow.NavigateToWebView(
                                                        url = "send_feedback_url"
                                                    )

                                                SettingsConfigElement.HelpUsRateApp -> value =
                                                    ScreenFlowStatus.CommonFlow.NavigateToMarket

                                                SettingsConfigElement.LegalPrivacy -> value =
                                                    ScreenFlowStatus.OtherFlow.NavigateToWebView(
                                                        url = "privacy_policy_url"
                                                    )

                                                SettingsConfigElement.LegalTerms -> value =
                                                    ScreenFlowStatus.OtherFlow.NavigateToWebView(
                                                        url = "legal_url"
                                                    )

                                                SettingsConfigElement.Tutorial -> value =
                                                    ScreenFlowStatus.TutorialFlow.NavigateToTutorial

                                                // Debug gets a destination here but has no tracking
                                                // branch below, so opening it sends no analytics
                                                // event.
                                                SettingsConfigElement.Debug -> value =
                                                    ScreenFlowStatus.OtherFlow.OpenDebug
                                            }

                                            // Runs after the status above has been written, so
                                            // each tap sets the destination first and records the
                                            // click second. Elements with no branch here, such as
                                            // Debug, fall to else and are not tracked.
                                            when (configElement) {
                                                is SettingsConfigElement.Subscription -> {
                                                    trackSettingsAccess(
                                                        "access_settings_ads",
                                                        "settings_subscriptionAds"
                                                    )
                                                }

                                                SettingsConfigElement.Tutorial -> trackSettingsAccess(
                                                    "access_settings_tutorial",
                                                    "tutorialCta"
                                                )

                                                is SettingsConfigElement.Home -> trackSettingsAccess(
                                                    "access_settings_home",
                                                    "settings_home_screen"
                                                )

                                                is SettingsConfigElement.Language -> trackSettingsAccess(
                                                    "access_settings_language",
                                                    "settings_language"
                                                )

                                                is SettingsConfigElement.Favorites -> trackSettingsAccess(
                                                    "access_settings_favorites",
                                                    "favorites_edit"
                                                )

                                                is SettingsConfigElement.AirQuality -> trackSettingsAccess(
                                                    "access_settings_aiQuality_method",
                                                    "settings_airQuality"
                                                )

                                                is SettingsConfigElement.Inbox -> trackSettingsAccess(
                                                    "inbox",
                                                    "settings_notifications_inbox"
                                                )

                                                // The help-us entries below pass a null destination,
                                                // so their events carry only the detail value.
                                                SettingsConfigElement.Notifications -> trackSettingsAccess(
                                                    "access_settings_notification",
                                                    "settings_notifications"
                                                )

                                                is SettingsConfigElement.HelpUsRateApp -> trackSettingsAccess(
                                                    "access_post_score_rateApp",
                                                    null
                                                )

                                                is SettingsConfigElement.HelpUsReportBugs -> trackSettingsAccess(
                                                    "access_post_score_reportError",
                                                    null
                                                )

                                                is SettingsConfigElement.HelpUsSendFeedback -> trackSettingsAccess(
                                                    "access_post_score_sendFeedback",
                                                    null
                                                )

                                                is SettingsConfigElement.LegalPrivacy -> trackSettingsAccess(
                                                    "access_settings_privacy",
                                                    "settings_privacyConditions"
                                                )

                                                is SettingsConfigElement.LegalTerms -> trackSettingsAccess(
                                                    "access_settings_terms",
                                                    "settings_usageTerms"
                                                )

                                                else -> Unit
                                            }
                                        }
                                    },
                                )
                            }
                            else -> {
                                // Title is non-null on this branch, so the result is just the
                                // title's isEnabled flag: true draws the brand row, and false
                                // falls through to the units-or-title choice.
                                when (this.title?.isEnabled) {
                                    true -> {
                                        // The safe cast passes null to SettingBrandItem when the
                                        // enabled title is not a Brand.
                                        SettingBrandItem(this.title as? SettingsConfigStruct.Brand)
                                    }

                                    else -> {
                                        this.run {
                                            // Wind values are read only from a UnitsMetrics title;
                                            // any other title type yields null here.
                                            val windValues =
                                                (title as? SettingsConfigStruct.UnitsMetrics)?.windValues
                                            // The == true comparison treats a null list and an
                                            // empty list alike, so only a UnitsMetrics title with
                                            // at least one wind value gets the unit selector and
                                            // everything else becomes a plain title row.
                                            if (windValues?.isNotEmpty() == true)
                                                // Both callbacks follow the same order: store the
                                                // choice in the view model, ask the host activity to
                                                // refresh, then track. The wind event reports the
                                                // selected unit string as it is, while the
                                                // temperature event reports celsius only for an
                                                // exact match of the label Celsius (ºC) and
                                                // farenheit for any other label.
                                                SettingsUnitsItem(
                                                    model = this,
                                                    onWindSelect = { windUnit ->
                                                        viewModel.onWindSelectValue(windUnit)
                                                        (activity as MainListener).onRefresh()

                                                        trackEvent(
                                                            EventTrackDisplayModel(
                                                                event = "click",
                                                                name = "select",
                                                                interactionAction = "select_settings",
                                                                interactionLocation = "settings_list",
                                                                interactionActionDetail = "select_settings_units",
                                                                interactionActionName = windUnit
                                                            )
                                                        )
                                                    },
                                                    onTemperatureSelect = { tmpUnit ->
                                                        viewModel.onTemperatureSelectValue(tmpUnit)
                                                        (activity as MainListener).onRefresh()

                                                        trackEvent(
                                                            EventTrackDisplayModel(
                                                                event = "click",
                                                                name = "select",
                                                                interactionAction = "select_settings",
                                                                interactionLocation = "settings_list",
                                                                interactionActionDetail = "select_settings_units",
                                                                interactionActionName = if (tmpUnit == "Celsius (\u00baC)") "celsius" else "farenheit"
                                                            )
                                                        )
                                                    }
                                                )
                                            else SettingsTitleItem(
                                                modifier = Modifier.padding(
                                                    horizontal = if (!isTablet()) {
                                                        paddingDefault
                                                    } else paddingDouble
                                                ),
                                                model = this
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Tracks a click on an entry of the settings list
    fun trackSettingsAccess(interactionActionDetail: String?, interactionDestination: String?) {
        // Every call sends the same click event with name access and action access_settings in the
        // settings_list location; only the detail and destination vary, and either can be null, as
        // the help-us entries pass a null destination.
        trackEvent(
            EventTrackDisplayModel(
                event = "click",
                name = "access",
                interactionAction = "access_settings",
                interactionLocation = "settings_list",
                interactionActionDetail = interactionActionDetail,
                interactionDestination = interactionDestination
            )
        )
    }

    /**
     * A hidden toolbar asks the host to hide the navigation bar with no argument; a visible toolbar
     * navigates up instead. The safe cast makes this a no-op when the host is not a MainListener,
     * unlike the hard casts elsewhere in this class.
     */
    override fun notifyMainListener() {
        // When the view model reports the toolbar as hidden, the host is asked to hide its
        // navigation bar with a null argument; when the toolbar is visible, the code calls
        // showMenu on the host.
        if (!viewModel.isToolbarVisible) {
            (activity as? MainListener)?.hideNavigationBar(null)
        } else {
            (activity as? MainListener)?.showMenu()
        }
    }
}
