// Stand-in for an ImagePicker internal (not served): the outcome of loading the device's images, the load
// state a and the images b.
package sd;

import java.util.List;

public final class f_2 {
    public final a_2 a;
    public final List<d_2> b;

    public f_2(a_2 state, List<d_2> images) {
        this.a = state;
        this.b = images;
    }
}
