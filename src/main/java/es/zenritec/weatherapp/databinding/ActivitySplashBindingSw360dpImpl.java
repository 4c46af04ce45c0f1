package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import es.zenritec.core.presentation.view.customview.SplashRequestPermissionInfoLayout;

/**
 * Splash binding for the sw360dp layout. It uses the same id-to-slot map as
 * ActivitySplashBindingImpl and fills the same base fields.
 */
public class ActivitySplashBindingSw360dpImpl extends ActivitySplashBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 1 to 17; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362861, 1);
        sViewsWithIds.put(2131363406, 2);
        sViewsWithIds.put(2131363405, 3);
        sViewsWithIds.put(2131363403, 4);
        sViewsWithIds.put(2131363402, 5);
        sViewsWithIds.put(2131363411, 6);
        sViewsWithIds.put(2131362860, 7);
        sViewsWithIds.put(2131363412, 8);
        sViewsWithIds.put(2131363413, 9);
        sViewsWithIds.put(2131363407, 10);
        sViewsWithIds.put(2131362610, 11);
        sViewsWithIds.put(2131362612, 12);
        sViewsWithIds.put(2131362613, 13);
        sViewsWithIds.put(2131363408, 14);
        sViewsWithIds.put(2131363409, 15);
        sViewsWithIds.put(2131363410, 16);
        sViewsWithIds.put(2131362550, 17);
    }

    public ActivitySplashBindingSw360dpImpl(Object bindingComponent, View root,
            SplashRequestPermissionInfoLayout permissionInfoLayout, View firstView, View secondView,
            ConstraintLayout firstLayout, ConstraintLayout secondLayout, ImageView firstImage,
            ImageView secondImage, ConstraintLayout thirdLayout, View thirdView, View fourthView, View fifthView,
            ConstraintLayout fourthLayout, ImageView thirdImage, TextView textView) {
        super(bindingComponent, root, permissionInfoLayout, firstView, secondView, firstLayout, secondLayout,
                firstImage, secondImage, thirdLayout, thirdView, fourthView, fifthView, fourthLayout, thirdImage,
                textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, since there are no per-variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id is accepted and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind. Clearing the flags is enough to make hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
