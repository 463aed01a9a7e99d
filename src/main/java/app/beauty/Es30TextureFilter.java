/*
 * Allocates the output texture as 16-bit half-float RGBA when RenderConfig.useEs30 is set, else as
 * 8-bit RGBA, reading the flag on every call; null pixels reserve storage without uploading data.
 */
package app.beauty;

import android.opengl.GLES20;
import android.opengl.GLES30;
import gr.welvenor.comica.render.RenderConfig;

public class Es30TextureFilter extends project.android.imageprocessing.c.a_2
{
		@Override
		protected void u()
		{
				if(RenderConfig.useEs30)
				{
						GLES30.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES30.GL_RGBA16F, k(), i(), 0, GLES20.GL_RGBA, GLES30.GL_HALF_FLOAT, null);
				}
				else
				{
						GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, k(), i(), 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
				}
		}

}
