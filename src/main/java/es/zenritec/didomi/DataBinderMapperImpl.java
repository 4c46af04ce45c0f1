/*
 * Maps data-binding layouts and binding ids for the es.zenritec.didomi package, and lists two
 * further mappers through collectDependencies: the base adapters mapper and the one in
 * es.zenritec.core. Its own layout tables start with no entries, so getLayoutId falls back to 0
 * and both getDataBinder overloads return null after a tag check. convertBrIdToString reads a
 * fixed table of twelve binding names.
 */
package es.zenritec.didomi;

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
  /**
   * SparseIntArray.get returns 0 for an absent key, so the tag checks below run only for layouts
   * listed here.
   */
  public static final SparseIntArray layoutTagIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if ((layoutTagIds.get(layoutId) > 0)) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    if ((layoutTagIds.get(layoutId) > 0)) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // Ids outside 0 to 11 are absent from the table, so SparseArray.get returns null for them.
    return InnerBrLookup.brIdNames.get(id);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(12);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "configElement");
      brIdNames.put(2, "ctaDisplayModel");
      brIdNames.put(3, "data");
      brIdNames.put(4, "displayModel");
      brIdNames.put(5, "horizontalMarginCta");
      brIdNames.put(6, "iconTextDisplayModel");
      brIdNames.put(7, "imageInfoDisplayModel");
      brIdNames.put(8, "marginCta");
      brIdNames.put(9, "parentPadding");
      brIdNames.put(10, "roundedCorners");
      brIdNames.put(11, "todayInfoDisplayModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }
}
