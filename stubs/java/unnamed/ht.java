/*
 * Stands for support-v4's android.support.v4.app.FragmentTransaction under its obfuscated name:
 * a thin class that hands each call on to the real transaction. a(FragmentManager) begins one,
 * b(int, Fragment[, String]) replaces the container's fragment, b() commits.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ht {
	private final FragmentTransaction transaction;

	private ht(FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	public static ht a(FragmentManager manager) {
		return new ht(manager.beginTransaction());
	}

	public ht b(int containerViewId, Fragment fragment) {
		transaction.replace(containerViewId, fragment);
		return this;
	}

	public ht b(int containerViewId, Fragment fragment, String tag) {
		transaction.replace(containerViewId, fragment, tag);
		return this;
	}

	public int b() {
		return transaction.commit();
	}
}
