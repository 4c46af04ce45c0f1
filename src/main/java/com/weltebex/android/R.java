package com.weltebex.android;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fontName = 2130969013;

        private attr() {
        }
    }

    public static final class layout {
        public static final int main = 2131558699;

        private layout() {
        }
    }

    public static final class string {
        public static final int com_weltebex_android_name = 2131886353;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ExButton = new int[]{2130969013};
        public static final int ExButton_fontName = 0;
        public static final int[] ExLabel = new int[]{2130969013};
        public static final int ExLabel_fontName = 0;
        public static final int[] ExText = new int[]{2130969013};
        public static final int ExText_fontName = 0;

        private styleable() {
        }
    }
}
