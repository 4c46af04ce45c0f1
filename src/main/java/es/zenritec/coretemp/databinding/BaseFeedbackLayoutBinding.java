package es.zenritec.coretemp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.zenritec.coretemp.R;

/**
 * ViewBinding for the coretemp BaseFeedback banner: a container that slides in from the top, holding the message text (layout coretemp_base_feedback_layout).
 * A missing view raises NullPointerException naming its id.
 */
public final class BaseFeedbackLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout feedbackContainer;
    public final TextView feedbackText;

    private BaseFeedbackLayoutBinding(ConstraintLayout rootView, ConstraintLayout feedbackContainer, TextView feedbackText) {
        this.rootView = rootView;
        this.feedbackContainer = feedbackContainer;
        this.feedbackText = feedbackText;
    }

    public static BaseFeedbackLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.coretemp_base_feedback_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseFeedbackLayoutBinding bind(View view) {
        ConstraintLayout feedbackContainer = ViewBindings.findChildViewById(view, R.id.feedbackContainer);
        if (feedbackContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.feedbackContainer)));
        }
        TextView feedbackText = ViewBindings.findChildViewById(view, R.id.feedbackText);
        if (feedbackText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.feedbackText)));
        }
        return new BaseFeedbackLayoutBinding((ConstraintLayout) view, feedbackContainer, feedbackText);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
