package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belmevan.refresh.SSPullToRefreshLayout;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.weatherapp.R;

/**
 * Base class of poi_details_fragment.xml; the fields follow the order of its Impl's constructor call
 * and carry the names PoiDetailsFragment reads.
 */
public abstract class PoiDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView poiDetailsRecyclerView;

  @NonNull
  public final BaseToolbar poiDetailsToolbar;

  @NonNull
  public final SSPullToRefreshLayout pullToRefresh;

  protected PoiDetailsFragmentBinding(Object _bindingComponent, View _root, RecyclerView poiDetailsRecyclerView, BaseToolbar poiDetailsToolbar, SSPullToRefreshLayout pullToRefresh) {
    super(_bindingComponent, _root, 0);
    this.poiDetailsRecyclerView = poiDetailsRecyclerView;
    this.poiDetailsToolbar = poiDetailsToolbar;
    this.pullToRefresh = pullToRefresh;
  }

  @NonNull
  public static PoiDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.poi_details_fragment, root, attachToRoot);
  }

  public static PoiDetailsFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
