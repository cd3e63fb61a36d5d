/*
 * Extends the single-pointer detector to multi-touch by following one active pointer id. Each
 * event first updates that id, then converts it to an index that the overridden
 * getEventX/getEventY read while the base logic runs, so scrolls follow one finger as others come
 * and go.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;

import android.annotation.TargetApi;

@TargetApi(5)
public class PointerGestureDetector extends BaseGestureDetector
{
    public static final int INVALID_POINTER_ID = -1;

    public int activePointerId = INVALID_POINTER_ID;

    public int activePointerIndex = 0;

    public PointerGestureDetector(Context context)
    {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        final int action = event.getAction();
        // Masking strips the pointer index bits, so secondary pointer actions are recognised.
        switch (action & MotionEvent.ACTION_MASK)
        {
        case MotionEvent.ACTION_DOWN:
            this.activePointerId = event.getPointerId(0);
            break;

        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
            this.activePointerId = INVALID_POINTER_ID;
            break;

        case MotionEvent.ACTION_POINTER_UP:
        {
            // For example, a second finger lifting gives action 0x0106: masked, 6 is
            // ACTION_POINTER_UP, and (0x0106 & 0xff00) >> 8 is index 1.
            int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            int pointerId = event.getPointerId(pointerIndex);
            // The active pointer went up: continue tracking with another pointer.
            if (pointerId == this.activePointerId)
            {
                // Takes index 1 if index 0 lifted, else index 0; resetting prevX/prevY to that
                // pointer keeps the next move delta from jumping between fingers.
                final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                this.activePointerId = event.getPointerId(newPointerIndex);
                prevX = event.getX(newPointerIndex);
                prevY = event.getY(newPointerIndex);
            }
        }
        break;
        }
        int pointerId = this.activePointerId;
        if (pointerId == INVALID_POINTER_ID)
        {
            // After UP or CANCEL the id is invalid, so pointer id 0 is looked up instead.
            pointerId = 0;
        }
        this.activePointerIndex = event.findPointerIndex(pointerId);
        try
        {
            return super.onTouchEvent(event);
        }
        catch (final IllegalArgumentException e)
        {
            return true;
        }
    }

    @Override
    public float getEventX(MotionEvent event)
    {
        try
        {
            // An index the event rejects, such as the -1 from a missing id, falls back to the
            // first pointer's coordinate.
            return event.getX(this.activePointerIndex);
        }
        catch (final Exception e)
        {
            return event.getX();
        }
    }

    @Override
    public float getEventY(MotionEvent event)
    {
        try
        {
            return event.getY(this.activePointerIndex);
        }
        catch (final Exception e)
        {
            return event.getY();
        }
    }
}
