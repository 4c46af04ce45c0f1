package es.zenritec.weatherapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.weatherapp.R;

/**
 * Base class of subscription_detail_fragment.xml (and its w600dp variant); the fields follow the
 * order of its Impls' constructor call.
 */
public abstract class SubscriptionDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DefaultButton closeButton;

  @NonNull
  public final MaterialTextView mailText;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final View loading;

  protected SubscriptionDetailFragmentBinding(Object _bindingComponent, View _root, DefaultButton closeButton, MaterialTextView mailText, MaterialTextView infoText, BaseToolbar toolbar, View loading) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.mailText = mailText;
    this.infoText = infoText;
    this.toolbar = toolbar;
    this.loading = loading;
  }

  @NonNull
  public static SubscriptionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.subscription_detail_fragment, root, attachToRoot);
  }

  public static SubscriptionDetailFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
