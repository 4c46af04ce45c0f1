/*
 * A RadioGroup base class that builds one radio button per item and keeps two maps between button
 * ids and items; subclasses and their observers use these maps to check the selected item and to
 * read back the user's choice. Subclasses supply only the label text.
 */
package com.jwplayer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jwplayer.ui.Submenu;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public abstract class SubmenuRadioGroup<T> extends RadioGroup implements Submenu {
    public HashMap itemsById;
    public HashMap idsByItem;

    public SubmenuRadioGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initMaps();
    }

    /**
     * The old buttons, both maps and the check listener are cleared first, so callers must attach
     * a listener again afterwards; the item equal to t starts checked.
     */
    public final void setItems(List<T> list, T t) {
        removeAllViews();
        this.itemsById.clear();
        this.idsByItem.clear();
        setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) null);
        LayoutInflater from = LayoutInflater.from(getContext());
        for (int i = 0; i < list.size(); i++) {
            T t2 = list.get(i);
            boolean equals = t2.equals(t);
            String label = getLabel(t2);
            if (label == null) {
                // An item without a label gets a random UUID as its text, so its id changes on
                // every rebuild.
                label = UUID.randomUUID().toString();
            }
            // The id combines the label's hash with the position: label "a" (hash 97) at index 2
            // gives abs(97 + 22) = 119. Items whose ids coincide overwrite each other in
            // itemsById.
            int abs = Math.abs(label.hashCode() + (i * 11));
            RadioButton radioButton = (RadioButton) from.inflate(R.layout.jw_radio_button, this, false);
            radioButton.setText(label);
            radioButton.setId(abs);
            radioButton.setChecked(equals);
            this.itemsById.put(abs, t2);
            this.idsByItem.put(t2, abs);
            addView(radioButton);
        }
    }

    public abstract String getLabel(T t);

    public void initMaps() {
        this.itemsById = new HashMap();
        this.idsByItem = new HashMap();
    }

    public final void reset() {
        removeAllViews();
        this.itemsById.clear();
        this.idsByItem.clear();
        setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) null);
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        if (i == 0 && getChildCount() > 0) {
            // When the menu becomes visible and has buttons, the first button sends a view-focused
            // accessibility event (type 8).
            getChildAt(0).sendAccessibilityEvent(8);
        }
    }
}
