package com.weltebex.android.helpers;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Process-wide cache of Typefaces by name. loadTypeface scans the assets "fonts" folder once per
 * new name and caches the result. It is synchronized, so concurrent callers share one scan per
 * name.
 */
public class FontFactory {

    private static FontFactory instance = new FontFactory();
    private Map<String, Typeface> typefaces;

    private FontFactory() {
        super();
        // A TreeMap uses natural ordering, so a null typefaceName cannot be used as a key.
        typefaces = new TreeMap<String, Typeface>();
    }

    public static FontFactory getInstance() {
        return instance;
    }

    public synchronized Typeface loadTypeface(Context context, String typefaceName) {

        if (!typefaces.containsKey(typefaceName)) {

            AssetManager assetManager = context.getAssets();
            Typeface typeface = null;
            String font = new String();
            String[] files = {};

            try {

                files = assetManager.list("fonts");
                for (String filename: files) {
                    // Matches the file name without its last extension, e.g. "a.b.ttf" matches
                    // "a.b". Names without a dot are skipped, and if several files match, the last
                    // one listed wins.
                    if (filename != null && filename.length() > 0 && filename.lastIndexOf('.') >= 0 && typefaceName.equals(filename.substring(0, filename.lastIndexOf('.')))) {
                        font = filename;
                    }
                }

            } catch (IOException ee) {

                ee.printStackTrace();
            }

            // When no file matched or the listing failed, Typeface.DEFAULT is used and cached, so
            // that name is not scanned again.
            if (font.length() > 0) {
                typeface = Typeface.createFromAsset(assetManager, "fonts/" + font);
            } else {
                typeface = Typeface.DEFAULT;
            }

            typefaces.put(typefaceName, typeface);
        }

        return typefaces.get(typefaceName);
    }
}
