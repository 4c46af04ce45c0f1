package es.zenritec.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jwplayer.pub.view.JWPlayerView;
import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.video.R;

/**
 * View binding of video_fragment.xml: toolbar, player, loader and related-videos list.
 */
public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final JWPlayerView playerView;

  @NonNull
  public final BaseToolbar toolbar;

  @NonNull
  public final ComposeView viewRelatedVideos;

  private VideoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
      @NonNull JWPlayerView playerView, @NonNull BaseToolbar toolbar,
      @NonNull ComposeView viewRelatedVideos) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.playerView = playerView;
    this.toolbar = toolbar;
    this.viewRelatedVideos = viewRelatedVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.composeView;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView != null) {
      id = R.id.playerView;
      JWPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView != null) {
        id = R.id.toolbar;
        BaseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
          id = R.id.viewRelatedVideos;
          ComposeView viewRelatedVideos = ViewBindings.findChildViewById(rootView, id);
          if (viewRelatedVideos != null) {
            return new VideoFragmentBinding((ConstraintLayout) rootView, composeView, playerView,
                toolbar, viewRelatedVideos);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
