// Stand-in for Firebase Installations' SystemClock: the served class hides its constructor and
// singleton field, which the code sets itself.
package data;

public class ProductsRepository {
    public static ProductsRepository instance;
}
