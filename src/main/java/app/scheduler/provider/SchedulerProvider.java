package app.scheduler.provider;

import io.reactivex.Scheduler;

import reactive.base.internal.schedulers.ComputationScheduler;
import reactive.base.internal.schedulers.DelayedScheduler;
import reactive.base.internal.schedulers.ImmediateScheduler;
import reactive.base.internal.schedulers.IoScheduler;
import app.scheduler.sync.SynchronousScheduler;

import support.common.runtime.plugins.hooks.base.PluginHooks;

import java.util.concurrent.Callable;

/**
 * Creates the shared {@link Scheduler}s through {@link PluginHooks}.
 */
public final class SchedulerProvider {

    /**
     * Holds whatever initScheduler returns for the delayed supplier, not necessarily the
     * DelayedScheduler instance itself.
     */
    public static final Scheduler defaultScheduler;

    static {
        PluginHooks.initScheduler(new ImmediateSupplier());
        PluginHooks.initScheduler(new ComputationSupplier());
        defaultScheduler = PluginHooks.initScheduler(new DelayedSupplier());
        Scheduler singleScheduler = SynchronousScheduler.instance;
        Scheduler ioScheduler = PluginHooks.initScheduler(new IoSupplier());
    }


    /**
     * Suppliers reach their scheduler through a holder class. The scheduler is therefore built
     * only on the first call, and the JVM runs class initialization exactly once.
     */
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

    public static final class ImmediateHolder {
        public static final Scheduler instance = new ImmediateScheduler();
    }

    public static final class DelayedHolder {
        public static final Scheduler instance = new DelayedScheduler();
    }

    public static final class ComputationHolder {
        public static final Scheduler instance = new ComputationScheduler();
    }

    public static final class IoHolder {
        public static final Scheduler instance = new IoScheduler();
    }
}
