package alnotro.hai.babycare.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.Result
import app.event.successOr
import app.splash.SplashCheckHasChild
import app.tracker.interactor.LoadGrowthUseCase
import app.usecase.child.LoadChildrenUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Answers the splash screen whether a child is stored, after the post check (the move of legacy
 * data) has run.
 */
class SplashViewModel(
    val childCheckUseCase: LoadChildrenUseCase,
    val postCheckUseCase: LoadGrowthUseCase
) : ViewModel() {

    /**
     * The child check's result paired with false. One value is replayed, so a collector that
     * arrives after the check still gets the answer.
     */
    val statusChannel = MutableSharedFlow<Pair<Result<*>, Boolean>>(replay = 1)

    /** True when a child is stored; a failed check counts as no child. */
    val hasChild: Flow<Boolean> = statusChannel.map { it.first.successOr(false) == true }

    fun checkHasChild() {
        viewModelScope.launch {
            SplashCheckHasChild(this@SplashViewModel)()
        }
    }
}
