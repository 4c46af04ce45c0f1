/*
 * Wires the small dark widget configuration screen. onCreate puts this activity's notifier in
 * place, creates the presenter, registers onViewChanged, runs the superclass onCreate and puts the
 * previous notifier back. It then loads widget_conf_activity. Every setContentView overload fires
 * the notifier, and onViewChanged finds the views, sets the save, search and favourites handlers,
 * and finishes with setUpViews.
 */
package es.zenritec.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import es.zenritec.presenter.ActivityPresenter;
import es.zenritec.weatherapp.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WidgetConfigSmallDarkActivity_
  extends WidgetConfigSmallDarkActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Per-activity notifier whose listener is this activity.
   */
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
  
  public final void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    // Set before super.onCreate, so the presenter exists while the superclass onCreate runs.
    presenter = new ActivityPresenter(this);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The view fields are only assigned once this runs, after super.onCreate.
    setContentView(R.layout.widget_conf_activity);
  }
  
  public final void onViewChanged(HasViews hasViews)
  {
    // A null comes back for any id missing from the layout. Only the listener code that follows
    // guards against it.
    favoritesList = ((ListView)hasViews.findViewById(R.id.favList));
    saveButton = ((RelativeLayout)hasViews.findViewById(R.id.save_button));
    contentLayout = ((LinearLayout)hasViews.findViewById(R.id.contenidos));
    transparencyCheckBox = ((CheckBox)hasViews.findViewById(R.id.widgetTransparency));
    noFavoritesLayout = ((LinearLayout)hasViews.findViewById(R.id.no_favorites));
    if (saveButton != null) {
      saveButton.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          WidgetConfigSmallDarkActivity_.this.onSaveClick();
        }
      });
    }
    // A local is enough, since the button only needs a click listener.
    View searchButton = hasViews.findViewById(R.id.search_button);
    if (searchButton != null) {
      searchButton.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          WidgetConfigSmallDarkActivity_.this.onSearchClick();
        }
      });
    }
    if (favoritesList != null) {
      favoritesList.setOnItemClickListener(new AdapterView.OnItemClickListener()
      {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
          // Passes only the list position on; the row id goes unused.
          WidgetConfigSmallDarkActivity_.this.onFavoriteClick(position);
        }
      });
    }
    // Runs after all fields and listeners are set, and again whenever the content view is
    // replaced.
    setUpViews();
  }
  
  public final void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Notifies after super so the lookups run against the new content and refresh every field.
    onViewChangedNotifier.notifyViewChanged(this);
  }
  
  public final void setContentView(View view)
  {
    super.setContentView(view);
    onViewChangedNotifier.notifyViewChanged(this);
  }
  
  public final void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    onViewChangedNotifier.notifyViewChanged(this);
  }
}
