/*
 * Resolves the thirteen layouts of the compare module to their binding classes for the data
 * binding library. A layout resource id becomes an index from 1 to 13 through layoutIdToIndex, the
 * switch in getDataBinder picks the binding class for that index, and the root view's tag must
 * equal the matching layout string before the binding is built. getLayoutId maps those tag strings
 * back to layout ids, and convertBrIdToString turns variable ids into names. The index table, the
 * switch cases and both lookup tables have to list the same layouts, or a layout resolves to null
 * or throws.
 */
package es.zenritec.compare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.compare.databinding.CompareByDaysOrHoursFragmentBindingImpl;
import es.zenritec.compare.databinding.CompareSelectorFragmentBindingImpl;
import es.zenritec.compare.databinding.ItemLocationCellBindingImpl;
import es.zenritec.compare.databinding.ItemLocationWeatherPoiBindingImpl;
import es.zenritec.compare.databinding.ItemNoDataCellBindingImpl;
import es.zenritec.compare.databinding.ItemPrecipitationCellBindingImpl;
import es.zenritec.compare.databinding.ItemPrecipitationWeatherPoiBindingImpl;
import es.zenritec.compare.databinding.ItemTemperatureCellBindingImpl;
import es.zenritec.compare.databinding.ItemTemperatureWeatherPoiBindingImpl;
import es.zenritec.compare.databinding.ItemWindCellBindingImpl;
import es.zenritec.compare.databinding.SelectSectionItemBindingImpl;
import es.zenritec.compare.databinding.TitleSectionItemBindingImpl;
import es.zenritec.compare.databinding.TypeViewSectionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Capacity 13 matches the thirteen entries; indices start at 1 because SparseIntArray.get
   * returns 0 for layouts not registered here, which getDataBinder treats as not handled.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(13);

  static {
    // Indices follow the alphabetical order of the layout names, and each one must equal a case
    // label in getDataBinder.
    layoutIdToIndex.put(es.zenritec.compare.R.layout.compare_by_days_or_hours_fragment, 1);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.compare_selector_fragment, 2);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.item_location_cell, 3);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.item_location_weather_poi, 4);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.item_no_data_cell, 5);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.item_precipitation_cell, 6);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.item_precipitation_weather_poi, 7);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.item_temperature_cell, 8);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.item_temperature_weather_poi, 9);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.item_wind_cell, 10);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.select_section_item, 11);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.title_section_item, 12);
    layoutIdToIndex.put(es.zenritec.compare.R.layout.type_view_section_item, 13);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns mappers from the base adapters library and the core module, which the data binding
    // framework also consults for layouts and variable ids this class does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.item_wind_cell gives index 10, case 10 checks the tag
    // layout/item_wind_cell_0 and returns ItemWindCellBindingImpl; an id from another module gives
    // 0 and the method returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a registered layout without any tag cannot be matched to a configuration, so
      // this fails at once rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the _0 tag of its layout; a different tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/compare_by_days_or_hours_fragment_0".equals(tag)) {
            return new CompareByDaysOrHoursFragmentBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for compare_by_days_or_hours_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/compare_selector_fragment_0".equals(tag)) {
            return new CompareSelectorFragmentBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for compare_selector_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_location_cell_0".equals(tag)) {
            return new ItemLocationCellBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_location_cell is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_location_weather_poi_0".equals(tag)) {
            return new ItemLocationWeatherPoiBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_location_weather_poi is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_no_data_cell_0".equals(tag)) {
            return new ItemNoDataCellBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_no_data_cell is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_precipitation_cell_0".equals(tag)) {
            return new ItemPrecipitationCellBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_precipitation_cell is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_precipitation_weather_poi_0".equals(tag)) {
            return new ItemPrecipitationWeatherPoiBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_precipitation_weather_poi is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_temperature_cell_0".equals(tag)) {
            return new ItemTemperatureCellBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_temperature_cell is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_temperature_weather_poi_0".equals(tag)) {
            return new ItemTemperatureWeatherPoiBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_temperature_weather_poi is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_wind_cell_0".equals(tag)) {
            return new ItemWindCellBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_wind_cell is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/select_section_item_0".equals(tag)) {
            return new SelectSectionItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for select_section_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/title_section_item_0".equals(tag)) {
            return new TitleSectionItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for title_section_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/type_view_section_item_0".equals(tag)) {
            return new TypeViewSectionItemBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for type_view_section_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIdToIndex, since every case either returns
    // or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no case builds a binding from several root views
      // here, so even a tagged view leads to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/select_section_item_0 returns R.layout.select_section_item, which
    // layoutIdToIndex then maps to 11.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 27, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 27 name the variables in alphabetical order after _all at 0; the capacity of 28
     * equals the number of entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // The same name can carry a different id in another module's table: roundedCorners is 17
      // here and 10 in the coasts mapper.
      sKeys.put(0, "_all");
      sKeys.put(1, "configElement");
      sKeys.put(2, "ctaDisplayModel");
      sKeys.put(3, "data");
      sKeys.put(4, "displayModel");
      sKeys.put(5, "firstPoi");
      sKeys.put(6, "horizontalMarginCta");
      sKeys.put(7, "icon");
      sKeys.put(8, "iconTextDisplayModel");
      sKeys.put(9, "imageInfoDisplayModel");
      sKeys.put(10, "isCompareByHours");
      sKeys.put(11, "marginCta");
      sKeys.put(12, "municipality");
      sKeys.put(13, "parentPadding");
      sKeys.put(14, "precipitation");
      sKeys.put(15, "precipitationPercentage");
      sKeys.put(16, "province");
      sKeys.put(17, "roundedCorners");
      sKeys.put(18, "secondPoi");
      sKeys.put(19, "temperatureIcon");
      sKeys.put(20, "temperatureMax");
      sKeys.put(21, "temperatureMin");
      sKeys.put(22, "thirdPoi");
      sKeys.put(23, "todayInfoDisplayModel");
      sKeys.put(24, "windDirectionIcon");
      sKeys.put(25, "windIcon");
      sKeys.put(26, "windSpeed");
      sKeys.put(27, "windUnits");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that one case in getDataBinder accepts, mapped to that
     * layout's resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/compare_by_days_or_hours_fragment_0", es.zenritec.compare.R.layout.compare_by_days_or_hours_fragment);
      sKeys.put("layout/compare_selector_fragment_0", es.zenritec.compare.R.layout.compare_selector_fragment);
      sKeys.put("layout/item_location_cell_0", es.zenritec.compare.R.layout.item_location_cell);
      sKeys.put("layout/item_location_weather_poi_0", es.zenritec.compare.R.layout.item_location_weather_poi);
      sKeys.put("layout/item_no_data_cell_0", es.zenritec.compare.R.layout.item_no_data_cell);
      sKeys.put("layout/item_precipitation_cell_0", es.zenritec.compare.R.layout.item_precipitation_cell);
      sKeys.put("layout/item_precipitation_weather_poi_0", es.zenritec.compare.R.layout.item_precipitation_weather_poi);
      sKeys.put("layout/item_temperature_cell_0", es.zenritec.compare.R.layout.item_temperature_cell);
      sKeys.put("layout/item_temperature_weather_poi_0", es.zenritec.compare.R.layout.item_temperature_weather_poi);
      sKeys.put("layout/item_wind_cell_0", es.zenritec.compare.R.layout.item_wind_cell);
      sKeys.put("layout/select_section_item_0", es.zenritec.compare.R.layout.select_section_item);
      sKeys.put("layout/title_section_item_0", es.zenritec.compare.R.layout.title_section_item);
      sKeys.put("layout/type_view_section_item_0", es.zenritec.compare.R.layout.type_view_section_item);
    }
  }
}
