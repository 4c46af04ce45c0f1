/*
 * Binding for the web view fragment layout, which declares no variables and only exposes its
 * views. The public constructor has mapBindings walk the root and collect the views into an
 * eight-slot array, with slot 0 for the root. The private constructor casts those slots into the
 * parent's typed view fields. mDirtyFlags records pending work: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package es.zenritec.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;

public class WebViewFragmentBindingImpl extends WebViewFragmentBinding  {

  /**
   * The values 1 to 7 are slots in the bindings array, so the size 8 passed to mapBindings must
   * stay larger than the biggest one.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(es.zenritec.webview.R.id.toolbar, 1);
    sViewsWithIds.put(es.zenritec.webview.R.id.vgAd, 2);
    sViewsWithIds.put(es.zenritec.webview.R.id.vgAdContainer, 3);
    sViewsWithIds.put(es.zenritec.webview.R.id.vgAdLoading, 4);
    sViewsWithIds.put(es.zenritec.webview.R.id.vgAdLoadingBackground, 5);
    sViewsWithIds.put(es.zenritec.webview.R.id.viewAdDivider, 6);
    sViewsWithIds.put(es.zenritec.webview.R.id.vgAdLoadingLayout, 7);
  }

  public WebViewFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views already looked up by mapBindings
  private WebViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[6]
        , (AdManagerAdViewLayout) bindings[7]
        , (WebView) bindings[2]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (BaseToolbar) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This links the binding to its root view, and invalidateAll then queues the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used, because the layout binds no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // This always returns true, so any variable id is reported as handled even though nothing is
      // stored.
      return true;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields bound, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, executing bindings only clears the pending flag.
      mDirtyFlags = 0;
    }
  }

  /**
   * The field starts with all bits set, so the binding counts as pending. The constructor's
   * invalidateAll then replaces it with 1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
