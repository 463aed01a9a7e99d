/*
 * A global mutable switch that is false by default; the tests set it and then restore it.
 */
package gr.welvenor.comica.render;

public class RenderConfig {

	/** Whether the filters render with OpenGL ES 3.0. */
	public static boolean useEs30;
}
