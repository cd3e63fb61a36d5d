/*
 * Gesture callbacks: scroll deltas, fling start point with velocity, and scale factor with focus
 * point.
 */
package app.gesture;

public interface GestureListener
{
    void onScroll(float deltaX, float deltaY);

    void onFling(float startX, float startY, float veloX, float veloY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
