/*
 * Adapts one Kotlin no-argument function to two listener interfaces, so a pull-to-refresh gesture
 * and a Didomi callback run the same action; a null action makes both calls do nothing.
 */
package es.zenritec.coretemp.presentation.extensions;

import es.zenritec.coretemp.presentation.helpers.PullToRefreshLayout;

import io.didomi.sdk.functionalinterfaces.DidomiCallable;

import kotlin.jvm.functions.Function0;

public final class RefreshCallback implements PullToRefreshLayout.OnRefreshListener, DidomiCallable {
    public final Function0 action;
    public RefreshCallback(Function0 action) { this.action = action; }

    @Override
    public void onRefresh() { if (action != null) action.invoke(); }

    @Override
    public void call() { if (action != null) action.invoke(); }
}
