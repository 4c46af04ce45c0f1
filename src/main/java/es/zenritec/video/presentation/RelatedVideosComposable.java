/*
 * Composable body for the related-videos section, chosen by variant. Variant 0 draws an EltScreen
 * whose content is a remembered lambda built from this same class with variant 1. Variant 1, or
 * any non-zero value, shows either a shimmer or the related-video list with a click callback into
 * the fragment. invoke receives the Composer and the changed-flags integer.
 */
package es.zenritec.video.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import es.zenritec.coretemp.presentation.compose.component.EltScreenKt;
import es.zenritec.video.presentation.composable.RelatedVideosKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RelatedVideosComposable implements Function2 {
  /**
   * Selects the body: 0 for the outer screen, any other value for the inner list.
   */
  public final int variant;

  public final List relatedVideos;

  public final VideoFragment fragment;

  public RelatedVideosComposable(List relatedVideos, VideoFragment fragment,
      int i) {
    this.variant = i;
    this.relatedVideos = relatedVideos;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0 ->
          {
            Composer composer = (Composer) obj;
            int i = (Integer) obj2;
            // When the low two bits of the flags equal 2, for example i = 6 since 6 & 3 = 2, the
            // first argument is false and the composer may skip; when shouldExecute returns false
            // the group is skipped with skipToGroupEnd.
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
              // Trace events are started and ended only while a trace is in progress.
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1881094566, i, -1, "es.zenritec.video.presentation.VideoFragment.showRelatedVideos.<anonymous>.<anonymous> (VideoFragment.kt:147)");
              }
              // rememberComposableLambda with key 1291674792 keeps the same inner lambda across
              // recompositions; the key matches the one traced by the variant 1 body.
              EltScreenKt.EltScreen((Function2) ComposableLambdaKt.rememberComposableLambda(1291674792, true, new RelatedVideosComposable(this.relatedVideos, this.fragment, 1), composer, 54), composer, 6);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            } else {
              composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
          }
      default ->
          {
            Composer composer = (Composer) obj;
            int i = (Integer) obj2;
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1291674792, i, -1, "es.zenritec.video.presentation.VideoFragment.showRelatedVideos.<anonymous>.<anonymous>.<anonymous> (VideoFragment.kt:148)");
              }
              List relatedVideos = this.relatedVideos;
              // An empty list (still loading) shows the RelatedVideoShimmer placeholder instead of an empty
              // RelatedVideos list.
              if (relatedVideos.isEmpty()) {
                // The two branches use different replace-group keys, so switching between shimmer
                // and list replaces the group rather than reusing its slots.
                composer.startReplaceGroup(1671988629);
                RelatedVideosKt.RelatedVideoShimmer(composer, 0);
                composer.endReplaceGroup();
              } else {
                composer.startReplaceGroup(1671783533);
                VideoFragment fragment = this.fragment;
                boolean changedInstance = composer.changedInstance(fragment);
                Object value = composer.rememberedValue();
                // The callback is rebuilt only when the fragment instance has changed or nothing
                // is remembered yet; otherwise the stored VideoFragmentCallback is reused, so
                // RelatedVideos keeps receiving the same object.
                if (changedInstance || value == Composer.Companion.getEmpty()) {
                  value = new VideoFragmentCallback(fragment, 1);
                  composer.updateRememberedValue(value);
                }
                // VideoFragmentCallback in mode 1 is passed as a Function1, so RelatedVideos calls
                // it with one argument.
                RelatedVideosKt.RelatedVideos(relatedVideos, (Function1) value, composer, 0);
                composer.endReplaceGroup();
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
  }
}
