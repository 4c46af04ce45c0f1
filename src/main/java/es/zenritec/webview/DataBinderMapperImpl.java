/*
 * Maps this module's data binding layouts to their binding classes and chains to the mappers of
 * the modules it depends on. A layout resource id is first turned into a small local code through
 * layoutIdByViewId. The root view's tag must then match the expected tag string before a binding
 * class is built. getLayoutId goes the other way, from tag to resource id. Unknown layouts give
 * null or 0, which lets the framework consult the dependency mappers instead.
 */
package es.zenritec.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.webview.databinding.WebViewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This local code must stay above zero, because zero is what SparseIntArray returns for ids it
   * does not hold.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 1;

  public static final SparseIntArray layoutIdByViewId;
  static {
    layoutIdByViewId = new SparseIntArray(1);
    layoutIdByViewId.put(es.zenritec.webview.R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    result.add(new es.zenritec.didomi.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module the lookup yields 0, so the method skips straight to
    // returning null.
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WEBVIEWFRAGMENT: {
          // Only the exact tag recorded for this layout is accepted, and any other tag raises an
          // exception rather than building a binding over the wrong view tree.
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This module has no layout with several root views, so the switch below is empty. A known
    // layout id passes the tag check and still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 11 return null, since SparseArray.get gives null for missing keys.
    return InnerBrLookup.brIdNames.get(localId);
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
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(1);

    static {
      layoutIdByTag.put("layout/web_view_fragment_0", es.zenritec.webview.R.layout.web_view_fragment);
    }
  }
}
