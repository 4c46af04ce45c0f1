/*
 * Maps Android layout resource ids and view tags to the data-binding objects for this module's
 * layouts. A static table turns each layout id into a dense index from 1 to 84. getDataBinder
 * reads the root view's tag string, which names the resource folder variant, and dispatches on
 * that index: indices 1 to 50 go through createLayoutBinding, and 51 to 84 are handled in its own
 * switch. Each branch either calls a binding constructor or gathers child views through
 * MapperAccess and sets up the binding's initial state in place. getLayoutId runs the reverse
 * direction, from tag to layout id, through InnerLayoutIdLookup, while InnerBrLookup turns numeric
 * bindable ids into names.
 */
package es.zenritec.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperAccess;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import es.zenritec.core.databinding.ActionImageInfoLayoutBindingImpl;
import es.zenritec.core.databinding.ActionImageInfoLayoutBindingW360dpImpl;
import es.zenritec.core.databinding.ActionImageInfoLayoutBindingW600dpImpl;
import es.zenritec.core.databinding.AdCardViewBindingImpl;
import es.zenritec.core.databinding.AdCardViewBindingW600dpImpl;
import es.zenritec.core.databinding.AnimatedTabBarLayoutBindingImpl;
import es.zenritec.core.databinding.AnimatedTabBarLayoutBindingW600dpImpl;
import es.zenritec.core.databinding.AnimatedTabItemLayoutBindingImpl;
import es.zenritec.core.databinding.BaseFeedbackLayoutBindingImpl;
import es.zenritec.core.databinding.BaseToolbarLayoutBindingImpl;
import es.zenritec.core.databinding.BottomInfoLayoutBindingImpl;
import es.zenritec.core.databinding.BoxBrandLayoutBindingImpl;
import es.zenritec.core.databinding.BoxCtagroupLayoutBindingImpl;
import es.zenritec.core.databinding.BoxCtagroupLayoutBindingW600dpImpl;
import es.zenritec.core.databinding.BoxListWeatherPoiBindingImpl;
import es.zenritec.core.databinding.BoxListWeatherPoiBindingW360dpImpl;
import es.zenritec.core.databinding.BoxSkiCtagroupLayoutBindingImpl;
import es.zenritec.core.databinding.BoxSkiCtagroupLayoutBindingW600dpImpl;
import es.zenritec.core.databinding.BoxTodayLayoutBindingImpl;
import es.zenritec.core.databinding.BoxTodayLayoutBindingW600dpImpl;
import es.zenritec.core.databinding.CustomLegendDialogBindingImpl;
import es.zenritec.core.databinding.CustomSortStationsMenuDialogBindingImpl;
import es.zenritec.core.databinding.CustomSwitchViewBindingImpl;
import es.zenritec.core.databinding.DefaultButtonLayoutBindingImpl;
import es.zenritec.core.databinding.DefaultButtonLayoutHolderBindingImpl;
import es.zenritec.core.databinding.DefaultIconButtonLayoutBindingImpl;
import es.zenritec.core.databinding.DotItemBindingImpl;
import es.zenritec.core.databinding.DropDownLayoutBindingImpl;
import es.zenritec.core.databinding.DualHeaderLayoutBindingImpl;
import es.zenritec.core.databinding.DualIconHolderLayoutBindingImpl;
import es.zenritec.core.databinding.DualOptionDialogLayoutBindingImpl;
import es.zenritec.core.databinding.DualOptionHolderLayoutBindingImpl;
import es.zenritec.core.databinding.ErrorLayoutHolderBindingImpl;
import es.zenritec.core.databinding.FilterDropDownLayoutBindingImpl;
import es.zenritec.core.databinding.FilterItemHolderBindingImpl;
import es.zenritec.core.databinding.FilterLayoutBindingImpl;
import es.zenritec.core.databinding.FilterMapLayerLayoutBindingImpl;
import es.zenritec.core.databinding.FilterRegionLayoutBindingImpl;
import es.zenritec.core.databinding.FilterTabLayoutBindingImpl;
import es.zenritec.core.databinding.FlexboxBarBindingImpl;
import es.zenritec.core.databinding.FluLegendLayoutBindingImpl;
import es.zenritec.core.databinding.FullDualOptionDialogLayoutBindingImpl;
import es.zenritec.core.databinding.HomeCustomErrorBindingImpl;
import es.zenritec.core.databinding.IconTextDetailsLayoutBindingImpl;
import es.zenritec.core.databinding.IconTextDetailsLayoutBindingMdpiImpl;
import es.zenritec.core.databinding.IconTextLayoutBindingImpl;
import es.zenritec.core.databinding.ImageInfoLayoutBindingImpl;
import es.zenritec.core.databinding.IncentiveLayoutBindingImpl;
import es.zenritec.core.databinding.ItemAnimatedTabbarBindingImpl;
import es.zenritec.core.databinding.ItemCtaLayoutBindingImpl;
import es.zenritec.core.databinding.ItemHeaderLayoutBindingImpl;
import es.zenritec.core.databinding.ItemLegendDataBindingImpl;
import es.zenritec.core.databinding.ItemLegendTitleListBindingImpl;
import es.zenritec.core.databinding.ItemLevelCtaLayoutBindingImpl;
import es.zenritec.core.databinding.ItemLevelCtaLayoutBindingW600dpImpl;
import es.zenritec.core.databinding.ItemLinkoutLayoutBindingImpl;
import es.zenritec.core.databinding.ItemLinkoutLayoutBindingW600dpImpl;
import es.zenritec.core.databinding.ItemPollenLegendDataBindingImpl;
import es.zenritec.core.databinding.ItemRadioButtonBindingImpl;
import es.zenritec.core.databinding.ItemSettingsCtaBindingImpl;
import es.zenritec.core.databinding.ItemSettingsTitleBindingImpl;
import es.zenritec.core.databinding.ItemSimpleCtaLayoutBindingImpl;
import es.zenritec.core.databinding.ItemSimpleCtaLayoutBindingW600dpImpl;
import es.zenritec.core.databinding.ItemSkiLegendDataBindingImpl;
import es.zenritec.core.databinding.ItemSortDialogDataBindingImpl;
import es.zenritec.core.databinding.ItemSortDialogLocationInactiveDataBindingImpl;
import es.zenritec.core.databinding.ItemValueCtaLayoutBindingImpl;
import es.zenritec.core.databinding.ItemValueCtaLayoutBindingW600dpImpl;
import es.zenritec.core.databinding.LayoutTabBindingImpl;
import es.zenritec.core.databinding.LayoutTabItemBindingImpl;
import es.zenritec.core.databinding.LegendFragmentBindingImpl;
import es.zenritec.core.databinding.LegendViewBindingImpl;
import es.zenritec.core.databinding.LoadingContainerBindingImpl;
import es.zenritec.core.databinding.LoadingLayoutHolderBindingImpl;
import es.zenritec.core.databinding.LoadingLayoutRecyclerHolderBindingImpl;
import es.zenritec.core.databinding.MapOnboardingLayoutBindingImpl;
import es.zenritec.core.databinding.MenuItemViewLayoutBindingImpl;
import es.zenritec.core.databinding.MeteogramLegendLayoutBindingImpl;
import es.zenritec.core.databinding.MultipleLegendViewBindingImpl;
import es.zenritec.core.databinding.NavHostContainerBindingImpl;
import es.zenritec.core.databinding.NavigationAnimatedControllerLayoutBindingImpl;
import es.zenritec.core.databinding.OldTitleSectionLayoutBindingImpl;
import es.zenritec.core.databinding.PoiWeatherFragmentBindingImpl;
import es.zenritec.core.databinding.PoiWeatherFragmentBindingW360dpImpl;
import es.zenritec.core.databinding.RadioButtonTitleLayoutBindingImpl;
import es.zenritec.core.databinding.SearchBarComponentBindingImpl;
import es.zenritec.core.databinding.SearchViewComponentBindingImpl;
import es.zenritec.core.databinding.SingleTextCtaHolderBindingImpl;
import es.zenritec.core.databinding.SingleTextHolderLayoutBindingImpl;
import es.zenritec.core.databinding.SingleTextInfoCtaHolderBindingImpl;
import es.zenritec.core.databinding.SplashRequestInfoLayoutBindingImpl;
import es.zenritec.core.databinding.TabComponentBindingImpl;
import es.zenritec.core.databinding.TideBoxHolderLayoutBindingImpl;
import es.zenritec.core.databinding.TideBoxHolderLayoutBindingW600dpImpl;
import es.zenritec.core.databinding.TideDetailItemLayoutBindingImpl;
import es.zenritec.core.databinding.TripleIconHolderLayoutBindingImpl;
import es.zenritec.core.databinding.ViewFloatingActionButtonBindingImpl;
import es.zenritec.core.databinding.WarningLegendLayoutBindingImpl;
import es.zenritec.core.databinding.WeatherDetailItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this package's layouts. Three structures must stay
 * in step: layoutIndexById, the switch case for the index, and InnerLayoutIdLookup. Adding a
 * layout means giving it the next index, adding a case that recognises every tag variant of it,
 * and adding one tag entry per variant that points at its R.layout id. Adding only some of these
 * leaves a layout that either returns null or throws when bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id, with the dense dispatch index as the value. SparseIntArray.get yields
     * 0 for a key it does not hold, so indices start at 1 and 0 can mean "not a layout of this
     * mapper". The initial capacity of 84 equals the number of entries put below, so the array is
     * filled without growing.
     */
    public static final SparseIntArray layoutIndexById = new SparseIntArray(84);

    static {
        // Indices follow the alphabetical order of the layout names and run without gaps. The
        // index alone decides where a layout is handled: (index - 1) / 50 gives 0 for 1 to 50,
        // which goes to createLayoutBinding, and 1 for 51 to 100, which goes to the inline switch
        // in getDataBinder. For example, index 12 gives 11 / 50 = 0, and index 57 gives 56 / 50 =
        // 1.
        layoutIndexById.put(R.layout.action_image_info_layout, 1);
        // One index stands for a layout name, not for a single file. ad_card_view has a default
        // and a w600dp variant, yet both share index 2 here. The tag string on the inflated root
        // tells the switch which variant class to build.
        layoutIndexById.put(R.layout.ad_card_view, 2);
        layoutIndexById.put(R.layout.animated_tab_bar_layout, 3);
        layoutIndexById.put(R.layout.animated_tab_item_layout, 4);
        layoutIndexById.put(R.layout.base_feedback_layout, 5);
        layoutIndexById.put(R.layout.base_toolbar_layout, 6);
        layoutIndexById.put(R.layout.bottom_info_layout, 7);
        layoutIndexById.put(R.layout.box_brand_layout, 8);
        layoutIndexById.put(R.layout.box_ctagroup_layout, 9);
        layoutIndexById.put(R.layout.box_list_weather_poi, 10);
        layoutIndexById.put(R.layout.box_ski_ctagroup_layout, 11);
        // box_today_layout keeps index 12 even though its two variants are built in different
        // ways. The default variant is assembled inline from mapped views, while the w600dp
        // variant uses its own constructor.
        layoutIndexById.put(R.layout.box_today_layout, 12);
        layoutIndexById.put(R.layout.custom_legend_dialog, 13);
        layoutIndexById.put(R.layout.custom_sort_stations_menu_dialog, 14);
        layoutIndexById.put(R.layout.custom_switch_view, 15);
        layoutIndexById.put(R.layout.default_button_layout, 16);
        layoutIndexById.put(R.layout.default_button_layout_holder, 17);
        layoutIndexById.put(R.layout.default_icon_button_layout, 18);
        layoutIndexById.put(R.layout.dot_item, 19);
        layoutIndexById.put(R.layout.drop_down_layout, 20);
        layoutIndexById.put(R.layout.dual_header_layout, 21);
        layoutIndexById.put(R.layout.dual_icon_holder_layout, 22);
        layoutIndexById.put(R.layout.dual_option_dialog_layout, 23);
        layoutIndexById.put(R.layout.dual_option_holder_layout, 24);
        layoutIndexById.put(R.layout.error_layout_holder, 25);
        layoutIndexById.put(R.layout.filter_drop_down_layout, 26);
        layoutIndexById.put(R.layout.filter_item_holder, 27);
        layoutIndexById.put(R.layout.filter_layout, 28);
        layoutIndexById.put(R.layout.filter_map_layer_layout, 29);
        layoutIndexById.put(R.layout.filter_region_layout, 30);
        layoutIndexById.put(R.layout.filter_tab_layout, 31);
        layoutIndexById.put(R.layout.flexbox_bar, 32);
        layoutIndexById.put(R.layout.flu_legend_layout, 33);
        layoutIndexById.put(R.layout.full_dual_option_dialog_layout, 34);
        layoutIndexById.put(R.layout.home_custom_error, 35);
        // icon_text_details_layout has a density-qualified variant (mdpi) rather than a
        // width-qualified one. It still shares this single index with the default variant.
        layoutIndexById.put(R.layout.icon_text_details_layout, 36);
        layoutIndexById.put(R.layout.icon_text_layout, 37);
        layoutIndexById.put(R.layout.image_info_layout, 38);
        layoutIndexById.put(R.layout.incentive_layout, 39);
        layoutIndexById.put(R.layout.item_animated_tabbar, 40);
        layoutIndexById.put(R.layout.item_cta_layout, 41);
        layoutIndexById.put(R.layout.item_header_layout, 42);
        layoutIndexById.put(R.layout.item_legend_data, 43);
        layoutIndexById.put(R.layout.item_legend_title_list, 44);
        layoutIndexById.put(R.layout.item_level_cta_layout, 45);
        layoutIndexById.put(R.layout.item_linkout_layout, 46);
        layoutIndexById.put(R.layout.item_pollen_legend_data, 47);
        layoutIndexById.put(R.layout.item_radio_button, 48);
        layoutIndexById.put(R.layout.item_settings_cta, 49);
        // Index 50 is the last one handled by createLayoutBinding, because (50 - 1) / 50 = 0.
        // Moving a layout across this boundary means moving its case between the two switches.
        layoutIndexById.put(R.layout.item_settings_title, 50);
        // Index 51 is the first one handled inside getDataBinder's own switch, because (51 - 1) /
        // 50 = 1. A case for it in createLayoutBinding would never be reached through
        // getDataBinder.
        layoutIndexById.put(R.layout.item_simple_cta_layout, 51);
        layoutIndexById.put(R.layout.item_ski_legend_data, 52);
        layoutIndexById.put(R.layout.item_sort_dialog_data, 53);
        layoutIndexById.put(R.layout.item_sort_dialog_location_inactive_data, 54);
        layoutIndexById.put(R.layout.item_value_cta_layout, 55);
        layoutIndexById.put(R.layout.layout_tab, 56);
        layoutIndexById.put(R.layout.layout_tab_item, 57);
        layoutIndexById.put(R.layout.legend_fragment, 58);
        layoutIndexById.put(R.layout.legend_view, 59);
        layoutIndexById.put(R.layout.loading_container, 60);
        layoutIndexById.put(R.layout.loading_layout_holder, 61);
        layoutIndexById.put(R.layout.loading_layout_recycler_holder, 62);
        layoutIndexById.put(R.layout.map_onboarding_layout, 63);
        layoutIndexById.put(R.layout.menu_item_view_layout, 64);
        layoutIndexById.put(R.layout.meteogram_legend_layout, 65);
        layoutIndexById.put(R.layout.multiple_legend_view, 66);
        layoutIndexById.put(R.layout.nav_host_container, 67);
        layoutIndexById.put(R.layout.navigation_animated_controller_layout, 68);
        layoutIndexById.put(R.layout.old_title_section_layout, 69);
        // poi_weather_fragment has default and w360dp variants under index 70. Both tags resolve
        // back to this same layout id through InnerLayoutIdLookup.
        layoutIndexById.put(R.layout.poi_weather_fragment, 70);
        layoutIndexById.put(R.layout.radio_button_title_layout, 71);
        layoutIndexById.put(R.layout.search_bar_component, 72);
        layoutIndexById.put(R.layout.search_view_component, 73);
        layoutIndexById.put(R.layout.single_text_cta_holder, 74);
        layoutIndexById.put(R.layout.single_text_holder_layout, 75);
        layoutIndexById.put(R.layout.single_text_info_cta_holder, 76);
        layoutIndexById.put(R.layout.splash_request_info_layout, 77);
        layoutIndexById.put(R.layout.tab_component, 78);
        layoutIndexById.put(R.layout.tide_box_holder_layout, 79);
        layoutIndexById.put(R.layout.tide_detail_item_layout, 80);
        layoutIndexById.put(R.layout.triple_icon_holder_layout, 81);
        layoutIndexById.put(R.layout.view_floating_action_button, 82);
        layoutIndexById.put(R.layout.warning_legend_layout, 83);
        // 84 is the highest index. Indices up to 100 still fall in group 1, so a new layout at 85
        // only needs a case in getDataBinder's inline switch. An index above 100 would give group
        // 2, and getDataBinder would return null for it.
        layoutIndexById.put(R.layout.weather_detail_item_layout, 84);
    }

    /**
     * Builds the binding for indices 1 to 50, given the tag read from the root view. An index
     * outside that range reaches the default branch and returns null; for example, calling it
     * directly with 51 gives null. Within a known index, the tag must equal one of the listed
     * strings exactly. Any other value, including null, ends in that case's
     * IllegalArgumentException, because the literal-first equals call returns false for null
     * instead of throwing.
     */
    public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
        switch (layoutIndex) {
            case 1:
                // A tag has the form "<folder>/<layout>_0". The folder part is the resource
                // directory the layout was inflated from, so
                // "layout-w600dp/action_image_info_layout_0" selects the width-qualified class and
                // "layout/..." selects the default one. The tags are distinct strings, so the
                // order of these checks does not change which class is chosen.
                if ("layout-w600dp/action_image_info_layout_0".equals(tag)) {
                    return new ActionImageInfoLayoutBindingW600dpImpl(view, component);
                }
                if ("layout/action_image_info_layout_0".equals(tag)) {
                    return new ActionImageInfoLayoutBindingImpl(view, component);
                }
                // The w360dp variant is a third, separate binding class. Layouts with three
                // variants, such as this one, need all three tags listed here and in
                // InnerLayoutIdLookup.
                if ("layout-w360dp/action_image_info_layout_0".equals(tag)) {
                    return new ActionImageInfoLayoutBindingW360dpImpl(view, component);
                }
                // Each case ends with a throw instead of falling through, so a known layout index
                // never silently returns null or picks another layout's class. The message names
                // the layout and echoes the received tag, which is the first thing to compare
                // against the tag strings listed above.
                throw new IllegalArgumentException("The tag for action_image_info_layout is invalid. Received: " + tag);
            case 2:
                if ("layout-w600dp/ad_card_view_0".equals(tag)) {
                    return new AdCardViewBindingW600dpImpl(view, component);
                }
                if ("layout/ad_card_view_0".equals(tag)) {
                    return new AdCardViewBindingImpl(view, component);
                }
                // Same rule as above for ad_card_view: only the default and w600dp tags are
                // accepted, and a w360dp tag would throw.
                throw new IllegalArgumentException("The tag for ad_card_view is invalid. Received: " + tag);
            case 3:
                if ("layout-w600dp/animated_tab_bar_layout_0".equals(tag)) {
                    return new AnimatedTabBarLayoutBindingW600dpImpl(view, component);
                }
                if ("layout/animated_tab_bar_layout_0".equals(tag)) {
                    return new AnimatedTabBarLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for animated_tab_bar_layout is invalid. Received: " + tag);
            case 4:
                if ("layout/animated_tab_item_layout_0".equals(tag)) {
                    // Instead of a self-contained constructor, this case collects the layout's
                    // views into an array through MapperAccess. The count of 2 sets the array
                    // size, the null leaves the include table empty, and the class's sViewsWithIds
                    // table supplies the id-to-slot map. Every index used in the casts below has
                    // to stay below this count.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, AnimatedTabItemLayoutBindingImpl.sViewsWithIds);
                    // Slot 0 holds the root ConstraintLayout and slot 1 holds the TextView. This
                    // constructor takes the view first and the component last, while several other
                    // classes take the component first. The argument order and the cast types must
                    // match each class's own parameter list exactly.
                    AnimatedTabItemLayoutBindingImpl binding = new AnimatedTabItemLayoutBindingImpl(view, (TextView) bindings[1], (ConstraintLayout) bindings[0], component);
                    // -1L has all 64 bits set, so every dirty flag this binding tracks reads as
                    // set before the first rebind.
                    binding.mDirtyFlags = -1L;
                    // The root's tag held the "layout/..._0" string that getDataBinder used to
                    // choose this branch. It is nulled here, before setRootTag is given the
                    // binding and the root view, so that string does not stay on the view once the
                    // binding exists.
                    binding.rootLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    // invalidateAll is the ViewDataBinding call that marks all expressions invalid
                    // and requests a rebind. It comes last, after the flags, tags and root link
                    // are in place, so the rebind runs against a fully assembled binding.
                    binding.invalidateAll();
                    // The returned binding is the only reference held to it here. The mapper keeps
                    // no cache, so each call builds a new object.
                    return binding;
                }
                throw new IllegalArgumentException("The tag for animated_tab_item_layout is invalid. Received: " + tag);
            case 5:
                if ("layout/base_feedback_layout_0".equals(tag)) {
                    // Two slots: slot 0 is the CoordinatorLayout and slot 1 is a TextView. This
                    // constructor takes the component first, then the root view, then the mapped
                    // views.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, BaseFeedbackLayoutBindingImpl.sViewsWithIds);
                    BaseFeedbackLayoutBindingImpl binding = new BaseFeedbackLayoutBindingImpl(component, view, (CoordinatorLayout) bindings[0], (TextView) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    // coordinatorLayout is the view whose tag is cleared in this layout, following
                    // the same clear, then root link, then invalidate order used in every inline
                    // case.
                    binding.coordinatorLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for base_feedback_layout is invalid. Received: " + tag);
            case 6:
                if ("layout/base_toolbar_layout_0".equals(tag)) {
                    // The array has 17 slots, and the constructor takes 13 of them: indices 0, 2,
                    // 3, 4, 5, 8, 9, 11, 12, 13, 14, 15 and 16. Slots 1, 6, 7 and 10 are not
                    // passed.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 17, null, BaseToolbarLayoutBindingImpl.sViewsWithIds);
                    // The arguments are listed in constructor parameter order, not slot order. For
                    // example, slot 11 (ImageView) comes before slot 8 (ImageView), and slot 2
                    // (ConstraintLayout) comes after slot 9. Reordering them while keeping the
                    // casts would either fail at run time with a ClassCastException or attach the
                    // wrong view to a field.
                    BaseToolbarLayoutBindingImpl binding = new BaseToolbarLayoutBindingImpl(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[11], (TextView) bindings[12], (ImageView) bindings[8], (TextView) bindings[13], (ImageView) bindings[9], (ConstraintLayout) bindings[2], (View) bindings[5], (ImageView) bindings[3], (ImageView) bindings[16], (ConstraintLayout) bindings[14], (View) bindings[4], (TextView) bindings[15]);
                    binding.mDirtyFlags = -1L;
                    // Only baseToolbarLayout has its tag cleared. The other mapped views of this
                    // layout keep whatever tags they carry.
                    binding.baseToolbarLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for base_toolbar_layout is invalid. Received: " + tag);
            case 7:
                if ("layout/bottom_info_layout_0".equals(tag)) {
                    // The two-argument constructors receive only the root view and the component.
                    // Any lookup of child views for these layouts therefore happens inside the
                    // binding class, not in this mapper.
                    return new BottomInfoLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for bottom_info_layout is invalid. Received: " + tag);
            case 8:
                if ("layout/box_brand_layout_0".equals(tag)) {
                    return new BoxBrandLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for box_brand_layout is invalid. Received: " + tag);
            case 9:
                // For box_ctagroup_layout the default tag is tested first and the w600dp tag
                // second. Since the strings are distinct, either order gives the same result.
                if ("layout/box_ctagroup_layout_0".equals(tag)) {
                    return new BoxCtagroupLayoutBindingImpl(view, component);
                }
                if ("layout-w600dp/box_ctagroup_layout_0".equals(tag)) {
                    return new BoxCtagroupLayoutBindingW600dpImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for box_ctagroup_layout is invalid. Received: " + tag);
            case 10:
                // box_list_weather_poi uses a w360dp variant, not a w600dp one. A tag from a
                // w600dp folder would reach the throw below.
                if ("layout-w360dp/box_list_weather_poi_0".equals(tag)) {
                    return new BoxListWeatherPoiBindingW360dpImpl(view, component);
                }
                if ("layout/box_list_weather_poi_0".equals(tag)) {
                    return new BoxListWeatherPoiBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for box_list_weather_poi is invalid. Received: " + tag);
            case 11:
                if ("layout/box_ski_ctagroup_layout_0".equals(tag)) {
                    return new BoxSkiCtagroupLayoutBindingImpl(view, component);
                }
                if ("layout-w600dp/box_ski_ctagroup_layout_0".equals(tag)) {
                    return new BoxSkiCtagroupLayoutBindingW600dpImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for box_ski_ctagroup_layout is invalid. Received: " + tag);
            case 12:
                if ("layout/box_today_layout_0".equals(tag)) {
                    // Five slots. The constructor uses slots 0, 2, 3 and 4, in the order ImageView
                    // 3, MaterialCardView 0, RecyclerView 4, TextView 2. Slot 1 is not passed.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, BoxTodayLayoutBindingImpl.sViewsWithIds);
                    BoxTodayLayoutBindingImpl binding = new BoxTodayLayoutBindingImpl(component, view, (ImageView) bindings[3], (MaterialCardView) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    // cardView is the card at slot 0, the root of this variant. Clearing its tag
                    // before setRootTag follows the same order as the other inline cases.
                    binding.cardView.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                if ("layout-w600dp/box_today_layout_0".equals(tag)) {
                    // The wide variant of the same layout goes through its own constructor, so
                    // only the default variant depends on the mapped-array code above.
                    return new BoxTodayLayoutBindingW600dpImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for box_today_layout is invalid. Received: " + tag);
            case 13:
                if ("layout/custom_legend_dialog_0".equals(tag)) {
                    return new CustomLegendDialogBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for custom_legend_dialog is invalid. Received: " + tag);
            case 14:
                if ("layout/custom_sort_stations_menu_dialog_0".equals(tag)) {
                    return new CustomSortStationsMenuDialogBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for custom_sort_stations_menu_dialog is invalid. Received: " + tag);
            case 15:
                if ("layout/custom_switch_view_0".equals(tag)) {
                    // All five slots are used here: three ConstraintLayouts at 0, 3 and 1, and two
                    // ImageViews at 4 and 2. They are passed in the parameter order of
                    // CustomSwitchViewBindingImpl.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 5, null, CustomSwitchViewBindingImpl.sViewsWithIds);
                    CustomSwitchViewBindingImpl binding = new CustomSwitchViewBindingImpl(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for custom_switch_view is invalid. Received: " + tag);
            case 16:
                if ("layout/default_button_layout_0".equals(tag)) {
                    // Two slots, as in animated_tab_item_layout. The order is also the same: view,
                    // TextView at slot 1, ConstraintLayout at slot 0, then component.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, DefaultButtonLayoutBindingImpl.sViewsWithIds);
                    DefaultButtonLayoutBindingImpl binding = new DefaultButtonLayoutBindingImpl(view, (TextView) bindings[1], (ConstraintLayout) bindings[0], component);
                    binding.mDirtyFlags = -1L;
                    // Here the cleared view is buttonLayout, the ConstraintLayout from slot 0.
                    binding.buttonLayout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for default_button_layout is invalid. Received: " + tag);
            case 17:
                if ("layout/default_button_layout_holder_0".equals(tag)) {
                    return new DefaultButtonLayoutHolderBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for default_button_layout_holder is invalid. Received: " + tag);
            case 18:
                if ("layout/default_icon_button_layout_0".equals(tag)) {
                    // Three slots: ImageView at 2, TextView at 1 and the root ConstraintLayout at
                    // 0. All three are passed.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, DefaultIconButtonLayoutBindingImpl.sViewsWithIds);
                    DefaultIconButtonLayoutBindingImpl binding = new DefaultIconButtonLayoutBindingImpl(view, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], component);
                    binding.mDirtyFlags = -1L;
                    // The binding exposes its root ConstraintLayout as a field named root, and
                    // that is the view whose tag is cleared here.
                    binding.root.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for default_icon_button_layout is invalid. Received: " + tag);
            case 19:
                if ("layout/dot_item_0".equals(tag)) {
                    return new DotItemBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for dot_item is invalid. Received: " + tag);
            case 20:
                if ("layout/drop_down_layout_0".equals(tag)) {
                    return new DropDownLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for drop_down_layout is invalid. Received: " + tag);
            case 21:
                if ("layout/dual_header_layout_0".equals(tag)) {
                    return new DualHeaderLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for dual_header_layout is invalid. Received: " + tag);
            case 22:
                if ("layout/dual_icon_holder_layout_0".equals(tag)) {
                    return new DualIconHolderLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for dual_icon_holder_layout is invalid. Received: " + tag);
            case 23:
                if ("layout/dual_option_dialog_layout_0".equals(tag)) {
                    return new DualOptionDialogLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for dual_option_dialog_layout is invalid. Received: " + tag);
            case 24:
                if ("layout/dual_option_holder_layout_0".equals(tag)) {
                    return new DualOptionHolderLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for dual_option_holder_layout is invalid. Received: " + tag);
            case 25:
                if ("layout/error_layout_holder_0".equals(tag)) {
                    // Four slots, all used: a plain View at 1, TextViews at 3 and 2, and the
                    // ConstraintLayout container at 0.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, ErrorLayoutHolderBindingImpl.sViewsWithIds);
                    ErrorLayoutHolderBindingImpl binding = new ErrorLayoutHolderBindingImpl(view, (View) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0], component);
                    binding.mDirtyFlags = -1L;
                    // container is the ConstraintLayout from slot 0, the view whose tag is cleared
                    // in this layout.
                    binding.container.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for error_layout_holder is invalid. Received: " + tag);
            case 26:
                if ("layout/filter_drop_down_layout_0".equals(tag)) {
                    return new FilterDropDownLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for filter_drop_down_layout is invalid. Received: " + tag);
            case 27:
                if ("layout/filter_item_holder_0".equals(tag)) {
                    return new FilterItemHolderBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for filter_item_holder is invalid. Received: " + tag);
            case 28:
                if ("layout/filter_layout_0".equals(tag)) {
                    return new FilterLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for filter_layout is invalid. Received: " + tag);
            case 29:
                if ("layout/filter_map_layer_layout_0".equals(tag)) {
                    return new FilterMapLayerLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for filter_map_layer_layout is invalid. Received: " + tag);
            case 30:
                if ("layout/filter_region_layout_0".equals(tag)) {
                    return new FilterRegionLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for filter_region_layout is invalid. Received: " + tag);
            case 31:
                if ("layout/filter_tab_layout_0".equals(tag)) {
                    return new FilterTabLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for filter_tab_layout is invalid. Received: " + tag);
            case 32:
                if ("layout/flexbox_bar_0".equals(tag)) {
                    return new FlexboxBarBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for flexbox_bar is invalid. Received: " + tag);
            case 33:
                if ("layout/flu_legend_layout_0".equals(tag)) {
                    return new FluLegendLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for flu_legend_layout is invalid. Received: " + tag);
            case 34:
                if ("layout/full_dual_option_dialog_layout_0".equals(tag)) {
                    return new FullDualOptionDialogLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for full_dual_option_dialog_layout is invalid. Received: " + tag);
            case 35:
                if ("layout/home_custom_error_0".equals(tag)) {
                    return new HomeCustomErrorBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for home_custom_error is invalid. Received: " + tag);
            case 36:
                // The mdpi tag is tested before the default tag. A view inflated from the
                // density-specific folder gets IconTextDetailsLayoutBindingMdpiImpl, and all other
                // matching views get the default class.
                if ("layout-mdpi/icon_text_details_layout_0".equals(tag)) {
                    return new IconTextDetailsLayoutBindingMdpiImpl(view, component);
                }
                if ("layout/icon_text_details_layout_0".equals(tag)) {
                    return new IconTextDetailsLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for icon_text_details_layout is invalid. Received: " + tag);
            case 37:
                if ("layout/icon_text_layout_0".equals(tag)) {
                    return new IconTextLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for icon_text_layout is invalid. Received: " + tag);
            case 38:
                if ("layout/image_info_layout_0".equals(tag)) {
                    return new ImageInfoLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for image_info_layout is invalid. Received: " + tag);
            case 39:
                if ("layout/incentive_layout_0".equals(tag)) {
                    return new IncentiveLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for incentive_layout is invalid. Received: " + tag);
            case 40:
                if ("layout/item_animated_tabbar_0".equals(tag)) {
                    return new ItemAnimatedTabbarBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for item_animated_tabbar is invalid. Received: " + tag);
            case 41:
                if ("layout/item_cta_layout_0".equals(tag)) {
                    // Seven slots. The constructor takes slots 0, 4, 3, 5 and 1, in that order;
                    // slots 2 and 6 are not passed.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 7, null, ItemCtaLayoutBindingImpl.sViewsWithIds);
                    ItemCtaLayoutBindingImpl binding = new ItemCtaLayoutBindingImpl(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[5], (ConstraintLayout) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    // Two views in this layout have their tags cleared, actionLayout and layout,
                    // and both happen before setRootTag.
                    binding.actionLayout.setTag(null);
                    binding.layout.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_cta_layout is invalid. Received: " + tag);
            case 42:
                if ("layout/item_header_layout_0".equals(tag)) {
                    return new ItemHeaderLayoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for item_header_layout is invalid. Received: " + tag);
            case 43:
                if ("layout/item_legend_data_0".equals(tag)) {
                    return new ItemLegendDataBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for item_legend_data is invalid. Received: " + tag);
            case 44:
                if ("layout/item_legend_title_list_0".equals(tag)) {
                    return new ItemLegendTitleListBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for item_legend_title_list is invalid. Received: " + tag);
            case 45:
                if ("layout/item_level_cta_layout_0".equals(tag)) {
                    return new ItemLevelCtaLayoutBindingImpl(view, component);
                }
                if ("layout-w600dp/item_level_cta_layout_0".equals(tag)) {
                    return new ItemLevelCtaLayoutBindingW600dpImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for item_level_cta_layout is invalid. Received: " + tag);
            case 46:
                if ("layout/item_linkout_layout_0".equals(tag)) {
                    return new ItemLinkoutLayoutBindingImpl(view, component);
                }
                if ("layout-w600dp/item_linkout_layout_0".equals(tag)) {
                    return new ItemLinkoutLayoutBindingW600dpImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for item_linkout_layout is invalid. Received: " + tag);
            case 47:
                if ("layout/item_pollen_legend_data_0".equals(tag)) {
                    return new ItemPollenLegendDataBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for item_pollen_legend_data is invalid. Received: " + tag);
            case 48:
                if ("layout/item_radio_button_0".equals(tag)) {
                    return new ItemRadioButtonBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
            case 49:
                if ("layout/item_settings_cta_0".equals(tag)) {
                    // Eight slots. The constructor takes slots 0, 7, 2, 1, 3 and 5, in that order;
                    // slots 4 and 6 are not passed.
                    Object[] bindings = MapperAccess.mapBindings(component, view, 8, null, ItemSettingsCtaBindingImpl.sViewsWithIds);
                    ItemSettingsCtaBindingImpl binding = new ItemSettingsCtaBindingImpl(component, view, (ConstraintLayout) bindings[0], (View) bindings[7], (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[3], (TextView) bindings[5]);
                    binding.mDirtyFlags = -1L;
                    // rootLayout and titleView both get their tags nulled before the binding is
                    // attached to the root.
                    binding.rootLayout.setTag(null);
                    binding.titleView.setTag(null);
                    MapperAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_settings_cta is invalid. Received: " + tag);
            case 50:
                if ("layout/item_settings_title_0".equals(tag)) {
                    return new ItemSettingsTitleBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for item_settings_title is invalid. Received: " + tag);
            // Reached for any index not listed in cases 1 to 50, such as 0, negative values or the
            // second-group indices 51 to 84 when passed here directly. It returns null rather than
            // throwing, unlike the invalid-tag branches.
            default:
                return null;
        }
    }

    /**
     * Lists one other mapper, the baseAdapters mapper from the data binding library, as the
     * dependency of this one. The list is sized 1 because exactly one element is added.
     */
    @Override
    public final List collectDependencies() {
        ArrayList dependencies = new ArrayList(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Turns a bindable id into its name through InnerBrLookup. SparseArray.get returns null for a
     * missing key, so id 3 gives "data" while id 12, which is not in the table, gives null.
     */
    @Override
    public final String convertBrIdToString(int brId) {
        return (String) InnerBrLookup.brNames.get(brId);
    }

    /**
     * Builds the binding for a single root view. It first turns the layout id into a dense index
     * and returns null when the id is not in layoutIndexById. It then requires a tag on the view
     * and routes by index group: group 0 goes to createLayoutBinding, and group 1 is resolved by
     * the switch below.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id this mapper does not know gives 0 from SparseIntArray.get. The check below turns
        // that into a null return.
        int layoutIndex = layoutIndexById.get(layoutId);
        // The layout-id check runs before the tag check. As a result, an unknown layout id returns
        // null even when the view has no tag, and the "view must have a tag" exception is raised
        // only for layouts listed here.
        if (layoutIndex <= 0) {
            return null;
        }
        // The tag is read once and used for every comparison in this call. The branches compare it
        // as an Object with String literals, so a non-String tag never matches and ends in the
        // per-layout IllegalArgumentException.
        Object tag = view.getTag();
        if (tag != null) {
            // Layouts are dispatched in groups of 50 per method
            int group = (layoutIndex - 1) / 50;
            // Group 0 covers indices 1 to 50. For example, base_toolbar_layout at index 6 gives 5
            // / 50 = 0 and is built in createLayoutBinding with the same view, component and tag.
            if (group == 0) {
                return createLayoutBinding(component, view, layoutIndex, tag);
            }
            // No current index produces a group above 1, because the highest is 84 and gives 83 /
            // 50 = 1. An index of 101 or more would give 2 and come back as null here.
            if (group != 1) {
                return null;
            }
            // Inline handling for indices 51 to 84. The switch has no default, so an index from 85
            // to 100 leaves it without a match and reaches the null return after it.
            switch (layoutIndex) {
                case 51:
                    // item_simple_cta_layout has a w600dp variant, tested first, and a default
                    // variant. Both tags map to the same layout id in InnerLayoutIdLookup.
                    if ("layout-w600dp/item_simple_cta_layout_0".equals(tag)) {
                        return new ItemSimpleCtaLayoutBindingW600dpImpl(view, component);
                    }
                    if ("layout/item_simple_cta_layout_0".equals(tag)) {
                        return new ItemSimpleCtaLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_simple_cta_layout is invalid. Received: " + tag);
                case 52:
                    if ("layout/item_ski_legend_data_0".equals(tag)) {
                        return new ItemSkiLegendDataBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_ski_legend_data is invalid. Received: " + tag);
                case 53:
                    if ("layout/item_sort_dialog_data_0".equals(tag)) {
                        return new ItemSortDialogDataBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_sort_dialog_data is invalid. Received: " + tag);
                case 54:
                    if ("layout/item_sort_dialog_location_inactive_data_0".equals(tag)) {
                        return new ItemSortDialogLocationInactiveDataBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_sort_dialog_location_inactive_data is invalid. Received: " + tag);
                case 55:
                    if ("layout-w600dp/item_value_cta_layout_0".equals(tag)) {
                        return new ItemValueCtaLayoutBindingW600dpImpl(view, component);
                    }
                    if ("layout/item_value_cta_layout_0".equals(tag)) {
                        return new ItemValueCtaLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for item_value_cta_layout is invalid. Received: " + tag);
                case 56:
                    if ("layout/layout_tab_0".equals(tag)) {
                        return new LayoutTabBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for layout_tab is invalid. Received: " + tag);
                case 57:
                    if ("layout/layout_tab_item_0".equals(tag)) {
                        // This class exposes its id-to-slot table as viewIdMap rather than
                        // sViewsWithIds, and the call must use that name. Two slots: TextView at 1
                        // and ConstraintLayout at 0.
                        Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, LayoutTabItemBindingImpl.viewIdMap);
                        LayoutTabItemBindingImpl binding = new LayoutTabItemBindingImpl(view, (TextView) bindings[1], (ConstraintLayout) bindings[0], component);
                        binding.mDirtyFlags = -1L;
                        // The cleared view here is constraintLayout, the slot-0 root, and its tag
                        // is nulled before setRootTag.
                        binding.constraintLayout.setTag(null);
                        MapperAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for layout_tab_item is invalid. Received: " + tag);
                case 58:
                    if ("layout/legend_fragment_0".equals(tag)) {
                        return new LegendFragmentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for legend_fragment is invalid. Received: " + tag);
                case 59:
                    if ("layout/legend_view_0".equals(tag)) {
                        return new LegendViewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for legend_view is invalid. Received: " + tag);
                case 60:
                    if ("layout/loading_container_0".equals(tag)) {
                        return new LoadingContainerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for loading_container is invalid. Received: " + tag);
                case 61:
                    if ("layout/loading_layout_holder_0".equals(tag)) {
                        // Two slots: a LottieAnimationView at 1 and the root ConstraintLayout at
                        // 0. The table again comes from viewIdMap.
                        Object[] bindings = MapperAccess.mapBindings(component, view, 2, null, LoadingLayoutHolderBindingImpl.viewIdMap);
                        LoadingLayoutHolderBindingImpl binding = new LoadingLayoutHolderBindingImpl(component, view, (LottieAnimationView) bindings[1], (ConstraintLayout) bindings[0]);
                        // This class names its flag field dirtyFlags rather than mDirtyFlags. The
                        // -1L value still sets every bit.
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        MapperAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for loading_layout_holder is invalid. Received: " + tag);
                case 62:
                    if ("layout/loading_layout_recycler_holder_0".equals(tag)) {
                        return new LoadingLayoutRecyclerHolderBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for loading_layout_recycler_holder is invalid. Received: " + tag);
                case 63:
                    if ("layout/map_onboarding_layout_0".equals(tag)) {
                        return new MapOnboardingLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for map_onboarding_layout is invalid. Received: " + tag);
                case 64:
                    if ("layout/menu_item_view_layout_0".equals(tag)) {
                        return new MenuItemViewLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for menu_item_view_layout is invalid. Received: " + tag);
                case 65:
                    if ("layout/meteogram_legend_layout_0".equals(tag)) {
                        return new MeteogramLegendLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for meteogram_legend_layout is invalid. Received: " + tag);
                case 66:
                    if ("layout/multiple_legend_view_0".equals(tag)) {
                        return new MultipleLegendViewBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for multiple_legend_view is invalid. Received: " + tag);
                case 67:
                    if ("layout/nav_host_container_0".equals(tag)) {
                        return new NavHostContainerBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for nav_host_container is invalid. Received: " + tag);
                case 68:
                    if ("layout/navigation_animated_controller_layout_0".equals(tag)) {
                        return new NavigationAnimatedControllerLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for navigation_animated_controller_layout is invalid. Received: " + tag);
                case 69:
                    if ("layout/old_title_section_layout_0".equals(tag)) {
                        return new OldTitleSectionLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for old_title_section_layout is invalid. Received: " + tag);
                case 70:
                    if ("layout/poi_weather_fragment_0".equals(tag)) {
                        return new PoiWeatherFragmentBindingImpl(view, component);
                    }
                    // The w360dp variant of poi_weather_fragment gets its own class. The default
                    // tag is checked before it.
                    if ("layout-w360dp/poi_weather_fragment_0".equals(tag)) {
                        return new PoiWeatherFragmentBindingW360dpImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for poi_weather_fragment is invalid. Received: " + tag);
                case 71:
                    if ("layout/radio_button_title_layout_0".equals(tag)) {
                        return new RadioButtonTitleLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for radio_button_title_layout is invalid. Received: " + tag);
                case 72:
                    if ("layout/search_bar_component_0".equals(tag)) {
                        // Three slots: the ConstraintLayout container at 0, an EditText at 1 and
                        // an ImageView at 2. The component comes first in this constructor.
                        Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, SearchBarComponentBindingImpl.sViewsWithIds);
                        SearchBarComponentBindingImpl binding = new SearchBarComponentBindingImpl(component, view, (ConstraintLayout) bindings[0], (EditText) bindings[1], (ImageView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        MapperAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for search_bar_component is invalid. Received: " + tag);
                case 73:
                    if ("layout/search_view_component_0".equals(tag)) {
                        // Three slots, but here slot 1 is a TextView rather than an EditText, and
                        // the constructor puts the view first and the component last. The casts
                        // must follow each class's own field types.
                        Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, SearchViewComponentBindingImpl.sViewsWithIds);
                        SearchViewComponentBindingImpl binding = new SearchViewComponentBindingImpl(view, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], component);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        MapperAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for search_view_component is invalid. Received: " + tag);
                case 74:
                    if ("layout/single_text_cta_holder_0".equals(tag)) {
                        // Four slots. The constructor takes a View at 2, a TextView at 1 and the
                        // container at 0; slot 3 is not passed.
                        Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, SingleTextCtaHolderBindingImpl.sViewsWithIds);
                        SingleTextCtaHolderBindingImpl binding = new SingleTextCtaHolderBindingImpl(view, (View) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], component);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        MapperAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for single_text_cta_holder is invalid. Received: " + tag);
                case 75:
                    if ("layout/single_text_holder_layout_0".equals(tag)) {
                        // Same slot layout and argument order as single_text_cta_holder: View 2,
                        // TextView 1, ConstraintLayout 0, with slot 3 unused.
                        Object[] bindings = MapperAccess.mapBindings(component, view, 4, null, SingleTextHolderLayoutBindingImpl.sViewsWithIds);
                        SingleTextHolderLayoutBindingImpl binding = new SingleTextHolderLayoutBindingImpl(view, (View) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0], component);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        MapperAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for single_text_holder_layout is invalid. Received: " + tag);
                case 76:
                    if ("layout/single_text_info_cta_holder_0".equals(tag)) {
                        // Three slots, of which only 0, the ConstraintLayout, and 2, a
                        // MaterialTextView, are passed. Slot 1 is not used.
                        Object[] bindings = MapperAccess.mapBindings(component, view, 3, null, SingleTextInfoCtaHolderBindingImpl.sViewsWithIds);
                        SingleTextInfoCtaHolderBindingImpl binding = new SingleTextInfoCtaHolderBindingImpl(component, view, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        MapperAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for single_text_info_cta_holder is invalid. Received: " + tag);
                case 77:
                    if ("layout/splash_request_info_layout_0".equals(tag)) {
                        return new SplashRequestInfoLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for splash_request_info_layout is invalid. Received: " + tag);
                case 78:
                    if ("layout/tab_component_0".equals(tag)) {
                        return new TabComponentBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for tab_component is invalid. Received: " + tag);
                case 79:
                    // tide_box_holder_layout tests its w600dp tag first, then the default tag.
                    // Each resolves to a different class built through its two-argument
                    // constructor.
                    if ("layout-w600dp/tide_box_holder_layout_0".equals(tag)) {
                        return new TideBoxHolderLayoutBindingW600dpImpl(view, component);
                    }
                    if ("layout/tide_box_holder_layout_0".equals(tag)) {
                        return new TideBoxHolderLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for tide_box_holder_layout is invalid. Received: " + tag);
                case 80:
                    if ("layout/tide_detail_item_layout_0".equals(tag)) {
                        return new TideDetailItemLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for tide_detail_item_layout is invalid. Received: " + tag);
                case 81:
                    if ("layout/triple_icon_holder_layout_0".equals(tag)) {
                        return new TripleIconHolderLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for triple_icon_holder_layout is invalid. Received: " + tag);
                case 82:
                    if ("layout/view_floating_action_button_0".equals(tag)) {
                        // Six slots, all used. Unlike most inline cases, slot 0 is a
                        // MaterialCardView and the ConstraintLayout is slot 1. The constructor
                        // takes ConstraintLayout 1, MaterialCardView 0, FrameLayout 3, View 4,
                        // ImageView 5 and ImageView 2.
                        Object[] bindings = MapperAccess.mapBindings(component, view, 6, null, ViewFloatingActionButtonBindingImpl.sViewsWithIds);
                        ViewFloatingActionButtonBindingImpl binding = new ViewFloatingActionButtonBindingImpl(component, view, (ConstraintLayout) bindings[1], (MaterialCardView) bindings[0], (FrameLayout) bindings[3], (View) bindings[4], (ImageView) bindings[5], (ImageView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        // The card at slot 0 is the view whose tag is cleared here, matching its
                        // position as the mapped root of this layout.
                        binding.cardView.setTag(null);
                        MapperAccess.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for view_floating_action_button is invalid. Received: " + tag);
                case 83:
                    if ("layout/warning_legend_layout_0".equals(tag)) {
                        return new WarningLegendLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for warning_legend_layout is invalid. Received: " + tag);
                case 84:
                    if ("layout/weather_detail_item_layout_0".equals(tag)) {
                        return new WeatherDetailItemLayoutBindingImpl(view, component);
                    }
                    throw new IllegalArgumentException("The tag for weather_detail_item_layout is invalid. Received: " + tag);
            }
            // Reached only when a group-1 index has no case, which none of the 84 current entries
            // does.
            return null;
        } else {
            // Any known layout whose root view has a null tag ends here. The tag is what selects
            // the variant class, so without it no binding can be chosen.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Reverse lookup from a layout tag string to its R.layout id. Every variant tag of a layout
     * maps to the same id, so "layout-w600dp/ad_card_view_0" and "layout/ad_card_view_0" both
     * return R.layout.ad_card_view. That id can then be passed back into getDataBinder.
     */
    @Override
    public final int getLayoutId(String tag) {
        Integer layoutId;
        // The null tag is rejected before the map is touched. The lookup result is assigned inside
        // the condition, so a tag missing from the map also returns 0, and only a found Integer
        // reaches the unboxing below.
        if (tag == null || (layoutId = (Integer) InnerLayoutIdLookup.layoutIdsByTag.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    /**
     * Multi-root variant of getDataBinder. It returns null when the array is null or empty, when
     * the layout id is not listed, or when the first view has a tag. It throws only when the
     * layout is listed and views[0] has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The short-circuit order matters: views[0] is read only after the null and empty checks
        // have passed. For example, a one-element array whose view is tagged "layout/dot_item_0",
        // with a listed layout id, returns null here.
        if (views == null || views.length == 0 || layoutIndexById.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a listed layout whose first view has a null tag. That is the same
        // condition under which the single-view method throws its "view must have a tag"
        // exception.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Table from numeric bindable ids to their property names, used only by convertBrIdToString.
     * As a static nested class it is initialised on first access, so the table is filled the first
     * time an id is converted.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 12 matches the 12 ids, 0 to 11, put below.
         */
        public static final SparseArray brNames = new SparseArray(12);

        static {
            // Id 0 is the "_all" entry; the remaining ids follow the alphabetical order of the
            // property names.
            brNames.put(0, "_all");
            brNames.put(1, "configElement");
            brNames.put(2, "ctaDisplayModel");
            brNames.put(3, "data");
            brNames.put(4, "displayModel");
            brNames.put(5, "horizontalMarginCta");
            brNames.put(6, "iconTextDisplayModel");
            brNames.put(7, "imageInfoDisplayModel");
            brNames.put(8, "marginCta");
            brNames.put(9, "parentPadding");
            brNames.put(10, "roundedCorners");
            brNames.put(11, "todayInfoDisplayModel");
        }
    }

    /**
     * Table from tag strings to R.layout ids, used only by getLayoutId. Because it is a nested
     * class, its static block runs when getLayoutId first touches layoutIdsByTag, not when
     * DataBinderMapperImpl itself loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The table holds 99 tags: one for each of the 84 layouts, plus 15 extra variant tags.
         * Those extras are two for action_image_info_layout and one each for 13 other layouts.
         */
        public static final HashMap layoutIdsByTag = new HashMap(99);

        static {
            // One boxed Integer is created and shared by every variant of a layout. Each tag of
            // the same layout therefore maps to an equal id, which getDataBinder then resolves to
            // one index.
            Integer actionImageInfoLayoutId = Integer.valueOf(R.layout.action_image_info_layout);
            layoutIdsByTag.put("layout-w600dp/action_image_info_layout_0", actionImageInfoLayoutId);
            layoutIdsByTag.put("layout/action_image_info_layout_0", actionImageInfoLayoutId);
            layoutIdsByTag.put("layout-w360dp/action_image_info_layout_0", actionImageInfoLayoutId);
            Integer adCardViewId = Integer.valueOf(R.layout.ad_card_view);
            layoutIdsByTag.put("layout-w600dp/ad_card_view_0", adCardViewId);
            layoutIdsByTag.put("layout/ad_card_view_0", adCardViewId);
            Integer animatedTabBarLayoutId = Integer.valueOf(R.layout.animated_tab_bar_layout);
            layoutIdsByTag.put("layout-w600dp/animated_tab_bar_layout_0", animatedTabBarLayoutId);
            layoutIdsByTag.put("layout/animated_tab_bar_layout_0", animatedTabBarLayoutId);
            layoutIdsByTag.put("layout/animated_tab_item_layout_0", Integer.valueOf(R.layout.animated_tab_item_layout));
            layoutIdsByTag.put("layout/base_feedback_layout_0", Integer.valueOf(R.layout.base_feedback_layout));
            layoutIdsByTag.put("layout/base_toolbar_layout_0", Integer.valueOf(R.layout.base_toolbar_layout));
            layoutIdsByTag.put("layout/bottom_info_layout_0", Integer.valueOf(R.layout.bottom_info_layout));
            layoutIdsByTag.put("layout/box_brand_layout_0", Integer.valueOf(R.layout.box_brand_layout));
            Integer boxCtagroupLayoutId = Integer.valueOf(R.layout.box_ctagroup_layout);
            layoutIdsByTag.put("layout/box_ctagroup_layout_0", boxCtagroupLayoutId);
            layoutIdsByTag.put("layout-w600dp/box_ctagroup_layout_0", boxCtagroupLayoutId);
            Integer boxListWeatherPoiId = Integer.valueOf(R.layout.box_list_weather_poi);
            layoutIdsByTag.put("layout-w360dp/box_list_weather_poi_0", boxListWeatherPoiId);
            layoutIdsByTag.put("layout/box_list_weather_poi_0", boxListWeatherPoiId);
            Integer boxSkiCtagroupLayoutId = Integer.valueOf(R.layout.box_ski_ctagroup_layout);
            layoutIdsByTag.put("layout/box_ski_ctagroup_layout_0", boxSkiCtagroupLayoutId);
            layoutIdsByTag.put("layout-w600dp/box_ski_ctagroup_layout_0", boxSkiCtagroupLayoutId);
            Integer boxTodayLayoutId = Integer.valueOf(R.layout.box_today_layout);
            layoutIdsByTag.put("layout/box_today_layout_0", boxTodayLayoutId);
            layoutIdsByTag.put("layout-w600dp/box_today_layout_0", boxTodayLayoutId);
            layoutIdsByTag.put("layout/custom_legend_dialog_0", Integer.valueOf(R.layout.custom_legend_dialog));
            layoutIdsByTag.put("layout/custom_sort_stations_menu_dialog_0", Integer.valueOf(R.layout.custom_sort_stations_menu_dialog));
            layoutIdsByTag.put("layout/custom_switch_view_0", Integer.valueOf(R.layout.custom_switch_view));
            layoutIdsByTag.put("layout/default_button_layout_0", Integer.valueOf(R.layout.default_button_layout));
            layoutIdsByTag.put("layout/default_button_layout_holder_0", Integer.valueOf(R.layout.default_button_layout_holder));
            layoutIdsByTag.put("layout/default_icon_button_layout_0", Integer.valueOf(R.layout.default_icon_button_layout));
            layoutIdsByTag.put("layout/dot_item_0", Integer.valueOf(R.layout.dot_item));
            layoutIdsByTag.put("layout/drop_down_layout_0", Integer.valueOf(R.layout.drop_down_layout));
            layoutIdsByTag.put("layout/dual_header_layout_0", Integer.valueOf(R.layout.dual_header_layout));
            layoutIdsByTag.put("layout/dual_icon_holder_layout_0", Integer.valueOf(R.layout.dual_icon_holder_layout));
            layoutIdsByTag.put("layout/dual_option_dialog_layout_0", Integer.valueOf(R.layout.dual_option_dialog_layout));
            layoutIdsByTag.put("layout/dual_option_holder_layout_0", Integer.valueOf(R.layout.dual_option_holder_layout));
            layoutIdsByTag.put("layout/error_layout_holder_0", Integer.valueOf(R.layout.error_layout_holder));
            layoutIdsByTag.put("layout/filter_drop_down_layout_0", Integer.valueOf(R.layout.filter_drop_down_layout));
            layoutIdsByTag.put("layout/filter_item_holder_0", Integer.valueOf(R.layout.filter_item_holder));
            layoutIdsByTag.put("layout/filter_layout_0", Integer.valueOf(R.layout.filter_layout));
            layoutIdsByTag.put("layout/filter_map_layer_layout_0", Integer.valueOf(R.layout.filter_map_layer_layout));
            layoutIdsByTag.put("layout/filter_region_layout_0", Integer.valueOf(R.layout.filter_region_layout));
            layoutIdsByTag.put("layout/filter_tab_layout_0", Integer.valueOf(R.layout.filter_tab_layout));
            layoutIdsByTag.put("layout/flexbox_bar_0", Integer.valueOf(R.layout.flexbox_bar));
            layoutIdsByTag.put("layout/flu_legend_layout_0", Integer.valueOf(R.layout.flu_legend_layout));
            layoutIdsByTag.put("layout/full_dual_option_dialog_layout_0", Integer.valueOf(R.layout.full_dual_option_dialog_layout));
            layoutIdsByTag.put("layout/home_custom_error_0", Integer.valueOf(R.layout.home_custom_error));
            // The mdpi tag maps to the same id as the default one. A density-specific inflation
            // therefore resolves to index 36, where createLayoutBinding picks the Mdpi class.
            Integer iconTextDetailsLayoutId = Integer.valueOf(R.layout.icon_text_details_layout);
            layoutIdsByTag.put("layout-mdpi/icon_text_details_layout_0", iconTextDetailsLayoutId);
            layoutIdsByTag.put("layout/icon_text_details_layout_0", iconTextDetailsLayoutId);
            layoutIdsByTag.put("layout/icon_text_layout_0", Integer.valueOf(R.layout.icon_text_layout));
            layoutIdsByTag.put("layout/image_info_layout_0", Integer.valueOf(R.layout.image_info_layout));
            layoutIdsByTag.put("layout/incentive_layout_0", Integer.valueOf(R.layout.incentive_layout));
            layoutIdsByTag.put("layout/item_animated_tabbar_0", Integer.valueOf(R.layout.item_animated_tabbar));
            layoutIdsByTag.put("layout/item_cta_layout_0", Integer.valueOf(R.layout.item_cta_layout));
            layoutIdsByTag.put("layout/item_header_layout_0", Integer.valueOf(R.layout.item_header_layout));
            layoutIdsByTag.put("layout/item_legend_data_0", Integer.valueOf(R.layout.item_legend_data));
            layoutIdsByTag.put("layout/item_legend_title_list_0", Integer.valueOf(R.layout.item_legend_title_list));
            Integer itemLevelCtaLayoutId = Integer.valueOf(R.layout.item_level_cta_layout);
            layoutIdsByTag.put("layout/item_level_cta_layout_0", itemLevelCtaLayoutId);
            layoutIdsByTag.put("layout-w600dp/item_level_cta_layout_0", itemLevelCtaLayoutId);
            Integer itemLinkoutLayoutId = Integer.valueOf(R.layout.item_linkout_layout);
            layoutIdsByTag.put("layout/item_linkout_layout_0", itemLinkoutLayoutId);
            layoutIdsByTag.put("layout-w600dp/item_linkout_layout_0", itemLinkoutLayoutId);
            layoutIdsByTag.put("layout/item_pollen_legend_data_0", Integer.valueOf(R.layout.item_pollen_legend_data));
            layoutIdsByTag.put("layout/item_radio_button_0", Integer.valueOf(R.layout.item_radio_button));
            layoutIdsByTag.put("layout/item_settings_cta_0", Integer.valueOf(R.layout.item_settings_cta));
            layoutIdsByTag.put("layout/item_settings_title_0", Integer.valueOf(R.layout.item_settings_title));
            // item_simple_cta_layout is the first layout in the second dispatch group. Its two
            // tags here must match the two checks in getDataBinder's case 51.
            Integer itemSimpleCtaLayoutId = Integer.valueOf(R.layout.item_simple_cta_layout);
            layoutIdsByTag.put("layout-w600dp/item_simple_cta_layout_0", itemSimpleCtaLayoutId);
            layoutIdsByTag.put("layout/item_simple_cta_layout_0", itemSimpleCtaLayoutId);
            layoutIdsByTag.put("layout/item_ski_legend_data_0", Integer.valueOf(R.layout.item_ski_legend_data));
            layoutIdsByTag.put("layout/item_sort_dialog_data_0", Integer.valueOf(R.layout.item_sort_dialog_data));
            layoutIdsByTag.put("layout/item_sort_dialog_location_inactive_data_0", Integer.valueOf(R.layout.item_sort_dialog_location_inactive_data));
            Integer itemValueCtaLayoutId = Integer.valueOf(R.layout.item_value_cta_layout);
            layoutIdsByTag.put("layout-w600dp/item_value_cta_layout_0", itemValueCtaLayoutId);
            layoutIdsByTag.put("layout/item_value_cta_layout_0", itemValueCtaLayoutId);
            layoutIdsByTag.put("layout/layout_tab_0", Integer.valueOf(R.layout.layout_tab));
            layoutIdsByTag.put("layout/layout_tab_item_0", Integer.valueOf(R.layout.layout_tab_item));
            layoutIdsByTag.put("layout/legend_fragment_0", Integer.valueOf(R.layout.legend_fragment));
            layoutIdsByTag.put("layout/legend_view_0", Integer.valueOf(R.layout.legend_view));
            layoutIdsByTag.put("layout/loading_container_0", Integer.valueOf(R.layout.loading_container));
            layoutIdsByTag.put("layout/loading_layout_holder_0", Integer.valueOf(R.layout.loading_layout_holder));
            layoutIdsByTag.put("layout/loading_layout_recycler_holder_0", Integer.valueOf(R.layout.loading_layout_recycler_holder));
            layoutIdsByTag.put("layout/map_onboarding_layout_0", Integer.valueOf(R.layout.map_onboarding_layout));
            layoutIdsByTag.put("layout/menu_item_view_layout_0", Integer.valueOf(R.layout.menu_item_view_layout));
            layoutIdsByTag.put("layout/meteogram_legend_layout_0", Integer.valueOf(R.layout.meteogram_legend_layout));
            layoutIdsByTag.put("layout/multiple_legend_view_0", Integer.valueOf(R.layout.multiple_legend_view));
            layoutIdsByTag.put("layout/nav_host_container_0", Integer.valueOf(R.layout.nav_host_container));
            layoutIdsByTag.put("layout/navigation_animated_controller_layout_0", Integer.valueOf(R.layout.navigation_animated_controller_layout));
            layoutIdsByTag.put("layout/old_title_section_layout_0", Integer.valueOf(R.layout.old_title_section_layout));
            // Both poi_weather_fragment tags resolve to one id. That id maps to index 70, whose
            // case checks the default tag first and then the w360dp tag.
            Integer poiWeatherFragmentId = Integer.valueOf(R.layout.poi_weather_fragment);
            layoutIdsByTag.put("layout/poi_weather_fragment_0", poiWeatherFragmentId);
            layoutIdsByTag.put("layout-w360dp/poi_weather_fragment_0", poiWeatherFragmentId);
            layoutIdsByTag.put("layout/radio_button_title_layout_0", Integer.valueOf(R.layout.radio_button_title_layout));
            layoutIdsByTag.put("layout/search_bar_component_0", Integer.valueOf(R.layout.search_bar_component));
            layoutIdsByTag.put("layout/search_view_component_0", Integer.valueOf(R.layout.search_view_component));
            layoutIdsByTag.put("layout/single_text_cta_holder_0", Integer.valueOf(R.layout.single_text_cta_holder));
            layoutIdsByTag.put("layout/single_text_holder_layout_0", Integer.valueOf(R.layout.single_text_holder_layout));
            layoutIdsByTag.put("layout/single_text_info_cta_holder_0", Integer.valueOf(R.layout.single_text_info_cta_holder));
            layoutIdsByTag.put("layout/splash_request_info_layout_0", Integer.valueOf(R.layout.splash_request_info_layout));
            layoutIdsByTag.put("layout/tab_component_0", Integer.valueOf(R.layout.tab_component));
            // tide_box_holder_layout's w600dp and default tags share this id. Case 79 in
            // getDataBinder tells the variants apart by the exact tag string.
            Integer tideBoxHolderLayoutId = Integer.valueOf(R.layout.tide_box_holder_layout);
            layoutIdsByTag.put("layout-w600dp/tide_box_holder_layout_0", tideBoxHolderLayoutId);
            layoutIdsByTag.put("layout/tide_box_holder_layout_0", tideBoxHolderLayoutId);
            layoutIdsByTag.put("layout/tide_detail_item_layout_0", Integer.valueOf(R.layout.tide_detail_item_layout));
            layoutIdsByTag.put("layout/triple_icon_holder_layout_0", Integer.valueOf(R.layout.triple_icon_holder_layout));
            layoutIdsByTag.put("layout/view_floating_action_button_0", Integer.valueOf(R.layout.view_floating_action_button));
            layoutIdsByTag.put("layout/warning_legend_layout_0", Integer.valueOf(R.layout.warning_legend_layout));
            // The last tag entry; the highest index, 84, maps back to this layout id through
            // layoutIndexById.
            layoutIdsByTag.put("layout/weather_detail_item_layout_0", Integer.valueOf(R.layout.weather_detail_item_layout));
        }
    }
}
