package es.zenritec.warnings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.warnings.R;

/**
 * View binding of warning_detail_filter_fragment: the ad shadow, the ad layout, the compose
 * content and the toolbar of the warning detail with its filter tab.
 */
public final class WarningDetailFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adShadow;

  @NonNull
  public final AdManagerAdViewLayout adView;

  @NonNull
  public final ComposeView warningDetailComposeView;

  @NonNull
  public final BaseToolbar warningDetailToolbar;

  private WarningDetailFilterFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View adShadow,
      @NonNull AdManagerAdViewLayout adView, @NonNull ComposeView warningDetailComposeView,
      @NonNull BaseToolbar warningDetailToolbar) {
    this.rootView = rootView;
    this.adShadow = adShadow;
    this.adView = adView;
    this.warningDetailComposeView = warningDetailComposeView;
    this.warningDetailToolbar = warningDetailToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningDetailFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningDetailFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warning_detail_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningDetailFilterFragmentBinding bind(@NonNull View rootView) {
    return new WarningDetailFilterFragmentBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.ad_shadow), rootView.findViewById(R.id.ad_view),
        rootView.findViewById(R.id.compose_view), rootView.findViewById(R.id.warning_detail_filter_toolbar));
  }
}
