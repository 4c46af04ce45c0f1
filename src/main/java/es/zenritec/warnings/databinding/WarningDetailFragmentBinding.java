package es.zenritec.warnings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import es.zenritec.warnings.R;

/**
 * Base type of the warning_detail_fragment binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil. Views the screen reads that the implementation does not
 * look up are found by id in the root.
 */
public abstract class WarningDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View adShadow;

  @NonNull
  public final es.zenritec.core.presentation.ads.AdManagerAdViewLayout adView;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final es.zenritec.core.presentation.adapter.holder.BaseToolbar warningDetailToolbar;

  @NonNull
  public final es.zenritec.core.presentation.view.customview.ImageInfoLayout imageInfoLayout5;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView4;

  @NonNull
  public final es.zenritec.core.presentation.tab.view.TabLayout tabLayout2;

  @NonNull
  public final ComposeView warningDetailComposeView;

  protected WarningDetailFragmentBinding(Object _bindingComponent, View _root, android.view.View adShadow, es.zenritec.core.presentation.ads.AdManagerAdViewLayout adView, android.widget.TextView textView3, es.zenritec.core.presentation.adapter.holder.BaseToolbar warningDetailToolbar, es.zenritec.core.presentation.view.customview.ImageInfoLayout imageInfoLayout5, androidx.recyclerview.widget.RecyclerView recyclerView4, es.zenritec.core.presentation.tab.view.TabLayout tabLayout2) {
    super(_bindingComponent, _root, 0);
    this.adShadow = adShadow;
    this.adView = adView;
    this.textView3 = textView3;
    this.warningDetailToolbar = warningDetailToolbar;
    this.imageInfoLayout5 = imageInfoLayout5;
    this.recyclerView4 = recyclerView4;
    this.tabLayout2 = tabLayout2;
    this.warningDetailComposeView = _root.findViewById(R.id.compose_view);
  }

  @NonNull
  public static WarningDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.warning_detail_fragment, root, attachToRoot);
  }

  @NonNull
  public static WarningDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.warning_detail_fragment, null, false);
  }

  public static WarningDetailFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
