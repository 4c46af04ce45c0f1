/*
 * Resolves data binding objects for this module's layouts: a layout resource id becomes a small
 * local constant, and the inflated root view's tag then picks the binding class, so the holder
 * layout's wide-screen variant gets its own implementation. Reverse tables turn a tag into a
 * layout id and a variable id into its name. Dependent mappers let the framework resolve layouts
 * that live in other modules.
 */
package es.zenritec.moon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.moon.databinding.ItemMoonPhaseBindingImpl;
import es.zenritec.moon.databinding.MoonBoxHolderLayoutBindingImpl;
import es.zenritec.moon.databinding.MoonBoxHolderLayoutBindingW600dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMMOONPHASE = 1;

  private static final int LAYOUT_MOONBOXHOLDERLAYOUT = 2;

  /**
   * Keys are layout resource ids and values are the constants above. A missing key reads back as
   * 0, which is why callers test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.moon.R.layout.item_moon_phase, LAYOUT_ITEMMOONPHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.moon.R.layout.moon_box_holder_layout, LAYOUT_MOONBOXHOLDERLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module the lookup yields 0, so the branch is skipped and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMMOONPHASE: {
          if ("layout/item_moon_phase_0".equals(tag)) {
            return new ItemMoonPhaseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_moon_phase is invalid. Received: " + tag);
        }
        case  LAYOUT_MOONBOXHOLDERLAYOUT: {
          // The wide-screen tag is tested first. A view inflated from the default folder matches
          // the next test, and any other tag throws.
          if ("layout-w600dp/moon_box_holder_layout_0".equals(tag)) {
            return new MoonBoxHolderLayoutBindingW600dpImpl(view, component);
          }
          if ("layout/moon_box_holder_layout_0".equals(tag)) {
            return new MoonBoxHolderLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for moon_box_holder_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0 is "_all", the id the bindings below compare against for a change to a whole object.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomColor");
      sKeys.put(2, "configElement");
      sKeys.put(3, "ctaDisplayModel");
      sKeys.put(4, "data");
      sKeys.put(5, "displayModel");
      sKeys.put(6, "horizontalMarginCta");
      sKeys.put(7, "iconTextDisplayModel");
      sKeys.put(8, "imageInfoDisplayModel");
      sKeys.put(9, "marginCta");
      sKeys.put(10, "parentPadding");
      sKeys.put(11, "roundedCorners");
      sKeys.put(12, "todayInfoDisplayModel");
      sKeys.put(13, "topColor");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_moon_phase_0", es.zenritec.moon.R.layout.item_moon_phase);
      sKeys.put("layout-w600dp/moon_box_holder_layout_0", es.zenritec.moon.R.layout.moon_box_holder_layout);
      sKeys.put("layout/moon_box_holder_layout_0", es.zenritec.moon.R.layout.moon_box_holder_layout);
    }
  }
}
