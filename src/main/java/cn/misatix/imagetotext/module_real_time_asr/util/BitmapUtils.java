package cn.misatix.imagetotext.module_real_time_asr.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view, at its laid-out size, into a bitmap.
 */
public class BitmapUtils {

    public static Bitmap loadBitmapFromView(View view) {
        // Sizes are at least 1×1 because createBitmap rejects zero, as for a view not yet laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
