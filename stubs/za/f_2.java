// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (not served, package-private there):
// writes the value as JSON through Gson; the registered encoders are not consulted.
package za;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class f_2 {
    public final JsonWriter b;

    public f_2(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.b.setSerializeNulls(!ignoreNullValues);
    }

    public f_2 f(Object value) {
        new Gson().toJson(value, value == null ? Object.class : value.getClass(), b);
        return this;
    }

    public void h() throws IOException {
        b.flush();
    }
}
