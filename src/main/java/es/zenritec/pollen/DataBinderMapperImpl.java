/*
 * Maps this module's five layouts to their binding classes for the data-binding runtime.
 * getDataBinder turns a layout resource id into a 1-based index through layoutIdToIndex. The root
 * view's tag must then equal that layout's "layout/<name>_0" string before the matching binding
 * class is built. getLayoutId runs the reverse path, from tag string to resource id. Variable ids
 * are named through the twelve-entry table, and layouts from other modules are left to the mappers
 * listed in collectDependencies.
 */
package es.zenritec.pollen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.pollen.databinding.PollenDetailsCommentsItemBindingImpl;
import es.zenritec.pollen.databinding.PollenDetailsInfoItemBindingImpl;
import es.zenritec.pollen.databinding.PollenRegionDetailsFragmentBindingImpl;
import es.zenritec.pollen.databinding.PollenRegionFragmentBindingImpl;
import es.zenritec.pollen.databinding.PollenRegionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to an index from 1 to 5. Any other id reads as SparseIntArray's
     * default 0, which getDataBinder treats as not belonging to this module, so indices must start
     * at 1.
     */
    public static final SparseIntArray layoutIdToIndex;

    public static class InnerBrLookup {
        /**
         * A name's position in this table is the variable id that convertBrIdToString takes; 0 is
         * "_all".
         */
        public static final SparseArray<String> brIdNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(12);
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
        /**
         * Holds the same five tag strings that getDataBinder checks. The two lists must match, or
         * getLayoutId and getDataBinder will disagree about a layout.
         */
        public static final HashMap<String, Integer> layoutIdByName;

        static {
            HashMap<String, Integer> map = new HashMap<>(5);
            layoutIdByName = map;
            // Each tag maps to its layout id.
            map.put("layout/pollen_details_comments_item_0", Integer.valueOf(R.layout.pollen_details_comments_item));
            map.put("layout/pollen_details_info_item_0", Integer.valueOf(R.layout.pollen_details_info_item));
            map.put("layout/pollen_region_details_fragment_0", Integer.valueOf(R.layout.pollen_region_details_fragment));
            map.put("layout/pollen_region_fragment_0", Integer.valueOf(R.layout.pollen_region_fragment));
            // The fifth layout.
            map.put("layout/pollen_region_item_0", Integer.valueOf(R.layout.pollen_region_item));
        }
    }

    static {
        // Filled in a static initializer, so the table is ready before any method reads it. The
        // values 1 to 5 are the branch numbers tested in getDataBinder.
        SparseIntArray sparseIntArray = new SparseIntArray(5);
        layoutIdToIndex = sparseIntArray;
        sparseIntArray.put(R.layout.pollen_details_comments_item, 1);
        sparseIntArray.put(R.layout.pollen_details_info_item, 2);
        sparseIntArray.put(R.layout.pollen_region_details_fragment, 3);
        sparseIntArray.put(R.layout.pollen_region_fragment, 4);
        sparseIntArray.put(R.layout.pollen_region_item, 5);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // Mappers from other modules are consulted for the layouts and ids this module does not
        // define.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new es.zenritec.core.DataBinderMapperImpl());
        arrayList.add(new es.zenritec.storage.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 11.
        return (String) InnerBrLookup.brIdNames.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int layoutIndex = layoutIdToIndex.get(layoutId);
        // An unlisted layout gets null rather than an exception, so a layout from another module
        // is declined here, not rejected.
        if (layoutIndex <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A root without a tag cannot be matched to a layout, so this case throws instead of
        // returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Trace: for R.layout.pollen_region_item the index is 5, so control falls through to the
        // last check. There the tag "layout/pollen_region_item_0" matches and a
        // PollenRegionItemBindingImpl is built. Any other tag on that view throws
        // IllegalArgumentException, naming the layout and the tag received.
        if (layoutIndex == 1) {
            if ("layout/pollen_details_comments_item_0".equals(tag)) {
                return new PollenDetailsCommentsItemBindingImpl(view, dataBindingComponent);
            }
            throw new IllegalArgumentException("The tag for pollen_details_comments_item is invalid. Received: " + tag);
        }
        if (layoutIndex == 2) {
            if ("layout/pollen_details_info_item_0".equals(tag)) {
                return new PollenDetailsInfoItemBindingImpl(view, dataBindingComponent);
            }
            throw new IllegalArgumentException("The tag for pollen_details_info_item is invalid. Received: " + tag);
        }
        if (layoutIndex == 3) {
            if ("layout/pollen_region_details_fragment_0".equals(tag)) {
                return new PollenRegionDetailsFragmentBindingImpl(view, dataBindingComponent);
            }
            throw new IllegalArgumentException("The tag for pollen_region_details_fragment is invalid. Received: " + tag);
        }
        if (layoutIndex == 4) {
            if ("layout/pollen_region_fragment_0".equals(tag)) {
                return new PollenRegionFragmentBindingImpl(view, dataBindingComponent);
            }
            throw new IllegalArgumentException("The tag for pollen_region_fragment is invalid. Received: " + tag);
        }
        // The indices in the table stop at 5, and any other positive index returns null here.
        if (layoutIndex != 5) {
            return null;
        }
        if ("layout/pollen_region_item_0".equals(tag)) {
            return new PollenRegionItemBindingImpl(view, dataBindingComponent);
        }
        throw new IllegalArgumentException("The tag for pollen_region_item is invalid. Received: " + tag);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // A null tag and an unknown tag both give 0. For example, "layout/pollen_region_item_0"
        // gives R.layout.pollen_region_item.
        if (str == null || (num = (Integer) InnerLayoutIdLookup.layoutIdByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        // This guard protects the read of viewArr[0] below, so null or empty input gives null.
        if (viewArr == null || viewArr.length == 0) {
            return null;
        }
        // This overload never builds a binding: after checking the first view's tag it returns
        // null.
        if (layoutIdToIndex.get(layoutId) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
