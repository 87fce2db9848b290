/*
 * Hilt entry point in FragmentComponent that HiltInjectableFragment uses to inject a
 * NoiseListFragment.
 */
package app.noise.player;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import alnotro.hai.babycare.ui.noise.NoiseListFragment;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn({FragmentComponent.class})
public interface NoiseListFragmentInjector {
 void inject(@NotNull NoiseListFragment fragment);
}
