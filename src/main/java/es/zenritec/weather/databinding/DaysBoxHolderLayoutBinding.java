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
 * Base class of days_box_holder_layout.xml; the fields follow the order of its implementations'
 * constructor call (recyclerView is the name the box's click handler reads), the three includes are
 * its three observed local fields.
 */
public abstract class DaysBoxHolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout dayListFragmentLayoutTabLayout2;

  @NonNull
  public final ItemTitleSectionLayoutBinding titleSectionLayout;

  @NonNull
  public final ErrorLayoutHolderBinding errorLayout;

  @NonNull
  public final LoadingLayoutHolderBinding loadingLayout;

  @NonNull
  public final DefaultButton daysBoxHolderLayoutDefaultButton8;

  protected DaysBoxHolderLayoutBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TabLayout dayListFragmentLayoutTabLayout2, ItemTitleSectionLayoutBinding titleSectionLayout,
      ErrorLayoutHolderBinding errorLayout, LoadingLayoutHolderBinding loadingLayout,
      DefaultButton daysBoxHolderLayoutDefaultButton8) {
    super(_bindingComponent, _root, 3);
    this.recyclerView = recyclerView;
    this.dayListFragmentLayoutTabLayout2 = dayListFragmentLayoutTabLayout2;
    this.titleSectionLayout = titleSectionLayout;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.daysBoxHolderLayoutDefaultButton8 = daysBoxHolderLayoutDefaultButton8;
  }

  @NonNull
  public static DaysBoxHolderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.days_box_holder_layout, root, attachToRoot);
  }

  public static DaysBoxHolderLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
