/*
 * Turns one-finger touch events into scroll and fling callbacks on a GestureListener. A press
 * records the start point and a new VelocityTracker. Moves report nothing until the finger passes
 * the touch slop, then each move reports its delta. A release after scrolling may report a fling,
 * and release or cancel frees the tracker. Subclasses pick which pointer is read by overriding
 * getEventX/getEventY.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class BaseGestureDetector implements TouchDetector
{
    public GestureListener listener;

    public float prevX;

    public float prevY;

    public VelocityTracker velocityTracker;

    /**
     * Set on the first move past the slop and cleared only by the next press, so it stays true
     * after release.
     */
    public boolean inProgress;

    public final float minFlingVelocity;

    public final float touchSlop;

    public BaseGestureDetector(Context context)
    {
        super();
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The raw action is compared, so pointer down/up actions match no case.
        switch (event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            velocityTracker = VelocityTracker.obtain();
            if (velocityTracker != null)
            {
                velocityTracker.addMovement(event);
            }
            this.prevX = getEventX(event);
            this.prevY = getEventY(event);
            this.inProgress = false;
            break;

        case MotionEvent.ACTION_MOVE:
        {
            float moveX = getEventX(event);
            float moveY = getEventY(event);
            float deltaX = moveX - prevX;
            float deltaY = moveY - prevY;
            // Scrolling only starts once the finger has moved past the touch slop.
            if (!this.inProgress)
            {
                // Until scrolling starts, prevX/prevY stay at the press point: with slop 8, a move
                // to (3,4) gives 5 and nothing, then a move to (6,8) gives 10 and onScroll(6, 8).
                double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                if (distance >= touchSlop)
                {
                    this.inProgress = true;
                }
            }
            if (this.inProgress)
            {
                // The listener must be set before this point, since it is called without a null
                // check.
                listener.onScroll(deltaX, deltaY);
                this.prevX = moveX;
                this.prevY = moveY;
                if (velocityTracker != null)
                {
                    velocityTracker.addMovement(event);
                }
            }
        }
        break;

        case MotionEvent.ACTION_UP:
            if (this.inProgress && velocityTracker != null)
            {
                this.prevX = getEventX(event);
                this.prevY = getEventY(event);
                velocityTracker.addMovement(event);
                // Velocities are in pixels per second, and either axis at or above
                // minFlingVelocity flings, with signs flipped: vx -300, vy 50 and minimum 100
                // yield onFling(x, y, 300, -50).
                velocityTracker.computeCurrentVelocity(1000);
                final float velocityX = velocityTracker.getXVelocity();
                final float velocityY = velocityTracker.getYVelocity();
                if (Math.max(Math.abs(velocityX), Math.abs(velocityY)) >= minFlingVelocity)
                {
                    listener.onFling(prevX, prevY, -velocityX, -velocityY);
                }
            }
            // Recycled on every release, fling or not, and the next press obtains a fresh tracker.
            if (velocityTracker != null)
            {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            break;

        case MotionEvent.ACTION_CANCEL:
            if (velocityTracker != null)
            {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            break;
        }
        return true;
    }

    @Override
    public boolean isInProgress()
    {
        return this.inProgress;
    }

    public float getEventX(MotionEvent event)
    {
        return event.getX();
    }

    public float getEventY(MotionEvent event)
    {
        return event.getY();
    }

    @Override
    public void setOnGestureListener(GestureListener listener)
    {
        this.listener = listener;
    }

    @Override
    public boolean isQuickScaling()
    {
        return false;
    }
}
