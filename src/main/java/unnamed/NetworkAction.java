package unnamed;

/**
 * A page's network action (doNetworkAction): its request and what to do with the reply.
 */
public interface NetworkAction extends NetworkCallback, NetworkResultCallback {
}
