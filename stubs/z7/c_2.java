// Stand-in for datatransport-cct's CctTransportBackend (not served; its request and response types are
// package-private there): the JSON encoder and read timeout requests are sent with.
package z7;

import java.net.URL;

public final class c_2 {
    public final za.e_2.Encoder a;
    public final int g;

    public c_2(za.e_2.Encoder a, int g) {
        this.a = a;
        this.g = g;
    }

    // HttpRequest: the URL, the batched log request to encode, and the API key (may be null).
    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL a, Object b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    // HttpResponse: the status code, the redirect URL (null unless redirected), and the wait before the next request.
    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int a, URL b, long c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
