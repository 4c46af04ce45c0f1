/*
 * Holds the views a dual-icon holder layout exposes: a top divider, a start icon, a center view,
 * and start and end texts. It registers no observable local fields.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualIconHolderLayoutBinding extends ViewDataBinding {
    public final View topDivider;
    public final ImageView startIcon;
    public final View centerView;
    public final TextView startText;
    public final TextView endText;

    /**
     * The binding component and root come first, then the five views in the same order as the
     * fields.
     */
    public DualIconHolderLayoutBinding(Object _bindingComponent, View _root
        , View topDivider, ImageView startIcon, View centerView, TextView startText, TextView endText) {
        super(_bindingComponent, _root, 0);
        this.topDivider = topDivider;
        this.startIcon = startIcon;
        this.centerView = centerView;
        this.startText = startText;
        this.endText = endText;
    }
}
