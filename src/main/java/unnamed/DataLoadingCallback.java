/*
 * The callbacks take no arguments, so each page keeps its own state of what to load.
 */
package unnamed;

/**
 * A page of the order pager: told to load on its first showing, when selected, and to show its
 * filter.
 */
public interface DataLoadingCallback {
    void onFirstLoad();

    void onSelected();

    void onShowDialog();
}
