/*
 * Resolves data-binding objects for this module's layouts: a view tag string becomes a layout
 * resource id, and a layout id plus the root view's tag becomes a concrete binding instance.
 * getLayoutId reads the string-to-id table in InnerLayoutIdLookup. getDataBinder turns the
 * resource id into a small local index through layoutIndexes, then switches on that index and
 * compares the tag string to choose between qualifier variants such as sw360dp or w600dp.
 * convertBrIdToString serves names from InnerBrLookup, and collectDependencies supplies the other
 * mappers that handle layouts this class returns null for.
 */
package es.zenritec.weatherapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperAccess;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import es.zenritec.core.databinding.LoadingContainerBinding;
import es.zenritec.core.presentation.view.customview.SplashRequestPermissionInfoLayout;
import es.zenritec.weatherapp.databinding.ActivitySplashBindingImpl;
import es.zenritec.weatherapp.databinding.ActivitySplashBindingSw360dpImpl;
import es.zenritec.weatherapp.databinding.BoxTopCtasHomeBindingImpl;
import es.zenritec.weatherapp.databinding.BoxTopCtasHomeBindingW600dpImpl;
import es.zenritec.weatherapp.databinding.HomeFragmentBindingImpl;
import es.zenritec.weatherapp.databinding.HomePagerFragmentBindingImpl;
import es.zenritec.weatherapp.databinding.ItemSettingsUnitsBindingImpl;
import es.zenritec.weatherapp.databinding.MoreFragmentBindingImpl;
import es.zenritec.weatherapp.databinding.PersonalizeFavoritesFragmentBindingImpl;
import es.zenritec.weatherapp.databinding.PoiDetailsFragmentBindingImpl;
import es.zenritec.weatherapp.databinding.SettingsFragmentBindingImpl;
import es.zenritec.weatherapp.databinding.SettingsHomePageFragmentBindingImpl;
import es.zenritec.weatherapp.databinding.SettingsLanguageFragmentBindingImpl;
import es.zenritec.weatherapp.databinding.SubscriptionDetailFragmentBindingImpl;
import es.zenritec.weatherapp.databinding.SubscriptionDetailFragmentBindingW600dpImpl;
import es.zenritec.weatherapp.databinding.WidgetActivityConfigBindingImpl;
import es.zenritec.weatherapp.databinding.WidgetAppearanceConfigBindingImpl;
import es.zenritec.weatherapp.databinding.WidgetLocationConfigBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps all of its state in static tables that are filled once in static initializers, so every
 * instance answers the same way and nothing is changed after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indexes used as switch labels in getDataBinder; they start at 1 so that the 0 returned
     * by SparseIntArray for an unknown key can mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYSPLASH = 2;
    private static final int LAYOUT_BOXTOPCTASHOME = 3;
    private static final int LAYOUT_BOXTOPWEATHERHOME = 4;
    private static final int LAYOUT_BOXTOPWEATHERPOI = 5;
    private static final int LAYOUT_HOMEFRAGMENT = 6;
    private static final int LAYOUT_HOMEPAGERFRAGMENT = 7;
    private static final int LAYOUT_ITEMSETTINGSUNITS = 8;
    private static final int LAYOUT_MOREFRAGMENT = 9;
    private static final int LAYOUT_PERSONALIZEFAVORITESFRAGMENT = 10;
    private static final int LAYOUT_POIDETAILSFRAGMENT = 11;
    private static final int LAYOUT_SETTINGSFRAGMENT = 12;
    private static final int LAYOUT_SETTINGSHOMEPAGEFRAGMENT = 13;
    private static final int LAYOUT_SETTINGSLANGUAGEFRAGMENT = 14;
    private static final int LAYOUT_SUBSCRIPTIONDETAILFRAGMENT = 15;
    private static final int LAYOUT_WIDGETACTIVITYCONFIG = 16;
    private static final int LAYOUT_WIDGETAPPEARANCECONFIG = 17;
    private static final int LAYOUT_WIDGETCONFIGFRAGMENT = 18;
    private static final int LAYOUT_WIDGETLOCATIONCONFIG = 19;

    /**
     * Maps each R.layout id to its local index, with 19 entries and a matching initial capacity; a
     * layout missing here is treated as foreign by both getDataBinder overloads.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(19);

    static {
        // The indexes are written as literals here, so each must stay equal to the LAYOUT_
        // constant of the same layout or the switch in getDataBinder will pick the wrong case.
        layoutIndexes.put(R.layout.activity_main, 1);
        layoutIndexes.put(R.layout.activity_splash, 2);
        layoutIndexes.put(R.layout.box_top_ctas_home, 3);
        layoutIndexes.put(R.layout.box_top_weather_home, 4);
        layoutIndexes.put(R.layout.box_top_weather_poi, 5);
        layoutIndexes.put(R.layout.home_fragment, 6);
        layoutIndexes.put(R.layout.home_pager_fragment, 7);
        layoutIndexes.put(R.layout.item_settings_units, 8);
        layoutIndexes.put(R.layout.more_fragment, 9);
        layoutIndexes.put(R.layout.personalize_favorites_fragment, 10);
        layoutIndexes.put(R.layout.poi_details_fragment, 11);
        layoutIndexes.put(R.layout.settings_fragment, 12);
        layoutIndexes.put(R.layout.settings_home_page_fragment, 13);
        layoutIndexes.put(R.layout.settings_language_fragment, 14);
        layoutIndexes.put(R.layout.subscription_detail_fragment, 15);
        layoutIndexes.put(R.layout.widget_activity_config, 16);
        layoutIndexes.put(R.layout.widget_appearance_config, 17);
        layoutIndexes.put(R.layout.widget_config_fragment, 18);
        layoutIndexes.put(R.layout.widget_location_config, 19);
    }

    /**
     * Turns a binding variable id into its name by looking it up in InnerBrLookup; for example id
     * 0 gives "_all" and id 39 gives "windUnits".
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never put, so an unknown id yields null
        // instead of an exception.
        String localVal = (String) InnerBrLookup.brIdNames.get(localId);
        return localVal;
    }

    /**
     * Lists the mappers that answer for layouts and variables this class does not know, one for
     * the androidx base adapters and one for each feature package.
     */
    @Override
    public final List collectDependencies() {
        // The capacity of 27 equals the number of add calls below, so the list never has to grow.
        ArrayList result = new ArrayList(27);
        // Each call builds a new mapper instance, so the returned list is fresh on every call and
        // owned by the caller.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new es.zenritec.ads.DataBinderMapperImpl());
        result.add(new es.zenritec.airquality.DataBinderMapperImpl());
        result.add(new es.zenritec.beaches.DataBinderMapperImpl());
        result.add(new es.zenritec.coasts.DataBinderMapperImpl());
        result.add(new es.zenritec.compare.DataBinderMapperImpl());
        result.add(new es.zenritec.core.DataBinderMapperImpl());
        result.add(new es.zenritec.didomi.DataBinderMapperImpl());
        result.add(new es.zenritec.editorialcontent.DataBinderMapperImpl());
        result.add(new es.zenritec.flu.DataBinderMapperImpl());
        result.add(new es.zenritec.layoutcurrentconditions.DataBinderMapperImpl());
        result.add(new es.zenritec.maps.DataBinderMapperImpl());
        result.add(new es.zenritec.moon.DataBinderMapperImpl());
        result.add(new es.zenritec.notifications.DataBinderMapperImpl());
        result.add(new es.zenritec.permissions.DataBinderMapperImpl());
        result.add(new es.zenritec.pollen.DataBinderMapperImpl());
        result.add(new es.zenritec.recent.DataBinderMapperImpl());
        result.add(new es.zenritec.remoteconfig.DataBinderMapperImpl());
        result.add(new es.zenritec.search.DataBinderMapperImpl());
        result.add(new es.zenritec.seasports.DataBinderMapperImpl());
        result.add(new es.zenritec.ski.DataBinderMapperImpl());
        result.add(new es.zenritec.storage.DataBinderMapperImpl());
        result.add(new es.zenritec.tide.DataBinderMapperImpl());
        result.add(new es.zenritec.user.DataBinderMapperImpl());
        result.add(new es.zenritec.warnings.DataBinderMapperImpl());
        result.add(new es.zenritec.weather.DataBinderMapperImpl());
        result.add(new es.zenritec.webview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout: the resource id is mapped to a local index, the
     * root view's tag selects the layout variant, and the matching binding class is constructed
     * around the already inflated view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId) {
        // A layout id from another module is absent from layoutIndexes, so get returns 0 and the
        // whole switch is skipped.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // Only layouts owned here reach the tag check; for any other id the method returns null
        // without touching the view.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is the only way to tell qualifier variants apart, so a known layout whose
            // root carries no tag is rejected with a RuntimeException before any variant is
            // chosen.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The indexes 1, 4, 5 and 18 have no case, so those layouts leave the switch and reach
            // the final return null even though they are listed in layoutIndexes.
            switch (localizedLayoutId) {
                // activity_splash has two variants; the tag decides which binding class is built,
                // and both build paths are written out in full here.
                case  LAYOUT_ACTIVITYSPLASH: {
                    // The sw360dp tag is compared first, but because the two tag strings differ at
                    // most one branch can match, so the order of the checks does not change the
                    // outcome.
                    if ("layout-sw360dp/activity_splash_0".equals(tag)) {
                        // mapBindings walks the view tree and fills an 18-slot array, slots 0 to
                        // 17, with the views located through the tags and the sViewsWithIds table
                        // of the variant class.
                        Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 18, null,
                                ActivitySplashBindingSw360dpImpl.sViewsWithIds);
                        // Each slot is cast to the type the constructor expects, so a slot holding
                        // a view of another type fails here with a ClassCastException.
                        SplashRequestPermissionInfoLayout permissionInfoLayout = (SplashRequestPermissionInfoLayout) bindings[17];
                        Guideline firstGuideline = (Guideline) bindings[11];
                        Guideline secondGuideline = (Guideline) bindings[12];
                        Guideline thirdGuideline = (Guideline) bindings[13];
                        View overlayView = (View) bindings[7];
                        View backgroundView = (View) bindings[1];
                        ImageView iconImage = (ImageView) bindings[5];
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ImageView logoImage = (ImageView) bindings[3];
                        ImageView brandImage = (ImageView) bindings[2];
                        ConstraintLayout permissionLayout = (ConstraintLayout) bindings[10];
                        View firstIndicator = (View) bindings[14];
                        View secondIndicator = (View) bindings[15];
                        View thirdIndicator = (View) bindings[16];
                        ConstraintLayout messageLayout = (ConstraintLayout) bindings[6];
                        ImageView messageIcon = (ImageView) bindings[8];
                        TextView messageText = (TextView) bindings[9];
                        // The constructor receives the views in its own parameter order, which
                        // differs from the slot order; slot 0 goes in as the fifth view argument,
                        // not the first.
                        ActivitySplashBindingSw360dpImpl binding = new ActivitySplashBindingSw360dpImpl(bindingComponent,
                                view, permissionInfoLayout, overlayView, backgroundView, contentLayout, rootLayout,
                                logoImage, brandImage, permissionLayout, firstIndicator, secondIndicator,
                                thirdIndicator, messageLayout, messageIcon, messageText);
                        // Setting the dirty flags to -1L marks every bit, so the first binding
                        // pass treats every expression as changed.
                        binding.mDirtyFlags = -1L;
                        // Clears the tag of the splashContent view once the binding holds its
                        // reference to it.
                        binding.splashContent.setTag(null);
                        // Stores the binding on the root view, which has to happen before
                        // invalidateAll so the view already points at its binding when the first
                        // rebind is requested.
                        MapperAccess.setRootTag(binding, view);
                        // Requests a full rebind so the freshly created binding applies all of its
                        // values on the next pass.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Default-qualifier variant; apart from the class named in mapBindings and the
                    // constructor, this path matches the sw360dp one above step for step.
                    if ("layout/activity_splash_0".equals(tag)) {
                        Object[] bindings = MapperAccess.mapBindings(bindingComponent, view, 18, null,
                                ActivitySplashBindingImpl.sViewsWithIds);
                        SplashRequestPermissionInfoLayout permissionInfoLayout = (SplashRequestPermissionInfoLayout) bindings[17];
                        Guideline firstGuideline = (Guideline) bindings[11];
                        Guideline secondGuideline = (Guideline) bindings[12];
                        Guideline thirdGuideline = (Guideline) bindings[13];
                        View overlayView = (View) bindings[7];
                        View backgroundView = (View) bindings[1];
                        ImageView iconImage = (ImageView) bindings[5];
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ImageView logoImage = (ImageView) bindings[3];
                        ImageView brandImage = (ImageView) bindings[2];
                        ConstraintLayout permissionLayout = (ConstraintLayout) bindings[10];
                        View firstIndicator = (View) bindings[14];
                        View secondIndicator = (View) bindings[15];
                        View thirdIndicator = (View) bindings[16];
                        ConstraintLayout messageLayout = (ConstraintLayout) bindings[6];
                        ImageView messageIcon = (ImageView) bindings[8];
                        TextView messageText = (TextView) bindings[9];
                        ActivitySplashBindingImpl binding = new ActivitySplashBindingImpl(bindingComponent, view,
                                permissionInfoLayout, overlayView, backgroundView, contentLayout, rootLayout,
                                logoImage, brandImage, permissionLayout, firstIndicator, secondIndicator,
                                thirdIndicator, messageLayout, messageIcon, messageText);
                        binding.mDirtyFlags = -1L;
                        binding.splashContent.setTag(null);
                        MapperAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A tag that is present but matches neither variant ends here, and the message
                    // carries the received tag to show which string was found.
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // Example: a root tagged "layout-w600dp/box_top_ctas_home_0" gets
                // BoxTopCtasHomeBindingW600dpImpl, while "layout/box_top_ctas_home_0" gets
                // BoxTopCtasHomeBindingImpl.
                case  LAYOUT_BOXTOPCTASHOME: {
                    if ("layout-w600dp/box_top_ctas_home_0".equals(tag)) {
                        // Unlike the splash case, these binding classes take the view and
                        // component and do their own view mapping inside the constructor.
                        return new BoxTopCtasHomeBindingW600dpImpl(view, bindingComponent);
                    }
                    if ("layout/box_top_ctas_home_0".equals(tag)) {
                        return new BoxTopCtasHomeBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for box_top_ctas_home is invalid. Received: " + tag);
                }
                // Layouts with a single variant accept exactly one tag string; any other non-null
                // tag, including one with a qualifier prefix, raises IllegalArgumentException.
                case  LAYOUT_HOMEFRAGMENT: {
                    if ("layout/home_fragment_0".equals(tag)) {
                        return new HomeFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_HOMEPAGERFRAGMENT: {
                    if ("layout/home_pager_fragment_0".equals(tag)) {
                        return new HomePagerFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for home_pager_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSETTINGSUNITS: {
                    if ("layout/item_settings_units_0".equals(tag)) {
                        return new ItemSettingsUnitsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_settings_units is invalid. Received: " + tag);
                }
                case  LAYOUT_MOREFRAGMENT: {
                    if ("layout/more_fragment_0".equals(tag)) {
                        return new MoreFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALIZEFAVORITESFRAGMENT: {
                    if ("layout/personalize_favorites_fragment_0".equals(tag)) {
                        return new PersonalizeFavoritesFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for personalize_favorites_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_POIDETAILSFRAGMENT: {
                    if ("layout/poi_details_fragment_0".equals(tag)) {
                        return new PoiDetailsFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for poi_details_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSFRAGMENT: {
                    if ("layout/settings_fragment_0".equals(tag)) {
                        return new SettingsFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSHOMEPAGEFRAGMENT: {
                    if ("layout/settings_home_page_fragment_0".equals(tag)) {
                        return new SettingsHomePageFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for settings_home_page_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSLANGUAGEFRAGMENT: {
                    if ("layout/settings_language_fragment_0".equals(tag)) {
                        return new SettingsLanguageFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for settings_language_fragment is invalid. Received: " + tag);
                }
                // Like box_top_ctas_home, subscription_detail_fragment has a w600dp variant,
                // chosen by its tag ahead of the default one.
                case  LAYOUT_SUBSCRIPTIONDETAILFRAGMENT: {
                    if ("layout-w600dp/subscription_detail_fragment_0".equals(tag)) {
                        return new SubscriptionDetailFragmentBindingW600dpImpl(view, bindingComponent);
                    }
                    if ("layout/subscription_detail_fragment_0".equals(tag)) {
                        return new SubscriptionDetailFragmentBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for subscription_detail_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETACTIVITYCONFIG: {
                    if ("layout/widget_activity_config_0".equals(tag)) {
                        return new WidgetActivityConfigBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for widget_activity_config is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETAPPEARANCECONFIG: {
                    if ("layout/widget_appearance_config_0".equals(tag)) {
                        return new WidgetAppearanceConfigBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for widget_appearance_config is invalid. Received: " + tag);
                }
                // Last handled case; after it the switch ends and control falls to the shared
                // return null.
                case  LAYOUT_WIDGETLOCATIONCONFIG: {
                    if ("layout/widget_location_config_0".equals(tag)) {
                        return new WidgetLocationConfigBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for widget_location_config is invalid. Received: " + tag);
                }
            }
        }
        // Null is the answer both for layouts owned by other modules and for indexes that have no
        // case above.
        return null;
    }

    /**
     * Overload for a layout that inflates into several root views; it reads the tag of the first
     * root only.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload, where 0 means the layout id is not one of this
        // module's.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the other elements of the array are never
            // examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // A known layout whose first root has no tag fails with the same message as the
                // single-view path.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Once the tag check passes, every path returns null, for known and unknown layouts alike.
        return null;
    }

    /**
     * Maps a view tag string back to the layout resource it came from, returning 0 when the tag is
     * null or not listed.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag would otherwise be passed to HashMap.get; returning 0 here keeps the
        // "unknown" result uniform.
        if (tag == null) {
            return 0;
        }
        // The map holds Integer values, so a missing key gives null, which is turned into 0 below
        // instead of failing on unboxing.
        Integer tmpVal = (Integer) InnerLayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Static table behind convertBrIdToString, filled once when the nested class is first used.
     */
    public static class InnerBrLookup {
        /**
         * Holds 40 entries with ids 0 to 39, so the initial capacity matches the number of puts
         * and the array never grows.
         */
        public static final SparseArray brIdNames = new SparseArray(40);

        static {
            // Id 0 is named "_all"; the other names are listed in alphabetical order with ids
            // counting up by one from 1.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "bottomColor");
            brIdNames.put(2, "cardBottomLeftRadius");
            brIdNames.put(3, "cardBottomRightRadius");
            brIdNames.put(4, "cardTopLeftRadius");
            brIdNames.put(5, "cardTopRightRadius");
            brIdNames.put(6, "configElement");
            brIdNames.put(7, "ctaDisplayModel");
            brIdNames.put(8, "data");
            brIdNames.put(9, "displayModel");
            brIdNames.put(10, "firstPoi");
            brIdNames.put(11, "fluData");
            brIdNames.put(12, "fluResume");
            brIdNames.put(13, "horizontalMarginCta");
            brIdNames.put(14, "icon");
            brIdNames.put(15, "iconTextDisplayModel");
            brIdNames.put(16, "imageInfoDisplayModel");
            brIdNames.put(17, "isCompareByHours");
            brIdNames.put(18, "marginCta");
            brIdNames.put(19, "municipality");
            brIdNames.put(20, "parentPadding");
            brIdNames.put(21, "parentPaddingEnd");
            brIdNames.put(22, "parentPaddingStart");
            brIdNames.put(23, "precipitation");
            brIdNames.put(24, "precipitationPercentage");
            brIdNames.put(25, "province");
            brIdNames.put(26, "roundedCorners");
            brIdNames.put(27, "secondPoi");
            brIdNames.put(28, "temperatureIcon");
            brIdNames.put(29, "temperatureMax");
            brIdNames.put(30, "temperatureMin");
            brIdNames.put(31, "thirdPoi");
            brIdNames.put(32, "todayInfoDisplayModel");
            brIdNames.put(33, "topColor");
            brIdNames.put(34, "weatherHomeBoxDisplayModel");
            brIdNames.put(35, "weatherPoiBoxDisplayModel");
            brIdNames.put(36, "windDirectionIcon");
            brIdNames.put(37, "windIcon");
            brIdNames.put(38, "windSpeed");
            brIdNames.put(39, "windUnits");
        }
    }

    /**
     * Static table behind getLayoutId, mapping each tag string to its R.layout id.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Contains 22 tags for 19 layouts, because activity_splash, box_top_ctas_home and
         * subscription_detail_fragment each have two variant tags.
         */
        public static final HashMap layoutIds = new HashMap(22);

        static {
            layoutIds.put("layout/activity_main_0", es.zenritec.weatherapp.R.layout.activity_main);
            // Both splash tags map to the same resource id, so getLayoutId cannot tell the
            // variants apart; getDataBinder tells them apart by comparing the tag string itself.
            layoutIds.put("layout-sw360dp/activity_splash_0", es.zenritec.weatherapp.R.layout.activity_splash);
            layoutIds.put("layout/activity_splash_0", es.zenritec.weatherapp.R.layout.activity_splash);
            layoutIds.put("layout-w600dp/box_top_ctas_home_0", es.zenritec.weatherapp.R.layout.box_top_ctas_home);
            layoutIds.put("layout/box_top_ctas_home_0", es.zenritec.weatherapp.R.layout.box_top_ctas_home);
            layoutIds.put("layout/box_top_weather_home_0", es.zenritec.weatherapp.R.layout.box_top_weather_home);
            layoutIds.put("layout/box_top_weather_poi_0", es.zenritec.weatherapp.R.layout.box_top_weather_poi);
            layoutIds.put("layout/home_fragment_0", es.zenritec.weatherapp.R.layout.home_fragment);
            layoutIds.put("layout/home_pager_fragment_0", es.zenritec.weatherapp.R.layout.home_pager_fragment);
            layoutIds.put("layout/item_settings_units_0", es.zenritec.weatherapp.R.layout.item_settings_units);
            layoutIds.put("layout/more_fragment_0", es.zenritec.weatherapp.R.layout.more_fragment);
            layoutIds.put("layout/personalize_favorites_fragment_0", es.zenritec.weatherapp.R.layout.personalize_favorites_fragment);
            layoutIds.put("layout/poi_details_fragment_0", es.zenritec.weatherapp.R.layout.poi_details_fragment);
            layoutIds.put("layout/settings_fragment_0", es.zenritec.weatherapp.R.layout.settings_fragment);
            layoutIds.put("layout/settings_home_page_fragment_0", es.zenritec.weatherapp.R.layout.settings_home_page_fragment);
            layoutIds.put("layout/settings_language_fragment_0", es.zenritec.weatherapp.R.layout.settings_language_fragment);
            layoutIds.put("layout-w600dp/subscription_detail_fragment_0", es.zenritec.weatherapp.R.layout.subscription_detail_fragment);
            layoutIds.put("layout/subscription_detail_fragment_0", es.zenritec.weatherapp.R.layout.subscription_detail_fragment);
            layoutIds.put("layout/widget_activity_config_0", es.zenritec.weatherapp.R.layout.widget_activity_config);
            layoutIds.put("layout/widget_appearance_config_0", es.zenritec.weatherapp.R.layout.widget_appearance_config);
            // This tag resolves to a layout id that is in layoutIndexes but has no case in
            // getDataBinder, so binding it through this mapper gives null.
            layoutIds.put("layout/widget_config_fragment_0", es.zenritec.weatherapp.R.layout.widget_config_fragment);
            layoutIds.put("layout/widget_location_config_0", es.zenritec.weatherapp.R.layout.widget_location_config);
        }
    }
}
