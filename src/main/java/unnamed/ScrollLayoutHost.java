/*
 * Callers of showError in this code pass a getRootLayout() result as the parent of the error view.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * A page that holds its sub layout in the facade's fl_sub_layout: NetworkController lays its loading
 * view over getRootLayout().
 */
public interface ScrollLayoutHost {

	ViewGroup getRootLayout();
}
