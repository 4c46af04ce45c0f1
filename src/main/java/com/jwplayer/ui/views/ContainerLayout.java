/*
 * A ConstraintLayout subclass that adds nothing, passing context, attributes and default style
 * straight to its parent.
 */
package com.jwplayer.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerLayout extends ConstraintLayout {
    public ContainerLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
