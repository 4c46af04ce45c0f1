/*
 * Maps this module's five layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a local constant from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag string against the expected "layout/<name>_0"
 * before building the matching binding. getLayoutId goes the other way, from that tag string back
 * to the resource id, and convertBrIdToString names variable ids from a fixed table.
 * collectDependencies returns mappers for three other modules so that their layouts can be
 * resolved as well.
 */
package es.zenritec.notifications;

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
   * Local constants run from 1 to 5. Zero is left free because SparseIntArray.get returns 0 for a
   * missing key, and the lookup relies on that to mean an unknown layout.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONHISTORY = 1;

  private static final int LAYOUT_ITEMPOINOTIFICATION = 2;

  private static final int LAYOUT_NOTIFICATIONSCONFIGFRAGMENT = 3;

  private static final int LAYOUT_NOTIFICATIONSHISTORYFRAGMENT = 4;

  private static final int LAYOUT_NOTIFICATIONSHOMEFRAGMENT = 5;

  /**
   * Keyed by R.layout resource id and sized for exactly the five entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.notifications.R.layout.item_notification_history, LAYOUT_ITEMNOTIFICATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.notifications.R.layout.item_poi_notification, LAYOUT_ITEMPOINOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.notifications.R.layout.notifications_config_fragment, LAYOUT_NOTIFICATIONSCONFIGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.notifications.R.layout.notifications_history_fragment, LAYOUT_NOTIFICATIONSHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.zenritec.notifications.R.layout.notifications_home_fragment, LAYOUT_NOTIFICATIONSHOMEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.item_poi_notification gives 2. Any layout outside this module
    // gives 0, skips the block and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and an untagged root throws instead of counting as
      // a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout. A matching layout id with a
      // different tag therefore throws instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMNOTIFICATIONHISTORY: {
          if ("layout/item_notification_history_0".equals(tag)) {
            // This binding class takes the component first, while the other four take the view
            // first.
            return new es.zenritec.notifications.databinding.ItemNotificationHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINOTIFICATION: {
          if ("layout/item_poi_notification_0".equals(tag)) {
            return new es.zenritec.notifications.databinding.ItemPoiNotificationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_poi_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSCONFIGFRAGMENT: {
          if ("layout/notifications_config_fragment_0".equals(tag)) {
            return new es.zenritec.notifications.databinding.NotificationsConfigFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for notifications_config_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSHISTORYFRAGMENT: {
          if ("layout/notifications_history_fragment_0".equals(tag)) {
            return new es.zenritec.notifications.databinding.NotificationsHistoryFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for notifications_history_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSHOMEFRAGMENT: {
          if ("layout/notifications_home_fragment_0".equals(tag)) {
            return new es.zenritec.notifications.databinding.NotificationsHomeFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for notifications_home_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. There is no case that builds a binding from several
      // views, so a known layout with a tag still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0 instead of throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    result.add(new es.zenritec.storage.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 11 map to variable names, and id 0 is the catch-all "_all".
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
     * Holds the same tag strings that getDataBinder matches, each mapped to its R.layout id, which
     * is the reverse of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/item_notification_history_0", es.zenritec.notifications.R.layout.item_notification_history);
      sKeys.put("layout/item_poi_notification_0", es.zenritec.notifications.R.layout.item_poi_notification);
      sKeys.put("layout/notifications_config_fragment_0", es.zenritec.notifications.R.layout.notifications_config_fragment);
      sKeys.put("layout/notifications_history_fragment_0", es.zenritec.notifications.R.layout.notifications_history_fragment);
      sKeys.put("layout/notifications_home_fragment_0", es.zenritec.notifications.R.layout.notifications_home_fragment);
    }
  }
}
