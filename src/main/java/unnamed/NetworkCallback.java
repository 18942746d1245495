/*
 * execute calls both methods again on every run, including each retry, so they may return fresh
 * values.
 */
package unnamed;

import java.util.Map;

/**
 * The request of a page's network action: NetworkController.execute() posts params to url.
 */
public interface NetworkCallback {

	String getRequestUrl();

	Map<String, String> getRequestParams();
}
