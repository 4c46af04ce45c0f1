/*
 * Holds typed references to the views of the full_dual_option_dialog_layout resource, so callers
 * reach them without their own lookups. The static inflate inflates the layout with no parent,
 * then looks up fifteen child views by resource ID in a fixed order, and each lookup runs only if
 * the one before it found its view. When all are found, they go with the root, cast to
 * ConstraintLayout, to the constructor, which only stores them in public final fields. If a view
 * is absent, the first missing one is reported by resource name in a NullPointerException.
 */
package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import es.zenritec.coretemp.R;
import es.zenritec.coretemp.presentation.view.customview.DefaultButton;

public final class FullDualOptionDialogLayoutBinding implements ViewBinding {
    /**
     * The layout's root view, received as the constructor's rootView parameter and returned by
     * getRoot.
     */
    public final ConstraintLayout rootLayout;
    public final DefaultButton button;
    public final ConstraintLayout layout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView firstText;
    public final TextView secondText;
    public final ConstraintLayout containerLayout;

    public final LottieAnimationView animationView;
    public final ImageView thirdImage;
    public final ConstraintLayout footerLayout;
    public final View separatorView;
    /**
     * Filled from the view with ID btn_second_option, not an ID matching this field's name.
     */
    public final DefaultButton secondaryButton;

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ConstraintLayout bottomLayout;



    /**
     * Stores each argument unchanged in its field; inflate calls it only after all sixteen views
     * were found, and the argument order must match the field roles, since several parameters
     * share a type (four ConstraintLayouts, two DefaultButtons, three ImageViews) and a swap would
     * still compile.
     */
    public FullDualOptionDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull DefaultButton button, @NonNull ConstraintLayout layout, @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull ConstraintLayout containerLayout, @NonNull LottieAnimationView animationView, @NonNull ImageView thirdImage, @NonNull ConstraintLayout footerLayout, @NonNull View separatorView, @NonNull DefaultButton secondaryButton, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout bottomLayout) {
        this.rootLayout = rootView;
        this.button = button;


        this.layout = layout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;

        this.containerLayout = containerLayout;

        this.animationView = animationView;
        this.thirdImage = thirdImage;
        this.footerLayout = footerLayout;
        this.separatorView = separatorView;
        this.secondaryButton = secondaryButton;

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.bottomLayout = bottomLayout;


    }
    /**
     * Returns the root stored by the constructor, which inflate guarantees is non-null.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FullDualOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the inflated tree unattached, so
        // the caller must add getRoot() to a window or container itself.
        View rootView = inflater.inflate(R.layout.full_dual_option_dialog_layout, null, false);
        // id is reassigned before each lookup, so when the chain stops it holds the view that was
        // missing; for example, if the tab_layout lookup returns null, id is R.id.tab_layout and
        // the exception names that view.
        int id = R.id.button;
        // findChildViewById searches the root's descendants for the ID and returns null when none
        // matches, which is what ends the chain.
        DefaultButton button = ViewBindings.findChildViewById(rootView, R.id.button);

        if (button != null) {
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);

            if (layout != null) {
                id = R.id.first_image;
                ImageView firstImage = ViewBindings.findChildViewById(rootView, R.id.first_image);
                if (firstImage != null) {
                    id = R.id.second_image;
                    ImageView secondImage = ViewBindings.findChildViewById(rootView, R.id.second_image);
                    if (secondImage != null) {
                        id = R.id.first_text;
                        TextView firstText = ViewBindings.findChildViewById(rootView, R.id.first_text);
                        if (firstText != null) {
                            id = R.id.second_text;
                            TextView secondText = ViewBindings.findChildViewById(rootView, R.id.second_text);

                            if (secondText != null) {
                                id = R.id.container_layout;
                                ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, R.id.container_layout);

                                if (containerLayout != null) {
                                    id = R.id.animation_view;
                                    LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.animation_view);

                                    if (animationView != null) {
                                        id = R.id.third_image;
                                        ImageView thirdImage = ViewBindings.findChildViewById(rootView, R.id.third_image);

                                        if (thirdImage != null) {
                                            id = R.id.footer_layout;
                                            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.footer_layout);
                                            if (footerLayout != null) {
                                                id = R.id.separator_view;
                                                View separatorView = ViewBindings.findChildViewById(rootView, R.id.separator_view);
                                                if (separatorView != null) {
                                                    // The ID differs from the field name: this view
                                                    // becomes secondaryButton.
                                                    id = R.id.btn_second_option;
                                                    DefaultButton secondaryButton = ViewBindings.findChildViewById(rootView, R.id.btn_second_option);

                                                    if (secondaryButton != null) {
                                                        id = R.id.tab_layout;
                                                        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                                                        if (tabLayout != null) {
                                                            id = R.id.view_pager;
                                                            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
                                                            if (viewPager != null) {
                                                                id = R.id.bottom_layout;
                                                                ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
                                                                if (bottomLayout != null) {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // the cast requires the layout's top-level element
                                                                    // to be a ConstraintLayout, otherwise it throws
                                                                    // ClassCastException.
                                                                    return new FullDualOptionDialogLayoutBinding((ConstraintLayout) rootView, button, layout, firstImage, secondImage, firstText, secondText, containerLayout, animationView, thirdImage, footerLayout, separatorView, secondaryButton, tabLayout, viewPager, bottomLayout);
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
        // Reached only after some lookup returned null; getResourceName turns the tracked id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
