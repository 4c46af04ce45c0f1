package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class of box_ski_ctagroup_layout.xml (default and w600dp variants); the fields follow the
 * order of their constructor calls and carry the names SkiCtaGroupBoxHolder reads.
 */
public abstract class BoxSkiCtagroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ctaGroupList;

  @NonNull
  public final View divider;

  @NonNull
  public final View listDivider;

  @NonNull
  public final RecyclerView todayInfoList;

  @NonNull
  public final TextView skiCtagroupInfoSource;

  @NonNull
  public final TextView skiCtagroupSubtitle;

  @NonNull
  public final TextView titleView;

  public BoxSkiCtagroupLayoutBinding(Object _bindingComponent, View _root,
      RecyclerView ctaGroupList, View divider, View listDivider, RecyclerView todayInfoList,
      TextView skiCtagroupInfoSource, TextView skiCtagroupSubtitle, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.ctaGroupList = ctaGroupList;
    this.divider = divider;
    this.listDivider = listDivider;
    this.todayInfoList = todayInfoList;
    this.skiCtagroupInfoSource = skiCtagroupInfoSource;
    this.skiCtagroupSubtitle = skiCtagroupSubtitle;
    this.titleView = titleView;
  }
}
