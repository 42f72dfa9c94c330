// Stand-in for AndEngine's texture region factory: only the members this game calls; nothing is drawn.
package org.anddev.andengine.opengl.a.b;

import android.content.Context;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

public class c {
    private static String basePath = "";

    public static void a(String path) { basePath = path; }

    /**
     * Only the image's size is read, and no pixels reach the atlas, unlike AndEngine, which copies
     * the image into the atlas at x, y.
     */
    public static b a(org.anddev.andengine.opengl.a.a_2 atlas, Context context, String file, int x, int y) {
        int[] size = size(context, file);
        return new b(atlas, file, x, y, size[0], size[1]);
    }

    public static d a(org.anddev.andengine.opengl.a.a_2 atlas, Context context, String file, int x, int y, int columns, int rows) {
        int[] size = size(context, file);
        return new d(atlas, file, x, y, size[0], size[1], columns, rows);
    }

    /** The image's size, read from assets/&lt;basePath&gt;&lt;file&gt; without decoding its pixels. */
    private static int[] size(Context context, String file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(basePath + file)) {
            BitmapFactory.decodeStream(in, null, o);
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read asset " + basePath + file, e);
        }
        if (o.outWidth <= 0 || o.outHeight <= 0) throw new IllegalArgumentException("not an image: " + basePath + file);
        return new int[] { o.outWidth, o.outHeight };
    }
}
