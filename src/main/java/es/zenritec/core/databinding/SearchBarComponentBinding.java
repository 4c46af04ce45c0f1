/*
 * Holds direct references to a search bar's container, text input and icon, all assigned once in
 * the constructor.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarComponentBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final EditText searchInput;
    public final ImageView searchIcon;

    public SearchBarComponentBinding(Object bindingComponent, View root, ConstraintLayout container, EditText searchInput, ImageView searchIcon) {
        // The zero is the number of observable local fields, so this binding registers no field
        // listeners.
        super(bindingComponent, root, 0);
        this.container = container;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
    }

}
