package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.DefaultButton;

/**
 * Base class of dual_option_dialog_layout.xml; the fields follow the order of its constructor call
 * and carry the names DialogSequenceHandler reads (startIcon and endIcon are the primary and
 * secondary buttons).
 */
public abstract class DualOptionDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DefaultButton startIcon;

  @NonNull
  public final ImageView defaultDialogClose;

  @NonNull
  public final TextView defaultDialogDescription;

  @NonNull
  public final ImageView defaultDialogIcon;

  @NonNull
  public final TextView defaultDialogSubtitle;

  @NonNull
  public final TextView defaultDialogTitle;

  @NonNull
  public final DefaultButton endIcon;

  public DualOptionDialogLayoutBinding(Object _bindingComponent, View _root,
      DefaultButton startIcon, ImageView defaultDialogClose, TextView defaultDialogDescription,
      ImageView defaultDialogIcon, TextView defaultDialogSubtitle, TextView defaultDialogTitle,
      DefaultButton endIcon) {
    super(_bindingComponent, _root, 0);
    this.startIcon = startIcon;
    this.defaultDialogClose = defaultDialogClose;
    this.defaultDialogDescription = defaultDialogDescription;
    this.defaultDialogIcon = defaultDialogIcon;
    this.defaultDialogSubtitle = defaultDialogSubtitle;
    this.defaultDialogTitle = defaultDialogTitle;
    this.endIcon = endIcon;
  }
}
