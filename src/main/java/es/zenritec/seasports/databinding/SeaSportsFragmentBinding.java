package es.zenritec.seasports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.seasports.R;

/**
 * Base class of sea_sports_fragment.xml; the fields follow the order of its constructor call.
 */
public abstract class SeaSportsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View adShadow;

  @NonNull
  public final AdManagerAdViewLayout adView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView seaSportsList;

  @NonNull
  public final BaseToolbar seaSportsToolbar;

  public SeaSportsFragmentBinding(Object _bindingComponent, View _root, View adShadow, AdManagerAdViewLayout adView, TextView titleText, RecyclerView seaSportsList, BaseToolbar seaSportsToolbar) {
    super(_bindingComponent, _root, 0);
    this.adShadow = adShadow;
    this.adView = adView;
    this.titleText = titleText;
    this.seaSportsList = seaSportsList;
    this.seaSportsToolbar = seaSportsToolbar;
  }

  @NonNull
  public static SeaSportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeaSportsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.sea_sports_fragment, root, attachToRoot);
  }

  public static SeaSportsFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
