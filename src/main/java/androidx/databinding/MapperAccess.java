package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The module mappers build some bindings themselves: they map the views of the inflated layout,
 * construct the binding from them and tie it to its root. ViewDataBinding keeps mapBindings and
 * setRootTag protected, so the mappers (outside this package) reach them through here.
 */
public final class MapperAccess {

    private MapperAccess() {
    }

    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View view) {
        binding.setRootTag(view);
    }
}
