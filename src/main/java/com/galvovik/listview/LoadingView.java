/*
 * Inflates the layout referenced by PagingResources.LayoutRes.loading_view into this LinearLayout,
 * which PagingListView shows as its footer.
 */
package com.galvovik.listview;

import android.content.Context;
import android.widget.LinearLayout;

public class LoadingView extends LinearLayout {

  public LoadingView(Context context) {
    super(context);
    initView();
  }

  private void initView() {
    inflate(getContext(), PagingResources.LayoutRes.loading_view, this);
  }

}
