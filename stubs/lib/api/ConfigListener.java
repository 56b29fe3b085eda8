package api;

/**
 * Stands in for the EMAS setting service's config listener (not served): the result of an
 * asynchronous lookup.
 */
public interface ConfigListener<T> {
    void onSuccess(String serviceName, T value);

    void onFailure();
}
