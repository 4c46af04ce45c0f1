/*
 * Feeds LiveData changes into the chapters list view, with the type given at construction picking
 * the branch. Type 0 swaps the adapter's chapter list, type 1 shows or hides the view, and any
 * other type resizes the view's height within its parent ConstraintLayout.
 */
package com.jwplayer.ui.views;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.adapters.ChaptersAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ChaptersObserver implements Observer {
    // Selects which of the observed values below this observer handles
    public final int type;
    public final ChaptersView view;

    public ChaptersObserver(ChaptersView chaptersView, int type) {
        this.type = type;
        this.view = chaptersView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean compact;
        int visibility = 0;
        ChaptersView chaptersView = this.view;
        switch (this.type) {
            case 0:
                List chapters = (List) obj;
                ChaptersAdapter chaptersAdapter = chaptersView.adapter;
                if (chapters == null) {
                    // Null becomes an empty list, so the adapter is never handed null.
                    chapters = new ArrayList();
                }
                chaptersAdapter.items = chapters;
                chaptersAdapter.notifyDataSetChanged();
                return;
            case 1:
                Boolean shown = (Boolean) obj;
                int id = ChaptersView.ID;
                chaptersView.getClass();
                // Unlike the null-safe branches, this unboxes the flag directly and needs a
                // non-null value.
                if (!shown.booleanValue()) {
                    visibility = 8;
                }
                chaptersView.setVisibility(visibility);
                return;
            default:
                Boolean compactValue = (Boolean) obj;
                int viewId = ChaptersView.ID;
                ConstraintLayout constraintLayout = (ConstraintLayout) chaptersView.getParent();
                // The parent is cast to ConstraintLayout; without a parent there is no constraint
                // set to edit, so nothing changes.
                if (constraintLayout != null) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    // Cloning copies the parent's current constraints, so applying the set
                    // afterwards changes only this view's height.
                    constraintSet.clone(constraintLayout);
                    if (compactValue != null) {
                        compact = compactValue.booleanValue();
                    } else {
                        compact = false;
                    }
                    // Compact mode limits the view to 70% of the parent's height; a null flag
                    // counts as not compact and gives the full 100%.
                    if (compact) {
                        constraintSet.constrainPercentHeight(chaptersView.getId(), 0.7f);
                    } else {
                        constraintSet.constrainPercentHeight(chaptersView.getId(), 1.0f);
                    }
                    constraintSet.applyTo(constraintLayout);
                    return;
                }
                return;
        }
    }
}
