/*
 * Compose content for a CTA group box, served by one class in two modes. In mode 0 it draws a
 * TransparentScreen whose content is a remembered lambda, which is a second instance of this class
 * in mode 1. That inner instance draws CtaGroupBox from the group, listener, action callback and
 * the holder's click listener. Both modes share the same skip check and optional tracing, and both
 * return Unit.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.CtaGroupBoxKt;
import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;

import es.zenritec.weatherapp.presentation.adapter.BoxEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so Compose can call it with the composer and the change flags as its two
 * arguments.
 */
public final class CtaGroupComposable implements Function2 {
    // 0: screen wrapper, 1: the box content inside it
    public final int mode;
    public final BoxDisplayModel.CtaGroup group;
    public final BoxEventListener listener;
    public final Function1 onAction;
    /**
     * Used only in mode 1, which reads its clickListener when composing.
     */
    public final CtaGroupBoxHolder holder;

    public CtaGroupComposable(
            BoxDisplayModel.CtaGroup group,
            BoxEventListener listener,
            Function1 onAction,
            CtaGroupBoxHolder holder,
            int mode) {
        this.mode = mode;
        this.group = group;
        this.listener = listener;
        this.onAction = onAction;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        int $changed = (Integer) o1;
        switch (mode) {
            case 0:
                // When the low two bits of $changed equal 2, the first argument is false and the
                // composer may skip the body. For example, $changed = 6 gives 6 & 3 = 2, while
                // $changed = 0 gives 0, which makes the body run.
                if (!$composer.shouldExecute(($changed & 0x3) != 0x2, $changed & 0x1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Tracing starts only while a trace is in progress, and the end call below is
                    // guarded by the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                1068114095,
                                $changed,
                                -1,
                                "es.zenritec.coretemp.presentation.adapter.holder.CtaGroupBoxHolder.bind.<anonymous>"
                                        + " (CtaGroupBoxHolder.kt:24)");
                    }
                    // The key given here is the number mode 1 uses as its trace key. The inner
                    // instance carries the same group, listener, callback and holder.
                    EltScreenKt.TransparentScreen(
                            $composer,
                            6,
                            ComposableLambdaKt.rememberComposableLambda(
                                    -796586014,
                                    true,
                                    new CtaGroupComposable(group, listener, onAction, holder, 1),
                                    $composer,
                                    54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Any mode other than 0 ends up here and draws the box itself.
            default:
                if (!$composer.shouldExecute(($changed & 0x3) != 0x2, $changed & 0x1)) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -796586014,
                                $changed,
                                -1,
                                "es.zenritec.coretemp.presentation.adapter.holder."
                                        + "CtaGroupBoxHolder.bind.<anonymous>.<anonymous> "
                                        + "(CtaGroupBoxHolder.kt:25)");
                    }
                    // Passes null first, then the stored group, listener and callback, and the
                    // holder's click listener as it is when this composes.
                    CtaGroupBoxKt.CtaGroupBox(
                            null,
                            group,
                            listener,
                            onAction,
                            holder.clickListener,
                            $composer,
                            0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
