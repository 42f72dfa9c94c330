// Stand-in for AndEngine's texture manager: only the members this game calls; nothing is drawn.
package org.anddev.andengine.opengl.a;

import java.util.ArrayList;
import java.util.Arrays;

public class c {
    public final ArrayList<a_2> loaded = new ArrayList<>();

    /**
     * Only records the atlases. Unlike AndEngine, nothing is uploaded to the GPU.
     */
    public void a(a_2... atlases) { loaded.addAll(Arrays.asList(atlases)); }
}
