/*
 * Routes this module's eight binding layouts to their generated binding classes. getDataBinder
 * turns an Android layout id into a local index through layoutIdToIndex, checks that the root
 * view's tag equals the expected "layout/<name>_0" string and constructs the matching BindingImpl;
 * a wrong tag throws, and an unknown layout yields null. getLayoutId goes the other way, from tag
 * string to layout id, through InnerLayoutIdLookup. convertBrIdToString names a binding variable
 * id through InnerBrLookup, and collectDependencies returns mappers from six other packages.
 */
package es.zenritec.beaches;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.beaches.databinding.BeachCharacteristicsLayoutBindingImpl;
import es.zenritec.beaches.databinding.BeachDescriptionLayoutBindingImpl;
import es.zenritec.beaches.databinding.BeachEnabledItemBindingImpl;
import es.zenritec.beaches.databinding.BeachEnabledLayoutBindingImpl;
import es.zenritec.beaches.databinding.BeachInfoFragmentBindingImpl;
import es.zenritec.beaches.databinding.BeachMoreInfoItemBindingImpl;
import es.zenritec.beaches.databinding.BeachMoreInfoLayoutBindingImpl;
import es.zenritec.beaches.databinding.BeachesRegionsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so a 0 in
     * getDataBinder means the layout matches no case here.
     */
    private static final int LAYOUT_BEACHCHARACTERISTICSLAYOUT = 1;

    private static final int LAYOUT_BEACHDESCRIPTIONLAYOUT = 2;

    private static final int LAYOUT_BEACHENABLEDITEM = 3;

    private static final int LAYOUT_BEACHENABLEDLAYOUT = 4;

    private static final int LAYOUT_BEACHINFOFRAGMENT = 5;

    private static final int LAYOUT_BEACHMOREINFOITEM = 6;

    private static final int LAYOUT_BEACHMOREINFOLAYOUT = 7;

    private static final int LAYOUT_BEACHESREGIONSFRAGMENT = 8;

    /**
     * Keyed by R.layout id and valued by the constants above; sized for its eight entries.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(8);

    static {
        layoutIdToIndex.put(R.layout.beach_characteristics_layout, LAYOUT_BEACHCHARACTERISTICSLAYOUT);
        layoutIdToIndex.put(R.layout.beach_description_layout, LAYOUT_BEACHDESCRIPTIONLAYOUT);
        layoutIdToIndex.put(R.layout.beach_enabled_item, LAYOUT_BEACHENABLEDITEM);
        layoutIdToIndex.put(R.layout.beach_enabled_layout, LAYOUT_BEACHENABLEDLAYOUT);
        layoutIdToIndex.put(R.layout.beach_info_fragment, LAYOUT_BEACHINFOFRAGMENT);
        layoutIdToIndex.put(R.layout.beach_more_info_item, LAYOUT_BEACHMOREINFOITEM);
        layoutIdToIndex.put(R.layout.beach_more_info_layout, LAYOUT_BEACHMOREINFOLAYOUT);
        layoutIdToIndex.put(R.layout.beaches_regions_fragment, LAYOUT_BEACHESREGIONSFRAGMENT);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.beach_enabled_item maps to 3, so the tag must equal
        // "layout/beach_enabled_item_0" to get a BeachEnabledItemBindingImpl; any other tag on
        // that view throws IllegalArgumentException naming beach_enabled_item.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag fails here with a RuntimeException instead of
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BEACHCHARACTERISTICSLAYOUT: {
                    // Each case accepts exactly one tag string, the same one InnerLayoutIdLookup
                    // maps back to this layout.
                    if ("layout/beach_characteristics_layout_0".equals(tag)) {
                        return new BeachCharacteristicsLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for beach_characteristics_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BEACHDESCRIPTIONLAYOUT: {
                    if ("layout/beach_description_layout_0".equals(tag)) {
                        return new BeachDescriptionLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for beach_description_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BEACHENABLEDITEM: {
                    if ("layout/beach_enabled_item_0".equals(tag)) {
                        return new BeachEnabledItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for beach_enabled_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BEACHENABLEDLAYOUT: {
                    if ("layout/beach_enabled_layout_0".equals(tag)) {
                        return new BeachEnabledLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for beach_enabled_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BEACHINFOFRAGMENT: {
                    if ("layout/beach_info_fragment_0".equals(tag)) {
                        return new BeachInfoFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for beach_info_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_BEACHMOREINFOITEM: {
                    if ("layout/beach_more_info_item_0".equals(tag)) {
                        return new BeachMoreInfoItemBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for beach_more_info_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BEACHMOREINFOLAYOUT: {
                    if ("layout/beach_more_info_layout_0".equals(tag)) {
                        return new BeachMoreInfoLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for beach_more_info_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_BEACHESREGIONSFRAGMENT: {
                    if ("layout/beaches_regions_fragment_0".equals(tag)) {
                        return new BeachesRegionsFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for beaches_regions_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from layoutIdToIndex, since every case above either
        // returns or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // For a known layout only the tag of the first view is checked; every path through this
        // overload ends in null or an exception, so it never returns a binding.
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
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // A missing key gives a null Integer, which is turned into 0 rather than unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 11, so unknown ids come back as null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below, and the list keeps the order in which
        // they are added.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new es.zenritec.core.DataBinderMapperImpl());
        result.add(new es.zenritec.recent.DataBinderMapperImpl());
        result.add(new es.zenritec.search.DataBinderMapperImpl());
        result.add(new es.zenritec.storage.DataBinderMapperImpl());
        result.add(new es.zenritec.weather.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Binding variable ids 0 to 11 and their names; id 0 is "_all" and the rest follow in
         * alphabetical order of name.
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
         * Tag string to R.layout id, the inverse of the tag checks in getDataBinder; sized for the
         * eight layouts.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/beach_characteristics_layout_0", R.layout.beach_characteristics_layout);
            sKeys.put("layout/beach_description_layout_0", R.layout.beach_description_layout);
            sKeys.put("layout/beach_enabled_item_0", R.layout.beach_enabled_item);
            sKeys.put("layout/beach_enabled_layout_0", R.layout.beach_enabled_layout);
            sKeys.put("layout/beach_info_fragment_0", R.layout.beach_info_fragment);
            sKeys.put("layout/beach_more_info_item_0", R.layout.beach_more_info_item);
            sKeys.put("layout/beach_more_info_layout_0", R.layout.beach_more_info_layout);
            sKeys.put("layout/beaches_regions_fragment_0", R.layout.beaches_regions_fragment);
        }
    }
}
