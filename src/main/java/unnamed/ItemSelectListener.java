/*
 * Callback that receives the position and the item chosen in a list dialog.
 */
package unnamed;

/**
 * 选择按键监听器
 */
public interface ItemSelectListener<T> {
	void onItemSelected(int index, T item);
}
