/*
 * Builds the main screen's view binding by inflating activity_main without a parent and looking up
 * each required child by id in a fixed nested order. The loading layout's two children are looked
 * up inside that layout to form the nested loading binding. The navigation container and the
 * coordinator layout are checked for presence only and are not kept. The first id that cannot be
 * found aborts with a NullPointerException naming its resource, so no later id is checked.
 */
package es.zenritec.weatherapp.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.widget.Space
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import es.zenritec.coretemp.databinding.LoadingContainerBinding
import es.zenritec.coretemp.presentation.adapter.holder.BaseFeedback
import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout
import es.zenritec.coretemp.presentation.view.customview.BottomInfoLayout
import es.zenritec.coretemp.presentation.view.customview.NavigationAnimatedController
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.databinding.ActivityMainBinding

object MainActivityBindingInflater : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
        // A null parent with attachToRoot false returns the layout's root view itself, unattached,
        // for the binding to own.
        val rootView = inflater.inflate(R.layout.activity_main, null, false)
        val bottomInfo = ViewBindings.findChildViewById<BottomInfoLayout>(rootView, R.id.bottomInfo)
        if (bottomInfo != null) {
            val navController = ViewBindings.findChildViewById<NavigationAnimatedController>(rootView, R.id.navController)
            if (navController != null) {
                // Only the presence of this container is required; the view itself is not passed
                // into the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.navContainer) != null) {
                    val loaderContainer = ViewBindings.findChildViewById<ComposeView>(rootView, R.id.loaderContainer)
                    if (loaderContainer != null) {
                        val baseFeedback = ViewBindings.findChildViewById<BaseFeedback>(rootView, R.id.baseFeedback)
                        if (baseFeedback != null) {
                            val actionImage = ViewBindings.findChildViewById<ActionImageInfoLayout>(rootView, R.id.actionImage)
                            if (actionImage != null) {
                                val actionImageContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.actionImageContainer)
                                if (actionImageContainer != null) {
                                    val toolbarSpace = ViewBindings.findChildViewById<Space>(rootView, R.id.toolbarSpace)
                                    if (toolbarSpace != null) {
                                        val loadingLayout = ViewBindings.findChildViewById<View>(rootView, R.id.loadingLayout)
                                        if (loadingLayout != null) {
                                            // These two lookups search the loading layout, not the
                                            // root, so both ids must be its descendants.
                                            val lottieIcon = ViewBindings.findChildViewById<LottieAnimationView>(loadingLayout, R.id.lottieIcon)
                                            if (lottieIcon != null) {
                                                // The loading layout is cast to ConstraintLayout
                                                // without a check; any other type there fails with a
                                                // ClassCastException before the remaining lookups.
                                                val view = loadingLayout as ConstraintLayout
                                                val space2 = ViewBindings.findChildViewById<Space>(loadingLayout, R.id.space2)
                                                if (space2 != null) {
                                                    // The same loading view fills the first and third
                                                    // slots of the nested binding.
                                                    val loadingContainerBinding = LoadingContainerBinding(view, lottieIcon, view, space2)
                                                    // The root is cast without a check and later passed
                                                    // in two slots of the binding.
                                                    val root = rootView as ConstraintLayout
                                                    // Checked for presence only, like the navigation
                                                    // container.
                                                    val mainCoordinatorLayout = ViewBindings.findChildViewById<CoordinatorLayout>(rootView, R.id.mainCoordinatorLayout)
                                                    if (mainCoordinatorLayout != null) {
                                                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(rootView, R.id.viewPager)
                                                        if (viewPager != null) {
                                                            return ActivityMainBinding(
                                                                root,
                                                                bottomInfo,
                                                                navController,
                                                                loaderContainer,
                                                                baseFeedback,
                                                                actionImage,
                                                                actionImageContainer,
                                                                toolbarSpace,
                                                                loadingContainerBinding,
                                                                root,
                                                                viewPager
                                                            )
                                                        }
                                                        // Each failure branch resolves the missing id to its
                                                        // resource name for the message. Because the checks
                                                        // nest, the reported id is the first missing one in
                                                        // lookup order. For example, with bottomInfo present
                                                        // and navController missing, the message names
                                                        // navController, and nothing after it is looked up.
                                                        val idString: String = rootView.getResources().getResourceName(R.id.viewPager)
                                                        throw NullPointerException("Missing required view with ID: ".plus(idString))
                                                    }
                                                    val idString: String = rootView.getResources().getResourceName(R.id.mainCoordinatorLayout)
                                                    throw NullPointerException("Missing required view with ID: ".plus(idString))
                                                }
                                                // These two names are resolved through the loading
                                                // layout's resources, since their lookups ran inside
                                                // it.
                                                val idString: String = loadingLayout.getResources().getResourceName(R.id.space2)
                                                throw NullPointerException("Missing required view with ID: ".plus(idString))
                                            }
                                            val idString: String = loadingLayout.getResources().getResourceName(R.id.lottieIcon)
                                            throw NullPointerException("Missing required view with ID: ".plus(idString))
                                        }
                                        val idString: String = rootView.getResources().getResourceName(R.id.loadingLayout)
                                        throw NullPointerException("Missing required view with ID: ".plus(idString))
                                    }
                                    val idString: String = rootView.getResources().getResourceName(R.id.toolbarSpace)
                                    throw NullPointerException("Missing required view with ID: ".plus(idString))
                                }
                                val idString: String = rootView.getResources().getResourceName(R.id.actionImageContainer)
                                throw NullPointerException("Missing required view with ID: ".plus(idString))
                            }
                            val idString: String = rootView.getResources().getResourceName(R.id.actionImage)
                            throw NullPointerException("Missing required view with ID: ".plus(idString))
                        }
                        val idString: String = rootView.getResources().getResourceName(R.id.baseFeedback)
                        throw NullPointerException("Missing required view with ID: ".plus(idString))
                    }
                    val idString: String = rootView.getResources().getResourceName(R.id.loaderContainer)
                    throw NullPointerException("Missing required view with ID: ".plus(idString))
                }
                val idString: String = rootView.getResources().getResourceName(R.id.navContainer)
                throw NullPointerException("Missing required view with ID: ".plus(idString))
            }
            val idString: String = rootView.getResources().getResourceName(R.id.navController)
            throw NullPointerException("Missing required view with ID: ".plus(idString))
        }
        val idString: String = rootView.getResources().getResourceName(R.id.bottomInfo)
        throw NullPointerException("Missing required view with ID: ".plus(idString))
    }
}
