/*
 * One class serves as four listeners, chosen by kind. Each branch casts its argument and shows
 * feedback through the view model only when showFeedback is set. It then passes the same argument
 * unchanged to the optional callback and returns Unit. The Boolean branches delegate to
 * FavoriteViewModel.showFeedback and differ only in its last flag: false for kind 0 and true for
 * kind 2. The error branches post a fixed warning straight to screenFlowStatus. In every branch,
 * feedback comes before the callback.
 */
package es.zenritec.favorite.presentation;

import es.zenritec.core.domain.helper.BaseError;
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel;
import es.zenritec.coretemp.presentation.model.customview.FeedbackType;
import es.zenritec.coretemp.presentation.model.customview.FeedbackTypeTitle;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a favorite result or error, optionally showing feedback, and forwards it to the callback.
 * Kinds 0 and 2 handle a boolean result, the others an error.
 */
public final class FavoriteResultHandler implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0, 1 and 2 falls to the default error
     * branch.
     */
    public final int kind;
    public final boolean showFeedback;
    public final FavoriteViewModel viewModel;
    public final Function1 callback;

    public FavoriteResultHandler(boolean showFeedback, FavoriteViewModel viewModel, Function1 callback, int kind) {
        this.kind = kind;
        this.showFeedback = showFeedback;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    Boolean result = (Boolean) obj;
                    // The argument must be a non-null Boolean, because it is unboxed before any
                    // other step. The callback still receives the boxed original.
                    boolean booleanValue = result;
                    if (this.showFeedback) {
                        FavoriteViewModel.showFeedback(viewModel, booleanValue, false);
                    }
                    Function1 callback = this.callback;
                    if (callback != null) {
                        callback.invoke(result);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The error's contents are never read. It decides nothing and only reaches the
                    // callback, while the warning shown is always the same.
                    BaseError error = (BaseError) obj;
                    if (this.showFeedback) {
                        viewModel.screenFlowStatus.setValue(new ScreenFlowStatus.CommonFlow.ShowFeedback(new FeedbackDisplayModel(FeedbackType.Warning.INSTANCE,
                                FeedbackTypeTitle.Warning.INSTANCE, null, 12)));
                    }
                    Function1 callback = this.callback;
                    if (callback != null) {
                        callback.invoke(error);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Boolean result = (Boolean) obj;
                    boolean booleanValue = result;
                    if (this.showFeedback) {
                        // Same as kind 0, except that the third argument to showFeedback is true.
                        FavoriteViewModel.showFeedback(viewModel, booleanValue, true);
                    }
                    Function1 callback = this.callback;
                    if (callback != null) {
                        callback.invoke(result);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Matches kind 1 step for step, so kind 3 and any other unlisted kind behave
                    // like kind 1.
                    BaseError error = (BaseError) obj;
                    if (this.showFeedback) {
                        viewModel.screenFlowStatus.setValue(new ScreenFlowStatus.CommonFlow.ShowFeedback(new FeedbackDisplayModel(FeedbackType.Warning.INSTANCE,
                                FeedbackTypeTitle.Warning.INSTANCE, null, 12)));
                    }
                    Function1 callback = this.callback;
                    if (callback != null) {
                        callback.invoke(error);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
