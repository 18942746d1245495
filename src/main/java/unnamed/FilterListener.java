/*
 * No values are passed, so the call only signals that the form was confirmed.
 */
package unnamed;

/**
 * Told when the filter dialog's form has been confirmed.
 */
public interface FilterListener {
    void onFilterHandle();
}
