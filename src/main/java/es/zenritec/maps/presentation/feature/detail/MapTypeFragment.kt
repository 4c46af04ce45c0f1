/*
 * Fragment that shows frames of a map type, each an image plus a time label. State from the view
 * model's mapState is collected for the view's lifecycle and handed to MapTypeStateCollector,
 * which feeds frames into showMapFrame. Flow statuses toggle the loader or show error info, with
 * the rest delegated to the base class. Pausing the fragment pauses the animation and resets the
 * play button and the view model's playing flag together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.composable.component.LoadedCallback
import es.zenritec.core.presentation.extensions.capitalizeFirst
import es.zenritec.core.presentation.extensions.isSameDay
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.collectState
import es.zenritec.coretemp.presentation.extensions.gone
import es.zenritec.coretemp.presentation.extensions.loadWithPreviousPlaceholder
import es.zenritec.coretemp.presentation.extensions.setDrawableResource
import es.zenritec.coretemp.presentation.extensions.visible
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.maps.databinding.MapTypeFragmentBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
public class MapTypeFragment : Hilt_MapTypeFragment<MapTypeViewModel, MapTypeFragmentBinding>() {
  /**
   * Nullable, so onPause is a no-op for the animation when no animator has been set.
   */
  var animator: ValueAnimator? = null

  public override val analyticsStructure: AnalyticsAppStructure?
    get() {
      return null;
    }


  /**
   * The inflater throws NullPointerException if any required child view is missing from the
   * layout.
   */
  public override val bindingInflater: Function1<LayoutInflater, MapTypeFragmentBinding>
    get() {
      return MapTypeFragmentBindingInflater;
    }


  public override val configAdsView: ConfigAdsView
    get() {
      return ConfigAdsView("", "", null, 12);
    }


  /**
   * Checked in order: show loader, hide loader, error info; any other status keeps the base class
   * behaviour.
   */
  public override fun handleFlowStatus(screenFlowStatus: ScreenFlowStatus) {
    if (screenFlowStatus is ScreenFlowStatus.CommonFlow.ShowLoader) {
      binding.mapTypeLoader.visible();
    } else {
      if (screenFlowStatus is ScreenFlowStatus.CommonFlow.HideLoader) {
        binding.mapTypeLoader.gone();
      } else {
        if (screenFlowStatus is ScreenFlowStatus.ErrorFlow.ErrorInfo) {
          showErrorInfo(binding.infoLayout, binding.infoLayoutContainer, screenFlowStatus, true);
        } else {
          super.handleFlowStatus(screenFlowStatus);
        }
      }
    }
  }

  /**
   * Bound to the view lifecycle owner, so collection follows the fragment's view rather than the
   * fragment itself.
   */
  public override fun observeViewModel() {
    collectState(viewModel.mapState, getViewLifecycleOwner(), com.google.maps.android.compose.b(27),
        MapTypeStateCollector(this, 0));
  }

  /**
   * frame.first is the image source and frame.second is read as epoch milliseconds; the image
   * loads with the previous one kept as placeholder.
   */
  public fun showMapFrame(frame: Pair<String?, Long>, animate: Boolean) {
    binding.mapTypeImage.loadWithPreviousPlaceholder(frame.first, null, LoadedCallback(3, this, animate));
    val frameBinding: MapTypeFragmentBinding = binding;
    var timeText: String? = null;
    // With no context the label text stays null and setText(null) clears it.
    val context: Context? = getContext();
    if (context != null) {
      // Today and tomorrow are labelled with their hour, other days with the weekday
      val date = Date(frame.second);
      val now = Date();
      val calendar: Calendar = Calendar.getInstance();
      calendar.setTime(Date());
      // Adding one to Calendar.DATE rolls over months and years, so 31 December yields 1 January.
      calendar.add(Calendar.DATE, 1);
      val tomorrow: Date = calendar.getTime();
      if (isSameDay(date, now)) {
        timeText = context.getResources().getString(2132018589) + " " +
            SimpleDateFormat("HH:mm", DateHelper.locale).format(date);
      } else {
        if (isSameDay(date, tomorrow)) {
          timeText = context.getResources().getString(2132018702) + " " +
              SimpleDateFormat("HH:mm", DateHelper.locale).format(date);
        } else {
          // Other days show the weekday and time, such as "Friday 09:15"; capitalizeFirst matters
          // for locales that write weekday names in lower case.
          timeText = capitalizeFirst(SimpleDateFormat("EEEE HH:mm", DateHelper.locale).format(date));
        }
      }
    }
    frameBinding.mapTypeTime.setText(timeText);
  }

  /**
   * The play button drawable and viewModel.isPlaying are reset together so the button and the view
   * model agree that playback stopped.
   */
  public override fun onPause() {
    super.onPause();
    animator?.pause();

    setDrawableResource(this.getContext(), binding.mapTypePlay, 2131231190);
    viewModel.isPlaying = false;
  }

  /**
   * Only a host activity implementing MainListener is notified; it receives null for the toolbar.
   */
  public override fun notifyMainListener() {
    var mainListener: MainListener? = null;
    val activity: FragmentActivity? = this.getActivity();
    if (activity is MainListener) {
      mainListener = activity as MainListener;
    }

    if (mainListener != null) {
      mainListener.updateToolbar(null);
    }
  }

  /**
   * Returns Pair(mapId, mapType); either part is null when the arguments or that key are absent.
   */
  public override fun parseArguments(): Any {
    val arguments: Bundle? = getArguments();
    val mapId: String? = arguments?.getString("MAP_ID_BUNDLE");
    val mapType: String? = getArguments()?.getString("MAP_TYPE_BUNDLE");
    return Pair(mapId, mapType);
  }
}
