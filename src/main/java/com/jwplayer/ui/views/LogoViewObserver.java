/*
 * Reacts to Boolean updates for a LogoView, and the constructor's kind picks the branch. Kinds 0
 * and 1 show or hide the whole view by combining the value with a visibility flag read from the
 * view model. On true, any other kind loads the image from the view model's LogoConfig, sets its
 * margin in dp, clears its old anchors and pins it to one corner of the parent with a
 * ConstraintSet. Every value on that branch then shows or hides the image itself.
 */
package com.jwplayer.ui.views;

import android.util.TypedValue;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.configuration.LogoConfig;

public final class LogoViewObserver implements Observer {
    public final int kind;
    public final LogoView view;

    public LogoViewObserver(LogoView logoView, int kind) {
        this.kind = kind;
        this.view = logoView;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        Boolean bool = (Boolean) obj;
        switch (this.kind) {
            case 0: {
                Boolean visibleValue = (Boolean) this.view.viewModel.visibility.getValue();
                boolean visible = visibleValue != null ? visibleValue.booleanValue() : false;
                // A null value counts as enabled and a null model visibility as hidden, so the
                // view shows only when both are true.
                boolean enabled = bool != null ? bool.booleanValue() : true;
                LogoView logoView = this.view;
                if (enabled) {
                    logoView.setVisibility(visible ? 0 : 8);
                } else {
                    logoView.setVisibility(8);
                }
                return;
            }
            case 1: {
                // A null value counts as false and a null controls visibility as true.
                boolean enabled = bool != null ? bool : false;
                Boolean controlsValue = (Boolean) this.view.viewModel.controlsVisibility.getValue();
                boolean controlsVisible = controlsValue != null ? controlsValue.booleanValue() : true;
                LogoView logoView = this.view;
                logoView.setVisibility(controlsVisible && enabled ? 0 : 8);
                return;
            }
            default: {
                ImageView logo = this.view.logoImage;
                LogoConfig config = this.view.viewModel.logoConfig;
                if (bool.booleanValue()) {
                    LogoView logoView = this.view;
                    logoView.imageLoader.load(logo, config.imageUrl);
                    Integer margin = config.margin;
                    // Unit 1 is dp, so the margin is converted to pixels, defaulting to 8 dp when
                    // the config has none. For example, 8 dp at a density of 2.0 gives 16 px on
                    // every side.
                    int applyDimension = (int) TypedValue.applyDimension(1, (float) (margin == null ? 8 : margin.intValue()), logoView.getContext().getResources().getDisplayMetrics());
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) logo.getLayoutParams();
                    layoutParams.setMargins(applyDimension, applyDimension, applyDimension, applyDimension);
                    // -1 unsets all four parent anchors in the layout params, so only the corner
                    // chosen below anchors the logo.
                    layoutParams.topToTop = -1;
                    layoutParams.bottomToBottom = -1;
                    layoutParams.rightToRight = -1;
                    layoutParams.leftToLeft = -1;
                    logo.setLayoutParams(layoutParams);
                    // The set clones the view's constraints after setLayoutParams, so the cleared
                    // anchors carry into it before the new connections are added.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(logoView);
                    String position = config.position;
                    int corner = 1;
                    // A null position is treated as topLeft. Any string other than the three named
                    // ones falls to the default case, which pins the logo top and right.
                    if (position == null) {
                        position = "topLeft";
                    }
                    switch (position) {
                        case "bottomLeft":
                            corner = 0;
                            break;
                        case "topLeft":
                            break;
                        case "bottomRight":
                            corner = 2;
                            break;
                        default:
                            corner = -1;
                            break;
                    }
                    // Side codes are ConstraintSet constants (1 left, 2 right, 3 top, 4 bottom)
                    // and 0 is the parent, so each case ties two edges of the logo to the matching
                    // parent edges.
                    switch (corner) {
                        case 0:
                            constraintSet.connect(logo.getId(), 1, 0, 1);
                            constraintSet.connect(logo.getId(), 4, 0, 4);
                            break;
                        case 1:
                            constraintSet.connect(logo.getId(), 3, 0, 3);
                            constraintSet.connect(logo.getId(), 1, 0, 1);
                            break;
                        case 2:
                            constraintSet.connect(logo.getId(), 4, 0, 4);
                            constraintSet.connect(logo.getId(), 2, 0, 2);
                            break;
                        default:
                            constraintSet.connect(logo.getId(), 3, 0, 3);
                            constraintSet.connect(logo.getId(), 2, 0, 2);
                            break;
                    }
                    constraintSet.applyTo(logoView);
                }
                // A false value skips all layout work and only hides the image; a null value has
                // already thrown on unboxing above.
                logo.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            }
        }
    }
}
