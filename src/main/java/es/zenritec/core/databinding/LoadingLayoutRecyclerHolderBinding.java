/*
 * Wraps an included loading holder binding and declares one observed local field (count 1), which
 * the implementation handles as local field 0.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingLayoutRecyclerHolderBinding extends ViewDataBinding {

    public final LoadingLayoutHolderBinding loadingLayoutHolder;

    public LoadingLayoutRecyclerHolderBinding(Object bindingComponent, View root, LoadingLayoutHolderBinding loadingLayoutHolder
        ) {
        super(bindingComponent, root, 1);
        this.loadingLayoutHolder = loadingLayoutHolder;
    }

}
