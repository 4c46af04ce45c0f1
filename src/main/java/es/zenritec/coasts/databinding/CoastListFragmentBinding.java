package es.zenritec.coasts.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;

/**
 * Base class of coast_list_fragment.xml; the fields follow the order of its Impl's constructor call.
 */
public abstract class CoastListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View adShadow;

  @NonNull
  public final View view1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final AdManagerAdViewLayout adView;

  protected CoastListFragmentBinding(View root, View adShadow, View view1, RecyclerView recyclerView,
      BaseToolbar toolbar, AdManagerAdViewLayout adView, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.adShadow = adShadow;
    this.view1 = view1;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.adView = adView;
  }
}
