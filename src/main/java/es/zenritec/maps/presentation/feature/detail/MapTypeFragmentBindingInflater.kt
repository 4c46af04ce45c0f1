/*
 * Inflates the map type layout and looks up seven required child views in a fixed order, stopping
 * at the first one not found. rootId always holds the id of the lookup in progress, so on failure
 * it names the missing view. When every view exists, they are wrapped with the root in a
 * MapTypeFragmentBinding.
 */
package es.zenritec.maps.presentation.feature.detail

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView

import es.zenritec.coretemp.presentation.view.customview.ActionImageInfoLayout
import es.zenritec.maps.R
import es.zenritec.maps.databinding.MapTypeFragmentBinding

internal object MapTypeFragmentBindingInflater : Function1<LayoutInflater, MapTypeFragmentBinding> {
  public override fun invoke(inflater: LayoutInflater): MapTypeFragmentBinding {
    // Inflated without a parent and not attached; the caller is left to add the root to a
    // container.
    val root: View = inflater.inflate(R.layout.map_type_fragment, null, false);
    // Updated before each lookup, so after a failed lookup it still holds the id that was not
    // found.
    var rootId: Int = R.id.animationImageActionLayout;
    val animationImageActionLayout: ActionImageInfoLayout? = ViewBindings.findChildViewById<ActionImageInfoLayout>(root, rootId);
    if (animationImageActionLayout != null) {
      rootId = R.id.animationLayout;
      val animationLayout: ConstraintLayout? = ViewBindings.findChildViewById<ConstraintLayout>(root, rootId);
      if (animationLayout != null) {
        rootId = R.id.animationMedia;
        val animationMedia: ImageView? = ViewBindings.findChildViewById<ImageView>(root, rootId);
        if (animationMedia != null) {
          rootId = R.id.animationView;
          val animationView: LottieAnimationView? = ViewBindings.findChildViewById<LottieAnimationView>(root, rootId);
          if (animationView != null) {
            rootId = R.id.animationViewButton;
            val animationViewButton: ImageView? = ViewBindings.findChildViewById<ImageView>(root, rootId);
            if (animationViewButton != null) {
              rootId = R.id.animationViewSeekBar;
              val animationViewSeekBar: SeekBar? = ViewBindings.findChildViewById<SeekBar>(root, rootId);
              if (animationViewSeekBar != null) {
                rootId = R.id.animationViewTextTime;
                val animationViewTextTime: TextView? = ViewBindings.findChildViewById<TextView>(root, rootId);
                if (animationViewTextTime != null) {
                  // The root is cast to ConstraintLayout, so a layout with another root type
                  // throws ClassCastException here.
                  return MapTypeFragmentBinding(root as ConstraintLayout, animationImageActionLayout, animationLayout,
                      animationMedia, animationView, animationViewButton, animationViewSeekBar, animationViewTextTime);
                }
              }
            }
          }
        }
      }
    }

    // getResourceName gives the full package:type/entry name, such as one ending in
    // id/animationViewSeekBar, which makes the failing view readable in the message.
    val missingId: String = root.getResources().getResourceName(rootId);
    throw NullPointerException(("Missing required view with ID: ".plus(missingId)));
  }
}
