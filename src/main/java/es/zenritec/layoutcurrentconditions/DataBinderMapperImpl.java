/*
 * Maps this module's layouts and binding variables for the data-binding framework, although it
 * declares no bound layouts of its own. getLayoutId and both getDataBinder overloads read lookup
 * tables that are empty here, so they return 0 or null. convertBrIdToString reads a twelve-entry
 * table of variable names. collectDependencies gives the framework three further mappers to
 * search.
 */
package es.zenritec.layoutcurrentconditions;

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
     * Maps a layout resource id to a local index. An absent key reads as 0, which the
     * getDataBinder overloads treat as not belonging to this module.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new es.zenritec.core.DataBinderMapperImpl());
        arrayList.add(new es.zenritec.storage.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final String convertBrIdToString(int i) {
        // Returns null for any id outside 0 to 11, because SparseArray.get yields null for an
        // absent key.
        return InnerBrLookup.brIdToName.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // While layoutIds stays empty, get returns 0 and this returns null. For an id the table
        // did hold, the method would throw only when the view has no tag.
        if (layoutIds.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null name and an unknown name both give 0. The assignment inside the condition runs
        // only after str is found to be non-null.
        if (str == null || (num = InnerLayoutIdLookup.layoutNameToId.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The null and empty checks come first, so viewArr[0] is read only when it exists. Only
        // the first view's tag is examined.
        if (viewArr == null || viewArr.length == 0 || layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(0);
    }

    public static class InnerBrLookup {
        /**
         * The capacity of 12 matches keys 0 to 11. Key 0 is the "_all" entry.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<>(12);

        static {
            brIdToName.put(0, "_all");
            brIdToName.put(1, "configElement");
            brIdToName.put(2, "ctaDisplayModel");
            brIdToName.put(3, "data");
            brIdToName.put(4, "displayModel");
            brIdToName.put(5, "horizontalMarginCta");
            brIdToName.put(6, "iconTextDisplayModel");
            brIdToName.put(7, "imageInfoDisplayModel");
            brIdToName.put(8, "marginCta");
            brIdToName.put(9, "parentPadding");
            brIdToName.put(10, "roundedCorners");
            brIdToName.put(11, "todayInfoDisplayModel");
        }
    }
}
