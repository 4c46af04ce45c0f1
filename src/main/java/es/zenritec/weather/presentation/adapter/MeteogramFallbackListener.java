/*
 * Listens for Lottie load failures on a meteogram item. When the animation fails, it sets a fixed
 * drawable as the animation view's background.
 */
package es.zenritec.weather.presentation.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieListener;

import es.zenritec.weather.databinding.MeteogramItemBinding;

import org.jetbrains.annotations.NotNull;

public final class MeteogramFallbackListener implements LottieListener<Throwable> {
  public final MeteogramItemBinding binding;

  public MeteogramFallbackListener(@NotNull MeteogramItemBinding binding) {
    super();
    this.binding = binding;
  }

  @Override
  public void onResult(@NotNull Throwable result) {
    View animationView = this.binding.animationView;
    // The Throwable is not inspected, so every failure gets the same drawable. The drawable is
    // looked up through the view's own context.
    animationView.setBackground(ContextCompat.getDrawable(animationView.getContext(), 2131231503));
  }
}
