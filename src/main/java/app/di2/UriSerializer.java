/*
 * Gson adapter that writes a Uri as a JSON string of its toString form, the inverse of
 * UriDeserializer.
 */
package app.di2;

import android.net.Uri;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class UriSerializer implements JsonSerializer {

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // A non-Uri argument throws ClassCastException here.
        Uri uri = (Uri) src;
        return new JsonPrimitive(uri.toString());
    }
}
