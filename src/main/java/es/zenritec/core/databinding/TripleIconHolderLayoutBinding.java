package es.zenritec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.R;
import es.zenritec.core.presentation.model.customview.TripleIconDisplayModel;

/**
 * Base class of triple_icon_holder_layout.xml; the fields follow the order of its Impl's
 * constructor call and carry the names the Impl and TripleIconViewHolder read.
 */
public abstract class TripleIconHolderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View sideMarginSeparator;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView tripleIconLeftIcon;

  @NonNull
  public final ImageView rightOneIcon;

  @NonNull
  public final ConstraintLayout tripleIconTextContainer;

  @NonNull
  public final ImageView rightTwoIcon;

  @NonNull
  public final ConstraintLayout rightTwoIconContainer;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView tripleIconSubtitle;

  @NonNull
  public final TextView tripleIconTitle;

  @Bindable
  protected TripleIconDisplayModel mModel;

  public TripleIconHolderLayoutBinding(Object _bindingComponent, View _root,
      View sideMarginSeparator, ConstraintLayout mainContainer, ImageView tripleIconLeftIcon,
      ImageView rightOneIcon, ConstraintLayout tripleIconTextContainer, ImageView rightTwoIcon,
      ConstraintLayout rightTwoIconContainer, View bottomSeparator, TextView tripleIconSubtitle,
      TextView tripleIconTitle) {
    super(_bindingComponent, _root, 0);
    this.sideMarginSeparator = sideMarginSeparator;
    this.mainContainer = mainContainer;
    this.tripleIconLeftIcon = tripleIconLeftIcon;
    this.rightOneIcon = rightOneIcon;
    this.tripleIconTextContainer = tripleIconTextContainer;
    this.rightTwoIcon = rightTwoIcon;
    this.rightTwoIconContainer = rightTwoIconContainer;
    this.bottomSeparator = bottomSeparator;
    this.tripleIconSubtitle = tripleIconSubtitle;
    this.tripleIconTitle = tripleIconTitle;
  }

  public abstract void setModel(@Nullable TripleIconDisplayModel model);

  @NonNull
  public static TripleIconHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.triple_icon_holder_layout, root, attachToRoot);
  }
}
