/*
 * ListView that asks for the next page when scrolling reaches the end. It puts a LoadingView
 * footer in place and keeps the scroll callback for itself. Any listener the caller sets is stored
 * and forwarded. A page request fires once, then waits until the caller clears the loading flag
 * with setIsLoading(false). setHasMoreItems shows or removes the footer.
 */
package com.galvovik.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

public class PagingListView extends ListView {

  /**
   * Both start false, so no page is requested until setHasMoreItems(true) is called.
   */
  private boolean loading, hasMoreItems;
  private LoadingView footerView;
  private OnLoadMoreListener pagingListener;
  private OnScrollListener scrollListener;

  public PagingListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public void setIsLoading(boolean isLoading) {
    this.loading = isLoading;
  }

  public void setPagingableListener(OnLoadMoreListener pagingableListener) {
    this.pagingListener = pagingableListener;
  }

  public void setHasMoreItems(boolean hasMoreItems) {
    this.hasMoreItems = hasMoreItems;
    if (!hasMoreItems) {
      removeFooterView(footerView);
    } else if (findViewById(PagingResources.IdRes.loading_view) == null) {
      // Re-adds the footer only when no view with the loading id is found, so repeated true calls
      // do not stack footers.
      addFooterView(footerView);
      // Unwraps the current adapter, which must be a HeaderViewListAdapter, and sets it again so
      // the list is rebuilt with the footer just added.
      setAdapter(((HeaderViewListAdapter) getAdapter()).getWrappedAdapter());
    }
  }

  private void init() {
    loading = false;

    footerView = new LoadingView(getContext());
    addFooterView(footerView);
    // Calls the superclass directly because the overridden setOnScrollListener only stores a
    // listener and would not install this one.
    super.setOnScrollListener(new OnScrollListener() {

      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
          scrollListener.onScrollStateChanged(view, scrollState);
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem,
          int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
          scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
              totalItemCount);
        }
        // The last visible row is the last item, e.g. first 10, visible 5, total 15 gives 10 + 5
        // == 15, so a page is requested.
        if (!loading && hasMoreItems
            && firstVisibleItem + visibleItemCount == totalItemCount) {
          if (pagingListener != null) {
            // Set before the callback, so scroll events during loading do not request the same
            // page twice.
            loading = true;
            pagingListener.onLoadMore();
          }
        }
      }
    });
  }

  @Override
  public void setOnScrollListener(OnScrollListener listener) {
    // Keeps the caller's listener for forwarding instead of replacing the internal paging
    // listener.
    this.scrollListener = listener;
  }

  public interface OnLoadMoreListener {
    void onLoadMore();
  }

}
