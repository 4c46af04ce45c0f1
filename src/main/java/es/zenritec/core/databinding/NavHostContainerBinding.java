/*
 * Holds no view fields, so callers reach the layout's views through the root that ViewDataBinding
 * keeps.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavHostContainerBinding extends ViewDataBinding {

    public NavHostContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
