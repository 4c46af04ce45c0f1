/*
 * Converts File values to and from their absolute path string for requery persistence, passing
 * null through unchanged in both directions.
 */
package com.brightcove.player.store;

import io.requery.Converter;

import java.io.File;

public class FileConverter implements Converter<File, String> {

    @Override
    public Class<File> getMappedType() {
        return File.class;
    }

    @Override
    public Class<String> getPersistedType() {
        return String.class;
    }

    @Override
    public Integer getPersistedSize() {
        return null;
    }

    @Override
    public String convertToPersisted(File value) {
        // Relative paths are resolved against the current directory before storing, so reading
        // back yields an absolute File.
        return value == null ? null : value.getAbsolutePath();
    }

    @Override
    public File convertToMapped(Class<? extends File> type, String value) {
        return value == null ? null : new File(value);
    }

}
