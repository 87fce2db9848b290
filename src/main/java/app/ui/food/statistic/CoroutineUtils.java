package app.ui.food.statistic;

import android.os.Bundle;

import app.event.Result;
import app.event.ResultKt;
import app.format.EventLogger;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Static helpers called across the app from Java. The members taking a mask stand for a Kotlin call
 * with default arguments: a set bit means that argument was left out.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** The size of a collection, or the given guess for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** launch: bit 1 of mask leaves out the context, bit 2 the start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** EventLogger.logEvent: bit 2 of mask leaves out the params, which then default to none. */
    public static void logEvent(EventLogger logger, String event, Bundle params, int mask, Object marker) {
        if ((mask & 2) != 0) {
            params = null;
        }
        logger.logEvent(event, params);
    }

    public static CoroutineDispatcher getIoDispatcher() {
        return Dispatchers.getIO();
    }

    /** The long as an int; throws ArithmeticException when it does not fit. */
    public static int safeToInt(long value) {
        if (value > Integer.MAX_VALUE || value < Integer.MIN_VALUE) {
            throw new ArithmeticException("Calculation overflows an int: " + value);
        }
        return (int) value;
    }

    public static boolean isSuccess(Result<?> result) {
        return ResultKt.getSucceeded(result);
    }

    public static <T> T successOr(Result<? extends T> result, T fallback) {
        return ResultKt.successOr(result, fallback);
    }
}
