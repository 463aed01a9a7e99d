/*
 * Callback that receives progress as a whole-number percent.
 */
package gr.welvenor.comica;

public interface ProgressListener {

	void onProgress(int percent);
}
