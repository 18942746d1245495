/*
 * The single method is called once per tap, with the id name of the tapped entry as its key.
 */
package unnamed;

/**
 * Receives a tap on the side menu (MainLeftDialogController): the key is the id name of the
 * entry tapped in dialog_left_layout, e.g. "rl_sendOrder_myCampusMainActivity".
 */
public interface FilterHandler {

	void onFilterHandle(String key);
}
