/*
 * Keeps the quality submenu in step with its view model, with the int given at construction
 * choosing how to react to a visibility flag, a controls-visibility flag, a new list of quality
 * levels or a newly selected level. Buttons are rebuilt or re-checked while the check listener is
 * detached, and a new quality SubmenuCheckListener is attached afterwards, so changes made in code
 * are not reported as the user's choice.
 */
package com.jwplayer.ui.views;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.adaptive.QualityLevel;

import java.util.List;

public final class QualitySubmenuObserver implements Observer {
    public final int kind;
    public final QualitySubmenuView view;

    public QualitySubmenuObserver(QualitySubmenuView qualitySubmenuView, int i) {
        this.kind = i;
        this.view = qualitySubmenuView;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                QualitySubmenuView qualitySubmenuView = this.view;
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) qualitySubmenuView.viewModel.visibility.getValue();
                z = bool2 != null ? bool2.booleanValue() : false;
                // A null flag counts as true, so the menu follows the model's visibility (null
                // meaning hidden) unless the flag is explicitly false.
                if (bool == null || bool.booleanValue()) {
                    qualitySubmenuView.setVisibility(z ? 0 : 8);
                    return;
                } else {
                    qualitySubmenuView.setVisibility(8);
                    return;
                }
            case 1:
                QualitySubmenuView qualitySubmenuView2 = this.view;
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue = bool3 != null ? bool3.booleanValue() : false;
                Boolean bool4 = (Boolean) qualitySubmenuView2.viewModel.controlsVisibility.getValue();
                z = bool4 != null ? bool4.booleanValue() : true;
                // The menu shows only when the new flag is true and the model's controls
                // visibility is not false.
                qualitySubmenuView2.setVisibility(z && booleanValue ? 0 : 8);
                return;
            case 2:
                QualitySubmenuView qualitySubmenuView3 = this.view;
                List list = (List) obj;
                if (list == null) {
                    qualitySubmenuView3.reset();
                    return;
                } else {
                    // setItems detaches the check listener, so a new quality listener (kind 3) is
                    // attached once the buttons are built.
                    qualitySubmenuView3.setItems(list, (QualityLevel) qualitySubmenuView3.viewModel.selectedItem.getValue());
                    qualitySubmenuView3.setOnCheckedChangeListener(new SubmenuCheckListener(qualitySubmenuView3, 3));
                    return;
                }
            default:
                QualitySubmenuView qualitySubmenuView4 = this.view;
                QualityLevel qualityLevel = (QualityLevel) obj;
                qualitySubmenuView4.setOnCheckedChangeListener(null);
                // A level without a button id clears the check, just as a null level does.
                if (qualityLevel == null || qualitySubmenuView4.idsByItem.get(qualityLevel) == null) {
                    qualitySubmenuView4.clearCheck();
                } else {
                    qualitySubmenuView4.check(((Integer) qualitySubmenuView4.idsByItem.get(qualityLevel)).intValue());
                }
                // A new listener object is created here rather than reusing the earlier one.
                qualitySubmenuView4.setOnCheckedChangeListener(new SubmenuCheckListener(qualitySubmenuView4, 3));
                return;
        }
    }
}
