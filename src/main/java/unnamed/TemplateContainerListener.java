/*
 * Four callbacks that a TemplateContainer fires: a settled and a released pair for refreshing, and
 * the same pair for loading.
 */
package unnamed;

/**
 * Told by a TemplateContainer when its content has settled into refreshing or loading, and when
 * bounceBack releases a refresh or a load.
 */
public interface TemplateContainerListener {

	void onRefresh();

	void onLoad();

	void onRefreshRelease();

	void onLoadRelease();
}
