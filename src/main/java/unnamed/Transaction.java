/*
 * At construction it takes every request queued in the TransactionManager so far, which empties
 * that queue. The cancelled flag is volatile so that the worker threads sending the requests see a
 * cancel made on another thread.
 */
package unnamed;

import java.util.List;

/**
 * The requests a page queued, sent together once registered; a cancelled transaction delivers no
 * more replies.
 */
public class Transaction {

	private final List<BusinessRequest> requests;
	private volatile boolean cancelled;

	public Transaction(TransactionManager manager) {
		requests = manager.takeAll();
	}

	List<BusinessRequest> getRequests() {
		return requests;
	}

	boolean isCancelled() {
		return cancelled;
	}

	void cancel() {
		cancelled = true;
	}
}
