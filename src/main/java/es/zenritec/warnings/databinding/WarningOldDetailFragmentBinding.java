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
 * View binding of warning_old_detail_fragment: the ad placeholder, the ad layout, the compose
 * content and the toolbar, under the names the screen reads.
 */
public final class WarningOldDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final AdManagerAdViewLayout c;

  @NonNull
  public final ComposeView d;

  @NonNull
  public final BaseToolbar e;

  private WarningOldDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View b,
      @NonNull AdManagerAdViewLayout c, @NonNull ComposeView d, @NonNull BaseToolbar e) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningOldDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningOldDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warning_old_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningOldDetailFragmentBinding bind(@NonNull View rootView) {
    return new WarningOldDetailFragmentBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.ad_shadow), rootView.findViewById(R.id.ad_view),
        rootView.findViewById(R.id.compose_view), rootView.findViewById(R.id.warning_old_detail_toolbar));
  }
}
