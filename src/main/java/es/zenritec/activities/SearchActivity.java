/*
 * Runs a paged keyword search for locations and hands the chosen result back to the caller. A
 * submitted query requests the first 40 results and replaces the list. When the list asks for
 * more, a() requests the next block of 40 and appends it, until a short or empty page turns paging
 * off. Only one SearchTask is held in searchTask, and each new request cancels the previous one.
 * SearchActivity_ binds the list and empty message views and calls setupViews before any search
 * runs, and a tapped result goes through returnResult, which sets the activity result and
 * finishes.
 */
package es.zenritec.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.g.h;

import b.a.a.a.a.b_2;
import b.a.a.a.a.f;

import com.weltebex.logic.TaskListener;
import com.weltebex.utils.ResponseInfo;
import com.galvovik.listview.PagingListView;

import es.zenritec.adapters.SearchResultAdapter2;
import es.zenritec.model.dto.ResultDTO;
import es.zenritec.model.dto.SearchRequestDTO;
import es.zenritec.model.dto.SearchResponseDTO;
import es.zenritec.network.tasks.SearchTask;
import es.zenritec.util.GeneralHelper;
import es.zenritec.weatherapp.R;

public class SearchActivity extends ACRAActivity implements SearchView.OnQueryTextListener, PagingListView.a_2 {

    /**
     * Assigned only by SearchActivity_.onViewChanged, so it stays null until the layout has been
     * set, and setupList and every result path depend on that binding.
     */
    PagingListView listView;

    TextView emptyMessageView;

    /**
     * Assigned when the options menu is built, and expandSearchView needs it set before it runs.
     */
    MenuItem searchMenuItem;

    protected SearchResultAdapter2 adapter;
    private static final String TAG = SearchActivity.class.getSimpleName();
    /**
     * Index of the last page loaded for the current query: it is reset to 0 when a new search
     * returns results and raised by one each time a() appends a non-empty page.
     */
    private int page = 0;
    private boolean isTablet;
    /**
     * The last submitted keyword, which a() reuses so that later pages belong to the search that
     * filled the list.
     */
    private String query;
    /**
     * The single request this activity tracks; both search paths cancel it before replacing it.
     */
    private SearchTask searchTask;

    /**
     * Called from SearchActivity_.onViewChanged once the layout is in place, because setupList
     * dereferences listView and would fail any earlier.
     */
    void setupViews() {
        setupToolbar();
        lockOrientation();
        setupList();
    }

    // Loads the next page of results for the current query
    @Override
    public void a() {
        // Example: after a first search page is 0, so this asks for index 1 and sends 1 * 40 = 40;
        // once that succeeds page becomes 1 and the next call sends 80. The page field only
        // changes in onSuccess, so a failed load leaves it alone and the next call asks for the
        // same block again.
        final int newIndex = page + 1;
        Log.d(TAG, "load more items!");
        SearchRequestDTO search = new SearchRequestDTO();
        search.setKeyword(this.query);
        search.setPageSize(40);
        search.setPage(newIndex * 40);
        search.setAscending(GeneralHelper.isTablet((Context) this));
        search.setIncludeClosed(false);

        // Exceptions from cancel are ignored so that an old task cannot stop the new request from
        // starting.
        if (searchTask != null && !searchTask.isCancelled()) {
            try {
                searchTask.cancel(true);
            } catch (Exception e) {
                // NO ACTION
            }
        }

        searchTask = new SearchTask(this);
        searchTask.startTaskWithListener(search, new TaskListener<SearchRequestDTO, SearchResponseDTO>() {
            @Override
            public void onSuccess(SearchRequestDTO request, SearchResponseDTO response, ResponseInfo responseInfo) {
                // The loading flag is cleared before the response is examined, so it is reset on
                // every success path.
                listView.setIsLoading(false);
                Log.d(TAG, "entra por el response");
                if (response != null) {
                    Log.d(TAG, "response no es null");
                    // A non-empty page advances the counter and is appended; a null or empty page
                    // keeps the counter, calls b_2 with the No_more_results string and turns
                    // paging off.
                    if (response.getResults() != null && response.getResults().size() > 0) {
                        Log.d(TAG, "response tiene mas de 0 elementos");
                        page++;
                        appendResults(response);
                    } else {
                        Log.d(TAG, "response tiene 0 elementos");
                        b_2.a(getActivity());
                        b_2.b(getActivity(), R.string.No_more_results, f.c, listView);
                        showNoMoreItems();
                    }
                } else {
                    Log.d(TAG, "response es null");
                    b_2.a(getActivity());
                    b_2.b(getActivity(), R.string.No_more_results, f.c, listView);
                    showNoMoreItems();
                }
            }

            @Override
            public void onFailure(SearchRequestDTO request, Exception e) {
                Log.d(TAG, "entra por el error");
                // Only the loading flag is reset here; page and hasMoreItems stay as they were.
                listView.setIsLoading(false);
            }
        });
    }

    void setupList() {
        adapter = new SearchResultAdapter2(this);
        listView.setAdapter(adapter);
        listView.setPagingableListener(this);
        // Paging starts off, and showResults decides whether to turn it on once a first page
        // arrives.
        listView.setHasMoreItems(false);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.actionbar_img_logo);
            toolbar.setLogo(R.drawable.actionbar_img_logo);


        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().a(true);
            getSupportActionBar().c(false);
            getSupportActionBar().b(true);
            getSupportActionBar().d(true);
        }
    }

    private void lockOrientation() {
        isTablet = GeneralHelper.isTablet((Context) this);
        // Phones are held in portrait and tablets in landscape, and isTablet keeps the result of
        // this one check for the activity's lifetime.
        if (!isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first means a repeated call starts from an empty menu instead of adding the
        // search item a second time.
        menu.clear();
        getMenuInflater().inflate(R.menu.search, menu);
        searchMenuItem = menu.findItem(R.id.home_search);
        SearchView searchView = (SearchView) h.a(searchMenuItem);
        if (searchView != null) {
            EditText searchBoxTextView = searchView.findViewById(com.karumi.dexter.R.id.search_src_text);
            if (searchBoxTextView != null) {
                searchBoxTextView.setHintTextColor(Color.WHITE);
                searchBoxTextView.setTextColor(Color.WHITE);
                searchBoxTextView.setLinkTextColor(Color.WHITE);
            }

        }
        if (searchView != null) {
            searchView.setSubmitButtonEnabled(false);
            // Registering this activity routes query text events to a(String) and b(String) below.
            searchView.setOnQueryTextListener(this);
        }

        // Expands the field at once, so the search input is open as soon as the menu appears.
        expandSearchView();

        return super.onCreateOptionsMenu(menu);
    }

    private void expandSearchView() {
        try {
            // The listener is attached after this call, so its expand callback, whose false return
            // would suppress an expansion, is not consulted for this first one.
            this.searchMenuItem.expandActionView();
            this.searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    return false;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    // Collapsing the search field closes the whole screen without calling
                    // setResult.
                    finish();
                    return false;
                }
            });
        } catch (Exception e) {

        }
    }

    void closeSearch() {
        finish();
    }

    // Query text changes are ignored; searching happens on submit
    @Override
    public boolean a(String newText) {
        return false;
    }

    // Starts a new search for the entered text
    @Override
    public boolean b(String query) {
        // An empty query does nothing, and the method returns false whether or not a search
        // starts.
        if (query.length() > 0) {
            // Stored before the request so that a() can page through the same keyword.
            this.query = query;
            SearchRequestDTO search = new SearchRequestDTO();
            search.setKeyword(query);
            search.setPageSize(40);
            search.setPage(0);
            search.setIncludeClosed(false);
            search.setAscending(GeneralHelper.isTablet((Context) this));

            if (searchTask != null && !searchTask.isCancelled()) {
                try {
                    searchTask.cancel(true);
                } catch (Exception e) {
                    // NO ACTION
                }
            }

            searchTask = new SearchTask(this);
            searchTask.startTaskWithListener(search, new TaskListener<SearchRequestDTO, SearchResponseDTO>() {
                @Override
                public void onSuccess(SearchRequestDTO request, SearchResponseDTO result, ResponseInfo responseInfo) {
                    if (result != null && result.getResults() != null && result.getResults().size() > 0) {
                        // page returns to 0 only when results arrive; an empty or failed new
                        // search keeps the old counter, but showNoResults turns paging off.
                        page = 0;
                        showResults(result);
                    } else {
                        showNoResults();
                    }
                }

                @Override
                public void onFailure(SearchRequestDTO request, Exception e) {
                    showNoResults();
                }
            });
        }
        return false;
    }

    protected void showNoMoreItems() {
        // Once false, paging stays off until showResults or appendResults sets it again.
        listView.setHasMoreItems(false);
    }

    private void showNoResults() {
        // runOnUiThread runs this at once if already on the UI thread and posts it otherwise;
        // showResults and appendResults get the same treatment from SearchActivity_.
        runOnUiThread(() -> {
            showNoMoreItems();
            listView.setVisibility(View.GONE);
            emptyMessageView.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Replaces the list contents with a first page and must run on the UI thread; it undoes
     * showNoResults by hiding the message and showing the list again.
     */
    protected void showResults(SearchResponseDTO response) {
        boolean hasMore = true;
        if (emptyMessageView.getVisibility() == View.VISIBLE)
            emptyMessageView.setVisibility(View.GONE);

        if (this.listView.getVisibility() != View.VISIBLE) {
            this.listView.setVisibility(View.VISIBLE);
        }

        // A full page means more may follow: 40 results keeps paging on, 25 turns it off. If the
        // 40 were the last ones, the next a() call gets an empty page and turns paging off there.
        if (response.getResults().size() < 40) {
            hasMore = false;
        }
        listView.setHasMoreItems(hasMore);

        adapter.setResults(response.getResults());

    }

    /**
     * Adds another page to the adapter and applies the same 40-result rule as showResults to
     * decide whether paging continues.
     */
    protected void appendResults(SearchResponseDTO response) {
        boolean hasMore = true;

        if (response.getResults().size() < 40) {
            hasMore = false;
        }
        Log.d(TAG, "se ponse hasMore a " + hasMore);

        listView.setHasMoreItems(hasMore);
        this.adapter.addResults(response.getResults());

    }

    /**
     * Returns a tapped result only if it has an id and a name that is neither empty nor the text
     * null in any letter case, such as NULL; otherwise the tap is ignored and the screen stays
     * open.
     */
    protected void returnResult(ResultDTO result) {
        if (result != null) {
            if (result.getId() != null && result.getName() != null &&
                    !"".equals(result.getName()) && !"null".equalsIgnoreCase(result.getName())) {
                Intent resultIntent = new Intent();
                // The caller reads the location back through these three extras; the type is
                // passed even if null, since it is not checked.
                resultIntent.putExtra("ID_DATA", result.getId());
                resultIntent.putExtra("LOCATION_NAME", result.getName());
                resultIntent.putExtra("LOCATION_TYPE", result.getType());

                setResult(Activity.RESULT_OK, resultIntent);
                finish();
            }
        }
    }

    /**
     * Lets the anonymous listener in a() pass this activity to b_2.
     */
    protected Activity getActivity() {
        return this;
    }
}
