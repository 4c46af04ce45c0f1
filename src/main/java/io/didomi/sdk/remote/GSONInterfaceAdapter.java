/*
 * Maps JSON for the declared type T onto the concrete class given to the constructor.
 * Deserialization hands the element back to Gson with that class, while serialization writes an
 * empty JSON object whatever the source value is.
 */
package io.didomi.sdk.remote;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * <p>Custom GSON deserializer that allows seamless mapping of interface to implementation</p>
 */
public class GSONInterfaceAdapter<T> implements JsonDeserializer<T>, JsonSerializer<T> {

    private Class targetClass;

    public GSONInterfaceAdapter(Class targetClazz) {
        this.targetClass = targetClazz;
    }

    @Override
    public T deserialize(JsonElement json,
                         Type typeOfT,
                         JsonDeserializationContext context)
        throws JsonParseException {
        // getAsJsonObject throws if the element is not a JSON object, such as an array or a
        // primitive, so only object-shaped input can be mapped.
        return context.deserialize(json.getAsJsonObject(), targetClass);
    }

    @Override
    public JsonElement serialize(T src,
                                 Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonObject();
    }
}
