/*
 * Abstract binding for the station details item, exposing its details text and RecyclerView as
 * non-null final fields; the 0 passed to ViewDataBinding means no observable fields are watched.
 */
package es.zenritec.airquality.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAirQualityStationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsText;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemAirQualityStationDetailsBinding(View _root, TextView detailsText,
      RecyclerView recyclerView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.detailsText = detailsText;
    this.recyclerView = recyclerView;
  }
}
