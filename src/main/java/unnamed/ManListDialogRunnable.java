package unnamed;

import android.widget.Button;

import com.prinevel.gzcollagesystemmanager.fragment.SendOrdeFragment;
import com.prinevel.gzcollagesystemmanager.mode.orderDispatchMode;

import java.util.ArrayList;

/**
 * Loads the fetched staff into the fragment's shared strs_man list, then opens the picker for one
 * row.
 */
public class ManListDialogRunnable implements Runnable {
    final SendOrdeFragment fragment;

    private final ArrayList manList;
    private final Button button;
    private final orderDispatchMode mode;
    private final int position;

    public ManListDialogRunnable(SendOrdeFragment fragment, ArrayList manList, Button button, orderDispatchMode mode, int position) {
        this.fragment = fragment;
        this.manList = manList;
        this.button = button;
        this.mode = mode;
        this.position = position;
    }

    @Override
    public void run() {
        // The list is cleared first so that choices from an earlier row or type do not remain.
        // Rows read this same list through manItem, so the index chosen in the old list goes too.
        fragment.strs_man.clear();
        fragment.manItem = -1;
        fragment.strs_man.addAll(manList);
        fragment.showDialog(button, fragment.strs_man, mode, position, "维修人");
    }
}
