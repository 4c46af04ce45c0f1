package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.coretemp.R;
import es.zenritec.coretemp.presentation.view.customview.DefaultButton;

/**
 * ViewBinding for dgt_dialog_default_layout: the dialog's icon, close icon, title, message, two
 * buttons and footer.
 */
public final class DgtDialogDefaultLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView dialogImage;
    public final ImageView dialogClose;
    public final TextView dialogTitle;
    public final TextView dialogMessage;
    public final DefaultButton firstButton;
    public final DefaultButton secondButton;
    public final TextView dialogFooter;

    private DgtDialogDefaultLayoutBinding(ConstraintLayout rootView, ImageView dialogImage, ImageView dialogClose, TextView dialogTitle, TextView dialogMessage, DefaultButton firstButton, DefaultButton secondButton, TextView dialogFooter) {
        this.rootView = rootView;
        this.dialogImage = dialogImage;
        this.dialogClose = dialogClose;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.dialogFooter = dialogFooter;
    }

    public static DgtDialogDefaultLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dgt_dialog_default_layout, null, false));
    }

    /**
     * Every child is required; the first one missing raises NullPointerException naming its id.
     */
    public static DgtDialogDefaultLayoutBinding bind(View view) {
        int[] ids = {R.id.dialog_image, R.id.dialog_close, R.id.dialog_title, R.id.dialog_message, R.id.first_button, R.id.second_button, R.id.dialog_footer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new DgtDialogDefaultLayoutBinding((ConstraintLayout) view, (ImageView) views[0], (ImageView) views[1], (TextView) views[2], (TextView) views[3], (DefaultButton) views[4], (DefaultButton) views[5], (TextView) views[6]);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
