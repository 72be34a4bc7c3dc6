package unnamed;

/** Holds one value for its reader. */
public class DataHolder<T> {
    /**
     * Fixed at construction and may be null; there is no setter.
     */
    public final T data;

    public DataHolder(T data) {
        this.data = data;
    }
}
