// Stand-in for an ImagePicker internal (not served): the state of loading the device's images, c_2 when
// loaded and a_3 while loading.
package sd;

public abstract class a_2 {
    public static final class a_3 extends a_2 {
    }

    public static final class c_2 extends a_2 {
    }
}
