/*
 * Compose content for a link-out CTA, served by one class in two modes. In mode 0 it draws a
 * TransparentScreen whose content is a remembered lambda, which is a second instance of this class
 * in mode 1. That instance draws LinkOutCta from the link-out model, the video options dispatcher,
 * the holder's click listener and the action callback. Both modes apply the same skip check and
 * optional tracing, and both return Unit.
 */
package es.zenritec.coretemp.presentation.adapter.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.coretemp.presentation.compose.component.LinkOutCtaKt;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;

import es.zenritec.video.presentation.CallbackDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so Compose can call it with the composer and the change flags.
 */
public final class LinkOutComposable implements Function2 {
    // 0: screen wrapper, 1: the link-out content inside it
    public final int mode;
    /**
     * Read only in mode 1, which takes its clickListener when composing.
     */
    public final LinkOutHolder holder;
    public final BoxDisplayModel.LinkOut linkOut;
    /**
     * Mode 0 only copies this into the inner instance; mode 1 hands it to LinkOutCta.
     */
    public final CallbackDispatcher videoOptions;
    public final Function1 onAction;

    public LinkOutComposable(LinkOutHolder holder,
                             BoxDisplayModel.LinkOut linkOut,
                             CallbackDispatcher videoOptions,
                             Function1 onAction,
                             int mode) {
        this.mode = mode;
        this.holder = holder;
        this.linkOut = linkOut;
        this.videoOptions = videoOptions;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // A Composer and an Integer are expected; any other argument types throw
        // ClassCastException at these casts.
        Composer $composer = (Composer) o;
        int $changed = (Integer) o1;
        switch (mode) {
            case 0:
                // The first argument is false only when $changed & 3 equals 2, which lets the
                // composer skip. For example, $changed = 2 allows a skip, while $changed = 1 gives
                // 1 and runs the body.
                if (!$composer.shouldExecute(($changed & 0x3) != 0x2, $changed & 0x1)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Tracing happens only while a trace is in progress; the end call below has
                    // the same guard.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                -544095150,
                                $changed,
                                -1,
                                "es.zenritec.coretemp.presentation.adapter.holder.LinkOutHolder.bind.<anonymous> "
                                        + "(LinkOutHolder.kt:24)");
                    }
                    // The key given for the content lambda is the same number mode 1 uses as its
                    // trace key. The inner instance carries the holder, link-out, video options
                    // and callback unchanged.
                    EltScreenKt.TransparentScreen(
                            $composer,
                            6,
                            ComposableLambdaKt.rememberComposableLambda(
                                    919773887,
                                    true,
                                    new LinkOutComposable(holder, linkOut, videoOptions, onAction, 1),
                                    $composer,
                                    54));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Both branches return Unit, as Compose expects from these lambdas.
                return Unit.INSTANCE;
            // Any mode other than 0 draws the link-out CTA itself.
            default:
                if (!$composer.shouldExecute(($changed & 0x3) != 0x2, $changed & 0x1)) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                                919773887,
                                $changed,
                                -1,
                                "es.zenritec.coretemp.presentation.adapter.holder."
                                        + "LinkOutHolder.bind.<anonymous>.<anonymous> "
                                        + "(LinkOutHolder.kt:25)");
                    }
                    // Passes null first, then the link-out model, the fixed flags true and false,
                    // the video options, the holder's click listener read at composition time, and
                    // the action callback.
                    LinkOutCtaKt.LinkOutCta(
                            null,
                            linkOut,
                            true,
                            false,
                            videoOptions,
                            holder.clickListener,
                            onAction,
                            $composer,
                            0,
                            9);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
