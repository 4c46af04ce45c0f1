package es.zenritec.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.core.databinding.ErrorLayoutHolderBinding;
import es.zenritec.core.databinding.LoadingLayoutHolderBinding;
import es.zenritec.core.presentation.tab.view.TabLayout;
import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.weather.R;

/**
 * Base class of box_hours_layout.xml; the fields follow the order of its implementations' constructor
 * call, the three includes are its three observed local fields.
 */
public abstract class BoxHoursLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ErrorLayoutHolderBinding errorLayout;

  @NonNull
  public final RecyclerView forecastRecyclerView;

  @NonNull
  public final TabLayout forecastTab;

  @NonNull
  public final ItemTitleSectionLayoutBinding titleSectionLayout;

  @NonNull
  public final LoadingLayoutHolderBinding loadingLayout;

  @NonNull
  public final DefaultButton boxHoursLayoutDefaultButton8;

  @NonNull
  public final DefaultButton boxHoursLayoutDefaultButton9;

  protected BoxHoursLayoutBinding(Object _bindingComponent, View _root, ErrorLayoutHolderBinding errorLayout,
      RecyclerView forecastRecyclerView, TabLayout forecastTab, ItemTitleSectionLayoutBinding titleSectionLayout,
      LoadingLayoutHolderBinding loadingLayout, DefaultButton boxHoursLayoutDefaultButton8,
      DefaultButton boxHoursLayoutDefaultButton9) {
    super(_bindingComponent, _root, 3);
    this.errorLayout = errorLayout;
    this.forecastRecyclerView = forecastRecyclerView;
    this.forecastTab = forecastTab;
    this.titleSectionLayout = titleSectionLayout;
    this.loadingLayout = loadingLayout;
    this.boxHoursLayoutDefaultButton8 = boxHoursLayoutDefaultButton8;
    this.boxHoursLayoutDefaultButton9 = boxHoursLayoutDefaultButton9;
  }

  @NonNull
  public static BoxHoursLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.box_hours_layout, root, attachToRoot);
  }

  public static BoxHoursLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
