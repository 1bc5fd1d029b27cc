/*
 * Runs tasks strictly one at a time. c gives each task this runner as its finish listener and
 * queues it. If nothing is running, it starts the task at once. When a task reports that it is
 * finished, a clears the current task and starts the next one.
 */
package com.iab.omid.library.unity3d.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one after another on a single thread.
public class e_2 implements b_2 {

    private final ArrayDeque<d_2> c;
    private d_2 d;
    private final ThreadPoolExecutor b;
    private final BlockingQueue<Runnable> a;

    public e_2() {
        c = new ArrayDeque<d_2>();
        d = null;
        a = new LinkedBlockingQueue<Runnable>();
        // One core thread and one maximum thread, a one-second keep-alive, and an unbounded work
        // queue.
        b = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, a);
    }

    private void b() {
        // poll returns null on an empty queue, leaving d null, so the next c call starts its task
        // directly.
        d = c.poll();
        if (d != null) {
            d.c(b);
        }
    }

    public void c(d_2 task) {
        task.a(this);
        c.add(task);
        // A new task starts only when the runner is idle; otherwise it waits its turn in the
        // deque.
        if (d == null) {
            b();
        }
    }

    @Override
    public void a(d_2 task) {
        d = null;
        b();
    }

}
