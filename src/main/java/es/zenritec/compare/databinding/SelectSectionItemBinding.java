/*
 * Holds the label and three search-view options of a selection section. It declares no bound
 * variables, so callers fill these views directly.
 */
package es.zenritec.compare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.SearchViewLayout;

/**
 * This class holds all view properties in SelectSectionItem
 */
public abstract class SelectSectionItemBinding extends ViewDataBinding {

    public final SearchViewLayout firstOption;

    public final SearchViewLayout secondOption;

    public final TextView label;

    public final SearchViewLayout thirdOption;

    public SelectSectionItemBinding(Object _bindingComponent, View _root, SearchViewLayout firstOption, SearchViewLayout secondOption, TextView label, SearchViewLayout thirdOption) {
        // The trailing 0 means no observed fields are registered.
        super(_bindingComponent, _root, 0);

        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.label = label;
        this.thirdOption = thirdOption;
    }
}
