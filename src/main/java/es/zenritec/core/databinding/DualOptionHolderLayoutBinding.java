/*
 * Base binding for a dual-option holder layout with no view fields; it only forwards the
 * observable local field count to ViewDataBinding.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualOptionHolderLayoutBinding extends ViewDataBinding {
    public DualOptionHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
