// Stand-in for an ImagePicker internal (not served): the state of loading the device's images.
package pickermodel;

public abstract class LoadStatus {
    public static final class Loading extends LoadStatus {
    }

    public static final class Success extends LoadStatus {
    }
}
