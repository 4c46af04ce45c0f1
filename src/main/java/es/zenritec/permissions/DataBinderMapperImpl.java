/*
 * Supplies this module's data-binding mapper, which has no layouts of its own. Its layout tables
 * are empty, so layout lookups return 0 or null. Variable ids resolve through the shared name
 * table, and real bindings come from the mappers listed in collectDependencies. Both getDataBinder
 * overloads only check the root tag before returning null.
 */
package es.zenritec.permissions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * This table is empty, so SparseIntArray.get gives its default 0 for any layout id. Both
     * getDataBinder methods read 0 as a layout this mapper does not list.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(0);

    public static class InnerBrLookup {
        /**
         * Maps variable ids to names: index 0 is "_all" and ids 1 to 11 follow in alphabetical
         * order.
         */
        public static final SparseArray brIdNames;

        static {
            SparseArray sparseArray = new SparseArray(12);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "configElement");
            sparseArray.put(2, "ctaDisplayModel");
            sparseArray.put(3, "data");
            sparseArray.put(4, "displayModel");
            sparseArray.put(5, "horizontalMarginCta");
            sparseArray.put(6, "iconTextDisplayModel");
            sparseArray.put(7, "imageInfoDisplayModel");
            sparseArray.put(8, "marginCta");
            sparseArray.put(9, "parentPadding");
            sparseArray.put(10, "roundedCorners");
            sparseArray.put(11, "todayInfoDisplayModel");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap layoutIdByName = new HashMap(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The other modules' mappers are returned so that layouts and ids defined in those modules
        // are resolved by them and not here.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new es.zenritec.core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 11; for example,
        // convertBrIdToString(12) gives null.
        return (String) InnerBrLookup.brIdNames.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int layoutIndex = layoutIdToIndex.get(layoutId);
        // While the table is empty, layoutIndex is 0 and the tag check is skipped, so the result
        // is null. A tag is only required for a layout that this mapper lists.
        if (layoutIndex > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null name, or any name not in the empty name table, yields 0, which means no layout.
        if (str == null || (num = (Integer) InnerLayoutIdLookup.layoutIdByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // A null or empty array short-circuits before index 0 is read, so it cannot throw.
        // Otherwise only the first view's tag is checked.
        if (viewArr != null && viewArr.length != 0 && layoutIdToIndex.get(layoutId) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
