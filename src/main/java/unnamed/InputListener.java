package unnamed;

/**
 * Receives the text confirmed in an InputConfirmDialog.
 */
public interface InputListener {
    void onConfirm(String text);
}
