/*
 * Click listener for a toolbar icon that first reports the icon's analytics action through the
 * callback, on every click. It then runs the icon's own action only when the icon is enabled and
 * has one.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import android.view.View;

import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presentation.callbacks.ToolbarCallback;

public final class ToolbarIconClickListener implements View.OnClickListener {
    // Both modes handle the click the same way.
    public final int mode;
    public final ToolbarCallback action;
    public final ToolbarIconType icon;

    public ToolbarIconClickListener(ToolbarCallback action, ToolbarIconType icon, int mode) {
        this.mode = mode;
        this.action = action;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        action.invoke(icon.getAnalyticsAction());
        if (icon.isEnabled()) {
            // This local shadows the action field, so the call below runs the icon's function, not
            // the toolbar callback.
            Function0<Unit> action = icon.getAction();
            if (action != null) {
                action.invoke();
            }
        }
    }
}
