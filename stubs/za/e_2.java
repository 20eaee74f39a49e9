// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder (not served): the registered encoders and
// options each JSON encoding context is made with, and the encoder built from them.
package za;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.util.Map;

public final class e_2 {
    public final Map<Class<?>, ObjectEncoder<?>> a;
    public final Map<Class<?>, ValueEncoder<?>> b;
    public final ObjectEncoder<Object> c;
    public final boolean d;

    public e_2(Map<Class<?>, ObjectEncoder<?>> a, Map<Class<?>, ValueEncoder<?>> b, ObjectEncoder<Object> c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static final class Encoder {
        public final e_2 a;

        public Encoder(e_2 a) {
            this.a = a;
        }
    }
}
