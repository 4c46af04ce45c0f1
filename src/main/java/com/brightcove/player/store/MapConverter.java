/*
 * Stores maps as JSON text and reads them back as unmodifiable maps; null maps persist as null.
 */
package com.brightcove.player.store;

import android.text.TextUtils;

import com.brightcove.player.util.Convert;

import io.requery.Converter;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public class MapConverter<K extends Serializable, V extends Serializable> implements Converter<Map<K, V>, String> {

    @Override
    public Class<Map<K, V>> getMappedType() {
        // The double cast is unchecked, because a parameterized Class literal cannot be written
        // directly.
        return (Class<Map<K, V>>) (Class<?>) Collections.emptyMap().getClass();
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
    public String convertToPersisted(Map<K, V> value) {
        return value == null ? null : Convert.toJsonString(value);
    }

    @Override
    public Map<K, V> convertToMapped(Class<? extends Map<K, V>> type, String value) {
        // Null or empty text gives an empty map, so a stored null reads back empty rather than
        // null.
        return TextUtils.isEmpty(value) ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(Convert.Lazy.UTC_GSON.fromJson(value, type));
    }

}
