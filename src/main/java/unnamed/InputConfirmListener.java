/*
 * A single callback, receiving the confirmed text as its argument.
 */
package unnamed;

/**
 * Receives the text confirmed in an InputConfirmDialog (never empty).
 */
public interface InputConfirmListener {

	void onConfirm(String text);
}
