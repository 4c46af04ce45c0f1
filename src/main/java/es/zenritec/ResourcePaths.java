/*
 * Holds relative asset path strings grouped by resource kind and screen density. Directory entries
 * end in a slash so a caller can append a file name, as HorizontalLineActivity does to build
 * "backgrounds/phone/big/hdpi/gbackground.jpg" from backgroundPhoneHdpi; the splash and sound
 * entries are already complete file paths.
 */
package es.zenritec;

/**
 * Resource paths
 */
public class ResourcePaths {

    /**
     * String.concat is a method call, not a constant expression, so each field is computed when
     * the class initializes and is not inlined into callers at compile time.
     */
    public static final String symbolsMdpi = "symbols/".concat("mdpi/");
    public static final String symbolsHdpi = "symbols/".concat("hdpi/");
    public static final String symbolsXhdpi = "symbols/".concat("xhdpi/");
    public static final String symbolsXxhdpi = "symbols/".concat("xxhdpi/");

    /**
     * Flags have three density folders, with no xxhdpi entry, unlike symbols and moon.
     */
    public static final String flagsMdpi = "flags/".concat("mdpi/");
    public static final String flagsHdpi = "flags/".concat("hdpi/");
    public static final String flagsXhdpi = "flags/".concat("xhdpi/");

    public static final String moonMdpi = "moon/".concat("mdpi/");
    public static final String moonHdpi = "moon/".concat("hdpi/");
    public static final String moonXhdpi = "moon/".concat("xhdpi/");
    public static final String moonXxhdpi = "moon/".concat("xxhdpi/");

    /**
     * Phone backgrounds sit under an extra "phone/big/" level and, like tablet backgrounds, go up
     * to xxxhdpi.
     */
    public static final String backgroundPhoneMdpi = "backgrounds/".concat("phone/big/mdpi/");
    public static final String backgroundPhoneHdpi = "backgrounds/".concat("phone/big/hdpi/");
    public static final String backgroundPhoneXhdpi = "backgrounds/".concat("phone/big/xhdpi/");
    public static final String backgroundPhoneXxhdpi = "backgrounds/".concat("phone/big/xxhdpi/");
    public static final String backgroundPhoneXxxhdpi = "backgrounds/".concat("phone/big/xxxhdpi/");

    public static final String backgroundTabletMdpi = "backgrounds/".concat("tablet/mdpi/");
    public static final String backgroundTabletHdpi = "backgrounds/".concat("tablet/hdpi/");
    public static final String backgroundTabletXhdpi = "backgrounds/".concat("tablet/xhdpi/");
    public static final String backgroundTabletXxhdpi = "backgrounds/".concat("tablet/xxhdpi/");
    public static final String backgroundTabletXxxhdpi = "backgrounds/".concat("tablet/xxxhdpi/");

    /**
     * Splash entries name the splash.jpg file itself and keep the literal "?" segment exactly as
     * written.
     */
    public static final String splashPhoneMdpi = "splash/Android/".concat("mobile/?/drawable-mdpi/splash.jpg");
    public static final String splashPhoneHdpi = "splash/Android/".concat("mobile/?/drawable-hdpi/splash.jpg");
    public static final String splashPhoneXhdpi = "splash/Android/".concat("mobile/?/drawable-xhdpi/splash.jpg");
    public static final String splashPhoneXxhdpi = "splash/Android/".concat("mobile/?/drawable-xxhdpi/splash.jpg");
    public static final String splashPhoneXxxhdpi = "splash/Android/".concat("mobile/?/drawable-xxxhdpi/splash.jpg");

    public static final String splashTabletMdpi = "splash/Android/".concat("tablet/?/drawable-mdpi/splash.jpg");
    public static final String splashTabletHdpi = "splash/Android/".concat("tablet/?/drawable-hdpi/splash.jpg");
    public static final String splashTabletXhdpi = "splash/Android/".concat("tablet/?/drawable-xhdpi/splash.jpg");
    public static final String splashTabletXxhdpi = "splash/Android/".concat("tablet/?/drawable-xxhdpi/splash.jpg");
    public static final String splashTabletXxxhdpi = "splash/Android/".concat("tablet/?/drawable-xxxhdpi/splash.jpg");

    /**
     * Sound entries are full file names under sounds/, one per clip, with no density variants.
     */
    public static final String soundDia = "sounds/".concat("dia.mp3");
    public static final String soundLluvia = "sounds/".concat("lluvia.mp3");
    public static final String soundNoche = "sounds/".concat("noche.mp3");
    public static final String soundTrueno = "sounds/".concat("trueno.mp3");
    public static final String soundViento = "sounds/".concat("viento.mp3");
}
