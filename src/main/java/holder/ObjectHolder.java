package holder;

/**
 * Mutable holder whose value is set and read directly by callers.
 */
public class ObjectHolder<T> {
    public T value;
}
