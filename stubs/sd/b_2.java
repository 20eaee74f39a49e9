// Stand-in for an ImagePicker internal (not served): a device folder (MediaStore bucket), its id, its name
// and its images c.
package sd;

import java.util.ArrayList;

public final class b_2 {
    public final long a;
    public final String b;
    public final ArrayList<d_2> c = new ArrayList<>();

    public b_2(long bucketId, String bucketName) {
        this.a = bucketId;
        this.b = bucketName;
    }
}
