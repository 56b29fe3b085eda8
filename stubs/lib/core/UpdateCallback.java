package core;

/**
 * Stands in for the EMAS setting service's fetch callback (not served): called once a fetch is over.
 */
public interface UpdateCallback {
    void onComplete();
}
