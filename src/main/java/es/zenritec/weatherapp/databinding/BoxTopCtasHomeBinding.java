/*
 * Exposes the RecyclerView of the box_top_ctas_home layout, with static helpers that inflate the
 * layout or bind an existing view through DataBindingUtil.
 */
package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.weatherapp.R;

/**
 * Base class of box_top_ctas_home.xml (and its w600dp variant); the field follows its Impls'
 * constructor call.
 */
public abstract class BoxTopCtasHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected BoxTopCtasHomeBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    // The 0 is the count of observable local fields, so the base class tracks none for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BoxTopCtasHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot set to false, so the returned view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxTopCtasHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.box_top_ctas_home, root, attachToRoot);
  }

  public static BoxTopCtasHomeBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout. It returns whichever binding
    // DataBindingUtil resolves for that view.
    return DataBindingUtil.bind(view);
  }
}
