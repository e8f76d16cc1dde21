/*
 * Gson adapter that turns a JSON string into a Uri through Uri.parse.
 */
package app.di2;

import android.net.Uri;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class UriDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A JSON object element makes getAsString throw UnsupportedOperationException.
        return Uri.parse(json.getAsString());
    }
}
