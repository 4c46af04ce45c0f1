/*
 * Turns a layout resource id and the tag on an inflated root view into the matching binding object
 * for this module's four layouts. The layout id is first mapped to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root's tag string then picks between the default and the w600dp
 * variant, where a layout has both. getLayoutId runs the same tag strings in reverse through
 * InnerLayoutIdLookup, and convertBrIdToString resolves variable ids through InnerBrLookup.
 * collectDependencies hands out the mappers of the base adapters library and of the core and
 * storage modules alongside this one.
 */
package es.zenritec.editorialcontent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.editorialcontent.databinding.EditorialContentBoxLayoutBindingImpl;
import es.zenritec.editorialcontent.databinding.EditorialContentBoxLayoutBindingW600dpImpl;
import es.zenritec.editorialcontent.databinding.EditorialContentFragmentBindingImpl;
import es.zenritec.editorialcontent.databinding.ItemBoxContentBindingImpl;
import es.zenritec.editorialcontent.databinding.ItemBoxContentBindingW600dpImpl;
import es.zenritec.editorialcontent.databinding.ItemContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not from this module.
   */
  private static final int LAYOUT_EDITORIALCONTENTBOXLAYOUT = 1;

  private static final int LAYOUT_EDITORIALCONTENTFRAGMENT = 2;

  private static final int LAYOUT_ITEMBOXCONTENT = 3;

  private static final int LAYOUT_ITEMCONTENT = 4;

  /**
   * Keys are R.layout ids and values are the local ids above; 4 is only the initial capacity,
   * matching the four entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.editorialcontent.R.layout.editorial_content_box_layout, LAYOUT_EDITORIALCONTENTBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.editorialcontent.R.layout.editorial_content_fragment, LAYOUT_EDITORIALCONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.editorialcontent.R.layout.item_box_content, LAYOUT_ITEMBOXCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.editorialcontent.R.layout.item_content, LAYOUT_ITEMCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from any other module looks up as 0, skips the whole block and ends in the null
    // return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the resource folder and layout, and it is the only thing that tells two
      // variants of one layout apart; a root with no tag is rejected rather than guessed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EDITORIALCONTENTBOXLAYOUT: {
          // Both box-layout tags share local id 1, so the tag alone picks
          // EditorialContentBoxLayoutBindingW600dpImpl or EditorialContentBoxLayoutBindingImpl;
          // these strings must stay identical to the keys in InnerLayoutIdLookup.
          if ("layout-w600dp/editorial_content_box_layout_0".equals(tag)) {
            return new EditorialContentBoxLayoutBindingW600dpImpl(component, view);
          }
          if ("layout/editorial_content_box_layout_0".equals(tag)) {
            return new EditorialContentBoxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editorial_content_box_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORIALCONTENTFRAGMENT: {
          if ("layout/editorial_content_fragment_0".equals(tag)) {
            // The fragment and item bindings take (view, component) while the box-layout bindings
            // take (component, view), so the argument order differs per class.
            return new EditorialContentFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for editorial_content_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXCONTENT: {
          if ("layout/item_box_content_0".equals(tag)) {
            return new ItemBoxContentBindingImpl(view, component);
          }
          if ("layout-w600dp/item_box_content_0".equals(tag)) {
            return new ItemBoxContentBindingW600dpImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_box_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENT: {
          if ("layout/item_content_0".equals(tag)) {
            return new ItemContentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the first view must still carry a tag or a RuntimeException is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several root views, so a known layout with a tagged first
    // view also returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_content_0" yields R.layout.item_content, and both box-layout tags
    // yield the same R.layout.editorial_content_box_layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0..13, so an unknown id gives null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    result.add(new es.zenritec.storage.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Index 0, "_all", is the id that stands for every property; the other names follow in
     * alphabetical order from 1 to 13.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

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
      sKeys.put(10, "parentPaddingEnd");
      sKeys.put(11, "parentPaddingStart");
      sKeys.put(12, "roundedCorners");
      sKeys.put(13, "todayInfoDisplayModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Six tags cover four layouts, because editorial_content_box_layout and item_box_content each
     * have a layout and a layout-w600dp entry pointing at one resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout-w600dp/editorial_content_box_layout_0", es.zenritec.editorialcontent.R.layout.editorial_content_box_layout);
      sKeys.put("layout/editorial_content_box_layout_0", es.zenritec.editorialcontent.R.layout.editorial_content_box_layout);
      sKeys.put("layout/editorial_content_fragment_0", es.zenritec.editorialcontent.R.layout.editorial_content_fragment);
      sKeys.put("layout/item_box_content_0", es.zenritec.editorialcontent.R.layout.item_box_content);
      sKeys.put("layout-w600dp/item_box_content_0", es.zenritec.editorialcontent.R.layout.item_box_content);
      sKeys.put("layout/item_content_0", es.zenritec.editorialcontent.R.layout.item_content);
    }
  }
}
