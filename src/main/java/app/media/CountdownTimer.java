/*
 * Calls a TickListener repeatedly. start() schedules a java.util.Timer task that runs on the
 * timer's thread and posts TICK_MESSAGE to a TickHandler. That handler calls notifyTick on the
 * thread whose Looper it was bound to. Because start() creates the handler, start() must run on a
 * Looper thread, and the listener runs there too.
 */
package app.media;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时类
 */
public class CountdownTimer {
    /**
     * The message code that the task posts and TickHandler matches; other codes are ignored.
     */
    public static final int TICK_MESSAGE = 23566124;

    public Handler handler;
    public int delay;
    public int period;
    public Timer timer;
    public TimerTask task;
    public TickListener listener;

    public CountdownTimer(int delay, int period, TickListener listener) {
        this.delay = delay;
        this.period = period;
        this.listener = listener;
    }

    public final void notifyTick() {
        if (listener != null) {
            listener.onTick();
        }
    }

    public interface TickListener {
        void onTick();
    }

    public static class TickHandler extends Handler {
        /**
         * A weak reference, so a queued message does not keep the CountdownTimer reachable; once
         * it is cleared, the tick does nothing.
         */
        public WeakReference<CountdownTimer> owner;

        public TickHandler(CountdownTimer owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            CountdownTimer timer = owner.get();
            switch (msg.what) {
                case TICK_MESSAGE:
                    if (timer != null) {
                        timer.notifyTick();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Splits seconds into two-digit fields: 3725 gives "01:02:05" and 45 gives "00:00:45"; null or
     * negative gives "00:00:00".
     */
    public String formatTime(Long ss) {
        if (ss == null || ss < 0) {
            return "00:00:00";
        }
        String mm = "";
        String hh = "00:";
        long hour = ss / 3600;
        long minute = ss % 3600 / 60;
        long second = ss % 60;
        if (hour > 0) {
            hh = (hour < 10) ? "0" + hour + ":" : hour + ":";
        }
        mm = mm + ((minute < 10) ? "0" + minute + ":" : minute + ":");
        mm = mm + ((second < 10) ? "0" + second : second + "");
        return hh + mm;
    }

    public void start() {
        // Stopping first means calling start() twice does not leave an earlier Timer running
        // beside the new one.
        stop();
        handler = new TickHandler(this);
        task = new TimerTask() {
            @Override
            public void run() {
                // The field is read once, so a stop() that nulls it between the check and the use
                // causes no NullPointerException.
                Handler tHandler = handler;
                if (tHandler != null) {
                    Message msg = tHandler.obtainMessage(TICK_MESSAGE);
                    msg.sendToTarget();
                }
            }
        };
        timer = new Timer();
        // delay and period are milliseconds, as Timer.schedule expects.
        timer.schedule(task, delay, period);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
        task = null;
        timer = null;
        handler = null;
    }
}
