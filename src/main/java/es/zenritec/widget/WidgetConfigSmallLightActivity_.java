/*
 * Wires the small light widget configuration screen. onCreate makes this activity's notifier
 * current, builds the presenter, registers onViewChanged, calls the superclass onCreate and
 * restores the earlier notifier, then sets widget_conf_activity. Each setContentView overload
 * fires the notifier, so onViewChanged assigns the view fields, attaches the search, save and
 * favourite handlers, and calls setUpViews last.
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

public final class WidgetConfigSmallLightActivity_
  extends WidgetConfigSmallLightActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Owned by this activity, which is its registered listener.
   */
  private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
  
  public final void onCreate(Bundle savedInstanceState)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    // Created ahead of super.onCreate so the presenter is ready during the superclass onCreate.
    presenter = new ActivityPresenter(this);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Until this call, made after super.onCreate, the view fields are null.
    setContentView(R.layout.widget_conf_activity);
  }
  
  public final void onViewChanged(HasViews hasViews)
  {
    // Any id absent from the layout yields null here. Only the buttons and the list are
    // null-checked afterwards.
    noFavoritesLayout = ((LinearLayout)hasViews.findViewById(R.id.no_favorites));
    saveButton = ((RelativeLayout)hasViews.findViewById(R.id.save_button));
    favoritesList = ((ListView)hasViews.findViewById(R.id.favList));
    transparencyCheckBox = ((CheckBox)hasViews.findViewById(R.id.widgetTransparency));
    contentLayout = ((LinearLayout)hasViews.findViewById(R.id.contenidos));
    // Held in a local, because only its click handler is attached.
    View searchButton = hasViews.findViewById(R.id.search_button);
    if (searchButton != null) {
      searchButton.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          WidgetConfigSmallLightActivity_.this.onSearchClick();
        }
      });
    }
    if (saveButton != null) {
      saveButton.setOnClickListener(new View.OnClickListener()
      {
        public void onClick(View view)
        {
          WidgetConfigSmallLightActivity_.this.onSaveClick();
        }
      });
    }
    if (favoritesList != null) {
      favoritesList.setOnItemClickListener(new AdapterView.OnItemClickListener()
      {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
          // Only the position reaches onFavoriteClick; the row id is discarded.
          WidgetConfigSmallLightActivity_.this.onFavoriteClick(position);
        }
      });
    }
    // Comes after all assignments and listeners, and is repeated on every later setContentView.
    setUpViews();
  }
  
  public final void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // The notifier fires after super so onViewChanged rebinds every field against the new content.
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
