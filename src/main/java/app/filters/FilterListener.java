/*
 * Callback that the context hosting FilterMenu must implement to receive the chosen filter.
 */
package app.filters;

public interface FilterListener {
	public void addFilter(FilterBase filterBase);
}
