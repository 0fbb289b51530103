package com.syrovia.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Hierarchical state machine of a printer connection. A state is an int whose hex digits name
 * its path, each level one more digit: 0x20200100 lies inside 0x20200000, which lies inside
 * 0x20000000. Messages go to the current state first and then to its enclosing states until one
 * handles them (handleMessage returns non-zero). Changing state sends MSG_EXIT to the states
 * left, innermost first, and MSG_ENTER to the states entered, outermost first. Timer messages
 * arrive on the main thread.
 */
public abstract class PrinterBase {
    /** 消息 : 进入状态 */
    protected static final int MSG_ENTER = 0x7F0000F1;
    /** 消息 : 离开状态 */
    protected static final int MSG_EXIT = 0x7F0000F2;
    /** 消息 : startTimer定时到达 */
    protected static final int MSG_TIMER = 0x7F0000F3;
    /** 消息 : postNext延时到达 */
    protected static final int MSG_NEXT = 0x7F0000F4;
    /** 消息 : startStateTimer定时到达 */
    protected static final int MSG_STATE_TIMEOUT = 0x7F0000F6;

    public final String name;
    /**
     * Bound to the main looper, so timer messages run on the main thread whichever thread started
     * them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = 0;
    private Runnable timer;
    private Runnable next;
    private Runnable stateTimer;

    public PrinterBase(String name) {
        this.name = name;
    }

    /**
     * what is the state asked, arg1 the message, arg2 and obj its arguments. Returns non-zero when
     * the message is handled.
     */
    public abstract int handleMessage(int what, int arg1, int arg2, Object obj);

    public final synchronized int getState() {
        return state;
    }

    /**
     * Example: 0x20200100 gives 0x20200000, then 0x20000000, then 0. The parent of 0 is 0, which
     * ends every walk up the tree.
     */
    private static int parentOf(int state) {
        // clears the lowest non-zero hex digit
        for (int shift = 0; shift < 32; shift += 4) {
            if (((state >>> shift) & 0xF) != 0) {
                return state & ~(0xF << shift);
            }
        }
        return 0;
    }

    /**
     * True when outer is state itself or one of its ancestors. Since the walk stops before 0,
     * outer 0 never matches.
     */
    private static boolean isWithin(int state, int outer) {
        for (int s = state; s != 0; s = parentOf(s)) {
            if (s == outer) {
                return true;
            }
        }
        return false;
    }

    public final synchronized void gotoState(int newState) {
        int oldState = state;
        // Example: going from 0x20200100 to 0x20300000 exits 0x20200100 and then 0x20200000, keeps
        // the shared 0x20000000 and enters 0x20300000. Going to the current state exits and enters
        // nothing.
        for (int s = oldState; s != 0; s = parentOf(s)) {
            if (!isWithin(newState, s)) {
                handleMessage(s, MSG_EXIT, 0, null);
            }
        }
        // state changes before any MSG_ENTER, so enter handlers already see the new state through
        // getState and sendMessage.
        state = newState;
        java.util.ArrayList<Integer> entered = new java.util.ArrayList<Integer>();
        for (int s = newState; s != 0; s = parentOf(s)) {
            if (!isWithin(oldState, s)) {
                // Inserting at the front reverses the walk, so enters run outermost first.
                entered.add(0, s);
            }
        }
        for (int s : entered) {
            if (state != newState) {
                // an enter handler moved on to another state
                return;
            }
            handleMessage(s, MSG_ENTER, 0, null);
        }
    }

    /**
     * Sends a message to the current state and its enclosing states; returns the first non-zero
     * result, or 0 when no state handles it.
     */
    public final synchronized int sendMessage(int what, int arg, Object obj) {
        // Handlers run while this object's lock is held, so long work in them blocks other threads
        // calling in.
        for (int s = state; s != 0; s = parentOf(s)) {
            int result = handleMessage(s, what, arg, obj);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    private Runnable post(final int what, long delayMillis) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Same lock as the start and cancel methods. A task that is no longer the pending
                // one of its kind was replaced or cancelled and sends nothing.
                synchronized (PrinterBase.this) {
                    if (what == MSG_TIMER && timer != this || what == MSG_NEXT && next != this
                            || what == MSG_STATE_TIMEOUT && stateTimer != this) {
                        return;
                    }
                    if (what == MSG_TIMER) {
                        timer = null;
                    } else if (what == MSG_NEXT) {
                        next = null;
                    } else {
                        stateTimer = null;
                    }
                }
                // The field is cleared before sending, so a handler that restarts the same timer
                // keeps its new one.
                sendMessage(what, 0, null);
            }
        };
        handler.postDelayed(task, delayMillis);
        return task;
    }

    /**
     * MSG_TIMER after the delay; replaces a pending one.
     */
    public final synchronized void startTimer(long delayMillis) {
        if (timer != null) {
            handler.removeCallbacks(timer);
        }
        // Only one MSG_TIMER is ever pending.
        timer = post(MSG_TIMER, delayMillis);
    }

    /**
     * MSG_NEXT after the delay; replaces a pending one.
     */
    public final synchronized void postNext(long delayMillis) {
        if (next != null) {
            handler.removeCallbacks(next);
        }
        next = post(MSG_NEXT, delayMillis);
    }

    /**
     * MSG_STATE_TIMEOUT after the delay, for the state that started it; onFinished ends it.
     */
    public final synchronized void startStateTimer(long delayMillis) {
        if (stateTimer != null) {
            handler.removeCallbacks(stateTimer);
        }
        // gotoState does not cancel this timer; only onFinished or resetState does.
        stateTimer = post(MSG_STATE_TIMEOUT, delayMillis);
    }

    /**
     * Cancels the pending MSG_TIMER.
     */
    public final synchronized void clearMessages() {
        if (timer != null) {
            handler.removeCallbacks(timer);
            timer = null;
        }
    }

    /**
     * Cancels the pending MSG_NEXT.
     */
    public final synchronized void stop() {
        if (next != null) {
            handler.removeCallbacks(next);
            next = null;
        }
    }

    /**
     * Cancels the pending MSG_STATE_TIMEOUT.
     */
    public final synchronized void onFinished() {
        if (stateTimer != null) {
            handler.removeCallbacks(stateTimer);
            stateTimer = null;
        }
    }

    /**
     * Drops every pending message and leaves the current state without MSG_EXIT, so the next
     * gotoState enters its states afresh.
     */
    public final synchronized void resetState() {
        clearMessages();
        stop();
        onFinished();
        // State 0 is set directly, so no state handler sees MSG_EXIT here.
        state = 0;
    }
}
