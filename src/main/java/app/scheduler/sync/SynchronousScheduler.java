/*
 * Runs RxJava work on the thread that schedules it instead of on a pool. Direct scheduling runs
 * the task at once, or sleeps for the delay first. Each worker keeps a priority queue ordered by
 * due time and then by arrival. The thread whose enqueue finds the worker idle drains that queue,
 * running tasks scheduled meanwhile, including ones scheduled from inside a running task. Delayed
 * tasks wait by sleeping inside that drain.
 */
package app.scheduler.sync;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Scheduler that synchronously executes tasks on the calling thread at
 * their selected time, or immediately if no delay is required.
 */
public final class SynchronousScheduler extends Scheduler {
    public static final SynchronousScheduler instance = new SynchronousScheduler();

    /**
     * Runs on the caller before returning, so the returned disposable has nothing left to cancel.
     */
    @Override
    public Disposable scheduleDirect(Runnable run) {
        run.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        try {
            // Blocks the calling thread for the whole delay. If interrupted, the interrupt flag is
            // restored, the error goes to RxJavaPlugins.onError, and the runnable never runs.
            unit.sleep(delay);
            // Checked after sleeping, so a null runnable fails only once the delay has passed.
            Objects.requireNonNull(runnable, "run is null");
            runnable.run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(ex);
        }
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Worker createWorker() {
        // Each worker has its own queue and counters, so ordering holds only among tasks of the
        // same worker.
        return new SynchronousWorker();
    }


    public static final class SynchronousWorker extends Worker implements Disposable {
        public final PriorityBlockingQueue<QueuedTask> queue = new PriorityBlockingQueue<>();
        /**
         * Counts enqueues the drain loop has not yet accounted for. The thread that moves it up
         * from 0 becomes the drainer.
         */
        public final AtomicInteger wip = new AtomicInteger();
        /**
         * Tie-breaker for equal due times, so such tasks run in the order they were scheduled.
         */
        public final AtomicInteger sequenceCounter = new AtomicInteger();

        public volatile boolean disposed;

        public Disposable enqueue(Runnable runnable, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            QueuedTask queued = new QueuedTask(runnable, execTime, sequenceCounter.incrementAndGet());
            queue.add(queued);

            // A task scheduled while another is running only bumps wip, and the running loop picks
            // it up. Example: A is enqueued with wip at 0, so wip becomes 1 and this call drains.
            // A schedules B, wip becomes 2, and that call returns. The loop runs B and finds the
            // queue empty, and subtracting 1 gives 1. It polls empty again, subtracting 1 gives 0,
            // and it exits.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;

                for (; ; ) {
                    // Disposal seen mid-drain drops every task still queued.
                    if (disposed) {
                        queue.clear();
                        break;
                    }
                    QueuedTask task = queue.poll();
                    if (task == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    } else {
                        // Skips a task cancelled through its RemoveTask after this loop had
                        // already polled it.
                        if (!task.disposed) {
                            task.runnable.run();
                        }
                    }
                }
                // The drainer's own task has already run or been dropped by now, so there is
                // nothing to cancel.
                return EmptyDisposable.INSTANCE;
            }
            // Only re-entrant schedules, which are still waiting in the queue, get a handle that
            // can cancel them.
            return Disposables.fromRunnable(new RemoveTask(queued));
        }

        @Override
        public Disposable schedule(Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // Due time in milliseconds of the worker clock. For example, now 1000 with a 2 second
            // delay gives 3000.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            // The queue only orders tasks. The wait itself happens in DelayedRunnable, which
            // sleeps on the draining thread until the due time.
            return enqueue(new DelayedRunnable(run, this, execTime), execTime);
        }

        @Override
        public void dispose() {
            // Only sets the flag. Queued tasks are cleared the next time a drain loop checks it,
            // and later enqueues are ignored.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        public final class RemoveTask implements Runnable {
            public final QueuedTask task;

            public RemoveTask(QueuedTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                // The flag is set before removal, so a drain that already took the task out still
                // skips it.
                task.disposed = true;
                queue.remove(task);
            }
        }
    }

    public static final class QueuedTask implements Comparable<QueuedTask> {
        public final Runnable runnable;
        public final long execTime;
        public final int sequence;

        public volatile boolean disposed;


        public QueuedTask(Runnable runnable, Long execTime, int sequence) {
            this.runnable = runnable;
            this.execTime = execTime;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(QueuedTask another) {
            int timeCompare = Long.compare(this.execTime, another.execTime);
            if (timeCompare == 0) {
                return Integer.compare(this.sequence, another.sequence);
            }
            return timeCompare;
        }
    }

    public static final class DelayedRunnable implements Runnable {
        public final Runnable task;
        public final SynchronousWorker worker;
        public final long execTime;


        public DelayedRunnable(Runnable task, SynchronousWorker worker, long execTime) {
            this.task = task;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Checked before and after sleeping, so disposing the worker during the wait cancels
            // the task.
            if (!worker.disposed) {
                long current = worker.now(TimeUnit.MILLISECONDS);
                long until = this.execTime;

                // A due time already past runs the task at once without sleeping.
                if (until > current) {
                    try {
                        Thread.sleep(until - current);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        // An interrupted wait drops the task after reporting the error.
                        RxJavaPlugins.onError(ex);
                        return;
                    }
                }
                if (!worker.disposed) {
                    task.run();
                }
            }
        }
    }
}
