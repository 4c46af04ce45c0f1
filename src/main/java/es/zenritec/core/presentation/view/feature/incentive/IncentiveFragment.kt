/*
 * Shows one full-screen incentive page and reports an analytics event for it. setupView reads the
 * class-name key from the arguments, builds the matching FullScreenIncentive with the view's
 * context, and binds its animation, title and body. onResume maps the same key to a tutorial
 * analytics event. A missing or unrecognised key falls back to NewDesign in both places. The close
 * button and back navigation both hand control to the host MainListener.
 */
package es.zenritec.core.presentation.view.feature.incentive

import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.R
import es.zenritec.core.databinding.IncentiveLayoutBinding
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.setSpannableText
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.listener.MainListener
import es.zenritec.core.presentation.model.display.common.FullScreenIncentive

@AndroidEntryPoint
class IncentiveFragment : BaseFragment<IncentiveViewModel, IncentiveLayoutBinding>() {
    companion object {
        const val KEY_POSITION = "KEY_POSITION"
    }

    override fun getLayoutId(): Int = R.layout.incentive_layout

    override fun setupView() {
        val positionKey = getPositionKey()
        binding.apply {
            // The key is compared with each subclass's qualified name. For example, the key from
            // UseGps::class.qualifiedName builds UseGps(animation.context). A null key, when there
            // are no arguments, takes the else branch.
            val incentive = when (positionKey) {
                FullScreenIncentive.NewDesign::class.qualifiedName -> {
                    // NewDesign alone also needs the app name, which comes from
                    // IncentiveViewModel.
                    FullScreenIncentive.NewDesign(animation.context, viewModel.appName)
                }

                FullScreenIncentive.UseGps::class.qualifiedName -> {
                    FullScreenIncentive.UseGps(animation.context)
                }

                FullScreenIncentive.ScrollApp::class.qualifiedName -> {
                    FullScreenIncentive.ScrollApp(animation.context)
                }

                FullScreenIncentive.TabBar::class.qualifiedName -> {
                    FullScreenIncentive.TabBar(animation.context)
                }

                FullScreenIncentive.Favourites::class.qualifiedName -> {
                    FullScreenIncentive.Favourites(animation.context)
                }

                else -> FullScreenIncentive.NewDesign(animation.context, viewModel.appName)
            }

            // With no animation file, the animation view keeps whatever its layout sets.
            incentive.animationFile?.let {
                animation.setAnimation(it)
            }

            // If the title carries a spannable pair, it is styled through setSpannableText with
            // fixed flags. Otherwise the plain text is set. If there is no first text, the title
            // view is hidden.
            incentive.firstText?.let {
                it.spannableText?.let { pair ->
                    defaultDialogTitle.setSpannableText(
                        it.text,
                        pair,
                        false,
                        true,
                        false,
                        null
                    )
                } ?: run {
                    defaultDialogTitle.text = it.text
                }
            } ?: run {
                defaultDialogTitle.hide()
            }

            // The subtitle is shown only for non-empty body text. A null body, a null text or ""
            // all hide it.
            incentive.body?.let {
                it.text?.takeIf { text -> text.isNotEmpty() }?.let { title ->
                    defaultDialogSubtitle.show()
                    defaultDialogSubtitle.text = title
                } ?: run {
                    defaultDialogSubtitle.hide()
                }
            } ?: run {
                defaultDialogSubtitle.hide()
            }

            ivClose.setOnClickListener {
                onNavigateBack()
            }
        }
    }

    /**
     * This runs on every resume, so the event is sent each time the page becomes resumed, not once
     * per fragment. It uses the same key matching and the same fallback as setupView.
     */
    override fun onResume() {
        super.onResume()
        val positionKey = getPositionKey()
        when (positionKey) {
            FullScreenIncentive.NewDesign::class.qualifiedName -> {
                trackAnalytics(AnalyticsAppStructure.TutorialNewDesign)
            }

            FullScreenIncentive.UseGps::class.qualifiedName -> {
                trackAnalytics(AnalyticsAppStructure.TutorialGeo)
            }

            FullScreenIncentive.ScrollApp::class.qualifiedName -> {
                trackAnalytics(AnalyticsAppStructure.TutorialScroll)
            }

            FullScreenIncentive.TabBar::class.qualifiedName -> {
                trackAnalytics(AnalyticsAppStructure.TutorialTabBar)
            }

            FullScreenIncentive.Favourites::class.qualifiedName -> {
                trackAnalytics(AnalyticsAppStructure.TutorialFavs)
            }

            else -> {
                trackAnalytics(AnalyticsAppStructure.TutorialNewDesign)
            }
        }
    }

    /**
     * If the host activity does not implement MainListener, the safe cast gives null and nothing
     * happens.
     */
    override fun onNavigateBack() {
        (activity as? MainListener)?.runWithPermission(null)
    }

    private fun getPositionKey(): String? {
        return arguments?.getString(KEY_POSITION)
    }

    /**
     * The screen argument is the incentive's class-name key, or null when the fragment has no
     * arguments.
     */
    override fun getScreenArgument(): Any? = getPositionKey()

    /**
     * No screen is reported here. Analytics for this page are sent by the trackAnalytics calls in
     * onResume.
     */
    override fun getAnalyticsScreen(): AnalyticsAppStructure? = null

    override fun getAdsConfig(): ConfigAdsView {
        return ConfigAdsView("", "")
    }
}
