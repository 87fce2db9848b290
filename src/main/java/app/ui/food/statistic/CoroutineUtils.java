package app.ui.food.statistic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.event.Result;
import app.event.ResultKt;
import app.format.EventLogger;
import com.google.android.material.snackbar.Snackbar;
import java.util.Collection;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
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
    /** A vertical list layout for the recycler view. */
    public static void setupRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /** A string resource read through the row's context. */
    public static String getString(RecyclerView.ViewHolder holder, int resId) {
        return holder.itemView.getContext().getString(resId);
    }

    /** Appends each part in turn (StringBuilder.append(vararg)). */
    public static StringBuilder appendLabel(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** A timer reading of milliseconds: "mm:ss", or "h:mm:ss" from an hour on. */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(java.util.Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** kotlin.Result's throwOnFailure on a boxed result. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.Result's failure box for the exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** kotlin.Result's exceptionOrNull on a boxed result. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** Shows a short toast with the text. */
    public static void showToast(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Fragment fragment, String message) {
        Snackbar.make(fragment.requireView(), message, Snackbar.LENGTH_SHORT).show();
    }

    /** getString under the names the teeth and injection rows call. */
    public static String stringOf(RecyclerView.ViewHolder holder, int resId) {
        return getString(holder, resId);
    }

    public static String string(RecyclerView.ViewHolder holder, int resId) {
        return getString(holder, resId);
    }

    /** RangesKt.downTo: from, from - 1, ... down to to. */
    public static IntProgression downTo(int from, int to) {
        return RangesKt.downTo(from, to);
    }

    /** Leaves the screen as the back key would. */
    public static void goBack(Fragment fragment) {
        fragment.requireActivity().onBackPressed();
    }

    /** Pops the fragment's navigation graph one level up. */
    public static boolean navigateUp(Fragment fragment) {
        return NavHostFragment.findNavController(fragment).navigateUp();
    }

    public static void showToast(Fragment fragment, int message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** A row view for the parent list, not attached to it. */
    public static View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
