/*
 * A single shared instance gives each of a transaction's requests its own executor task, and that
 * task calls send with the transaction.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a registered transaction's requests on worker threads; unregistering it (the page closes)
 * drops the replies still to come.
 */
public class TransactionCenter {

	private static final TransactionCenter INSTANCE = new TransactionCenter();

	/**
	 * A cached pool reuses idle threads or creates new ones, so all of a transaction's requests go
	 * out at once and none waits for another.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();

	public static TransactionCenter getInstance() {
		return INSTANCE;
	}

	public void register(final Transaction transaction) {
		for (final BusinessRequest request : transaction.getRequests()) {
			executor.execute(new Runnable() {
				@Override
				public void run() {
					request.send(transaction);
				}
			});
		}
	}

	/**
	 * Only sets the flag: sends already running carry on, and a null transaction is ignored.
	 */
	public void unregister(Transaction transaction) {
		if (transaction != null) {
			transaction.cancel();
		}
	}
}
