/*
 * Holds a single RecyclerView reference and registers no observed local fields with the base
 * binding (count 0).
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutTabBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public LayoutTabBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

}
