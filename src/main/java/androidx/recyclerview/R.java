package androidx.recyclerview;

public final class R {

    public static final class attr {
        public static final int fastScrollEnabled = 2130969230;
        public static final int fastScrollHorizontalThumbDrawable = 2130969231;
        public static final int fastScrollHorizontalTrackDrawable = 2130969232;
        public static final int fastScrollVerticalThumbDrawable = 2130969233;
        public static final int fastScrollVerticalTrackDrawable = 2130969234;
        public static final int layoutManager = 2130969512;
        public static final int reverseLayout = 2130969972;
        public static final int spanCount = 2130970092;
        public static final int stackFromEnd = 2130970107;
        public static final int recyclerViewStyle = 2130969954;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131165558;
        public static final int fastscroll_margin = 2131165559;
        public static final int fastscroll_minimum_range = 2131165560;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165670;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165671;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165672;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131428149;

        private id() {
        }
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = {
                16842948,
                16842987,
                16842993,
                2130969230,
                2130969231,
                2130969232,
                2130969233,
                2130969234,
                2130969512,
                2130969972,
                2130970092,
                2130970107
        };

        private styleable() {
        }
    }

    private R() {
    }
}
