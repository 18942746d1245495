package unnamed;

/**
 * The page hooks as fragments name them.
 */
public interface ControllerListener extends Controller {
}
