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
 * Base type of the warning_fragment binding: the views its implementation looks up, its variables, and the
 * inflate call that goes through DataBindingUtil. Views the screen reads that the implementation does not
 * look up are found by id in the root.
 */
public abstract class WarningFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View b;

  @NonNull
  public final es.zenritec.core.presentation.ads.AdManagerAdViewLayout c;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final es.zenritec.core.presentation.view.customview.ImageInfoLayout imageInfoLayout6;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView5;

  @NonNull
  public final es.zenritec.core.presentation.adapter.holder.BaseToolbar e;

  @NonNull
  public final android.view.View view3;

  @NonNull
  public final es.zenritec.core.presentation.tab.view.TabLayout tabLayout2;

  @NonNull
  public final ComposeView d;

  protected WarningFragmentBinding(Object _bindingComponent, View _root, android.view.View b, es.zenritec.core.presentation.ads.AdManagerAdViewLayout c, android.widget.TextView textView4, es.zenritec.core.presentation.view.customview.ImageInfoLayout imageInfoLayout6, androidx.recyclerview.widget.RecyclerView recyclerView5, es.zenritec.core.presentation.adapter.holder.BaseToolbar e, android.view.View view3, es.zenritec.core.presentation.tab.view.TabLayout tabLayout2) {
    super(_bindingComponent, _root, 0);
    this.b = b;
    this.c = c;
    this.textView4 = textView4;
    this.imageInfoLayout6 = imageInfoLayout6;
    this.recyclerView5 = recyclerView5;
    this.e = e;
    this.view3 = view3;
    this.tabLayout2 = tabLayout2;
    this.d = _root.findViewById(R.id.compose_view);
  }

  @NonNull
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.warning_fragment, root, attachToRoot);
  }

  @NonNull
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.warning_fragment, null, false);
  }

  public static WarningFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
