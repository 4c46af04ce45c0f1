package es.zenritec.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.webview.R;

/**
 * Base class of web_view_fragment.xml; the fields follow the order of its constructor call.
 */
public abstract class WebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View adShadow;

  @NonNull
  public final AdManagerAdViewLayout adView;

  @NonNull
  public final WebView webContent;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final BaseToolbar webviewToolbar;

  public WebViewFragmentBinding(Object _bindingComponent, View _root, View adShadow, AdManagerAdViewLayout adView, WebView webContent, ConstraintLayout loadingView, TextView loadingText, BaseToolbar webviewToolbar) {
    super(_bindingComponent, _root, 0);
    this.adShadow = adShadow;
    this.adView = adView;
    this.webContent = webContent;
    this.loadingView = loadingView;
    this.loadingText = loadingText;
    this.webviewToolbar = webviewToolbar;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.web_view_fragment, root, attachToRoot);
  }

  public static WebViewFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
