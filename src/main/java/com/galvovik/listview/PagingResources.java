/*
 * Fixed integer ids for the loading view and its layout, which LoadingView and PagingListView look
 * up.
 */
package com.galvovik.listview;

public final class PagingResources {

  public static final class IdRes {

    public static final int loading_view = 2131362561;
    public static final int video_item_image = 2131363504;
    public static final int video_item_label = 2131363505;
  }

  public static final class LayoutRes {

    public static final int loading_view = 2131558697;

  }
}
