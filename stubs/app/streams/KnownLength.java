// Stand-in for gRPC's io.grpc.KnownLength (gRPC is not served): marks a stream whose available()
// is the exact number of bytes left.
package app.streams;

public interface KnownLength {
}
