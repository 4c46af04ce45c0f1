/*
 * Declares no view fields and only passes the component, root and local field count up to
 * ViewDataBinding.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MeteogramLegendLayoutBinding extends ViewDataBinding {

    public MeteogramLegendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
