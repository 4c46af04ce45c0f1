/*
 * A next-up panel with a title, a next-up label and a circular progress ring driven by a
 * ValueAnimator. startProgress fills the ring over the remaining countdown and shows the label,
 * and resetProgress cancels the animation, hides the label and empties the ring. The constructor
 * inflates the layout and looks up the child views once, and every setter below depends on that
 * lookup.
 */
package com.jwplayer.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public class NextUpView extends ConstraintLayout {
    public static final int DEFAULT_STYLE = 0;
    public CircularProgressIndicator progressIndicator;
    public ValueAnimator progressAnimator;
    public TextView titleText;
    public TextView nextUpText;

    public NextUpView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, 0);
        initViews();
    }

    public void initViews() {
        View.inflate(getContext(), R.layout.jw_nextup_view, this);
        this.nextUpText = (TextView) findViewById(R.id.jw_nextup_text);
        this.titleText = (TextView) findViewById(R.id.jw_nextup_title);
        this.progressIndicator = (CircularProgressIndicator) findViewById(R.id.jw_nextup_progress);
    }

    public final void resetProgress() {
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            // Only the next-up label is hidden; the ring is emptied but stays visible.
            setNextUpVisibility(8);
            this.progressIndicator.setProgress(0);
        }
    }

    public void setNextUpText(String nextUpText) {
        this.nextUpText.setText(nextUpText);
    }

    public void setNextUpVisibility(int visibility) {
        this.nextUpText.setVisibility(visibility);
    }

    public void setTitle(String title) {
        // A null title is shown as empty text.
        String str = "";
        TextView textView = this.titleText;
        if (title != null) {
            str = title;
        }
        textView.setText(str);
    }

    public final void startProgress(int maxCountdownSeconds, int countdownSeconds) {
        ValueAnimator valueAnimator = this.progressAnimator;
        // Any earlier countdown is cancelled first so that two animators do not drive the ring
        // together.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            setNextUpVisibility(8);
            this.progressIndicator.setProgress(0);
        }
        // The ring starts at the share already elapsed: with maxCountdownSeconds 10 and
        // countdownSeconds 4 it animates from 100 - 40 = 60 to 100 over 4000 ms.
        // maxCountdownSeconds must be nonzero, or the division throws ArithmeticException.
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{100 - ((countdownSeconds * 100) / maxCountdownSeconds), 100});
        this.progressAnimator = ofInt;
        ofInt.setDuration((long) (countdownSeconds * 1000));
        this.progressAnimator.start();
        // ProgressAnimatorListener receives each animated value for this view.
        this.progressAnimator.addUpdateListener(new ProgressAnimatorListener(this));
        setNextUpVisibility(0);
    }
}
