/*
 * Resolves data-binding requests for the eight air quality layouts to their binding classes.
 * getDataBinder first turns an Android layout resource id into a local number 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the exact string for that
 * layout before constructing the matching *BindingImpl. getLayoutId runs the same link backwards,
 * from tag string to resource id, using InnerLayoutIdLookup. The resource ids, local numbers and
 * tag strings must stay consistent across the lookup table, the switch and the reverse map, or a
 * valid view will be rejected.
 */
package es.zenritec.airquality;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.airquality.databinding.AirQualityDetailsFragmentBindingImpl;
import es.zenritec.airquality.databinding.AirQualityRegionFragmentBindingImpl;
import es.zenritec.airquality.databinding.ItemAirQualityCityHeaderBindingImpl;
import es.zenritec.airquality.databinding.ItemAirQualityDataStationBindingImpl;
import es.zenritec.airquality.databinding.ItemAirQualityHeaderStationBindingImpl;
import es.zenritec.airquality.databinding.ItemAirQualityPollutantRowBindingImpl;
import es.zenritec.airquality.databinding.ItemAirQualityRegionBindingImpl;
import es.zenritec.airquality.databinding.ItemAirQualityStationDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because 0 is what SparseIntArray.get returns for an unknown key, and
   * getDataBinder reads 0 as not one of these layouts.
   */
  private static final int LAYOUT_AIRQUALITYDETAILSFRAGMENT = 1;

  private static final int LAYOUT_AIRQUALITYREGIONFRAGMENT = 2;

  private static final int LAYOUT_ITEMAIRQUALITYCITYHEADER = 3;

  private static final int LAYOUT_ITEMAIRQUALITYDATASTATION = 4;

  private static final int LAYOUT_ITEMAIRQUALITYHEADERSTATION = 5;

  private static final int LAYOUT_ITEMAIRQUALITYPOLLUTANTROW = 6;

  private static final int LAYOUT_ITEMAIRQUALITYREGION = 7;

  private static final int LAYOUT_ITEMAIRQUALITYSTATIONDETAILS = 8;

  // Maps layout resource ids to the local layout numbers used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are resource ids from R.layout and values the local numbers; an id never put here
    // cannot be bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.airquality.R.layout.air_quality_details_fragment, LAYOUT_AIRQUALITYDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.airquality.R.layout.air_quality_region_fragment, LAYOUT_AIRQUALITYREGIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.airquality.R.layout.item_air_quality_city_header, LAYOUT_ITEMAIRQUALITYCITYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.airquality.R.layout.item_air_quality_data_station, LAYOUT_ITEMAIRQUALITYDATASTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.airquality.R.layout.item_air_quality_header_station, LAYOUT_ITEMAIRQUALITYHEADERSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.airquality.R.layout.item_air_quality_pollutant_row, LAYOUT_ITEMAIRQUALITYPOLLUTANTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.airquality.R.layout.item_air_quality_region, LAYOUT_ITEMAIRQUALITYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.airquality.R.layout.item_air_quality_station_details, LAYOUT_ITEMAIRQUALITYSTATIONDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table gives 0 and skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; a known layout with no tag is
      // treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.item_air_quality_region gives 7, so the tag must equal
      // "layout/item_air_quality_region_0" to build an ItemAirQualityRegionBindingImpl; any other
      // tag raises IllegalArgumentException with the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_AIRQUALITYDETAILSFRAGMENT: {
          if ("layout/air_quality_details_fragment_0".equals(tag)) {
            return new AirQualityDetailsFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for air_quality_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AIRQUALITYREGIONFRAGMENT: {
          if ("layout/air_quality_region_fragment_0".equals(tag)) {
            return new AirQualityRegionFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for air_quality_region_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRQUALITYCITYHEADER: {
          if ("layout/item_air_quality_city_header_0".equals(tag)) {
            return new ItemAirQualityCityHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_air_quality_city_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRQUALITYDATASTATION: {
          if ("layout/item_air_quality_data_station_0".equals(tag)) {
            return new ItemAirQualityDataStationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_air_quality_data_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRQUALITYHEADERSTATION: {
          if ("layout/item_air_quality_header_station_0".equals(tag)) {
            return new ItemAirQualityHeaderStationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_air_quality_header_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRQUALITYPOLLUTANTROW: {
          if ("layout/item_air_quality_pollutant_row_0".equals(tag)) {
            return new ItemAirQualityPollutantRowBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_air_quality_pollutant_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRQUALITYREGION: {
          if ("layout/item_air_quality_region_0".equals(tag)) {
            return new ItemAirQualityRegionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_air_quality_region is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRQUALITYSTATIONDETAILS: {
          if ("layout/item_air_quality_station_details_0".equals(tag)) {
            return new ItemAirQualityStationDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_air_quality_station_details is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For any of the eight layouts only the tag is checked here; this overload constructs no
      // binding and returns null for every id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the no-layout result.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/air_quality_region_fragment_0" gives R.layout.air_quality_region_fragment;
    // an unknown tag gives null from the map, turned into 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 11 come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the base adapters, core and storage modules, which cover layouts these
    // tables do not.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    result.add(new es.zenritec.storage.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Same id-to-name table as the variable ids used by binding code; 0 is "_all".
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
     * Reverse of the tag checks in getDataBinder: every tag string accepted there appears here
     * with its resource id, so both must change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/air_quality_details_fragment_0", es.zenritec.airquality.R.layout.air_quality_details_fragment);
      sKeys.put("layout/air_quality_region_fragment_0", es.zenritec.airquality.R.layout.air_quality_region_fragment);
      sKeys.put("layout/item_air_quality_city_header_0", es.zenritec.airquality.R.layout.item_air_quality_city_header);
      sKeys.put("layout/item_air_quality_data_station_0", es.zenritec.airquality.R.layout.item_air_quality_data_station);
      sKeys.put("layout/item_air_quality_header_station_0", es.zenritec.airquality.R.layout.item_air_quality_header_station);
      sKeys.put("layout/item_air_quality_pollutant_row_0", es.zenritec.airquality.R.layout.item_air_quality_pollutant_row);
      sKeys.put("layout/item_air_quality_region_0", es.zenritec.airquality.R.layout.item_air_quality_region);
      sKeys.put("layout/item_air_quality_station_details_0", es.zenritec.airquality.R.layout.item_air_quality_station_details);
    }
  }
}
