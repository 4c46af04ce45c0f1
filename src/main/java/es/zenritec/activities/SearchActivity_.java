/*
 * Binds the search screen's views and moves result display onto the UI thread. onCreate registers
 * this object with its own OnViewChangedNotifier, runs the parent onCreate, restores the previous
 * notifier, then sets the layout. Each setContentView variant notifies the listener, so
 * onViewChanged looks up the list and empty message, wires item taps to returnResult and calls
 * setupViews. showResults and appendResults are wrapped so that task callbacks reach the base
 * methods on the UI thread.
 */
package es.zenritec.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galvovik.listview.PagingListView;

import es.zenritec.model.dto.ResultDTO;
import es.zenritec.model.dto.SearchResponseDTO;
import es.zenritec.weatherapp.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchActivity_
    extends SearchActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and super.onCreate, so registration lands
        // on this instance's notifier and the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the notifier is restored still reaches onViewChanged, because
        // setContentView notifies viewNotifier directly.
        setContentView(R.layout.activity_search_result);
    }

    @Override
    public <T
        extends View >
        T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = ((PagingListView) hasViews.internalFindViewById(R.id.paging_list_view));
        emptyMessageView = ((TextView) hasViews.internalFindViewById(R.id.search_msg));
        if (listView != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object resultArg;
                    // The adapter item at the tapped position is cast to ResultDTO and passed to
                    // returnResult, which decides whether to finish.
                    resultArg = ((Object) parent.getAdapter().getItem(position));
                    returnResult(((ResultDTO) resultArg));
                }

            }
            );
        }
        // Runs on every setContentView call, so a second layout would set up the toolbar, the
        // orientation and a fresh adapter again.
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater();
        // The super call clears and inflates the menu and assigns searchMenuItem again, and the
        // rest of the activity uses that second assignment.
        searchMenuItem = menu.findItem(R.id.home_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button closes the search without setting a result, the same as
                // collapsing the search field.
                closeSearch();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void showResults(final SearchResponseDTO response) {
        // Runs the base method on the UI thread with zero delay, because the search task listener
        // calls this from its callback.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                SearchActivity_.super.showResults(response);

            }


        }
        , 0);
    }

    @Override
    protected void appendResults(final SearchResponseDTO response) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                SearchActivity_.super.appendResults(response);

            }


        }
        , 0);
    }

    /**
     * Passing SearchActivity_.class matters because only this subclass binds listView and
     * emptyMessageView; SearchActivity alone would leave them null.
     */
    public static class IntentBuilder
        extends org.androidannotations.api.a.a_2<IntentBuilder>
    {


        public IntentBuilder(Context context) {
            super(context, SearchActivity_.class);
        }

    }

}
