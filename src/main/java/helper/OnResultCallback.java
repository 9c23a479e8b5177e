package helper;

/**
 * Callback receiving one result of type T when work completes.
 */
public interface OnResultCallback<T> {
    void onResult(T result);
}
