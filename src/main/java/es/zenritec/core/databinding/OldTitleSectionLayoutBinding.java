/*
 * Exposes the icon and three text views of a title section layout as final fields. A static
 * inflate builds the binding from R.layout.old_title_section_layout through DataBindingUtil.
 */
package es.zenritec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.R;

public abstract class OldTitleSectionLayoutBinding extends ViewDataBinding {

    public final TextView sectionDescription;
    public final ImageView sectionIcon;
    public final TextView sectionSubtitle;
    public final TextView valueText;

    public OldTitleSectionLayoutBinding(Object _bindingComponent, View _root
        , TextView sectionDescription
        , ImageView sectionIcon
        , TextView sectionSubtitle
        , TextView valueText
    ) {
        super(_bindingComponent, _root, 0);
        this.sectionDescription = sectionDescription;
        this.sectionIcon = sectionIcon;
        this.sectionSubtitle = sectionSubtitle;
        this.valueText = valueText;
    }

    /**
     * Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
     * parameters. Root may be null, in which case nothing is attached.
     */
    @NonNull
    public static OldTitleSectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.old_title_section_layout, root, attachToRoot);
    }
}
