/*
 * Wraps a script in a text/javascript script tag and returns the HTML with that tag added. After
 * recording where HTML comments lie, it makes up to seven calls on c in a fixed order, all sharing
 * one builder and the comment ranges. The first call to return true ends the chain and the
 * builder's text is returned; if none does, the tag goes in front of the whole HTML.
 */
package com.iab.omid.library.adsbynimbus;

import com.iab.omid.library.adsbynimbus.utils.g_2;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class ScriptInjector {
    public static String a(String script, String html) {
        Pattern pattern = c.a;
        String scriptTag = "<script type=\"text/javascript\">" + script + "</script>";
        g_2.c(html, "HTML is null or empty");
        // Collect the [start, end] ranges of HTML comments so the script is not inserted inside one
        ArrayList commentRanges = new ArrayList();
        int length = html.length();
        int i = 0;
        // Example: for "a<!--x-->b" the range [1, 6] is stored, 6 being where "-->" starts, and
        // the scan resumes at index 9.
        while (i < length) {
            int commentStart = html.indexOf("<!--", i);
            if (commentStart >= 0) {
                int commentEnd = html.indexOf("-->", commentStart);
                if (commentEnd >= 0) {
                    commentRanges.add(new int[]{commentStart, commentEnd});
                    i = commentEnd + 3;
                    continue;
                } else {
                    // An unclosed comment counts as running to the end of the HTML, and the scan
                    // then stops.
                    commentRanges.add(new int[]{commentStart, length});
                }
            }
            i = length;
        }
        int[][] commentRangeArray = (int[][]) commentRanges.toArray((int[][]) Array.newInstance(int.class, 0, 2));
        StringBuilder sb = new StringBuilder(html.length() + 16 + scriptTag.length());
        return c.b(html, sb, c.b, scriptTag, commentRangeArray) || c.a(html, sb, c.a, scriptTag, commentRangeArray) || c.b(html, sb, c.d, scriptTag, commentRangeArray) || c.a(html, sb, c.c, scriptTag, commentRangeArray) || c.b(html, sb, c.f, scriptTag, commentRangeArray) || c.a(html, sb, c.e, scriptTag, commentRangeArray) || c.a(html, sb, c.g, scriptTag, commentRangeArray) ? sb.toString() : scriptTag.concat(html);
    }
}
