/*
 * Blur stage used by BeautyFilterGroup, with a sigma fixed at construction and uploaded as u_Sigma
 * on each p() call.
 */
package app.beauty;

import android.opengl.GLES20;
import gl.egl.StringDecoderA;

public class SigmaBlurFilter extends Es30TextureFilter {

	private float sigma;
	private int sigmaLocation;

	public SigmaBlurFilter(float sigma){
		this.sigma = sigma;
	}

	// renders the incoming texture at half of the source size
	@Override
	public void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData) {
		if (newData) {
			t();
		}
		j = texture;
		// Integer division truncates odd sizes, so 1081 gives 540.
		b(source.k() / 2);
		a(source.i() / 2);
		o();
	}

	@Override
	protected String h() {
		return StringDecoderA.decodeText("");
	}

	@Override
	protected void m() {
		super.m();
		sigmaLocation = GLES20.glGetUniformLocation(d, "u_Sigma");
	}

	@Override
	protected void p() {
		super.p();
		// If the shader has no u_Sigma, the location is -1 and GL ignores this call.
		GLES20.glUniform1f(sigmaLocation, sigma);
	}
}
