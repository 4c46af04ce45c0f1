/*
 * Builds ScreenFlowHandler objects for Dagger from two providers, one for a Boolean flag and one
 * for a Gson instance. create() wraps the providers in a new factory. Each get() asks both
 * providers for a value and passes the values to the ScreenFlowHandler constructor through
 * newInstance(). Because the providers are queried on every get(), whether calls share the same
 * Gson or flag depends on how those providers are bound.
 */
package es.zenritec.weatherapp.presentation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import com.google.firebase.Firebase;
import com.google.gson.Gson;
import com.huawei.wisesecurity.ucs.credential.R;
import es.zenritec.core.presentation.listener.MainBillingListener;
import es.zenritec.coretemp.presentation.listener.MainListener;
import es.zenritec.coretemp.presentation.model.customview.BitmapTypeShare;
import es.zenritec.coretemp.presentation.model.customview.BottomInfoDisplayModel;
import es.zenritec.coretemp.presentation.model.customview.BottomInfoType;
import es.zenritec.coretemp.presentation.model.customview.DefaultButtonDisplayModel;
import es.zenritec.coretemp.presentation.model.customview.DialogInfoDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.DefaultIncentive;
import es.zenritec.coretemp.presentation.model.display.common.FullScreenIncentive;
import es.zenritec.core.presentation.model.filter.SelectedFilterGsonDisplayModel;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment;
import es.zenritec.weatherapp.presentation.view.MainActivity;
import es.zenritec.weatherapp.presentation.view.MeteogramActivity;
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragments;
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScreenFlowHandler_Factory implements Factory<ScreenFlowHandler> {
  /**
   * Queried once per get(), before gsonProvider; its value becomes the first constructor argument.
   */
  private final Provider<Boolean> huaweiStoreProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * Private, so instances come only from create().
   */
  private ScreenFlowHandler_Factory(Provider<Boolean> huaweiStoreProvider, Provider<Gson> gsonProvider) {
    this.huaweiStoreProvider = huaweiStoreProvider;
    this.gsonProvider = gsonProvider;
  }

    @Override
    public final ScreenFlowHandler get() {
        // The argument order must match the ScreenFlowHandler constructor: the flag first, then
        // Gson.
        return newInstance(huaweiStoreProvider.get(), gsonProvider.get());
    }

  /**
   * Unlike the dependency-free mapper factories, this returns a new factory on every call, because
   * each factory holds its own providers.
   */
  public static ScreenFlowHandler_Factory create(Provider<Boolean> huaweiStoreProvider, Provider<Gson> gsonProvider) {
    return new ScreenFlowHandler_Factory(huaweiStoreProvider, gsonProvider);
  }

  /**
   * Lets callers build a handler from values they already have, without going through providers.
   */
  public static ScreenFlowHandler newInstance(Boolean huaweiStore, Gson gson) {
    return new ScreenFlowHandler(huaweiStore, gson);
  }
}
