/*
 * Gson deserializer for SosSessionInfo: it maps the JSON with a plain Gson, then replaces the meta
 * with a Meta parsed from the string held in the "meta" field.
 */
package app.sos.session.deserialize;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import app.meta.Meta;
import app.sos.session.SosSessionInfo;

import java.lang.reflect.Type;

public class SessionDeserializer implements JsonDeserializer<SosSessionInfo> {
    /**
     * This plain Gson does not carry this deserializer, so parsing SosSessionInfo here does not
     * call back into deserialize().
     */
    private static final Gson gson = new Gson();

    @Override
    public SosSessionInfo deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        SosSessionInfo sessionInfo = gson.fromJson(json, SosSessionInfo.class);

        // deserialize the meta attribute explicitly
        JsonObject jsonObject = json.getAsJsonObject();

        // The meta value must be a JSON string that itself contains JSON; getAsString() throws if
        // it is a nested object.
        String metaJsonString = jsonObject.has("meta") && !jsonObject.get("meta").isJsonNull() ?
                jsonObject.get("meta").getAsString() : null;
        // A missing, null or empty meta gives a new Meta, so setMeta() never receives null.
        Meta meta = metaJsonString == null || metaJsonString.isEmpty()
                ? new Meta() : gson.fromJson(metaJsonString, Meta.class);

        sessionInfo.setMeta(meta);

        return sessionInfo;
    }
}
