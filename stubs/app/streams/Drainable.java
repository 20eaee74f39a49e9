// Stand-in for gRPC's io.grpc.Drainable (gRPC is not served): a stream that can write all of its
// remaining bytes to an output stream at once.
package app.streams;

import java.io.IOException;
import java.io.OutputStream;

public interface Drainable {
    int drainTo(OutputStream target) throws IOException;
}
