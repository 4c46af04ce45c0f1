package es.zenritec.seasports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.seasports.R;

/**
 * Base class of coastal_point_info_fragment.xml; the fields follow the order of its constructor call.
 */
public abstract class CoastalPointInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locationInfoList;

  @NonNull
  public final ConstraintLayout tableHeader;

  @NonNull
  public final TextView headerFirstTitle;

  @NonNull
  public final TextView headerSecondTitle;

  @NonNull
  public final TextView headerThirdTitle;

  @NonNull
  public final TextView legendFirstTitle;

  @NonNull
  public final TextView legendSecondTitle;

  @NonNull
  public final TextView legendThirdTitle;

  public CoastalPointInfoFragmentBinding(Object _bindingComponent, View _root, RecyclerView locationInfoList, ConstraintLayout tableHeader, TextView headerFirstTitle, TextView headerSecondTitle, TextView headerThirdTitle, TextView legendFirstTitle, TextView legendSecondTitle, TextView legendThirdTitle) {
    super(_bindingComponent, _root, 0);
    this.locationInfoList = locationInfoList;
    this.tableHeader = tableHeader;
    this.headerFirstTitle = headerFirstTitle;
    this.headerSecondTitle = headerSecondTitle;
    this.headerThirdTitle = headerThirdTitle;
    this.legendFirstTitle = legendFirstTitle;
    this.legendSecondTitle = legendSecondTitle;
    this.legendThirdTitle = legendThirdTitle;
  }

  @NonNull
  public static CoastalPointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoastalPointInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.coastal_point_info_fragment, root, attachToRoot);
  }

  public static CoastalPointInfoFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
