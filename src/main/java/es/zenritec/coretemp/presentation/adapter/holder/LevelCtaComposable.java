/*
 * Compose content for a level CTA, served by one class in two modes. In mode 0 it draws a
 * TransparentScreen whose content is a remembered lambda, which is a second instance of this class
 * in mode 1. That instance draws LevelCta from the CTA model, the video options dispatcher, the
 * holder's click listener and the action callback. Both modes use the same skip check and optional
 * tracing, and both return Unit.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.compose.component.LevelCtaKt;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;

import es.zenritec.video.presentation.CallbackDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so Compose can call it with the composer and the change flags.
 */
public final class LevelCtaComposable implements Function2 {
    // 0: screen wrapper, 1: the CTA content inside it
    public final int mode;
    /**
     * Used only in mode 1, where its clickListener is read at composition time.
     */
    public final LevelCtaHolder holder;
    public final BoxDisplayModel.LevelCta cta;
    /**
     * Not used in mode 0 except to copy into the inner instance; mode 1 passes it to LevelCta
     * unchanged.
     */
    public final CallbackDispatcher videoOptions;
    public final Function1 onAction;

    public LevelCtaComposable(LevelCtaHolder holder,
                              BoxDisplayModel.LevelCta cta,
                              CallbackDispatcher videoOptions,
                              Function1 onAction,
                              int mode) {
        this.mode = mode;
        this.holder = holder;
        this.cta = cta;
        this.videoOptions = videoOptions;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The arguments must be a Composer and an Integer; anything else fails with
        // ClassCastException here.
        Composer $composer = (Composer) o;
        int $changed = (Integer) o1;
        switch (mode) {
            case 0:
                // If the low two bits of $changed are 2, the composer may skip the body and jump
                // to the group end. For example, $changed = 2 or 6 allows a skip, while 0, 1 or 3
                // force the body to run.
                if (!$composer.shouldExecute(($changed & 0x3) != 0x2, $changed & 0x1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Tracing is optional and starts only while a trace is in progress; the end
                    // call below has the same guard.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                1899190770,
                                $changed,
                                -1,
                                "es.zenritec.coretemp.presentation.adapter.holder.LevelCtaHolder.bind.<anonymous>"
                                        + " (LevelCtaHolder.kt:26)");
                    }
                    // The content key here equals the trace key of mode 1. The inner instance
                    // copies the holder, CTA, video options and callback, so both layers use the
                    // same data.
                    EltScreenKt.TransparentScreen(
                            $composer,
                            6,
                            ComposableLambdaKt.rememberComposableLambda(
                                    1711220069,
                                    true,
                                    new LevelCtaComposable(holder, cta, videoOptions, onAction, 1),
                                    $composer,
                                    54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Compose lambdas of this shape return Unit, so both branches end with it.
                return Unit.INSTANCE;
            // Any mode other than 0 draws the CTA directly.
            default:
                if (!$composer.shouldExecute(($changed & 0x3) != 0x2, $changed & 0x1)) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                1711220069,
                                $changed,
                                -1,
                                "es.zenritec.coretemp.presentation.adapter.holder."
                                        + "LevelCtaHolder.bind.<anonymous>.<anonymous> "
                                        + "(LevelCtaHolder.kt:27)");
                    }
                    // Passes null first, then the CTA, the fixed flags false, true and true, the
                    // video options, the holder's current click listener and the action callback.
                    LevelCtaKt.LevelCta(
                            null,
                            cta,
                            false,
                            true,
                            true,
                            videoOptions,
                            holder.clickListener,
                            onAction,
                            $composer,
                            0,
                            5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
