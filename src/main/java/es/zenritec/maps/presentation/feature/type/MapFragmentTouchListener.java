/*
 * Touch listener that forwards the start and end of a touch to MapViewModel's onTouchStarted and
 * onTouchEnded, ignoring every other action.
 */
package es.zenritec.maps.presentation.feature.type;

import android.view.MotionEvent;
import android.view.View;

import es.zenritec.coretemp.presentation.view.BaseFragment;

public final class MapFragmentTouchListener implements View.OnTouchListener {
    public final MapFragment fragment;

    public MapFragmentTouchListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        BaseFragment fragment = this.fragment;
        // 0 is ACTION_DOWN, 1 is ACTION_UP
        if (action == 0) {
            ((MapViewModel) fragment.getViewModel()).onTouchStarted();
        } else if (motionEvent.getAction() == 1) {
            ((MapViewModel) fragment.getViewModel()).onTouchEnded();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
