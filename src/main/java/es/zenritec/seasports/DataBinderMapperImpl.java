package es.zenritec.seasports;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperAccess;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import es.zenritec.seasports.databinding.CoastalPointFragmentBindingImpl;
import es.zenritec.seasports.databinding.CoastalPointInfoFragmentBindingImpl;
import es.zenritec.seasports.databinding.FeaturedSportItemBindingImpl;
import es.zenritec.seasports.databinding.ItemCoastalPoiBindingImpl;
import es.zenritec.seasports.databinding.SeaSportsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings for this module's layouts. Any other layout id returns null, so the mappers
 * listed in collectDependencies can be tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COASTALPOINTFRAGMENT = 1;
  private static final int LAYOUT_COASTALPOINTINFOFRAGMENT = 2;
  private static final int LAYOUT_FEATUREDSPORTITEM = 3;
  private static final int LAYOUT_ITEMCOASTALPOI = 4;
  private static final int LAYOUT_SEASPORTSFRAGMENT = 5;

  /**
   * SparseIntArray.get returns 0 for an absent key, so case numbers start at 1 and 0 means the
   * layout is not handled here.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(5);

  static {
    layoutIdToIndex.put(es.zenritec.seasports.R.layout.coastal_point_fragment, LAYOUT_COASTALPOINTFRAGMENT);
    layoutIdToIndex.put(es.zenritec.seasports.R.layout.coastal_point_info_fragment, LAYOUT_COASTALPOINTINFOFRAGMENT);
    layoutIdToIndex.put(es.zenritec.seasports.R.layout.featured_sport_item, LAYOUT_FEATUREDSPORTITEM);
    layoutIdToIndex.put(es.zenritec.seasports.R.layout.item_coastal_poi, LAYOUT_ITEMCOASTALPOI);
    layoutIdToIndex.put(es.zenritec.seasports.R.layout.sea_sports_fragment, LAYOUT_SEASPORTSFRAGMENT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new es.zenritec.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated without its layout tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COASTALPOINTFRAGMENT: {
          if ("layout/coastal_point_fragment_0".equals(tag)) {
            return new CoastalPointFragmentBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for coastal_point_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COASTALPOINTINFOFRAGMENT: {
          if ("layout/coastal_point_info_fragment_0".equals(tag)) {
            return new CoastalPointInfoFragmentBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for coastal_point_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDSPORTITEM: {
          if ("layout/featured_sport_item_0".equals(tag)) {
            // This Impl takes its views: the card is the root (slot 0), the animation and the label
            // are the two mapped ids.
            Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 3, null,
                FeaturedSportItemBindingImpl.sViewsWithIds);
            FeaturedSportItemBindingImpl binding = new FeaturedSportItemBindingImpl(bindingComponent, view,
                (MaterialCardView) bindings[0], (LottieAnimationView) bindings[1], (TextView) bindings[2]);
            MapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for featured_sport_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOASTALPOI: {
          if ("layout/item_coastal_poi_0".equals(tag)) {
            return new ItemCoastalPoiBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for item_coastal_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_SEASPORTSFRAGMENT: {
          if ("layout/sea_sports_fragment_0".equals(tag)) {
            return new SeaSportsFragmentBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException("The tag for sea_sports_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards against reading views[0] from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload never builds a binding; its only effect is the tag check on the first view.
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

  /**
   * The variable ids this module's Impls set (item_coastal_poi's four corner values).
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "primaryValue");
      sKeys.put(3, "quaternaryValue");
      sKeys.put(4, "secondaryValue");
      sKeys.put(5, "tertiaryValue");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each key must equal the tag string compared in getDataBinder.
      sKeys.put("layout/coastal_point_fragment_0", es.zenritec.seasports.R.layout.coastal_point_fragment);
      sKeys.put("layout/coastal_point_info_fragment_0", es.zenritec.seasports.R.layout.coastal_point_info_fragment);
      sKeys.put("layout/featured_sport_item_0", es.zenritec.seasports.R.layout.featured_sport_item);
      sKeys.put("layout/item_coastal_poi_0", es.zenritec.seasports.R.layout.item_coastal_poi);
      sKeys.put("layout/sea_sports_fragment_0", es.zenritec.seasports.R.layout.sea_sports_fragment);
    }
  }
}
