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
	public void a(int texture, project.android.imageprocessing.e.a_2 src, boolean flipY) {
		if (flipY) {
			t();
		}
		j = texture;
		b(src.k() / 2);
		a(src.i() / 2);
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
		GLES20.glUniform1f(sigmaLocation, sigma);
	}
}
