/*
 * Keeps a LiveData list of children that mirrors an observe-children flow for as long as the view
 * model lives, turning each emitted result into a list through successOr with an empty list as the
 * fallback.
 */
package alnotro.hai.babycare.ui.main.account.child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.successOr
import app.storage.PreferencesStore
import app.usecase.child.ObserveChildrenUseCase
import alnotro.hai.babycare.domain.model.Child
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChildManagementViewModel(getListChildUseCase: ObserveChildrenUseCase,
                               val dataSource: PreferencesStore
    ): ViewModel() {

    private val children: MutableLiveData<List<Child>> = MutableLiveData()
    val childrenView: LiveData<List<Child>> = children

    init {


        // viewModelScope cancels this collection when the view model is cleared, and its
        // main-thread dispatcher allows the direct value assignment below.
        viewModelScope.launch {
            getListChildUseCase.invoke(Unit).collect { result ->
                this@ChildManagementViewModel.children.value = result.successOr(emptyList())

            }
        }

    }

}
