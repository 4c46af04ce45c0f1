/*
 * Re-invokes one of seven composables on a captured target, picked by variant, so that composable
 * can be recomposed by itself. Variants 0 and 1 call the top-level DebugIcons and SettingBrandItem
 * with the target as their model. Variants 2 to 5 call ScreenContent on a fragment, and any other
 * value calls SplashContent on an activity. Each branch passes the captured change flags with bit
 * 0 set and ignores the incoming change argument.
 */
package es.zenritec.weatherapp.presentation.composable.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import es.zenritec.coretemp.presentation.model.SettingsConfigStruct;
import es.zenritec.weatherapp.presentation.composable.settings.SettingBrandItemKt;
import es.zenritec.weatherapp.presentation.model.DebugIconDisplayModel;
import es.zenritec.weatherapp.presentation.view.MoreFragment;
import es.zenritec.weatherapp.presentation.view.settings.SettingsAirQualityFragment;
import es.zenritec.weatherapp.presentation.view.settings.SettingsFragment;
import es.zenritec.weatherapp.presentation.view.settings.SettingsLanguageFragment;
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DebugPreviewContent implements Function2 {
    // selects which composable the target is recomposed with
    public final int variant;
    /**
     * Must be of the type its variant expects: a DebugIconDisplayModel for 0, a Brand for 1, the
     * fragment named in cases 2 to 5, a SplashActivity otherwise; a mismatch fails at the cast
     * with ClassCastException.
     */
    public final Object target;
    /**
     * Flags from the original call, reused on every re-run with bit 0 forced on.
     */
    public final int changed;

    public DebugPreviewContent(Object target, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    /**
     * composerObj must be a Composer; changedObj is not read in any branch.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    DebugIconDisplayModel model = (DebugIconDisplayModel) target;
                    Composer composer = (Composer) composerObj;
                    // changed | 1 sets bit 0: a stored 6 becomes 7, while 7 stays 7.
                    DebugIconsKt.DebugIcons(model, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 1:
                {
                    SettingsConfigStruct.Brand brand = (SettingsConfigStruct.Brand) target;
                    Composer composer = (Composer) composerObj;
                    SettingBrandItemKt.SettingBrandItem(brand, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            // Cases 2 to 5 call a member ScreenContent, so the target supplies the fragment's own
            // state rather than a model.
            case 2:
                {
                    MoreFragment fragment = (MoreFragment) target;
                    Composer composer = (Composer) composerObj;
                    fragment.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 3:
                {
                    SettingsAirQualityFragment fragment = (SettingsAirQualityFragment) target;
                    Composer composer = (Composer) composerObj;
                    fragment.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 4:
                {
                    SettingsFragment fragment = (SettingsFragment) target;
                    Composer composer = (Composer) composerObj;
                    fragment.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 5:
                {
                    SettingsLanguageFragment fragment = (SettingsLanguageFragment) target;
                    Composer composer = (Composer) composerObj;
                    fragment.ScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            // Negative variants and every value from 6 upward end here.
            default:
                {
                    SplashActivity activity = (SplashActivity) target;
                    Composer composer = (Composer) composerObj;
                    int stable = SplashActivity.$stable;
                    activity.SplashContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
        }
    }
}
