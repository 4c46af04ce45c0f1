package es.zenritec.coretemp;

public final class R {

    public static final class anim {
    }

    public static final class animator {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class fraction {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
    }

    public static final class mipmap {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] firstAttrs = {2130969448};
        public static final int[] secondAttrs = {2130970288};
        public static final int[] thirdAttrs = {2130969079};
        public static final int[] fourthAttrs = {2130969226, 2130969227, 2130969228, 2130969229};
    }

    public static final class transition {
    }

    public static final class xml {
    }
}
