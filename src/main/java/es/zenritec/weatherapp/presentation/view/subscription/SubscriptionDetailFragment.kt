/*
 * Shows a subscription offer screen, built in Compose and hosted inside a view-binding layout. The
 * screen has a gradient header with the flavor's white logo, then a title, a description and a
 * purchase button whose price comes from the view model's UI state, and a footer with privacy and
 * legal links. User actions never navigate directly. They write ScreenFlowStatus values into
 * viewModel.mutableScreenFlow, and whatever observes that flow performs the purchase or opens the
 * page. All content is set up in onBindingReady, because it needs the inflated binding.
 */
package es.zenritec.weatherapp.presentation.view.subscription

import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.TextSpan
import es.zenritec.core.presentation.extensions.getGradientBackgroundBrush
import es.zenritec.core.presentation.theme.color_gradiant_end
import es.zenritec.core.presentation.theme.color_gradiant_start
import es.zenritec.coretemp.databinding.ComposeContentNoadsFragmentBinding
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseFragment
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.viewmodel.SubscriptionDetailViewModel

@AndroidEntryPoint
class SubscriptionDetailFragment : Hilt_SubscriptionDetailFragment<SubscriptionDetailViewModel, ComposeContentNoadsFragmentBinding>() {

    /**
     * The base class calls this to create the binding. Its content view hosts the Compose tree,
     * and its toolbar backs the toolbar property below.
     */
    override val bindingInflater: (LayoutInflater) -> ComposeContentNoadsFragmentBinding =
        ComposeContentNoadsFragmentBinding::inflate

    override val analyticsStructure: AnalyticsAppStructure
        get() = AnalyticsAppStructure.SubscriptionDetail

    /**
     * Because this is a getter, every read builds a new ConfigAdsView instead of reusing a single
     * instance.
     */
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("")

    override fun onBindingReady() {
        binding.content.apply {
            // Disposing on the view lifecycle, not the fragment's, means a view recreated after
            // coming back from the back stack gets a fresh composition, and the old one does not
            // outlive its destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent { EltScreen {
                // Reading uiState.value further down, for the price, subscribes the composition to
                // this state. When the product arrives, only the readers recompose.
                val uiState = viewModel.uiState.collectAsState()
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    val refContent = createRef()
                    val scrollState = rememberScrollState()
                    val constraintsMaxWidth = dimensionResource(id = R.dimen.device_max_width_500dp)
                    Column(
                        modifier = Modifier
                            .constrainAs(refContent) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // The column is linked to both parent edges, so it stays centered.
                                // Its width fills the parent up to device_max_width_500dp. For
                                // example, a 900dp-wide screen still gets a 500dp column, while a
                                // 360dp phone uses the full 360dp.
                                width = Dimension.fillToConstraints.atMost(constraintsMaxWidth)
                            }
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The header has a fixed 200dp height, so the logo's Fit scaling is
                        // bounded by that height and by the capped column width.
                        Row(
                            modifier = Modifier
                                .height(200.dp)
                                .fillMaxWidth()
                                .background(getGradientBackgroundBrush(color_gradiant_start.value, color_gradiant_end.value)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            // The image is drawn only when the flavor, its flavorInfo and
                            // logoWhite are all non-null. Otherwise the header shows just the
                            // gradient.
                            viewModel.flavorProvider.getFlavor()?.flavorInfo?.logoWhite?.let { imageRes -> Image(
                                painter = painterResource(
                                    id = imageRes
                                ),
                                contentDescription = "background",
                                modifier = Modifier.fillMaxSize(),
                                alignment = Alignment.Center,
                                contentScale = ContentScale.Fit
                            ) }
                        }
                        Column(
                            modifier = Modifier
                                .padding(dimensionResource(id = R.dimen.normal_70))
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.normal_70)),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The app name is a format argument of the title. orEmpty keeps
                            // stringResource from receiving null when the flavor info is missing.
                            Text(
                                text = stringResource(
                                    id = R.string.activity_subscription_title,
                                    viewModel.flavorProvider.getFlavor()?.flavorInfo?.appName.orEmpty()
                                ),
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h2,
                            )

                            Text(
                                text = stringResource(id = R.string.activity_subscription_text),
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body1,
                            )

                            // The price falls back to "-" while uiState has no product, so the
                            // button is always shown and clickable before the product loads. On
                            // click, the loader is shown first, then LaunchPurchase is emitted,
                            // and only then is the analytics event sent.
                            CustomButtonText(
                                text = stringResource(
                                    id = R.string.activity_subscription_buttom_button,
                                    uiState.value.product?.price ?: "-"
                                ),
                                onClick = {
                                    viewModel.showDefaultLoader()
                                    viewModel.mutableScreenFlow.value = ScreenFlowStatus.SubscriptionFlow.LaunchPurchase
                                    trackEvent(
                                        EventTrackDisplayModel(
                                            event = "click",
                                            name = "access",
                                            interactionAction = "access_store",
                                            interactionLocation = "subscriptionAds",
                                            interactionActionDetail = "access_store_subscriptionAds",
                                        )

                                    )
                                }
                            )

                            HorizontalDivider(enabled = false)

                            // Each title is resolved once and used twice: as a format argument of
                            // the footer text and as a highlight key. TextSpan can only link a
                            // title if the exact same string appears in the formatted text.
                            val privacy = stringResource(id = R.string.privacy_policy_url_title)
                            val legal = stringResource(id = R.string.legal_url_title)

                            // The store name depends on viewModel.adsEnabled: "AppGallery" when it
                            // is true, "Google Play" when it is false. The privacy and legal
                            // titles follow it as the next format arguments.
                            val text = stringResource(
                                id = R.string.activity_subscription_buttom_text,
                                if (viewModel.adsEnabled) "AppGallery" else "Google Play", privacy, legal
                            )

                            val links = listOf(privacy, legal)

                            // Click handling compares the tapped text by value against the two
                            // titles, using two independent checks. If both titles resolved to the
                            // same string, both assignments would run and the legal page would
                            // win.
                            TextSpan(
                                textInput = text,
                                textSize = 12f,
                                highlights = links,
                                onHighlightClick = { link ->
                                    if (link == privacy) {
                                        // The flow carries the key "privacy_policy_url", not the
                                        // displayed title and not an address. The WebView
                                        // navigation has to resolve that key into the page to
                                        // open.
                                        viewModel.mutableScreenFlow.value = ScreenFlowStatus.OtherFlow.NavigateToWebView("privacy_policy_url")
                                    }
                                    if (link == legal) {
                                        viewModel.mutableScreenFlow.value = ScreenFlowStatus.OtherFlow.NavigateToWebView("legal_url")
                                    }
                                }
                            )

                        }
                    }
                }
            } }
        }
    }

    /**
     * This delegates to the binding, so it must only be read while the fragment's view exists.
     */
    override val toolbar: BaseToolbar
        get() = binding.toolbar

    /**
     * The safe cast turns this into a no-op when the host activity does not implement
     * MainListener. Otherwise the navigation bar is hidden on this screen, with null passed
     * through unchanged.
     */
    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(null)
    }
}
