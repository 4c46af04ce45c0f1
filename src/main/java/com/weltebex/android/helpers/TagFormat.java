package com.weltebex.android.helpers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Fills "{tag}" placeholders in a template, e.g. "Hola {name}" with name set to "Ana" gives "Hola
 * Ana".
 */
public class TagFormat {

    private final String template;
    private final Map<String, Object> replacements;

    public static TagFormat create(String template) {
        return new TagFormat(template);
    }

    private TagFormat(String template) {
        this.replacements = new LinkedHashMap<String, Object>();
        this.template = template;
    }

    public TagFormat replace(String tag, Object replacement) {
        // The key is a regex with the braces escaped but the tag inserted as is, so regex
        // characters in a tag keep their meaning. Setting the same tag twice keeps its first
        // position but uses the last value.
        this.replacements.put("\\{"+tag+"\\}", replacement);
        return this;
    }

    public String format() {
        String text = template;
        // Entries are applied in insertion order on the running text, so a value containing a
        // placeholder added later is replaced too.
        for (Map.Entry<String, Object> entry : replacements.entrySet()) {
            // The value is quoted so that "$" and "\" in it are copied literally. A null value
            // fails on toString.
            text = text.replaceAll(entry.getKey(), Matcher.quoteReplacement(entry.getValue().toString()));
        }
        return text;
    }

}
