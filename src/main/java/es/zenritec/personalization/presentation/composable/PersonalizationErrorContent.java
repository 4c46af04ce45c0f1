/*
 * Composable content for the error state: it draws ErrorDataBox with a retry action that calls
 * retryAll on the captured PersonalizationBoxViewModel. The action is remembered in the
 * composition and rebuilt only when the view model instance changes, so recomposition does not
 * allocate a new one.
 */
package es.zenritec.personalization.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import es.zenritec.personalization.presentation.viewmodel.PersonalizationBoxViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PersonalizationErrorContent implements Function2 {
    public final PersonalizationBoxViewModel viewModel;

    public PersonalizationErrorContent(PersonalizationBoxViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The first argument is true unless the low two bits of the mask equal 2, e.g. mask 2
        // gives false and mask 3 gives true. When shouldExecute returns false, skipToGroupEnd
        // reuses the previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1687913098, intValue, -1, "es.zenritec.personalization.presentation.composable.PersonalizationBaseContent.<anonymous>.<anonymous> (PersonalizationBox.kt:267)");
            }
            PersonalizationBoxViewModel personalizationBoxViewModel = this.viewModel;
            boolean changedInstance = composer.changedInstance(personalizationBoxViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // classId 2 routes RetryAction to its default branch, which casts the target to
                // PersonalizationBoxViewModel and calls retryAll.
                rememberedValue = new RetryAction(personalizationBoxViewModel, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            ErrorDataBoxKt.ErrorDataBox((Function0) rememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
