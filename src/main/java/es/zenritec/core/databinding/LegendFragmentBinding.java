/*
 * Holds the BaseToolbar and FrameLayout of the layout in final fields and passes 0 observed local
 * fields to the base binding.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;

public abstract class LegendFragmentBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final BaseToolbar toolbar;

    public LegendFragmentBinding(Object bindingComponent, View root, FrameLayout frameLayout, BaseToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

}
