/*
 * Lets the data binding library build binding objects for three flu layouts: it maps a layout id
 * to a small local index, checks the root view's tag against the expected layout tag, and
 * constructs the matching binding class. Two lookup tables serve the reverse directions, tag to
 * layout id and variable id to name. collectDependencies points at the mappers of the base
 * adapters and of the core and storage packages.
 */
package es.zenritec.flu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.flu.databinding.FluRegionItemBindingImpl;
import es.zenritec.flu.databinding.FluRegionsFragmentBindingImpl;
import es.zenritec.flu.databinding.FluResumeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  private static final int LAYOUT_FLUREGIONITEM = 1;

  private static final int LAYOUT_FLUREGIONSFRAGMENT = 2;

  private static final int LAYOUT_FLURESUMEITEM = 3;

  /**
   * SparseIntArray.get returns 0 for an unknown layout, and the constants start at 1, so 0 always
   * means the layout is not handled here.
   */
  @NonNull
  public static final SparseIntArray layoutIdToIndex;
  static {
    layoutIdToIndex = new SparseIntArray(3);
    layoutIdToIndex.put(R.layout.flu_region_item, LAYOUT_FLUREGIONITEM);
    layoutIdToIndex.put(R.layout.flu_regions_fragment, LAYOUT_FLUREGIONSFRAGMENT);
    layoutIdToIndex.put(R.layout.flu_resume_item, LAYOUT_FLURESUMEITEM);
  }

  @NonNull
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    result.add(new es.zenritec.storage.DataBinderMapperImpl());
    return result;
  }

  @Nullable
  @Override
  public final ViewDataBinding getDataBinder(
      @NonNull DataBindingComponent component, @NonNull android.view.View view,
      int layoutId) {
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FLUREGIONITEM: {
          // The tag must be exactly layout/flu_region_item_0; any other value throws
          // IllegalArgumentException naming the received tag.
          if ("layout/flu_region_item_0".equals(tag)) {
            return new FluRegionItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for flu_region_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLUREGIONSFRAGMENT: {
          if ("layout/flu_regions_fragment_0".equals(tag)) {
            return new FluRegionsFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for flu_regions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FLURESUMEITEM: {
          if ("layout/flu_resume_item_0".equals(tag)) {
            return new FluResumeItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for flu_resume_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] views,
      int layoutId) {
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views == null || views.length == 0) {
        return null;
      }
      // Only the first view's tag is checked; a missing tag throws, as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(@Nullable String tag) {
    // A null or unknown tag gives 0, the same not-found value that layoutIdToIndex uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Nullable
  @Override
  public final String convertBrIdToString(int localId) {
    // Null when the id has no entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 13 each have one name, so the initial capacity of 14 matches.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "configElement");
      sKeys.put(2, "ctaDisplayModel");
      sKeys.put(3, "data");
      sKeys.put(4, "displayModel");
      sKeys.put(5, "fluData");
      sKeys.put(6, "fluResume");
      sKeys.put(7, "horizontalMarginCta");
      sKeys.put(8, "iconTextDisplayModel");
      sKeys.put(9, "imageInfoDisplayModel");
      sKeys.put(10, "marginCta");
      sKeys.put(11, "parentPadding");
      sKeys.put(12, "roundedCorners");
      sKeys.put(13, "todayInfoDisplayModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so getLayoutId and
     * getDataBinder agree on which tags are valid.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/flu_region_item_0", R.layout.flu_region_item);
      sKeys.put("layout/flu_regions_fragment_0", R.layout.flu_regions_fragment);
      sKeys.put("layout/flu_resume_item_0", R.layout.flu_resume_item);
    }
  }
}
