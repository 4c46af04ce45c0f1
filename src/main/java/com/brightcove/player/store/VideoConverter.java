package com.brightcove.player.store;

import com.brightcove.player.model.Video;
import com.brightcove.player.util.Convert;

import io.requery.Converter;

/**
 * Converts a Video into a String and vice versa.
 */
public class VideoConverter implements Converter<Video, String>
{
    /**
     * Returns which java class we are to use when storing Video.
     */
    @Override
    public Class<Video> getMappedType()
    {
        return Video.class;
    }
    /**
     * Returns which java class the Video is stored as.
     */
    @Override

    public Class<String> getPersistedType()
    {
        return String.class;
    }

    /**
     * There is no fixed persisted size, so it returns null.
     */
    @Override

    public Integer getPersistedSize()
    {
        return null;
    }

    /**
     * Converts a Video to a JSON string when saving to a disk.
     * @param value The Video to convert to a string.
     */
    @Override
    public String convertToPersisted(Video value)
    {
        // A null Video is stored as a null column rather than JSON text, so reading it back gives
        // null. Both directions use the same UTC_GSON instance.
        return value == null ? null : Convert.Lazy.UTC_GSON.toJson(value);
    }

    /**
     * Converts a JSON string to a Video object and fixes its properties.
     * @param type The Video type
     * @param value The String Video object.
     */
    @Override
    public Video convertToMapped(Class<? extends Video> type, String value)
    {
        // A null column value yields a null Video; otherwise the parsed Video goes through
        // fixProperties before it is returned.
        return (value == null) ? null : ((Video) Convert.Lazy.UTC_GSON.fromJson(value, type)).fixProperties();
    }
}
