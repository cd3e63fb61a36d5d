/*
 * Picks a TouchDetector by platform API level: BaseGestureDetector below 5, PointerGestureDetector
 * for 5 through 7, and ScalingGestureDetector from 8 up. The listener is attached before
 * returning, so callers get callbacks without further setup.
 */
package app.gesture;

import android.content.Context;
import android.os.Build;

public final class GestureDetectorFactory
{
    public static TouchDetector create(Context context, GestureListener listener)
    {
        TouchDetector detector;
        if (Build.VERSION.SDK_INT < 5)
        {
            detector = new BaseGestureDetector(context);
        }
        else if (Build.VERSION.SDK_INT < 8)
        {
            detector = new PointerGestureDetector(context);
        }
        else
        {
            detector = new ScalingGestureDetector(context);
        }
        detector.setOnGestureListener(listener);
        return detector;
    }
}
