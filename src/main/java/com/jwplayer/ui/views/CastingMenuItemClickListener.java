/*
 * Forwards a tap on a casting menu row to the menu view, passing the tapped row's adapter position
 * so the view selects that entry.
 */
package com.jwplayer.ui.views;

import android.view.View;
import android.widget.AdapterView;

public final class CastingMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final CastingMenuView castingMenuView;

    public CastingMenuItemClickListener(CastingMenuView castingMenuView) {
        this.castingMenuView = castingMenuView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        int id = CastingMenuView.ID;
        this.castingMenuView.select(i);
    }
}
