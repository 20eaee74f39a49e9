package app.extensions

/**
 * The type parameter named Array shadows kotlin.Array throughout this class.
 */
abstract class GrowableBuffer<Array> {
    public abstract var capacity: Int

    abstract fun getBuffer(): Array

    companion object {
        // Increases the capacity by one; the index and source arguments are not used.
        @JvmStatic
        fun expand(buffer: GrowableBuffer<*>, fromIndex: Int, toIndex: Int, src: Any?) {
            buffer.capacity = buffer.capacity + 1
        }
    }
}
