/*
 * Binds the splash activity layout, which has no variables or observed fields, so binding reduces
 * to keeping a dirty flag. invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings
 * reports whether the flag is nonzero, and executeBindings clears it without touching any view.
 * The static table maps each view id in the layout to a slot from 1 to 17 in the binding array.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import es.zenritec.core.presentation.view.customview.SplashRequestPermissionInfoLayout;
import es.zenritec.weatherapp.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen ids fill slots 1 to 17; slot 0 has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.brand_image, 2);
        sViewsWithIds.put(R.id.logo_image, 3);
        sViewsWithIds.put(R.id.activity_splash_content_layout, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.message_layout, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.message_icon, 8);
        sViewsWithIds.put(R.id.message_text, 9);
        sViewsWithIds.put(R.id.permission_layout, 10);
        sViewsWithIds.put(R.id.activity_splash_first_guideline, 11);
        sViewsWithIds.put(R.id.activity_splash_second_guideline, 12);
        sViewsWithIds.put(R.id.third_guideline, 13);
        sViewsWithIds.put(R.id.first_indicator, 14);
        sViewsWithIds.put(R.id.second_indicator, 15);
        sViewsWithIds.put(R.id.third_indicator, 16);
        sViewsWithIds.put(R.id.footer, 17);
    }

    public ActivitySplashBindingImpl(Object bindingComponent, View root,
            SplashRequestPermissionInfoLayout permissionInfoLayout, View firstView, View secondView,
            ConstraintLayout firstLayout, ConstraintLayout secondLayout, ImageView firstImage,
            ImageView secondImage, ConstraintLayout thirdLayout, View thirdView, View fourthView, View fifthView,
            ConstraintLayout fourthLayout, ImageView thirdImage, TextView textView) {
        // Only forwards the view references to the superclass. No flag is set here, so mDirtyFlags
        // stays 0 until invalidateAll runs.
        super(bindingComponent, root, permissionInfoLayout, firstView, secondView, firstLayout, secondLayout,
                firstImage, secondImage, thirdLayout, thirdView, fourthView, fifthView, fourthLayout, thirdImage,
                textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately; any
                // nonzero value means a rebind is pending.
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
        // Any variable id is accepted and reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
