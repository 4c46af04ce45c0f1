/*
 * Creates binding objects for the two warnings screens, the detail fragment and the list fragment,
 * and lets the framework reach three dependent mappers. getDataBinder turns a layout resource id
 * into a local index through LAYOUT_INDEX, checks that the inflated root's tag matches the
 * expected "layout/<name>_0" string, and then builds the matching binding class. getLayoutId
 * performs the reverse lookup from tag to resource id. The multi-root overload and unknown layouts
 * both yield null, and convertBrIdToString maps variable ids to names.
 */
package es.zenritec.warnings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.warnings.databinding.WarningDetailFragmentBindingImpl;
import es.zenritec.warnings.databinding.WarningFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // layout resource id -> internal layout index
  public static final SparseIntArray LAYOUT_INDEX = new SparseIntArray(2);

  static {
    // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means
    // "not ours".
    LAYOUT_INDEX.put(R.layout.warning_detail_fragment, 1);
    LAYOUT_INDEX.put(R.layout.warning_fragment, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    result.add(new es.zenritec.storage.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.KEYS.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.warning_fragment gives 2, while any layout not listed gives 0 and
    // falls through to null.
    int localizedLayoutId = LAYOUT_INDEX.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root's tag was set at inflation to the layout's tag string; without it the layout
      // cannot be confirmed.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == 1) {
        // The tag must match exactly, so a view inflated from another layout, or another variant
        // of it, fails here instead of getting the wrong binding.
        if (!"layout/warning_detail_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for warning_detail_fragment is invalid. Received: " + tag);
        }
        // The binding constructor takes the view first and the component second, the reverse of
        // this method's parameters.
        return new WarningDetailFragmentBindingImpl(view, component);
      }
      if (localizedLayoutId == 2) {
        if (!"layout/warning_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for warning_fragment is invalid. Received: " + tag);
        }
        return new WarningFragmentBindingImpl(view, component);
      }
    }
    // Reached for any layout missing from LAYOUT_INDEX.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/warning_fragment_0" gives R.layout.warning_fragment, and an unknown tag
    // misses and gives 0.
    Integer layoutId = InnerLayoutIdLookup.KEYS.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked; no binding is built for multi-root input even when the
    // layout is known.
    if (views != null && views.length != 0 && LAYOUT_INDEX.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> KEYS = new HashMap<>(2);

    static {
      // Each key is the same tag string that getDataBinder checks, so the two lookups agree.
      KEYS.put("layout/warning_detail_fragment_0", Integer.valueOf(R.layout.warning_detail_fragment));
      KEYS.put("layout/warning_fragment_0", Integer.valueOf(R.layout.warning_fragment));
    }
  }

  public static class InnerBrLookup {
    /**
     * Twelve entries, ids 0 to 11; an id outside that range gives null from convertBrIdToString.
     */
    public static final SparseArray<String> KEYS = new SparseArray<>(12);

    static {
      KEYS.put(0, "_all");
      KEYS.put(1, "configElement");
      KEYS.put(2, "ctaDisplayModel");
      KEYS.put(3, "data");
      KEYS.put(4, "displayModel");
      KEYS.put(5, "horizontalMarginCta");
      KEYS.put(6, "iconTextDisplayModel");
      KEYS.put(7, "imageInfoDisplayModel");
      KEYS.put(8, "marginCta");
      KEYS.put(9, "parentPadding");
      KEYS.put(10, "roundedCorners");
      KEYS.put(11, "todayInfoDisplayModel");
    }
  }
}
