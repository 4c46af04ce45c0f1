package es.zenritec.tide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.view.customview.AnimatedTabBar;
import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.tide.R;

/**
 * Base class of tides_fragment.xml; the fields follow the order of its implementation's
 * constructor call and carry the names TidesFragment and the implementation read.
 */
public abstract class TidesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View adSeparator;

  @NonNull
  public final AdManagerAdViewLayout adView;

  @NonNull
  public final View headerSpacer;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final DefaultButton button;

  @NonNull
  public final AnimatedTabBar bar;

  @NonNull
  public final BaseToolbar tidesFragmentToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TideDetailsTitleItemBinding tideDetailsTitleItem;

  protected TidesFragmentBinding(Object _bindingComponent, View _root, View adSeparator,
      AdManagerAdViewLayout adView, View headerSpacer, LineChart chart, DefaultButton button,
      AnimatedTabBar bar, BaseToolbar tidesFragmentToolbar, RecyclerView recyclerView,
      TextView text, TideDetailsTitleItemBinding tideDetailsTitleItem) {
    super(_bindingComponent, _root, 1);
    this.adSeparator = adSeparator;
    this.adView = adView;
    this.headerSpacer = headerSpacer;
    this.chart = chart;
    this.button = button;
    this.bar = bar;
    this.tidesFragmentToolbar = tidesFragmentToolbar;
    this.recyclerView = recyclerView;
    this.text = text;
    this.tideDetailsTitleItem = tideDetailsTitleItem;
  }

  @NonNull
  public static TidesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TidesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.tides_fragment, root, attachToRoot);
  }
}
