/*
 * Inflates the widget configuration layout and builds its WidgetConfigFragmentBinding by hand,
 * looking up each required child by id in a fixed order. Each lookup must return a view before the
 * next one is tried, and a shared id variable holds the id being attempted. When a lookup fails,
 * control falls out of the nesting to a single exception that names that id, so the first missing
 * view in the order is the one reported. The object itself is the function type, so it can be
 * passed wherever a (LayoutInflater) -> WidgetConfigFragmentBinding is expected.
 */
package es.zenritec.weatherapp.presentation.view.widget

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView

import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.core.presentation.tab.view.TabLayout
import es.zenritec.coretemp.presentation.view.customview.BottomInfoLayout
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.databinding.WidgetConfigFragmentBinding

/**
 * Holds no state: each call inflates a new view tree, so one instance can serve every caller.
 */
object BindingInflater: (LayoutInflater) -> WidgetConfigFragmentBinding {
    /**
     * Returns only when every lookup succeeds; otherwise it throws NullPointerException naming the
     * missing id, or ClassCastException if the include or the root is not a ConstraintLayout.
     */
    override fun invoke(inflater: LayoutInflater): WidgetConfigFragmentBinding {

        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // layout_ attributes on its XML root are not applied because no parent generates its
        // params.
        val root = inflater.inflate(R.layout.widget_config_fragment, null, false)
        // id is reassigned before each lookup so the final throw can report whichever one failed;
        // for example, a missing cwDateTv leaves id at R.id.cwDateTv.
        var id = R.id.advertising

        val advertising = ViewBindings.findChildViewById<ComposeView>(root, id)

        // Each null check wraps the next lookup, so a null anywhere skips all inner code and
        // reaches the throw after the nesting.
        if (advertising != null) {
            id = R.id.bottomInfoLayout

            val bottomInfoLayout = ViewBindings.findChildViewById<BottomInfoLayout>(root, id)

            if (bottomInfoLayout != null) {
                id = R.id.currentTimeTv

                val currentTimeTv = ViewBindings.findChildViewById<ImageView>(root, id)

                if (currentTimeTv != null) {
                    id = R.id.cwCityTv

                    val cwCityTv = ViewBindings.findChildViewById<TextView>(root, id)

                    if (cwCityTv != null) {
                        id = R.id.cwDateTv

                        val cwDateTv = ViewBindings.findChildViewById<TextView>(root, id)

                        if (cwDateTv != null) {
                            id = R.id.emptyFavoritesContainer

                            val emptyFavoritesContainer =
                                ViewBindings.findChildViewById<LinearLayout>(root, id)

                            if (emptyFavoritesContainer != null) {
                                id = R.id.emptyState

                                val emptyState = ViewBindings.findChildViewById<ConstraintLayout>(root, id)

                                if (emptyState != null) {
                                    id = R.id.emptyStateInclude

                                    // Fetched as a plain View first so that its own child can be
                                    // checked before the cast below.
                                    val emptyStateInclude = ViewBindings.findChildViewById<View>(root, id)

                                    if (emptyStateInclude != null) {
                                        // This animation view is searched inside the include, not
                                        // the root. If it is absent, the method throws at once
                                        // with that view's own resource name instead of going
                                        // through the shared id.
                                        if (ViewBindings.findChildViewById<LottieAnimationView>(
                                                emptyStateInclude,
                                                R.id.ivAnimation
                                            ) == null
                                        ) {
                                            val resourceName =
                                                emptyStateInclude.resources.getResourceName(R.id.ivAnimation)
                                            throw NullPointerException("Missing required view with ID: $resourceName")
                                        }
                                        // The cast acts as a check: an include that is not a
                                        // ConstraintLayout throws ClassCastException here, and
                                        // after it emptyStateInclude is smart-cast to
                                        // ConstraintLayout.
                                        emptyStateInclude as ConstraintLayout
                                        id = R.id.frameBackgroundTemp

                                        val frameBackgroundTemp =
                                            ViewBindings.findChildViewById<ComposeView>(root, id)

                                        if (frameBackgroundTemp != null) {
                                            id = R.id.layoutSecondContent

                                            val layoutSecondContent =
                                                ViewBindings.findChildViewById<NestedScrollView>(
                                                    root,
                                                    id
                                                )

                                            if (layoutSecondContent != null) {
                                                id = R.id.loadingProgressView

                                                val loadingProgressView =
                                                    ViewBindings.findChildViewById<View>(root, id)

                                                if (loadingProgressView != null) {
                                                    id = R.id.nestedTabLayout

                                                    val nestedTabLayout =
                                                        ViewBindings.findChildViewById<TabLayout>(
                                                            root,
                                                            id
                                                        )

                                                    if (nestedTabLayout != null) {
                                                        id = R.id.noFavContainer

                                                        val noFavContainer =
                                                            ViewBindings.findChildViewById<ConstraintLayout>(
                                                                root,
                                                                id
                                                            )

                                                        if (noFavContainer != null) {
                                                            id = R.id.noFavCv

                                                            val noFavCv =
                                                                ViewBindings.findChildViewById<MaterialCardView>(
                                                                    root,
                                                                    id
                                                                )

                                                            if (noFavCv != null) {
                                                                id = R.id.widgetToolbar

                                                                val widgetToolbar =
                                                                    ViewBindings.findChildViewById<BaseToolbar>(
                                                                        root,
                                                                        id
                                                                    )

                                                                // widgetToolbar is the last view found through the
                                                                // id chain; the two views below are looked up
                                                                // together.
                                                                if (widgetToolbar != null) {
                                                                    // The preview's card and the container its widget layout goes in.
                                                                    val widgetContainer = ViewBindings.findChildViewById<FrameLayout>(root, R.id.widgetContainer)
                                                                    val widgetPreviewCard = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.widgetPreviewCard)
                                                                    // Both views are fetched before either is checked,
                                                                    // so id is set afterwards. If widgetContainer is
                                                                    // missing it is the one reported; otherwise
                                                                    // widgetPreviewCard is. When both exist the method
                                                                    // returns and id goes unused.
                                                                    id = if (widgetContainer == null) R.id.widgetContainer else R.id.widgetPreviewCard
                                                                    if (widgetContainer != null && widgetPreviewCard != null)
                                                                    // The root is cast to ConstraintLayout, which throws
                                                                    // ClassCastException if the layout's root is another
                                                                    // type. The arguments follow the binding
                                                                    // constructor's order, not the lookup order.
                                                                    return WidgetConfigFragmentBinding(
                                                                        root as ConstraintLayout,
                                                                        advertising,
                                                                        cwDateTv,
                                                                        emptyFavoritesContainer,
                                                                        emptyState,
                                                                        frameBackgroundTemp,
                                                                        loadingProgressView,
                                                                        nestedTabLayout,
                                                                        noFavContainer,
                                                                        noFavCv,
                                                                        widgetContainer,
                                                                        widgetPreviewCard,
                                                                        widgetToolbar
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
                        }
                    }
                }
            }
        }

        // Reached only after a lookup returned null. getResourceName turns the last attempted id
        // into its package:type/name form for the message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
