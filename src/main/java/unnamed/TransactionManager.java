/*
 * A single shared queue of requests. add appends under the instance lock, and takeAll copies and
 * clears the list under that same lock, so each queued request goes to exactly one Transaction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The requests waiting to be sent. A Transaction takes those added so far; registering it with the
 * TransactionCenter sends them.
 */
public class TransactionManager {

	private static final TransactionManager INSTANCE = new TransactionManager();

	private final List<BusinessRequest> pending = new ArrayList<BusinessRequest>();

	public static TransactionManager getInstance() {
		return INSTANCE;
	}

	public synchronized void add(BusinessRequest request) {
		pending.add(request);
	}

	synchronized List<BusinessRequest> takeAll() {
		// A copy is returned because pending is cleared right after and reused for later requests.
		List<BusinessRequest> taken = new ArrayList<BusinessRequest>(pending);
		pending.clear();
		return taken;
	}
}
