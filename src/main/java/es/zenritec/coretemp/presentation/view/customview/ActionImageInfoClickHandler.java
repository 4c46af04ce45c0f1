/*
 * Click action for the two buttons of an ActionImageInfoLayout, chosen by variant. Variant 0
 * serves the primary button with the first model of the dual-button pair; any other value serves
 * the secondary button with the second. It runs the button model's action when both the model and
 * the action exist, then the optional extra callback, then removes that button's click listener.
 */
package es.zenritec.coretemp.presentation.view.customview;

import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel;
import es.zenritec.coretemp.presentation.model.customview.DefaultButtonDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionImageInfoClickHandler implements Function0 {
    public final int variant;
    public final ActionImageInfoDisplayModel model;
    public final Function0 callback;
    public final ActionImageInfoLayout layout;

    public ActionImageInfoClickHandler(ActionImageInfoDisplayModel model, Function0 callback, ActionImageInfoLayout layout, int variant) {
        this.variant = variant;
        this.model = model;
        this.callback = callback;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // getFirst may return null, in which case only the callback runs.
                DefaultButtonDisplayModel defaultButtonDisplayModel = (DefaultButtonDisplayModel) this.model.getDualButtonDisplayModel().getFirst();
                if (defaultButtonDisplayModel != null) {
                    Function0 function0 = defaultButtonDisplayModel.getAction();
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
                if (this.callback != null) {
                    this.callback.invoke();
                }
                // With the listener cleared, later taps on btnPrimary do nothing until a listener
                // is set again.
                this.layout.getBinding().btnPrimary.setOnClickListener(null);
                return Unit.INSTANCE;
            // Any variant other than 0 takes this branch, not just 1.
            default:
                DefaultButtonDisplayModel defaultButtonDisplayModel2 = (DefaultButtonDisplayModel) this.model.getDualButtonDisplayModel().getSecond();
                if (defaultButtonDisplayModel2 != null) {
                    Function0 function02 = defaultButtonDisplayModel2.getAction();
                    if (function02 != null) {
                        function02.invoke();
                    }
                }
                if (this.callback != null) {
                    this.callback.invoke();
                }
                this.layout.getBinding().btnSecondary.setOnClickListener(null);
                return Unit.INSTANCE;
        }
    }
}
