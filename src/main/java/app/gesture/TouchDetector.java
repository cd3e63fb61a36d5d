/*
 * Contract the factory returns: accepts MotionEvents, reports scrolling and quick-scale state, and
 * holds a listener.
 */
package app.gesture;

import android.view.MotionEvent;

public interface TouchDetector
{
    boolean onTouchEvent(MotionEvent event);

    boolean isInProgress();

    void setOnGestureListener(GestureListener listener);

    boolean isQuickScaling();
}
