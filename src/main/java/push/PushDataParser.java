/*
 * Turns the string map of a push message into PushNotificationData. The JSON-valued entries
 * (location, assertionRequest and details) are decoded with Gson. Plain text entries default to an
 * empty string when absent, and expiration becomes a Long or null. The parser holds no state
 * besides its Gson instance, so one object can serve every message.
 */
package push;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrodor.android.fcm_cloud_message.data.PushNotificationData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PushDataParser {
    public final Gson gson = new Gson();

    public final PushNotificationData parse(Map<String, String> data) {
        String locationOptionsString = data.get("location");
        // An absent or empty location entry gives null location options without calling Gson.
        boolean isNumeric = locationOptionsString == null
                || locationOptionsString.isEmpty();
        PushNotificationData.LocationOptions locationOptions = isNumeric
                ? null
                : gson.fromJson(locationOptionsString, PushNotificationData.LocationOptions.class);

        String credentialOptionsString = data.get("assertionRequest");
        // Without an assertionRequest entry, the result still carries credential options, with
        // both values null, rather than null itself.
        PushNotificationData.UserCredentialOptions credentialOptions =
                new PushNotificationData.UserCredentialOptions(null, null);
        if (!(credentialOptionsString == null
                || credentialOptionsString.isEmpty())) {
            credentialOptions = gson.fromJson(
                    credentialOptionsString,
                    PushNotificationData.UserCredentialOptions.class
            );
            Intrinsics.checkNotNullExpressionValue(credentialOptions, "gson.fromJson(\n         …ss.java\n                )");
        }

        String detailsJson = data.get("details");
        // Gson returns null for a null or empty string, so a missing details entry becomes an
        // empty array in the loop below.
        JsonArray details = new Gson().fromJson(detailsJson, JsonArray.class);
        ArrayList<PushNotificationData.DetailOption> pushNotificationDetailOptions = new ArrayList<>();
        // Each array element must be a JSON object, or getAsJsonObject throws. The entries of all
        // objects are flattened in order into one list of key and value pairs, so
        // [{"a":"1"},{"b":"2"}] gives a=1 then b=2.
        for (JsonElement item : details != null ? details : new JsonArray()) {
            JsonObject jsonObject = item.getAsJsonObject();
            Map map = new LinkedHashMap();

            for (Map.Entry entry : jsonObject.entrySet()) {
                String key = (String) entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "entry.key");
                // getAsString needs a primitive value; a nested object as a value makes it throw.
                String string = ((JsonElement) entry.getValue()).getAsString();
                Intrinsics.checkNotNullExpressionValue(string, "entry.value.asString");
                map.put(key, string);

                String key2 = (String) entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key2, "entry.key");
                String string2 = ((JsonElement) entry.getValue()).getAsString();
                Intrinsics.checkNotNullExpressionValue(string2, "entry.value.asString");
                pushNotificationDetailOptions.add(new PushNotificationData.DetailOption(key2, string2));
            }
        }

        boolean isEmpty = credentialOptionsString == null
                || credentialOptionsString.isEmpty();
        if (!isEmpty) {
            credentialOptions = gson.fromJson(
                    credentialOptionsString,
                    PushNotificationData.UserCredentialOptions.class
            );
            Intrinsics.checkNotNullExpressionValue(credentialOptions, "gson.fromJson(\n         …ss.java\n                )");
        }
        String title = data.get("title");
        // Missing text fields become empty strings, so the result never holds null for title,
        // body, finishUrl or cancelUrl.
        if (title == null) {
            title = "";
        }
        String body = data.get("body");
        if (body == null) {
            body = "";
        }

        String finishUrl = data.get("finishUrl");
        if (finishUrl == null) {
            finishUrl = "";
        }

        String cancelUrl = data.get("cancelUrl");
        if (cancelUrl == null) {
            cancelUrl = "";
        }

        String expirationString = data.get("expiration");
        // A value that is not a whole number gives null, as does an absent entry, so "60" becomes
        // 60 and "soon" becomes null.
        Long expiration = expirationString != null ? StringsKt.toLongOrNull(expirationString) : null;

        return new PushNotificationData(
                title,
                body,
                finishUrl,
                cancelUrl,
                credentialOptions,
                locationOptions,
                pushNotificationDetailOptions,
                expiration
        );
    }
}
