/*
 * Implements a one-argument Kotlin callback in two forms, chosen by the constructor that built it.
 * The serializer constructor sets kind 0; invoke then forwards a NavArgumentBuilder, with the
 * stored serializer, int, map and label, to RouteSerializerKt.c. The view-model constructor sets
 * kind 1; invoke then treats its argument as a string and publishes a NavigateToEmail status on
 * the view model's screen flow.
 */
package androidx.navigation.serialization;

import androidx.compose.runtime.g;
import androidx.navigation.NavArgumentBuilder;

import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;
import es.zenritec.coretemp.presentation.viewmodel.RatingBottomSheetViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

public final class EmailNavigationCallback implements Function1 {

    /**
     * Only the two constructors set this field, so its value is always 0 or 1.
     */
    public final int kind;
    public final int padLength;
    public final Object target;
    public final String label;
    /**
     * Holds a Map when kind is 0 and a String when kind is 1.
     */
    public final Object suffix;

    public EmailNavigationCallback(int i3, RatingBottomSheetViewModel ratingBottomSheetViewModel, String str, String str2) {
        this.kind = 1;
        this.padLength = i3;
        this.target = ratingBottomSheetViewModel;
        this.label = str;
        this.suffix = str2;
    }

    public EmailNavigationCallback(KSerializer kSerializer, int i3, Map map, String str) {
        this.kind = 0;
        this.target = kSerializer;
        this.padLength = i3;
        this.suffix = map;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.label;
        switch (this.kind) {
            case 0:
                // For kind 0 the argument must be a NavArgumentBuilder, or this cast throws.
                NavArgumentBuilder navArgument = (NavArgumentBuilder) obj;
                return RouteSerializerKt.c((KSerializer) this.target, this.padLength, (Map) this.suffix, str, navArgument);

            default:

                BaseViewModel viewModel = (RatingBottomSheetViewModel) this.target;
                String suffixEmail = (String) this.suffix;
                // The incoming string is passed unchanged as the first NavigateToEmail argument.
                String it = (String) obj;
                String asterisk = StringsKt.G("*", this.padLength);

                // Writing to mutableScreenFlow is this branch's only effect, and it then returns
                // Unit.
                viewModel.mutableScreenFlow.setValue(new ScreenFlowStatus.CommonFlow.NavigateToEmail(
                                it, g.q(str, " ", asterisk), StringsKt.I(suffixEmail, "*", asterisk)
                        )
                );

                return Unit.INSTANCE;
        }

    }
}
