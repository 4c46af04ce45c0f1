/*
 * Today-layout binding that receives its four views ready-made from the caller, instead of finding
 * them in the root, and binds no variables. mDirtyFlags starts at 0 and the constructor requests
 * no pass. hasPendingBindings therefore reports false until invalidateAll is called, and
 * executeBindings only clears the flags.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.google.android.material.card.MaterialCardView;

public class BoxTodayLayoutBindingImpl extends BoxTodayLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.box_today_layout_view_1, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.box_today_layout_recycler_view, 4);
    }

    public BoxTodayLayoutBindingImpl(Object bindingComponent, View root, ImageView imageView,
            MaterialCardView cardView, RecyclerView recyclerView, TextView textView) {
        // The base constructor assigns these views to its fields as given, without checking them.
        super(bindingComponent, root, imageView, cardView, recyclerView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the only method here that sets a dirty bit.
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
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes are never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; the pass only clears the dirty bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
