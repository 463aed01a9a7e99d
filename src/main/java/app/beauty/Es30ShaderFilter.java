/*
 * Reuses the parent's texture allocation and supplies its own shader source.
 */
package app.beauty;

import gr.welvenor.comica.XorDecoderH;

public class Es30ShaderFilter extends Es30TextureFilter {

    @Override
    protected String h() {
	return XorDecoderH.decodeString("");
    }
}
