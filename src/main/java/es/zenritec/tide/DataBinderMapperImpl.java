/*
 * Maps this module's four data-binding layouts to their binding classes. A layout resource id is
 * first turned into a local number from 1 to 4 through layoutIds. The view's tag is then checked
 * against the expected "layout/<name>_0" string, and only a match creates the binding. getLayoutId
 * does the reverse lookup from tag to resource id. collectDependencies adds the mappers of two
 * other modules.
 */
package es.zenritec.tide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.tide.databinding.MarkerLayoutBindingImpl;
import es.zenritec.tide.databinding.TideDetailsItemBindingImpl;
import es.zenritec.tide.databinding.TideDetailsTitleItemBindingImpl;
import es.zenritec.tide.databinding.TidesFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Layouts missing from this table read as 0 from SparseIntArray.get, which getDataBinder treats
    * as not one of this module's layouts.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(4);

   static {
      layoutIds.put(R.layout.marker_layout, 1);
      layoutIds.put(R.layout.tide_details_item, 2);
      layoutIds.put(R.layout.tide_details_title_item, 3);
      layoutIds.put(R.layout.tides_fragment, 4);
   }

   @Override
   public final List collectDependencies() {
      ArrayList dependencies = new ArrayList(2);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new es.zenritec.core.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public final String convertBrIdToString(int localId) {
      // Ids outside 0 to 11 return null, because SparseArray.get yields null for absent keys.
      return (String)DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Example: R.layout.tide_details_item maps to 2, which selects the
      // TideDetailsItemBindingImpl branch; an unlisted layout gives 0 and falls through to null.
      int localizedLayoutId = layoutIds.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            // A known layout without a tag cannot be checked, so it is an error rather than a null
            // result.
            throw new RuntimeException("view must have a tag");
         }

         switch(localizedLayoutId) {
         case 1:
            if ("layout/marker_layout_0".equals(tag)) {
               return new MarkerLayoutBindingImpl(view, component);
            }

            throw new IllegalArgumentException("The tag for marker_layout is invalid. Received: " + tag);
         case 2:
            if ("layout/tide_details_item_0".equals(tag)) {
               return new TideDetailsItemBindingImpl(view, component);
            }

            throw new IllegalArgumentException("The tag for tide_details_item is invalid. Received: " + tag);
         case 3:
            if ("layout/tide_details_title_item_0".equals(tag)) {
               return new TideDetailsTitleItemBindingImpl(view, component);
            }

            throw new IllegalArgumentException("The tag for tide_details_title_item is invalid. Received: " + tag);
         case 4:
            if ("layout/tides_fragment_0".equals(tag)) {
               return new TidesFragmentBindingImpl(view, component);
            }

            throw new IllegalArgumentException("The tag for tides_fragment is invalid. Received: " + tag);
         }
      }

      // Null means the layout is not one of the four handled here.
      return null;
   }

   @Override
   public final int getLayoutId(String tag) {
      // A null or unknown tag yields 0, a value no Android resource id takes.
      int layoutId = 0;
      if (tag != null) {
         Integer tmpVal = (Integer)DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
         if (tmpVal != null) {
            layoutId = tmpVal;
         }
      }

      return layoutId;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // The multi-view form never creates a binding here; it only rejects a tagless first view of
      // a known layout and otherwise returns null.
      if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   public static class InnerBrLookup {
      /**
       * Keys 0 to 11 are binding variable ids, with _all first and the remaining names in
       * alphabetical order.
       */
      public static final SparseArray sKeys = new SparseArray(12);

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
       * Keys must equal the tag strings compared in getDataBinder, or getLayoutId and
       * getDataBinder disagree about the same view.
       */
      public static final HashMap sKeys = new HashMap(4);

      static {
         sKeys.put("layout/marker_layout_0", R.layout.marker_layout);
         sKeys.put("layout/tide_details_item_0", R.layout.tide_details_item);
         sKeys.put("layout/tide_details_title_item_0", R.layout.tide_details_title_item);
         sKeys.put("layout/tides_fragment_0", R.layout.tides_fragment);
      }
   }
}
