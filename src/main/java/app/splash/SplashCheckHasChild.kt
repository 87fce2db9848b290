/*
 * Runs the child check, then the post-check use case, and finally emits the child check result
 * paired with false on the status channel.
 */
package app.splash

import alnotro.hai.babycare.ui.splash.SplashViewModel

class SplashCheckHasChild(private val viewModel: SplashViewModel) {
    suspend operator fun invoke() {
        val childCheckUseCase = viewModel.childCheckUseCase
        val hasChild = childCheckUseCase(Unit)
        viewModel.postCheckUseCase(Unit)
        viewModel.statusChannel.emit(hasChild to false)
    }
}
