package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import es.zenritec.core.presentation.view.customview.DefaultIconButton;

/**
 * Base class of tide_box_holder_layout.xml; the fields follow the order of its Impls' constructor
 * calls and carry the names TideBoxHolder and the Impls read (the unnamed view keeps its layout
 * id's name).
 */
public abstract class TideBoxHolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final View tideBoxHolderLayoutView2;

  @NonNull
  public final ErrorLayoutHolderBinding errorLayout;

  @NonNull
  public final LoadingLayoutHolderBinding loadingLayout;

  @NonNull
  public final DefaultIconButton button;

  @NonNull
  public final RecyclerView tideList;

  public TideBoxHolderLayoutBinding(Object _bindingComponent, View _root, MaterialCardView cardView,
      ConstraintLayout buttonContainer, View tideBoxHolderLayoutView2,
      ErrorLayoutHolderBinding errorLayout, LoadingLayoutHolderBinding loadingLayout,
      DefaultIconButton button, RecyclerView tideList) {
    super(_bindingComponent, _root, 2);
    this.cardView = cardView;
    this.buttonContainer = buttonContainer;
    this.tideBoxHolderLayoutView2 = tideBoxHolderLayoutView2;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.button = button;
    this.tideList = tideList;
  }
}
