/*
 * Exposes an ImageView and a LinearLayout from its layout as final fields set once in the
 * constructor. It observes no local fields, passing 0 to ViewDataBinding.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NavigationAnimatedControllerLayoutBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout linearLayout;

    public NavigationAnimatedControllerLayoutBinding(Object _bindingComponent, View _root
        , ImageView imageView
        , LinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }
}
