/*
 * No-argument action that sends a Pair of the captured Triple and ZonedDateTime to the view
 * model's onEvent and returns Unit.
 */
package es.zenritec.personalization.presentation.composable;

import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairSubmitAction implements Function0 {
    /**
     * invoke switches on this value, but classId 0 and every other value make the same onEvent
     * call, so it does not change behaviour.
     */
    public final int classId;
    public final BaseViewModel viewModel;
    public final Triple triple;
    public final ZonedDateTime dateTime;

    public PairSubmitAction(BaseViewModel viewModel, Triple triple, ZonedDateTime dateTime, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.triple = triple;
        this.dateTime = dateTime;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                this.viewModel.onEvent(new Pair<>(this.triple, this.dateTime));
                break;
            }
            default: {
                this.viewModel.onEvent(new Pair<>(this.triple, this.dateTime));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
