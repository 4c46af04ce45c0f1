/*
 * Maps this module's layout resources to their generated binding classes. layoutIdToCode turns a
 * layout resource id into a small code. getDataBinder switches on that code and then on the root
 * view's tag to pick the configuration variant, and getLayoutId runs the reverse lookup from tag
 * to layout. Layouts unknown here yield null so that the mappers returned by collectDependencies
 * can handle them, and InnerBrLookup names the binding variable ids for convertBrIdToString.
 */
package es.zenritec.weather;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperAccess;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.weather.databinding.BoxHoursLayoutBindingImpl;
import es.zenritec.weather.databinding.BoxHoursLayoutBindingW600dpImpl;
import es.zenritec.weather.databinding.DayListFragmentLayoutBindingImpl;
import es.zenritec.weather.databinding.DaysBoxHolderLayoutBindingImpl;
import es.zenritec.weather.databinding.DaysBoxHolderLayoutBindingW600dpImpl;
import es.zenritec.weather.databinding.HourListFragmentLayoutBindingImpl;
import es.zenritec.weather.databinding.ItemCtaMeteogramLayoutBindingImpl;
import es.zenritec.weather.databinding.ItemDayWeatherBindingImpl;
import es.zenritec.weather.databinding.ItemDayWeatherBindingSw380dpImpl;
import es.zenritec.weather.databinding.ItemHoursHeaderLayoutBindingImpl;
import es.zenritec.weather.databinding.ItemHoursLayoutBindingImpl;
import es.zenritec.weather.databinding.ItemHoursLayoutBindingSw380dpImpl;
import es.zenritec.weather.databinding.ItemPrecipitationWindLayoutBindingImpl;
import es.zenritec.weather.databinding.ItemPrecipitationWindLayoutBindingSw380dpImpl;
import es.zenritec.weather.databinding.ItemTitleSectionLayoutBindingImpl;
import es.zenritec.weather.databinding.MeteogramActivityLayoutBindingImpl;
import es.zenritec.weather.databinding.MeteogramInfoLayoutBindingImpl;
import es.zenritec.weather.databinding.MeteogramItemBindingImpl;
import es.zenritec.weather.databinding.WeatherDetailFragmentBindingImpl;
import es.zenritec.weather.databinding.WeatherDetailFragmentBindingW600dpImpl;
import es.zenritec.weather.databinding.WeatherDetailLayoutBindingImpl;
import es.zenritec.weather.databinding.WeatherDetailLayoutBindingW600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean a
   * layout this mapper does not list.
   */
  private static final int LAYOUT_BOXHOURSLAYOUT = 1;

  private static final int LAYOUT_DAYLISTFRAGMENTLAYOUT = 2;

  private static final int LAYOUT_DAYSBOXHOLDERLAYOUT = 3;

  private static final int LAYOUT_HOURLISTFRAGMENTLAYOUT = 4;

  private static final int LAYOUT_ITEMCTAMETEOGRAMLAYOUT = 5;

  private static final int LAYOUT_ITEMDAYWEATHER = 6;

  private static final int LAYOUT_ITEMHOURSHEADERLAYOUT = 7;

  private static final int LAYOUT_ITEMHOURSLAYOUT = 8;

  private static final int LAYOUT_ITEMPRECIPITATIONWINDLAYOUT = 9;

  private static final int LAYOUT_ITEMTITLESECTIONLAYOUT = 10;

  private static final int LAYOUT_METEOGRAMACTIVITYLAYOUT = 11;

  private static final int LAYOUT_METEOGRAMINFOLAYOUT = 12;

  private static final int LAYOUT_METEOGRAMITEM = 13;

  private static final int LAYOUT_WEATHERDETAILFRAGMENT = 14;

  private static final int LAYOUT_WEATHERDETAILLAYOUT = 15;

  /**
   * Capacity 15 matches the fifteen codes; each layout is listed once, no matter how many
   * configuration variants it has.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(15);
  static {
    // Each put pairs a layout resource with its code. Adding a layout needs a new code, a put
    // here, a case in getDataBinder and its tags in InnerLayoutIdLookup.
    layoutIdToCode.put(es.zenritec.weather.R.layout.box_hours_layout, LAYOUT_BOXHOURSLAYOUT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.day_list_fragment_layout, LAYOUT_DAYLISTFRAGMENTLAYOUT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.days_box_holder_layout, LAYOUT_DAYSBOXHOLDERLAYOUT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.hour_list_fragment_layout, LAYOUT_HOURLISTFRAGMENTLAYOUT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.item_cta_meteogram_layout, LAYOUT_ITEMCTAMETEOGRAMLAYOUT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.item_day_weather, LAYOUT_ITEMDAYWEATHER);
    layoutIdToCode.put(es.zenritec.weather.R.layout.item_hours_header_layout, LAYOUT_ITEMHOURSHEADERLAYOUT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.item_hours_layout, LAYOUT_ITEMHOURSLAYOUT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.item_precipitation_wind_layout, LAYOUT_ITEMPRECIPITATIONWINDLAYOUT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.item_title_section_layout, LAYOUT_ITEMTITLESECTIONLAYOUT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.meteogram_activity_layout, LAYOUT_METEOGRAMACTIVITYLAYOUT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.meteogram_info_layout, LAYOUT_METEOGRAMINFOLAYOUT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.meteogram_item, LAYOUT_METEOGRAMITEM);
    layoutIdToCode.put(es.zenritec.weather.R.layout.weather_detail_fragment, LAYOUT_WEATHERDETAILFRAGMENT);
    layoutIdToCode.put(es.zenritec.weather.R.layout.weather_detail_layout, LAYOUT_WEATHERDETAILLAYOUT);
  }

  /**
   * Resolves in two steps: the layout id picks a case, then the view tag picks a class within it,
   * and both must match for a binding to be built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from item_hours_layout gives code 8, while an id not in the table
    // gives 0 and falls through to return null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // Only a positive code continues; a code of 0 skips the tag check entirely, so views of
    // unlisted layouts may have no tag.
    if(localizedLayoutId > 0) {
      // The root view's tag names the resource folder and layout it was inflated from, and it is
      // the only input here that tells variants of one layout apart.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout without a tag cannot be matched to any variant, so this fails instead of
        // picking one.
        throw new RuntimeException("view must have a tag");
      }
      // Tags are compared by exact equality, so the order of checks inside each case does not
      // matter. A tag matching no variant of a listed layout throws IllegalArgumentException with
      // the tag in its message.
      switch(localizedLayoutId) {
        case  LAYOUT_BOXHOURSLAYOUT: {
          // Example: a box_hours_layout root from the w600dp folder carries the tag
          // layout-w600dp/box_hours_layout_0 and gets the W600dp binding, while the default
          // folder's tag gets the plain one.
          if("layout-w600dp/box_hours_layout_0".equals(tag)) {
            return new BoxHoursLayoutBindingW600dpImpl(view, component);
          }
          if("layout/box_hours_layout_0".equals(tag)) {
            return new BoxHoursLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for box_hours_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYLISTFRAGMENTLAYOUT: {
          if("layout/day_list_fragment_layout_0".equals(tag)) {
            return new DayListFragmentLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for day_list_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYSBOXHOLDERLAYOUT: {
          if("layout/days_box_holder_layout_0".equals(tag)) {
            return new DaysBoxHolderLayoutBindingImpl(view, component);
          }
          if("layout-w600dp/days_box_holder_layout_0".equals(tag)) {
            return new DaysBoxHolderLayoutBindingW600dpImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for days_box_holder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HOURLISTFRAGMENTLAYOUT: {
          if("layout/hour_list_fragment_layout_0".equals(tag)) {
            return new HourListFragmentLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for hour_list_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCTAMETEOGRAMLAYOUT: {
          if("layout/item_cta_meteogram_layout_0".equals(tag)) {
            // This layout's binding is assembled here instead of through a view-and-component
            // constructor. mapBindings fills two slots from the class's sViewsWithIds table, with
            // slot 0 holding a ConstraintLayout and slot 1 a DefaultButton.
            Object[] bindings = MapperAccess.mapBindings(component, view, 2, null,
                ItemCtaMeteogramLayoutBindingImpl.sViewsWithIds);
            // These casts depend on the slot numbers in sViewsWithIds; if that table changes, the
            // casts must change with it.
            ItemCtaMeteogramLayoutBindingImpl binding = new ItemCtaMeteogramLayoutBindingImpl(component, view,
                (DefaultButton) bindings[1], (ConstraintLayout) bindings[0]);
            // The following steps mirror the constructor sequence of the warning bindings: every
            // dirty bit is set, the string tag that only served to pick the variant is cleared,
            // the binding is attached to its root, and then a first pass is requested.
            binding.mDirtyFlags = -1L;
            binding.layoutContainer.setTag(null);
            MapperAccess.setRootTag(binding, view);
            // Called last, after the root tag is set, as in the view-based binding constructors.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_cta_meteogram_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYWEATHER: {
          // Example: an item_day_weather root from the sw380dp folder, used when the screen's
          // smallest width is at least 380dp, gets the Sw380dp binding.
          if("layout-sw380dp/item_day_weather_0".equals(tag)) {
            return new ItemDayWeatherBindingSw380dpImpl(view, component);
          }
          if("layout/item_day_weather_0".equals(tag)) {
            return new ItemDayWeatherBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_day_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOURSHEADERLAYOUT: {
          if("layout/item_hours_header_layout_0".equals(tag)) {
            return new ItemHoursHeaderLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_hours_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOURSLAYOUT: {
          if("layout/item_hours_layout_0".equals(tag)) {
            return new ItemHoursLayoutBindingImpl(view, component);
          }
          if("layout-sw380dp/item_hours_layout_0".equals(tag)) {
            return new ItemHoursLayoutBindingSw380dpImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_hours_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRECIPITATIONWINDLAYOUT: {
          if("layout-sw380dp/item_precipitation_wind_layout_0".equals(tag)) {
            return new ItemPrecipitationWindLayoutBindingSw380dpImpl(view, component);
          }
          if("layout/item_precipitation_wind_layout_0".equals(tag)) {
            return new ItemPrecipitationWindLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_precipitation_wind_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLESECTIONLAYOUT: {
          if("layout/item_title_section_layout_0".equals(tag)) {
            return new ItemTitleSectionLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_title_section_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_METEOGRAMACTIVITYLAYOUT: {
          if("layout/meteogram_activity_layout_0".equals(tag)) {
            return new MeteogramActivityLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for meteogram_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_METEOGRAMINFOLAYOUT: {
          if("layout/meteogram_info_layout_0".equals(tag)) {
            return new MeteogramInfoLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for meteogram_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_METEOGRAMITEM: {
          if("layout/meteogram_item_0".equals(tag)) {
            return new MeteogramItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for meteogram_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERDETAILFRAGMENT: {
          // w600dp is the Android qualifier for an available width of at least 600dp, so wide
          // screens inflate the variant whose tag starts with layout-w600dp.
          if("layout-w600dp/weather_detail_fragment_0".equals(tag)) {
            return new WeatherDetailFragmentBindingW600dpImpl(view, component);
          }
          if("layout/weather_detail_fragment_0".equals(tag)) {
            return new WeatherDetailFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for weather_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERDETAILLAYOUT: {
          if("layout/weather_detail_layout_0".equals(tag)) {
            return new WeatherDetailLayoutBindingImpl(view, component);
          }
          if("layout-w600dp/weather_detail_layout_0".equals(tag)) {
            return new WeatherDetailLayoutBindingW600dpImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for weather_detail_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layouts that are not in this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a listed layout only the first view's tag is checked. No case builds a binding from
    // several views, so this method returns null whenever it does not throw.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Several tags map to one layout id, one per folder variant; for example, both
    // layout/box_hours_layout_0 and layout-w600dp/box_hours_layout_0 give
    // R.layout.box_hours_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 11 return their variable name, and any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added. The first comes from the data binding library and
    // the rest from other app modules; these are consulted for layouts this mapper does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    result.add(new es.zenritec.recent.DataBinderMapperImpl());
    result.add(new es.zenritec.search.DataBinderMapperImpl());
    result.add(new es.zenritec.storage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for binding variable ids. Index 0 is _all, the id the data binding library
   * uses for a change that affects every property.
   */
  public static class InnerBrLookup {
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

  /**
   * Reverse of the layout switch, with one entry per tag string, 22 in all, so a layout with
   * folder variants appears once per variant.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Keys must match the strings tested in getDataBinder character for character, or
      // getLayoutId and getDataBinder will disagree about which tags exist.
      sKeys.put("layout-w600dp/box_hours_layout_0", es.zenritec.weather.R.layout.box_hours_layout);
      sKeys.put("layout/box_hours_layout_0", es.zenritec.weather.R.layout.box_hours_layout);
      sKeys.put("layout/day_list_fragment_layout_0", es.zenritec.weather.R.layout.day_list_fragment_layout);
      sKeys.put("layout/days_box_holder_layout_0", es.zenritec.weather.R.layout.days_box_holder_layout);
      sKeys.put("layout-w600dp/days_box_holder_layout_0", es.zenritec.weather.R.layout.days_box_holder_layout);
      sKeys.put("layout/hour_list_fragment_layout_0", es.zenritec.weather.R.layout.hour_list_fragment_layout);
      sKeys.put("layout/item_cta_meteogram_layout_0", es.zenritec.weather.R.layout.item_cta_meteogram_layout);
      sKeys.put("layout-sw380dp/item_day_weather_0", es.zenritec.weather.R.layout.item_day_weather);
      sKeys.put("layout/item_day_weather_0", es.zenritec.weather.R.layout.item_day_weather);
      sKeys.put("layout/item_hours_header_layout_0", es.zenritec.weather.R.layout.item_hours_header_layout);
      sKeys.put("layout/item_hours_layout_0", es.zenritec.weather.R.layout.item_hours_layout);
      sKeys.put("layout-sw380dp/item_hours_layout_0", es.zenritec.weather.R.layout.item_hours_layout);
      sKeys.put("layout-sw380dp/item_precipitation_wind_layout_0", es.zenritec.weather.R.layout.item_precipitation_wind_layout);
      sKeys.put("layout/item_precipitation_wind_layout_0", es.zenritec.weather.R.layout.item_precipitation_wind_layout);
      sKeys.put("layout/item_title_section_layout_0", es.zenritec.weather.R.layout.item_title_section_layout);
      sKeys.put("layout/meteogram_activity_layout_0", es.zenritec.weather.R.layout.meteogram_activity_layout);
      sKeys.put("layout/meteogram_info_layout_0", es.zenritec.weather.R.layout.meteogram_info_layout);
      sKeys.put("layout/meteogram_item_0", es.zenritec.weather.R.layout.meteogram_item);
      sKeys.put("layout-w600dp/weather_detail_fragment_0", es.zenritec.weather.R.layout.weather_detail_fragment);
      sKeys.put("layout/weather_detail_fragment_0", es.zenritec.weather.R.layout.weather_detail_fragment);
      sKeys.put("layout/weather_detail_layout_0", es.zenritec.weather.R.layout.weather_detail_layout);
      sKeys.put("layout-w600dp/weather_detail_layout_0", es.zenritec.weather.R.layout.weather_detail_layout);
    }
  }
}
