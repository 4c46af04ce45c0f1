package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import es.zenritec.weatherapp.R;

/**
 * Base class of home_pager_fragment.xml; the fields follow the order of its constructor call and
 * carry the names HomePagerFragment and its tooltip read.
 */
public abstract class HomePagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View tooltipAnchor;

  public HomePagerFragmentBinding(Object _bindingComponent, View _root, ViewPager2 pager, View tooltipAnchor) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.tooltipAnchor = tooltipAnchor;
  }

  @NonNull
  public static HomePagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.home_pager_fragment, root, attachToRoot);
  }

  public static HomePagerFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
