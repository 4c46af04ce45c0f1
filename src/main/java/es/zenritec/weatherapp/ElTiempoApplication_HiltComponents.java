/*
 * Declares the app's dependency-injection tree as nested Dagger components. SingletonC is the
 * root, with ActivityRetainedC and ServiceC below it, ActivityC and ViewModelC below
 * ActivityRetainedC, FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. A
 * parent learns of its children only through the builder modules at the top of the file, which it
 * lists among its modules and which bind each child's Builder to the matching Hilt builder
 * interface. A child sees every binding of its ancestors but none of its siblings' or
 * descendants'. A class is injected by casting a component instance to the injector interface that
 * component implements and calling that interface's method.
 */
package es.zenritec.weatherapp;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import es.zenritec.airquality.presentation.view.AirQualityMapFragment_GeneratedInjector;
import es.zenritec.airquality.presentation.view.AirQualityPoiFragment_GeneratedInjector;
import es.zenritec.airquality.presentation.view.AirQualitySelectorBottomSheetDialog_GeneratedInjector;
import es.zenritec.beaches.presentation.BeachInfoFragment_GeneratedInjector;
import es.zenritec.beaches.presentation.BeachesFragment_GeneratedInjector;
import es.zenritec.coasts.presentation.feature.list.CoastListFragment_GeneratedInjector;
import es.zenritec.compare.presentation.CompareByDaysOrHoursFragment_GeneratedInjector;
import es.zenritec.compare.presentation.CompareSelectorFragment_GeneratedInjector;
import es.zenritec.coretemp.di.TTSManagerEntryPoint;
import es.zenritec.coretemp.presentation.view.NavigationFragment_GeneratedInjector;
import es.zenritec.coretemp.presentation.view.customview.CustomBottomSheetDialog_GeneratedInjector;
import es.zenritec.coretemp.presentation.view.feature.incentive.IncentiveFragment_GeneratedInjector;
import es.zenritec.coretemp.presentation.view.feature.legend.LegendFragment_GeneratedInjector;
import es.zenritec.coretemp.presentation.view.feature.rating.RatingBottomSheetDialog_GeneratedInjector;
import es.zenritec.coretemp.presentation.view.feature.sortdialog.RoundButtonBottomSheetDialog_GeneratedInjector;
import es.zenritec.coretemp.presentation.view.feature.tutorial.TutorialFragment_GeneratedInjector;
import es.zenritec.editorialcontent.presentation.view.EditorialContentFragment_GeneratedInjector;
import es.zenritec.filters.presentation.view.FilterFragment_GeneratedInjector;
import es.zenritec.filters.presentation.view.FilterRegionFragment_GeneratedInjector;
import es.zenritec.flu.presentation.FluFragment_GeneratedInjector;
import es.zenritec.maps.presentation.feature.detail.MapDetailFragment_GeneratedInjector;
import es.zenritec.maps.presentation.feature.type.MapFragment_GeneratedInjector;
import es.zenritec.notifications.presentation.NotificationExtraLocationsFragment_GeneratedInjector;
import es.zenritec.notifications.presentation.NotificationFragment_GeneratedInjector;
import es.zenritec.notifications.presentation.NotificationsHistoryFragment_GeneratedInjector;
import es.zenritec.personalization.presentation.view.PersonalizationSettingsFragment_GeneratedInjector;
import es.zenritec.pollen.presentation.view.PollenMapFragment_GeneratedInjector;
import es.zenritec.pollen.presentation.view.PollenRegionDetailsFragment_GeneratedInjector;
import es.zenritec.pss.presentation.PssRainGraphFragment_GeneratedInjector;
import es.zenritec.reservoir.presentation.ReservoirListFragment_GeneratedInjector;
import es.zenritec.search.presentation.SearchFragment_GeneratedInjector;
import es.zenritec.seasports.presentation.CoastalPointFragment_GeneratedInjector;
import es.zenritec.seasports.presentation.CoastalPointInfoFragment_GeneratedInjector;
import es.zenritec.seasports.presentation.PoiSeaSportsFragment_GeneratedInjector;
import es.zenritec.seasports.presentation.SeaSportsFragment_GeneratedInjector;
import es.zenritec.ski.presentation.SkiCamsFragment_GeneratedInjector;
import es.zenritec.ski.presentation.SkiFragment_GeneratedInjector;
import es.zenritec.ski.presentation.SkiInfoFragment_GeneratedInjector;
import es.zenritec.ski.presentation.SkiTrackMapInfoFragment_GeneratedInjector;
import es.zenritec.tide.presentation.TidesFragment_GeneratedInjector;
import es.zenritec.video.presentation.VideoFragment_GeneratedInjector;
import es.zenritec.warnings.presentation.view.FilterWarningsBottomSheetDialog_GeneratedInjector;
import es.zenritec.warnings.presentation.view.RedWarningBottomSheetDialog_GeneratedInjector;
import es.zenritec.warnings.presentation.view.WarningDetailFilterFragment_GeneratedInjector;
import es.zenritec.warnings.presentation.view.WarningDetailFragment_GeneratedInjector;
import es.zenritec.warnings.presentation.view.WarningFragment_GeneratedInjector;
import es.zenritec.warnings.presentation.view.WarningOldDetailFragment_GeneratedInjector;
import es.zenritec.weather.presentation.view.DaysListFragment_GeneratedInjector;
import es.zenritec.weather.presentation.view.HourListFragment_GeneratedInjector;
import es.zenritec.weather.presentation.view.MeteogramInfoFragment_GeneratedInjector;
import es.zenritec.weather.presentation.view.WeatherDetailFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.debug.DebugActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.receiver.AppUpgradeReceiver_GeneratedInjector;
import es.zenritec.weatherapp.presentation.receiver.BootReceiver_GeneratedInjector;
import es.zenritec.weatherapp.presentation.receiver.LocaleChangedReceiver_GeneratedInjector;
import es.zenritec.weatherapp.presentation.receiver.TimezoneChangeReceiver_GeneratedInjector;
import es.zenritec.weatherapp.presentation.services.MyFirebaseMessagingService_GeneratedInjector;
import es.zenritec.weatherapp.presentation.services.MyHmsMessageService_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.HomeFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.MainActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.MeteogramActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.MoreFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.PoiDetailsFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.SkiTrackMapActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.VideoActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.favorite.PersonalizeHomeScreenFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.settings.SettingsAirQualityFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.settings.SettingsFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.settings.SettingsHomePageFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.settings.SettingsLanguageFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.subscription.SubscriptionDetailFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.widget.Widget41ClockConfigActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.widget.Widget51ClockConfigActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFiveByOneActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFiveByTwoActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFourByOneActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFourByTwoActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFragment_GeneratedInjector;
import es.zenritec.weatherapp.presentation.view.widget.WidgetV3MiniConfigActivity_GeneratedInjector;
import es.zenritec.weatherapp.presentation.widget.ClockWidget41Code_GeneratedInjector;
import es.zenritec.weatherapp.presentation.widget.ClockWidget51Code_GeneratedInjector;
import es.zenritec.weatherapp.presentation.widget.MiniWidgetCode_GeneratedInjector;
import es.zenritec.weatherapp.presentation.worker.GeofencingUpdateReceiver_GeneratedInjector;
import es.zenritec.webview.presentation.WebViewFragment_GeneratedInjector;
import es.zenritec.widget.WidgetMediumLightCode_GeneratedInjector;
import es.zenritec.widget.WidgetSmallLightCode_GeneratedInjector;

import jakarta.inject.Singleton;

/**
 * Acts only as a namespace for the nested modules and components. Dagger names the root's
 * implementation after this nesting, which is why Hilt_ElTiempoApplication builds
 * DaggerElTiempoApplication_HiltComponents_SingletonC. Renaming this class or SingletonC changes
 * that name.
 */
public final class ElTiempoApplication_HiltComponents {
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @dagger.Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in FragmentC, so ViewWithFragmentC is a child of the fragment component. A view built
   * through it can use fragment-scoped bindings as well as the activity, retained and singleton
   * ones above.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC exposes this binding through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which is how a view
     * attached to a fragment gets a builder for its own component.
     */
    @dagger.Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed in ActivityC, which makes ViewC a child of the activity component. Views reached this
   * way see activity bindings but nothing from any fragment, unlike ViewWithFragmentC.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ActivityC hands this builder out through
     * ViewComponentManager.ViewComponentBuilderEntryPoint. Without this binding, that entry
     * point's method would have no source, and Dagger would reject ActivityC.
     */
    @dagger.Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Reached through the FragmentComponentManager.FragmentComponentBuilderEntryPoint that
     * ActivityC implements. The fragment side casts the host activity's component to that entry
     * point to get this builder before it builds a FragmentC.
     */
    @dagger.Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @dagger.Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so one retained component can build a new ActivityC each time its
   * activity is recreated, for example after a rotation, while retained-scoped instances carry
   * over.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager gets this builder through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements. It seeds the builder with the activity instance and then
     * calls build().
     */
    @dagger.Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in SingletonC, which makes ActivityRetainedC a child of the root. ActivityRetainedC is
   * the parent of both ActivityC and ViewModelC, so those two share one retained ancestor.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Exposed to activities through the ActivityRetainedComponentBuilderEntryPoint that SingletonC
     * implements. Every activity-level component starts from this builder.
     */
    @dagger.Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          dagger.hilt.android.internal.modules.ApplicationContextModule.class,
          es.zenritec.weatherapp.di.module.AppModule.class,
          es.zenritec.weatherapp.di.module.data.ApiModule.class,
          es.zenritec.weatherapp.di.module.data.DataHelperModule.class,
          es.zenritec.weatherapp.di.module.data.NetworkModule.class,
          es.zenritec.weatherapp.di.module.data.PersistenceModule.class,
          es.zenritec.weatherapp.di.module.data.RepositoryModule.class,
          es.zenritec.weatherapp.di.module.data.ServiceModule.class,
          es.zenritec.weatherapp.presentation.worker.GeofencingWorker_HiltModule.class,
          es.zenritec.widget.UpdateWidgetWorker_HiltModule.class,
          es.zenritec.weatherapp.di.module.presentation.HelperModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
      TTSManagerEntryPoint, ElTiempoApplication_GeneratedInjector, MediumWidgetCode_GeneratedInjector,
      WidgetCode_GeneratedInjector, AppUpgradeReceiver_GeneratedInjector, BootReceiver_GeneratedInjector,
      LocaleChangedReceiver_GeneratedInjector, TimezoneChangeReceiver_GeneratedInjector,
      ClockWidget41Code_GeneratedInjector, ClockWidget51Code_GeneratedInjector,
      MiniWidgetCode_GeneratedInjector, GeofencingUpdateReceiver_GeneratedInjector,
      WidgetMediumLightCode_GeneratedInjector, WidgetSmallLightCode_GeneratedInjector {
  }

  @Subcomponent(
      modules = {
          
      }
  )
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    // Dagger implements this empty interface. Its setters and build() all come from
    // ViewWithFragmentComponentBuilder, and ViewWithFragmentCBuilderModule binds the result to
    // that interface.
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      AirQualityMapFragment_GeneratedInjector, AirQualityPoiFragment_GeneratedInjector,
      AirQualitySelectorBottomSheetDialog_GeneratedInjector, BeachInfoFragment_GeneratedInjector,
      BeachesFragment_GeneratedInjector, CoastListFragment_GeneratedInjector,
      CompareByDaysOrHoursFragment_GeneratedInjector,
      CompareSelectorFragment_GeneratedInjector, NavigationFragment_GeneratedInjector,
      CustomBottomSheetDialog_GeneratedInjector, IncentiveFragment_GeneratedInjector,
      LegendFragment_GeneratedInjector, RatingBottomSheetDialog_GeneratedInjector,
      RoundButtonBottomSheetDialog_GeneratedInjector, TutorialFragment_GeneratedInjector,
      EditorialContentFragment_GeneratedInjector, FilterFragment_GeneratedInjector,
      FilterRegionFragment_GeneratedInjector, FluFragment_GeneratedInjector,
      MapDetailFragment_GeneratedInjector, MapFragment_GeneratedInjector,
      NotificationExtraLocationsFragment_GeneratedInjector, NotificationFragment_GeneratedInjector,
      NotificationsHistoryFragment_GeneratedInjector,
      PersonalizationSettingsFragment_GeneratedInjector, PollenMapFragment_GeneratedInjector,
      PollenRegionDetailsFragment_GeneratedInjector, PssRainGraphFragment_GeneratedInjector,
      ReservoirListFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      CoastalPointFragment_GeneratedInjector, CoastalPointInfoFragment_GeneratedInjector,
      PoiSeaSportsFragment_GeneratedInjector, SeaSportsFragment_GeneratedInjector,
      SkiCamsFragment_GeneratedInjector, SkiFragment_GeneratedInjector,
      SkiInfoFragment_GeneratedInjector, SkiTrackMapInfoFragment_GeneratedInjector,
      TidesFragment_GeneratedInjector, VideoFragment_GeneratedInjector,
      FilterWarningsBottomSheetDialog_GeneratedInjector,
      RedWarningBottomSheetDialog_GeneratedInjector, WarningDetailFilterFragment_GeneratedInjector,
      WarningDetailFragment_GeneratedInjector, WarningFragment_GeneratedInjector,
      WarningOldDetailFragment_GeneratedInjector, DaysListFragment_GeneratedInjector,
      HourListFragment_GeneratedInjector, MeteogramInfoFragment_GeneratedInjector,
      WeatherDetailFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector, PoiDetailsFragment_GeneratedInjector,
      PersonalizeHomeScreenFragment_GeneratedInjector, HomePagerFragment_GeneratedInjector,
      SettingsAirQualityFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
      SettingsHomePageFragment_GeneratedInjector, SettingsLanguageFragment_GeneratedInjector,
      SubscriptionDetailFragment_GeneratedInjector, WidgetConfigFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector {
    // Empty like the other builders; its setters come from FragmentComponentBuilder.
    // FragmentCBuilderModule, listed in ActivityC, binds it, which is why this builder can be
    // reached from the activity component but not from the root.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views built with an activity context. It has no modules of its own, so its
   * bindings are the activity's and those above. ViewCBuilderModule in ActivityC makes it that
   * component's child.
   */
  @Subcomponent(
      modules = {
          
      }
  )
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    // Bound to ViewComponentBuilder by ViewCBuilderModule. ViewComponentManager uses it to build a
    // ViewC for each view that asks to be injected.
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the ViewModel graph. HiltViewModelFactory builds one ViewModelC per ViewModel and reads
   * the ViewModel map through ViewModelFactoriesEntryPoint, and each BindsModule contributes one
   * ViewModel class to that map. Entries are keyed by fully qualified class, so ViewModels with
   * the same simple name in different packages, such as LegendViewModel and TutorialViewModel in
   * core and in coretemp, are separate entries. Adding a ViewModel means adding its BindsModule
   * here and its KeyModule in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          es.zenritec.core.presentation.view.customview.CustomBottomSheetViewModel_HiltModules.BindsModule.class,
          es.zenritec.compare.presentation.CompareByDaysOrHoursViewModel_HiltModules.BindsModule.class,
          es.zenritec.compare.presentation.CompareSelectorViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.WindBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.warnings.presentation.viewmodel.FilterWarningBottomSheetViewModel_HiltModules.BindsModule.class,
          es.zenritec.warnings.presentation.viewmodel.RedWarningBottomSheetViewModel_HiltModules.BindsModule.class,
          es.zenritec.warnings.presentation.viewmodel.WarningDetailFilterViewModel_HiltModules.BindsModule.class,
          es.zenritec.warnings.presentation.viewmodel.WarningDetailViewModel_HiltModules.BindsModule.class,
          es.zenritec.warnings.presentation.viewmodel.WarningOldDetailViewModel_HiltModules.BindsModule.class,
          es.zenritec.warnings.presentation.viewmodel.WarningViewModel_HiltModules.BindsModule.class,
          es.zenritec.airquality.presentation.viewmodel.AirQualityDetailsViewModel_HiltModules.BindsModule.class,
          es.zenritec.airquality.presentation.viewmodel.AirQualityMapViewModel_HiltModules.BindsModule.class,
          es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel_HiltModules.BindsModule.class,
          es.zenritec.airquality.presentation.viewmodel.AirQualityRegionViewModel_HiltModules.BindsModule.class,
          es.zenritec.airquality.presentation.viewmodel.AirQualitySelectorBottomSheetViewModel_HiltModules.BindsModule.class,
          es.zenritec.beaches.presentation.BeachInfoViewModel_HiltModules.BindsModule.class,
          es.zenritec.beaches.presentation.BeachesViewModel_HiltModules.BindsModule.class,
          es.zenritec.coasts.presentation.feature.list.CoastListViewModel_HiltModules.BindsModule.class,
          es.zenritec.core.presentation.viewmodel.feature.filter.FilterRegionViewModel_HiltModules.BindsModule.class,
          es.zenritec.core.presentation.viewmodel.feature.filter.FilterViewModel_HiltModules.BindsModule.class,
          es.zenritec.core.presentation.viewmodel.feature.legend.LegendViewModel_HiltModules.BindsModule.class,
          es.zenritec.coretemp.presentation.viewmodel.feature.legend.LegendViewModel_HiltModules.BindsModule.class,
          es.zenritec.core.presentation.viewmodel.feature.tutorial.TutorialViewModel_HiltModules.BindsModule.class,
          es.zenritec.coretemp.presentation.viewmodel.feature.tutorial.TutorialViewModel_HiltModules.BindsModule.class,
          es.zenritec.coretemp.presentation.view.customview.CustomBottomSheetViewModel_HiltModules.BindsModule.class,
          es.zenritec.coretemp.presentation.view.feature.incentive.IncentiveViewModel_HiltModules.BindsModule.class,
          es.zenritec.coretemp.presentation.view.feature.rating.RatingBottomSheetViewModel_HiltModules.BindsModule.class,
          es.zenritec.coretemp.presentation.viewmodel.RatingBottomSheetViewModel_HiltModules.BindsModule.class,
          es.zenritec.coretemp.presentation.viewmodel.RoundButtonBottomSheetViewModel_HiltModules.BindsModule.class,
          es.zenritec.coretemp.presentation.view.feature.sortdialog.CustomSortBottomSheetViewModel_HiltModules.BindsModule.class,
          es.zenritec.coretemp.presentation.view.feature.sortdialog.SortBottomSheetViewModel_HiltModules.BindsModule.class,
          es.zenritec.editorialcontent.presentation.viewmodel.EditorialContentViewModel_HiltModules.BindsModule.class,
          es.zenritec.filters.presentation.viewmodel.FilterRegionViewModel_HiltModules.BindsModule.class,
          es.zenritec.filters.presentation.viewmodel.FilterViewModel_HiltModules.BindsModule.class,
          es.zenritec.flu.presentation.FluViewModel_HiltModules.BindsModule.class,
          es.zenritec.maps.presentation.feature.detail.MapDetailViewModel_HiltModules.BindsModule.class,
          es.zenritec.maps.presentation.feature.detail.MapTypeViewModel_HiltModules.BindsModule.class,
          es.zenritec.maps.presentation.feature.type.MapViewModel_HiltModules.BindsModule.class,
          es.zenritec.notifications.presentation.NotificationConfigViewModel_HiltModules.BindsModule.class,
          es.zenritec.notifications.presentation.NotificationExtraLocationsViewModel_HiltModules.BindsModule.class,
          es.zenritec.notifications.presentation.NotificationViewModel_HiltModules.BindsModule.class,
          es.zenritec.notifications.presentation.NotificationsHistoryViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.PersonalizationSettingsViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.CeilingBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.CloudinessBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.PrecipitationsBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.PressureBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.SunriseSunsetBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.DewPointBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.FeelsLikeViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.HumidityBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.IndexUVBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.VisibilityBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.personalization.presentation.viewmodel.MoonBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.pollen.presentation.viewmodel.PollenMapViewModel_HiltModules.BindsModule.class,
          es.zenritec.pollen.presentation.viewmodel.PollenRegionDetailsViewModel_HiltModules.BindsModule.class,
          es.zenritec.pss.presentation.PssRainGraphViewModel_HiltModules.BindsModule.class,
          es.zenritec.reservoir.presentation.ReservoirBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.reservoir.presentation.ReservoirCommunityBoxViewModel_HiltModules.BindsModule.class,
          es.zenritec.reservoir.presentation.ReservoirListViewModel_HiltModules.BindsModule.class,
          es.zenritec.search.presentation.SearchViewModel_HiltModules.BindsModule.class,
          es.zenritec.seasports.presentation.CoastalPointInfoViewModel_HiltModules.BindsModule.class,
          es.zenritec.seasports.presentation.CoastalPointViewModel_HiltModules.BindsModule.class,
          es.zenritec.seasports.presentation.PoiSeaSportsViewModel_HiltModules.BindsModule.class,
          es.zenritec.seasports.presentation.SeaSportsViewModel_HiltModules.BindsModule.class,
          es.zenritec.ski.presentation.SkiCamsViewModel_HiltModules.BindsModule.class,
          es.zenritec.ski.presentation.SkiInfoViewModel_HiltModules.BindsModule.class,
          es.zenritec.ski.presentation.SkiTrackMapInfoViewModel_HiltModules.BindsModule.class,
          es.zenritec.ski.presentation.SkiViewModel_HiltModules.BindsModule.class,
          es.zenritec.tide.presentation.TidesViewModel_HiltModules.BindsModule.class,
          es.zenritec.video.presentation.VideoViewModel_HiltModules.BindsModule.class,
          es.zenritec.weather.presentation.viewmodel.DaysListViewModel_HiltModules.BindsModule.class,
          es.zenritec.weather.presentation.viewmodel.HourListViewModel_HiltModules.BindsModule.class,
          es.zenritec.weather.presentation.viewmodel.MeteogramInfoViewModel_HiltModules.BindsModule.class,
          es.zenritec.weather.presentation.viewmodel.MeteogramViewModel_HiltModules.BindsModule.class,
          es.zenritec.weather.presentation.viewmodel.SkiTrackMapViewModel_HiltModules.BindsModule.class,
          es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.debug.DebugViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.HomePagerViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.MainViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.MoreViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.PersonalizeHomeScreenViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.PoiDetailsViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SettingsHomePageViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.WidgetActivityViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SubscriptionDetailViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SettingsLanguageViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SettingsAirQualityViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SettingsViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel_HiltModules.BindsModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.VideoViewModel_HiltModules.BindsModule.class,
          es.zenritec.webview.presentation.WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger implements this builder. HiltViewModelFactory reaches it through ActivityC's
    // ActivityCreatorEntryPoint, which works only because ActivityC inherits the binding from its
    // parent ActivityRetainedC.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      DebugActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      MeteogramActivity_GeneratedInjector, SkiTrackMapActivity_GeneratedInjector,
      VideoActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      Widget41ClockConfigActivity_GeneratedInjector, Widget51ClockConfigActivity_GeneratedInjector,
      WidgetConfigFiveByOneActivity_GeneratedInjector,
      WidgetConfigFiveByTwoActivity_GeneratedInjector,
      WidgetConfigFourByOneActivity_GeneratedInjector,
      WidgetConfigFourByTwoActivity_GeneratedInjector,
      WidgetV3MiniConfigActivity_GeneratedInjector {
    // Dagger implements it, and ActivityCBuilderModule in ActivityRetainedC binds it to
    // ActivityComponentBuilder.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of its activity and is the parent of each ActivityC and
   * ViewModelC made for that activity. The two Hilt wrapper modules supply the retained lifecycle
   * and a SavedStateHandle at this level. Each KeyModule adds one ViewModel class to the set that
   * HiltViewModelFactory checks to decide whether to create that ViewModel through ViewModelC. A
   * ViewModel with a BindsModule but no KeyModule here would not be created that way. Dagger
   * ignores module order, so this list need not follow ViewModelC's order.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule.class,
          es.zenritec.core.presentation.view.customview.CustomBottomSheetViewModel_HiltModules.KeyModule.class,
          es.zenritec.airquality.presentation.viewmodel.AirQualityMapViewModel_HiltModules.KeyModule.class,
          es.zenritec.airquality.presentation.viewmodel.AirQualityPoiViewModel_HiltModules.KeyModule.class,
          es.zenritec.airquality.presentation.viewmodel.AirQualitySelectorBottomSheetViewModel_HiltModules.KeyModule.class,
          es.zenritec.beaches.presentation.BeachInfoViewModel_HiltModules.KeyModule.class,
          es.zenritec.beaches.presentation.BeachesViewModel_HiltModules.KeyModule.class,
          es.zenritec.coasts.presentation.feature.list.CoastListViewModel_HiltModules.KeyModule.class,
          es.zenritec.coretemp.presentation.view.customview.CustomBottomSheetViewModel_HiltModules.KeyModule.class,
          es.zenritec.coretemp.presentation.view.feature.incentive.IncentiveViewModel_HiltModules.KeyModule.class,
          es.zenritec.coretemp.presentation.view.feature.rating.RatingBottomSheetViewModel_HiltModules.KeyModule.class,
          es.zenritec.coretemp.presentation.viewmodel.RatingBottomSheetViewModel_HiltModules.KeyModule.class,
          es.zenritec.coretemp.presentation.viewmodel.RoundButtonBottomSheetViewModel_HiltModules.KeyModule.class,
          es.zenritec.coretemp.presentation.view.feature.sortdialog.CustomSortBottomSheetViewModel_HiltModules.KeyModule.class,
          es.zenritec.coretemp.presentation.view.feature.sortdialog.SortBottomSheetViewModel_HiltModules.KeyModule.class,
          es.zenritec.flu.presentation.FluViewModel_HiltModules.KeyModule.class,
          es.zenritec.notifications.presentation.NotificationExtraLocationsViewModel_HiltModules.KeyModule.class,
          es.zenritec.notifications.presentation.NotificationViewModel_HiltModules.KeyModule.class,
          es.zenritec.notifications.presentation.NotificationsHistoryViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.PersonalizationSettingsViewModel_HiltModules.KeyModule.class,
          es.zenritec.pollen.presentation.viewmodel.PollenMapViewModel_HiltModules.KeyModule.class,
          es.zenritec.pollen.presentation.viewmodel.PollenRegionDetailsViewModel_HiltModules.KeyModule.class,
          es.zenritec.pss.presentation.PssRainGraphViewModel_HiltModules.KeyModule.class,
          es.zenritec.reservoir.presentation.ReservoirBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.reservoir.presentation.ReservoirCommunityBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.reservoir.presentation.ReservoirListViewModel_HiltModules.KeyModule.class,
          es.zenritec.search.presentation.SearchViewModel_HiltModules.KeyModule.class,
          es.zenritec.ski.presentation.SkiCamsViewModel_HiltModules.KeyModule.class,
          es.zenritec.ski.presentation.SkiInfoViewModel_HiltModules.KeyModule.class,
          es.zenritec.ski.presentation.SkiTrackMapInfoViewModel_HiltModules.KeyModule.class,
          es.zenritec.ski.presentation.SkiViewModel_HiltModules.KeyModule.class,
          es.zenritec.tide.presentation.TidesViewModel_HiltModules.KeyModule.class,
          es.zenritec.video.presentation.VideoViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.debug.DebugViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.HomePagerViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.MainViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.MoreViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.PersonalizeHomeScreenViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.PoiDetailsViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SettingsHomePageViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.WidgetActivityViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SubscriptionDetailViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SettingsLanguageViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SettingsAirQualityViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SettingsViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel_HiltModules.KeyModule.class,
          es.zenritec.weatherapp.presentation.viewmodel.VideoViewModel_HiltModules.KeyModule.class,
          es.zenritec.webview.presentation.WebViewViewModel_HiltModules.KeyModule.class,
          es.zenritec.airquality.presentation.viewmodel.AirQualityDetailsViewModel_HiltModules.KeyModule.class,
          es.zenritec.airquality.presentation.viewmodel.AirQualityRegionViewModel_HiltModules.KeyModule.class,
          es.zenritec.editorialcontent.presentation.viewmodel.EditorialContentViewModel_HiltModules.KeyModule.class,
          es.zenritec.filters.presentation.viewmodel.FilterRegionViewModel_HiltModules.KeyModule.class,
          es.zenritec.filters.presentation.viewmodel.FilterViewModel_HiltModules.KeyModule.class,
          es.zenritec.maps.presentation.feature.detail.MapDetailViewModel_HiltModules.KeyModule.class,
          es.zenritec.maps.presentation.feature.detail.MapTypeViewModel_HiltModules.KeyModule.class,
          es.zenritec.maps.presentation.feature.type.MapViewModel_HiltModules.KeyModule.class,
          es.zenritec.notifications.presentation.NotificationConfigViewModel_HiltModules.KeyModule.class,
          es.zenritec.warnings.presentation.viewmodel.FilterWarningBottomSheetViewModel_HiltModules.KeyModule.class,
          es.zenritec.warnings.presentation.viewmodel.RedWarningBottomSheetViewModel_HiltModules.KeyModule.class,
          es.zenritec.warnings.presentation.viewmodel.WarningDetailFilterViewModel_HiltModules.KeyModule.class,
          es.zenritec.warnings.presentation.viewmodel.WarningDetailViewModel_HiltModules.KeyModule.class,
          es.zenritec.warnings.presentation.viewmodel.WarningOldDetailViewModel_HiltModules.KeyModule.class,
          es.zenritec.warnings.presentation.viewmodel.WarningViewModel_HiltModules.KeyModule.class,
          es.zenritec.compare.presentation.CompareByDaysOrHoursViewModel_HiltModules.KeyModule.class,
          es.zenritec.compare.presentation.CompareSelectorViewModel_HiltModules.KeyModule.class,
          es.zenritec.core.presentation.viewmodel.feature.filter.FilterRegionViewModel_HiltModules.KeyModule.class,
          es.zenritec.core.presentation.viewmodel.feature.filter.FilterViewModel_HiltModules.KeyModule.class,
          es.zenritec.core.presentation.viewmodel.feature.legend.LegendViewModel_HiltModules.KeyModule.class,
          es.zenritec.coretemp.presentation.viewmodel.feature.legend.LegendViewModel_HiltModules.KeyModule.class,
          es.zenritec.core.presentation.viewmodel.feature.tutorial.TutorialViewModel_HiltModules.KeyModule.class,
          es.zenritec.coretemp.presentation.viewmodel.feature.tutorial.TutorialViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.CeilingBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.CloudinessBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.PrecipitationsBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.PressureBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.SunriseSunsetBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.DewPointBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.FeelsLikeViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.HumidityBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.IndexUVBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.VisibilityBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.MoonBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.personalization.presentation.viewmodel.WindBoxViewModel_HiltModules.KeyModule.class,
          es.zenritec.seasports.presentation.CoastalPointInfoViewModel_HiltModules.KeyModule.class,
          es.zenritec.seasports.presentation.CoastalPointViewModel_HiltModules.KeyModule.class,
          es.zenritec.seasports.presentation.PoiSeaSportsViewModel_HiltModules.KeyModule.class,
          es.zenritec.seasports.presentation.SeaSportsViewModel_HiltModules.KeyModule.class,
          es.zenritec.weather.presentation.viewmodel.DaysListViewModel_HiltModules.KeyModule.class,
          es.zenritec.weather.presentation.viewmodel.HourListViewModel_HiltModules.KeyModule.class,
          es.zenritec.weather.presentation.viewmodel.MeteogramInfoViewModel_HiltModules.KeyModule.class,
          es.zenritec.weather.presentation.viewmodel.MeteogramViewModel_HiltModules.KeyModule.class,
          es.zenritec.weather.presentation.viewmodel.SkiTrackMapViewModel_HiltModules.KeyModule.class,
          es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Exposed as ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which
    // SingletonC installs. All of its setters are inherited.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          
      }
  )
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      MyFirebaseMessagingService_GeneratedInjector, MyHmsMessageService_GeneratedInjector {
    // ServiceComponentManager obtains this builder through SingletonC's
    // ServiceComponentBuilderEntryPoint and builds the component when a service is injected.
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
