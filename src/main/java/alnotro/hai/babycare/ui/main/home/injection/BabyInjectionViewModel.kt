/*
 * Holds the injection list as a StateFlow that starts at Loading. It is overwritten with every
 * Result emitted by ObserveInjectionsUseCase.
 */
package alnotro.hai.babycare.ui.main.home.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import alnotro.hai.babycare.domain.model.injection.Injection
import app.usecase.injection.ObserveInjectionsUseCase
import app.event.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BabyInjectionViewModel @Inject constructor(
    private val getListInjectionUseCase: ObserveInjectionsUseCase
) : ViewModel() {

    private val mutableInjections = MutableStateFlow<Result<List<Injection>>>(Result.Loading)
    /**
     * This exposes a read-only view, so only this class can change the state.
     */
    val injections: StateFlow<Result<List<Injection>>> = mutableInjections

    init {
        // The collection lives in viewModelScope, so it continues across fragment view recreation
        // and stops only when the ViewModel is cleared.
        viewModelScope.launch {
            getListInjectionUseCase(Unit)
                .collect {
                    mutableInjections.value = it
                }
        }
    }

}
