package androidx.compose.foundation;

public final class R {

    public static final class id {
        private id() {
        }

        public static final int compose_prefetch_scheduler = 2131427669;
    }

    public static final class string {
        private string() {
        }

        public static final int autofill = 2132082859;

        public static final int tooltip_description = 2132084822;

        public static final int tooltip_label = 2132084823;
    }

    private R() {
    }
}
