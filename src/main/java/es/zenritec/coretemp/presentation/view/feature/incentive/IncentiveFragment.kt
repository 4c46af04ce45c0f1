/*
 * Shows one full-screen incentive page with an animation, a title, a description and a close
 * button, and tracks which incentive was seen. onBindingReady turns the class name stored under
 * "KEY_POSITION" back into a FullScreenIncentive built from the view's context, then fills the
 * views from it. onResume maps the same name to an analytics screen. Both mappings must list the
 * same subtypes, and both fall back to NewDesign for a missing or unknown name.
 */
package es.zenritec.coretemp.presentation.view.feature.incentive

import android.view.LayoutInflater
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.coretemp.databinding.IncentiveLayoutBinding
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.setHtmlText
import es.zenritec.coretemp.presentation.extensions.setSpanStyle
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive

@AndroidEntryPoint
class IncentiveFragment :
    Hilt_IncentiveFragment<IncentiveViewModel, IncentiveLayoutBinding>() {
    override val adsConfig: ConfigAdsView
        get() = ConfigAdsView("")

    /**
     * There is no fixed analytics structure, because onResume tracks the screen per incentive.
     */
    override val analyticsStructure: AnalyticsAppStructure?
        get() = null

    override val bindingInflater: (LayoutInflater) -> IncentiveLayoutBinding =
        IncentiveLayoutBinding::inflate

    override fun onBindingReady() {
        // Each subclass is rebuilt here from the context alone, so the page shows what that
        // subclass builds by itself.
        val item = when (arguments?.getString("KEY_POSITION")) {
            FullScreenIncentive.NewDesign::class.qualifiedName -> {
                // NewDesign also needs the app name from the current flavor. A missing flavor or
                // flavor info is absorbed by the null-safe chain and orEmpty instead of failing.
                FullScreenIncentive.NewDesign(
                    binding.animationView.context,
                    viewModel.flavorProvider.getFlavor()?.flavorInfo?.appName.orEmpty()
                )
            }

            FullScreenIncentive.UseGps::class.qualifiedName -> {
                FullScreenIncentive.UseGps(binding.animationView.context)
            }

            FullScreenIncentive.ScrollApp::class.qualifiedName -> {
                FullScreenIncentive.ScrollApp(binding.animationView.context)
            }

            FullScreenIncentive.TabBar::class.qualifiedName -> {
                FullScreenIncentive.TabBar(binding.animationView.context)
            }

            FullScreenIncentive.Favourites::class.qualifiedName -> {
                FullScreenIncentive.Favourites(binding.animationView.context)
            }

            else -> {
                // A missing argument, or a name that matches no branch above, falls back to
                // NewDesign.
                FullScreenIncentive.NewDesign(
                    binding.animationView.context,
                    viewModel.flavorProvider.getFlavor()?.flavorInfo?.appName.orEmpty(),
                )
            }
        }

        binding.apply {
            this.descriptionView.let { descriptionView ->
                this.titleView.let { titleView ->
                    animationView.setAnimation(
                        item.animationFile
                    )

                    // Plain text is used when the title has no spans; otherwise setSpanStyle
                    // applies the spans over the same text.
                    item.title.apply {
                        val spans = spannableText
                        if (spans == null) {
                            titleView.text = this.text
                        } else {
                            titleView.setSpanStyle(text, spans, false, true, false)
                        }
                    }

                    item.description.apply {
                        // The item decides whether its description is rendered as HTML.
                        descriptionView.setHtmlText(text, isHtmlText)
                    }

                    // Closing only reaches the host through notifyMainListener. If the activity is
                    // not a MainListener, the tap does nothing.
                    closeButton.setOnClickListener {
                        notifyMainListener()
                    }
                }
            }
        }
    }

    override fun notifyMainListener() {
        (activity as? MainListener)?.hideNavigationBar(
            null
        )
    }

    /**
     * The screen arguments are the raw class name string, or null when no arguments were set.
     */
    override val screenArgs: Any?
        get() = arguments?.getString("KEY_POSITION")

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the incentive is tracked again each time the fragment
        // returns to the foreground.
        when (arguments?.getString("KEY_POSITION")) {
            FullScreenIncentive.NewDesign::class.qualifiedName -> {
                trackAnalyticsStructure(AnalyticsAppStructure.TutorialNewDesign)
            }

            FullScreenIncentive.UseGps::class.qualifiedName -> {
                trackAnalyticsStructure(AnalyticsAppStructure.TutorialGeo)
            }

            FullScreenIncentive.ScrollApp::class.qualifiedName -> {
                trackAnalyticsStructure(AnalyticsAppStructure.TutorialScroll)
            }

            FullScreenIncentive.TabBar::class.qualifiedName -> {
                trackAnalyticsStructure(AnalyticsAppStructure.TutorialTabBar)
            }

            FullScreenIncentive.Favourites::class.qualifiedName -> {
                trackAnalyticsStructure(AnalyticsAppStructure.TutorialFavs)
            }

            else -> {
                // This is the same fallback as in onBindingReady, so the tracked screen matches
                // the content shown.
                trackAnalyticsStructure(
                    AnalyticsAppStructure.TutorialNewDesign
                )
            }
        }
    }
}
