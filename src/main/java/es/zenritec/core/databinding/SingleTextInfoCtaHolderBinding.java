/*
 * Exposes the container and the Material text view that carries info text for an info
 * call-to-action row; both are final and assigned only in the constructor.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SingleTextInfoCtaHolderBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final MaterialTextView infoText;

    /**
     * The zero passed up means no observable fields.
     */
    public SingleTextInfoCtaHolderBinding(Object bindingComponent, View root, ConstraintLayout container, MaterialTextView infoText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.infoText = infoText;
    }

}
