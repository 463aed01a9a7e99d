/*
 * The final filter of the fairy-tale chain only overrides h, using text from EglCore.decodeText.
 */
package filter.fairytale;

import gl.egl.EglCore;

public class FairyTaleShaderFilter extends project.android.imageprocessing.c.a_2
{
    public FairyTaleShaderFilter()
    {

    }

    @Override
    protected String h() {
        return EglCore.decodeText("");
    }
}
