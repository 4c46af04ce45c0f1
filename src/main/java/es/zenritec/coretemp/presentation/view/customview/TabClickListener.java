/*
 * Handles a tab click. It finds the currently flagged tab in the controller's items and tells the
 * listener the clicked position, the old selectedIndex and whether the click is a reselect. It
 * then selects the clicked tab.
 */
package es.zenritec.coretemp.presentation.view.customview;

import android.view.View;

import es.zenritec.coretemp.presentation.listener.MainListener;

import java.util.Iterator;

import kotlin.Pair;

public final class TabClickListener implements View.OnClickListener {
    public final MainListener listener;
    public final NavigationAnimatedController controller;
    public final int position;

    public TabClickListener(MainListener listener, NavigationAnimatedController navigationAnimatedController, int position) {
        this.listener = listener;
        this.controller = navigationAnimatedController;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        NavigationAnimatedController navigationAnimatedController = this.controller;
        // Index of the first item flagged as selected, or -1 when none is.
        Iterator iterator = navigationAnimatedController.items.iterator();
        int selectedItem = 0;
        while (true) {
            if (!iterator.hasNext()) {
                selectedItem = -1;
                break;
            }
            if ((Boolean) ((Pair) iterator.next()).getSecond()) {
                break;
            }
            selectedItem++;
        }
        int position = this.position;
        // For example, items flagged false, true, false give selectedItem 1, so position 1 gives
        // reselect true and position 2 gives false.
        boolean reselect = selectedItem == position;
        // The listener is called before selectedIndex is updated, so it receives the previous
        // index.
        listener.onTabClicked(position, navigationAnimatedController.selectedIndex, reselect);
        navigationAnimatedController.selectItem(position);
        navigationAnimatedController.selectedIndex = position;
    }
}
