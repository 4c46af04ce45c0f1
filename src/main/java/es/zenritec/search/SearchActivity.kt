/*
 * Lets the user pick a location from a list and hands it back to the calling activity as a result.
 * The SEARCH_TYPE_KEY extra picks the mode. In SEARCH mode the list starts with recent locations
 * and the search field runs live queries. In FAVLIST mode the field is hidden and favorite
 * locations are listed under a fixed title. SearchViewModel owns the list as LiveData, and the
 * activity only feeds each new value to the adapter. Tapping a row finishes with RESULT_OK, the
 * chosen item under "result" and the mode echoed back.
 */
package es.zenritec.search

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.favorites.repository.FavoritesRepository
import es.zenritec.recents.repository.RecentsRepository
import es.zenritec.search.adapter.SearchResultAdapter
import es.zenritec.search.model.SearchListResult
import es.zenritec.search.repository.SearchRepository
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.ResourceIds
import java.io.Serializable

class SearchActivity: AppCompatActivity(), SearchView.OnQueryTextListener {

    companion object {
        const val SEARCH_TYPE_KEY = "SEARCH_TYPE_KEY"
    }

    private lateinit var viewModel: SearchViewModel
    private lateinit var adapter: SearchResultAdapter
    private lateinit var searchActivityType: SearchType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.search_activity)

        // A missing extra or a null intent falls back to SEARCH mode.
        val searchType = intent?.getSerializableExtra(SEARCH_TYPE_KEY)
        searchActivityType = (searchType as SearchType?) ?: SearchType.SEARCH

        // The factory runs only when no SearchViewModel is held for this activity yet, so the
        // repositories are built once and the model outlives configuration changes; they get the
        // application context, not the activity.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val searchRepository = SearchRepository()
                val recentsRepository = RecentsRepository(application)
                val favoritesRepository = FavoritesRepository(application)

                return SearchViewModel(
                    searchRepository,
                    recentsRepository,
                    favoritesRepository) as T
            }
        }).get(SearchViewModel::class.java)

        // This runs on every creation of the activity, so a recreated activity reloads this list
        // into the retained model.
        if (searchActivityType == SearchType.SEARCH) {
            viewModel.loadRecents()

        } else {
            viewModel.loadFavorites()
        }

        setupToolbar()
        setupRecyclerView()
        // Must follow setupRecyclerView: the observer reads the lateinit adapter, which would
        // throw if it were still unset.
        observeViewModel()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(ResourceIds.ViewIds.toolbar))
        findViewById<Toolbar>(ResourceIds.ViewIds.toolbar).setNavigationIcon(R.drawable.ic_ui_back)
        // Leaving by the back arrow sets no result, so the caller receives RESULT_CANCELED.
        findViewById<Toolbar>(ResourceIds.ViewIds.toolbar).setNavigationOnClickListener {
            finish()
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (searchActivityType == SearchType.SEARCH) {
            val searchView = findViewById<SearchView>(ResourceIds.ViewIds.search_view)
            val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
            // Takes the searchable configuration registered for this activity, and the
            // non-iconified field stays expanded from the start.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            searchView.setIconifiedByDefault(false)
            findViewById<SearchView>(ResourceIds.ViewIds.search_view).setOnQueryTextListener(this)
            findViewById<SearchView>(ResourceIds.ViewIds.search_view).requestFocus()
        } else {
            val searchView = findViewById<SearchView>(ResourceIds.ViewIds.search_view)
            // GONE also removes the field from layout, and no query listener is set in this mode,
            // so the list only ever shows favorites.
            searchView.visibility = View.GONE
            supportActionBar?.title = resources.getString(R.string.widget_select_favourite_location)
        }
    }

    private fun setupRecyclerView() {
        // The adapter calls this lambda with the tapped SearchListResult.
        adapter = SearchResultAdapter {
            selectedItem(it)
        }
        findViewById<RecyclerView>(ResourceIds.ViewIds.search_recycler_view).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(ResourceIds.ViewIds.search_recycler_view).adapter = adapter
    }

    private fun observeViewModel() {
        // The observer is tied to the activity lifecycle and gets the latest value again on
        // subscribe, so a recreated activity shows the retained list.
        viewModel.searchResults.observe(this, Observer { results ->
            adapter.setItems(results)
        })
    }

    private fun selectedItem(result: SearchListResult) {
        val returnIntent = Intent()
        // The cast selects the Serializable overload of putExtra; the caller reads "result" and
        // SEARCH_TYPE_KEY to tell which mode produced it.
        returnIntent.putExtra("result", result as Serializable)
        returnIntent.putExtra(SearchActivity.SEARCH_TYPE_KEY, searchActivityType)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit to the SearchView's default action, because results
        // already follow each text change.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Search only from three characters on; shorter input clears the list
        if (!newText.isNullOrEmpty() && newText.length >= 3) {
            viewModel.search(newText)
        } else {
            viewModel.clearResults()
        }
        return false
    }
}
