package e.m;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.util.CursorUtil;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

/**
 * The short name under which the shrinker merged static helpers of several AndroidX libraries;
 * each member hands on to the real one.
 */
public final class a {
    private a() {
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int k(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    /** FragmentViewModelLazyKt.createViewModelLazy */
    public static <VM extends ViewModel> Lazy<VM> e(Fragment fragment, KClass<VM> viewModelClass,
            Function0<ViewModelStore> storeProducer, Function0<ViewModelProvider.Factory> factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }

    /** ViewModelKt.getViewModelScope */
    public static CoroutineScope n(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** FragmentManager.findFragment */
    public static <F extends Fragment> F g(View view) {
        return FragmentManager.findFragment(view);
    }

    /** Navigation.findNavController */
    public static NavController h(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
