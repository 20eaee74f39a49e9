// Stand-in for an ImagePicker internal (not served): a device image, with the id f and the name g of the
// folder (MediaStore bucket) it is in.
package sd;

public final class d_2 {
    public final long f;
    public final String g;

    public d_2(long bucketId, String bucketName) {
        this.f = bucketId;
        this.g = bucketName;
    }
}
