/*
 * Produces the inner composable body of the splash screen content. On each run it remembers three
 * callbacks, then calls BaseContent with them and with a remembered SplashScreenContentLambda that
 * carries the view model, the two action callbacks, the two mutable states, the screen size, the
 * context and the keyboard controller. The first callback is rebuilt from the view model, both
 * booleans, the saved bundle and the uri; the other two are SplashViewModelCallback instances of
 * kinds 2 and 3, rebuilt only when the view model instance changes.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.material.pullrefresh.f;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import es.zenritec.core.presentation.composable.component.BaseContentKt;
import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SplashContentLambda implements Function2 {
    public final Bundle $savedState;
    public final boolean $showDialog;
    public final Uri $uri;
    public final SplashViewModel $viewModel;
    public final float $width;
    public final float $height;
    public final Context $context;
    public final Function1 $onSecondaryAction;
    public final SoftwareKeyboardController $keyboardController;
    public final Function1 $onPrimaryAction;
    public final MutableState $primaryState;
    public final MutableState $secondaryState;
    public final boolean $launchFlag;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skips the whole body, including its remember slots, when the flags report no change and
        // skipping is allowed.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-283352287, intValue, -1, "es.zenritec.weatherapp.presentation.view.splash.composable.SplashScreenContent.<anonymous> (SplashScreen.kt:128)");
            }
            // The non-short-circuit | makes every changed call run, because each one records its
            // argument in the composer; with || a true result would leave later arguments
            // unrecorded and throw off the comparison on the next pass.
            boolean __restart = composer.changedInstance(this.$viewModel) | composer.changed(this.$showDialog) | composer.changed(this.$launchFlag) | composer.changedInstance(this.$savedState) | composer.changedInstance(this.$uri);
            Object rememberedValue = composer.rememberedValue();
            // Example: if only the uri differs from the last composition, __restart is true and a
            // new first callback replaces the remembered one; on the very first pass the slot
            // holds the Empty sentinel, so the callback is created.
            if (__restart || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new f(this.$viewModel, this.$showDialog, this.$launchFlag, this.$savedState, this.$uri);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // rememberedValue reads slots in call order, so these three remember blocks must keep
            // their order and must not become conditional.
            boolean viewModelChanged = composer.changedInstance(this.$viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (viewModelChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new SplashViewModelCallback(this.$viewModel, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            boolean viewModelChanged2 = composer.changedInstance(this.$viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (viewModelChanged2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new SplashViewModelCallback(this.$viewModel, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The third argument to BaseContent is passed as null, while the remembered callbacks
            // fill the first, second and fourth positions.
            BaseContentKt.BaseContent(function0, (Function0) rememberedValue2, null, (Function0) rememberedValue3, ComposableLambdaKt.rememberComposableLambda(-336987368, true, new SplashScreenContentLambda(this.$viewModel, this.$onPrimaryAction, this.$primaryState, this.$secondaryState, this.$width, this.$height, this.$context, this.$onSecondaryAction, this.$keyboardController), composer, 54), composer, 1572864, 44);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The booleans, bundle and uri feed the first callback's remember check, while the actions,
     * states, size, context and keyboard controller only reach the nested content lambda.
     */
    public SplashContentLambda(SplashViewModel splashViewModel, boolean showDialog, boolean launchFlag, Bundle bundle, Uri uri, Function1 onPrimaryAction, MutableState primaryState, MutableState secondaryState, float width, float height, Context context, Function1 onSecondaryAction, SoftwareKeyboardController keyboardController) {
        this.$viewModel = splashViewModel;
        this.$showDialog = showDialog;
        this.$launchFlag = launchFlag;
        this.$savedState = bundle;
        this.$uri = uri;
        this.$onPrimaryAction = onPrimaryAction;
        this.$primaryState = primaryState;
        this.$secondaryState = secondaryState;
        this.$width = width;
        this.$height = height;
        this.$context = context;
        this.$onSecondaryAction = onSecondaryAction;
        this.$keyboardController = keyboardController;
    }
}
