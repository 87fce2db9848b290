/*
 * Installs RxJava's standard schedulers through the RxJavaPlugins init hooks when the class is
 * first loaded. Each hook receives a Callable whose call reads a static holder, so every scheduler
 * is created only when its hook runs. The single hook gets a SingleScheduler and the computation
 * hook a ComputationScheduler. The io hook gets an IoScheduler, which is also kept in
 * defaultScheduler, and the new-thread hook gets a NewThreadScheduler.
 */
package app.scheduler.provider;

import io.reactivex.Scheduler;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import app.scheduler.sync.SynchronousScheduler;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

/**
 * Creates the shared {@link Scheduler}s through {@link PluginHooks}.
 */
public final class SchedulerProvider {

    /**
     * Holds whatever the io init hook produced, which is the IoScheduler unless RxJavaPlugins has
     * an io init handler installed.
     */
    public static final Scheduler defaultScheduler;

    static {
        // Each init call invokes the given Callable, or passes it to an installed init handler,
        // and rejects a null result.
        RxJavaPlugins.initSingleScheduler(new ImmediateSupplier());
        RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        defaultScheduler = RxJavaPlugins.initIoScheduler(new DelayedSupplier());
        Scheduler singleScheduler = SynchronousScheduler.instance;
        // IoSupplier feeds the new-thread hook, so this yields a NewThreadScheduler rather than
        // the IoScheduler above.
        Scheduler ioScheduler = RxJavaPlugins.initNewThreadScheduler(new IoSupplier());
    }


    public static final class ImmediateSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return ImmediateHolder.instance;
        }
    }

    public static final class DelayedSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return DelayedHolder.instance;
        }
    }

    public static final class IoSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return IoHolder.instance;
        }
    }

    public static final class ComputationSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return ComputationHolder.instance;
        }
    }

    /**
     * Holder classes load only when a supplier first references them, so each scheduler is built
     * once and on demand. Class initialization ensures a single instance across threads.
     */
    public static final class ImmediateHolder {
        public static final Scheduler instance = new SingleScheduler();
    }

    public static final class DelayedHolder {
        public static final Scheduler instance = new IoScheduler();
    }

    public static final class ComputationHolder {
        public static final Scheduler instance = new ComputationScheduler();
    }

    public static final class IoHolder {
        public static final Scheduler instance = new NewThreadScheduler();
    }
}
