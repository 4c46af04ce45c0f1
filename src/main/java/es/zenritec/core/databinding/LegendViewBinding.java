/*
 * Holds the title, subtitle, icon and list views of the layout, each in a final field set once by
 * the constructor, and passes 0 observed local fields to the base binding.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class LegendViewBinding extends ViewDataBinding {

    public final MaterialTextView title;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final MaterialTextView subtitle;

    public LegendViewBinding(Object bindingComponent, View root, MaterialTextView title, ImageView icon
        , RecyclerView recyclerView, MaterialTextView subtitle) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
    }

}
