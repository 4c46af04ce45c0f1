/*
 * Routes data-binding requests for the maps module's four layouts to their binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local index from 1 to 4. The root
 * view's tag string, which names the resource folder and file, then picks the concrete class, so
 * map_type_fragment has one class for the w600dp folder and one for the default folder.
 * getLayoutId goes the other way, from tag string back to resource id. convertBrIdToString and
 * collectDependencies give the framework variable names and three further mappers.
 */
package es.zenritec.maps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.maps.databinding.MapDetailFragmentBindingImpl;
import es.zenritec.maps.databinding.MapFragmentBindingImpl;
import es.zenritec.maps.databinding.MapTypeFragmentBindingImpl;
import es.zenritec.maps.databinding.MapTypeFragmentBindingW600dpImpl;
import es.zenritec.maps.databinding.ViewLegendNumberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
     * free to mean that the layout is not in this module.
     */
    private static final int LAYOUT_MAPDETAILFRAGMENT = 1;
    private static final int LAYOUT_MAPFRAGMENT = 2;
    private static final int LAYOUT_MAPTYPEFRAGMENT = 3;
    private static final int LAYOUT_VIEWLEGENDNUMBER = 4;
    // layout resource id -> local layout index
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.maps.R.layout.map_detail_fragment, LAYOUT_MAPDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.maps.R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.maps.R.layout.map_type_fragment, LAYOUT_MAPTYPEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.maps.R.layout.view_legend_number, LAYOUT_VIEWLEGENDNUMBER);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.map_fragment gives 2. Any id not put above gives 0, so the switch is
        // skipped and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout without a tag cannot be matched to a binding class, so this
                // throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_MAPDETAILFRAGMENT: {
                    if ("layout/map_detail_fragment_0".equals(tag)) {
                        return new MapDetailFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for map_detail_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MAPFRAGMENT: {
                    if ("layout/map_fragment_0".equals(tag)) {
                        return new MapFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MAPTYPEFRAGMENT: {
                    // Both map_type_fragment folders share index 3. The tag decides which class is
                    // built, and the w600dp tag is tested first.
                    if ("layout-w600dp/map_type_fragment_0".equals(tag)) {
                        return new MapTypeFragmentBindingW600dpImpl(view, component);
                    }
                    if ("layout/map_type_fragment_0".equals(tag)) {
                        return new MapTypeFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for map_type_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLEGENDNUMBER: {
                    if ("layout/view_legend_number_0".equals(tag)) {
                        return new ViewLegendNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_legend_number is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard comes before views[0] is read. For a known layout the overload checks only
        // that the first view has a tag, and it returns null for every id.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: "layout-w600dp/map_type_fragment_0" and "layout/map_type_fragment_0" both yield
        // R.layout.map_type_fragment. An unknown tag yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Null for any id outside 0 to 11.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new es.zenritec.core.DataBinderMapperImpl());
        result.add(new es.zenritec.storage.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Variable id to name, with twelve entries. Id 0 is "_all".
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(12);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "configElement");
            sKeys.put(2, "ctaDisplayModel");
            sKeys.put(3, "data");
            sKeys.put(4, "displayModel");
            sKeys.put(5, "horizontalMarginCta");
            sKeys.put(6, "iconTextDisplayModel");
            sKeys.put(7, "imageInfoDisplayModel");
            sKeys.put(8, "marginCta");
            sKeys.put(9, "parentPadding");
            sKeys.put(10, "roundedCorners");
            sKeys.put(11, "todayInfoDisplayModel");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * Five tags for four layouts, because map_type_fragment has two folder variants that map
         * to the same resource id.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/map_detail_fragment_0", es.zenritec.maps.R.layout.map_detail_fragment);
            sKeys.put("layout/map_fragment_0", es.zenritec.maps.R.layout.map_fragment);
            sKeys.put("layout-w600dp/map_type_fragment_0", es.zenritec.maps.R.layout.map_type_fragment);
            sKeys.put("layout/map_type_fragment_0", es.zenritec.maps.R.layout.map_type_fragment);
            sKeys.put("layout/view_legend_number_0", es.zenritec.maps.R.layout.view_legend_number);
        }
    }
}
