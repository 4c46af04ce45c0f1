/*
 * Composable body for a personalization card that shows a loading shimmer, a content box, an error
 * box or nothing. While isLoading is set it draws only the shimmer; otherwise WrapHelper decides
 * whether the wrapped model has data or an error. The data path checks the payload with the
 * optional isDataValid function. It then builds DefaultPersonalizationContentBox with a remembered
 * text-to-speech action and a ComponentContentLambda carrying the data and validity flag. The
 * error path shows a fixed string and PersonalizationErrorContent, whose retry reaches the view
 * model.
 */
package es.zenritec.personalization.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import es.zenritec.airquality.presentation.view.AirQualityViewUtils;
import es.zenritec.core.presentation.composable.component.ComponentContentLambda;
import es.zenritec.coretemp.presentation.helpers.TTSManager;
import es.zenritec.coretemp.presentation.helpers.WrapHelper;
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel;
import es.zenritec.personalization.presentation.viewmodel.PersonalizationBoxViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PersonalizationBaseContentLambda implements Function2 {
    public final boolean isLoading;
    public final WrapDisplayModel wrap;
    public final String title;
    public final String speechText;
    public final TTSManager ttsManager;
    /**
     * Optional validator; when it is null, every non-null payload counts as valid.
     */
    public final Function1 isDataValid;
    public final String invalidDataText;
    public final Function3 content;
    public final PersonalizationBoxViewModel viewModel;

    public PersonalizationBaseContentLambda(boolean isLoading, WrapDisplayModel wrap, String title, String speechText, TTSManager ttsManager,
            Function1 isDataValid, String invalidDataText, Function3 content, PersonalizationBoxViewModel viewModel) {
        this.isLoading = isLoading;
        this.wrap = wrap;
        this.title = title;
        this.speechText = speechText;
        this.ttsManager = ttsManager;
        this.isDataValid = isDataValid;
        this.invalidDataText = invalidDataText;
        this.content = content;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is false only when the mask's low two bits equal 2, e.g. mask 2
        // against mask 3. When shouldExecute returns false, the group is skipped and the earlier
        // output is kept.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1564427548, intValue, -1, "es.zenritec.personalization.presentation.composable.PersonalizationBaseContent.<anonymous> (PersonalizationBox.kt:222)");
            }
            if (this.isLoading) {
                // Each outcome opens a replace group with its own key, so Compose can tell the
                // branches apart between recompositions.
                composer.startReplaceGroup(176321384);
                ShimmerBoxKt.shimmerBox(false, composer, 0);
                composer.endReplaceGroup();
            } else {
                WrapDisplayModel wrapDisplayModel = this.wrap;
                boolean hasData = WrapHelper.hasData(wrapDisplayModel);
                String title = this.title;
                String speechText = this.speechText;
                TTSManager ttsManager = this.ttsManager;
                if (hasData) {
                    composer.startReplaceGroup(176326074);
                    // Stays null unless validation fails, so the content box normally gets no
                    // subtitle.
                    String subtitle = null;
                    Object data;
                    if (wrapDisplayModel != null) {
                        data = wrapDisplayModel.data;
                    } else {
                        data = null;
                    }
                    // A null wrap or null payload opens an empty group and draws no box; the two
                    // endReplaceGroup calls below close it and the outer group.
                    if (data == null) {
                        composer.startReplaceGroup(1171140999);
                    } else {
                        composer.startReplaceGroup(1171141000);
                        Function1 isDataValid = this.isDataValid;
                        boolean invalid;
                        // Data is invalid only when a validator exists and returns false; e.g.
                        // with no validator, or one returning true, invalid stays false.
                        if (isDataValid != null && !(Boolean) isDataValid.invoke(data)) {
                            invalid = true;
                        } else {
                            invalid = false;
                        }
                        if (invalid) {
                            subtitle = this.invalidDataText;
                        }
                        String description;
                        // Invalid data uses its speechText as the description; valid data uses a
                        // fixed string resource instead.
                        if (invalid) {
                            composer.startReplaceGroup(-1657969204);
                            composer.endReplaceGroup();
                            description = speechText;
                        } else {
                            description = AirQualityViewUtils.stringResourceInGroup(composer, -1657888914, 2132084137, composer, 0);
                        }
                        // The speak action is rebuilt only when speechText or the ttsManager
                        // instance changes; otherwise the remembered one is reused, which keeps
                        // the callback stable across recompositions.
                        boolean changed = composer.changed(speechText) | composer.changedInstance(ttsManager);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new TtsSpeakAction(speechText, ttsManager, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The inner content is a remembered ComposableLambda around
                        // ComponentContentLambda, which receives the validity flag, the caller's
                        // content and the payload.
                        PersonalizationBoxKt.DefaultPersonalizationContentBox(title, subtitle, description, (Function0) rememberedValue, ComposableLambdaKt.rememberComposableLambda(1056784134, true, new ComponentContentLambda(invalid, this.content, data), composer, 54), composer, 24576, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    // Reached when there is no data; an error shows the fixed error string as the
                    // description and no subtitle.
                    if (WrapHelper.hasError(wrapDisplayModel)) {
                        composer.startReplaceGroup(1172361160);
                        String stringResource = StringResources_androidKt.stringResource(2132084117, composer, 0);
                        boolean changed = composer.changed(speechText) | composer.changedInstance(ttsManager);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new TtsSpeakAction(speechText, ttsManager, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Retry content comes from PersonalizationErrorContent, which uses the
                        // same view model for retryAll.
                        PersonalizationBoxKt.DefaultPersonalizationContentBox(title, null, stringResource, (Function0) rememberedValue, ComposableLambdaKt.rememberComposableLambda(-1687913098, true, new PersonalizationErrorContent(this.viewModel), composer, 54), composer, 24576, 2);
                    } else {
                        // Neither data nor error: an empty group keeps the group structure
                        // consistent, and nothing is drawn.
                        composer.startReplaceGroup(1162308294);
                    }
                    composer.endReplaceGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
