// Stand-in for datatransport-cct's LogResponse (not served): reads nextRequestWaitMillis from the JSON body.
package a8;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public abstract class n_2 {
    public static n_2 a(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                // The value may come as a number or as a string of digits.
                return new h_2(jsonReader.nextLong());
            }
            jsonReader.skipValue();
        }
        throw new IOException("Response is missing nextRequestWaitMillis field.");
    }
}
