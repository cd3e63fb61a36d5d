package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Adds pinch scaling to the active-pointer detector: each scale step goes to the listener with
 * its focus point, while scrolls and flings go on as before.
 */
public class ScalingGestureDetector extends PointerGestureDetector
{
    public final ScaleGestureDetector scaleDetector;

    public ScalingGestureDetector(Context context)
    {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean isQuickScaling()
    {
        return scaleDetector.isInProgress();
    }
}
