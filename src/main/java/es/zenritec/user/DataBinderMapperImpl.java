/*
 * Supplies the data binding lookup for a module that owns no binding layouts, so it never builds a
 * binding itself. collectDependencies names three other mappers for the framework to consult. The
 * layout lookups are empty, which makes getLayoutId return 0 for any tag and both getDataBinder
 * overloads return null. convertBrIdToString turns binding-variable ids 0 to 11 into their names.
 */
package es.zenritec.user;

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
  // this module has no binding layouts
  public static final SparseIntArray LAYOUT_INDEX = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    result.add(new es.zenritec.storage.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 11.
    return InnerBrLookup.KEYS.get(localId);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // LAYOUT_INDEX is empty, so get returns its default 0 and this check never throws; the method
    // always returns null.
    if (LAYOUT_INDEX.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag is treated as "not a binding layout" and yields 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.KEYS.get(tag);
    // With an empty map every tag misses, so the result is always 0.
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check guards views[0]; with no layouts here the condition is never met and null
    // is returned.
    if (views != null && views.length != 0 && LAYOUT_INDEX.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout map, empty because this module has no binding layouts.
     */
    public static final HashMap<String, Integer> KEYS = new HashMap<>(0);
  }

  public static class InnerBrLookup {
    /**
     * Binding-variable ids 0 to 11 with their names; id 0, "_all", stands for every field at once.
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
