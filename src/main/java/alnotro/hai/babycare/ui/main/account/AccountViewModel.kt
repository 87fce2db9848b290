/*
 * Holds the parent profile for the account screen: on creation it loads it through the settings
 * use case and publishes it in a LiveData. An avatar change writes a new Parent, copied from the
 * loaded one with the new image URI, back through the insert use case.
 */
package alnotro.hai.babycare.ui.main.account

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import alnotro.hai.babycare.domain.model.Parent
import app.usecase.settings.InsertParentUseCase
import app.usecase.settings.LoadSettingsUseCase
import app.event.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AccountViewModel @Inject constructor(
    val getParentInfoUseCase: LoadSettingsUseCase,
    val insertParentUseCase: InsertParentUseCase
) : ViewModel() {


    private val parentLiveData = MutableLiveData<Parent>()
    // The same LiveData, for the result of the parent edit screen.
    @JvmField val parentInfo: MutableLiveData<Parent> = parentLiveData
    val parent: LiveData<Parent> = parentLiveData


    init {
        viewModelScope.launch {
            val parent = getParentInfoUseCase(Unit)
            // Any non-success result leaves the LiveData unset, so observers get nothing.
            if (parent is Result.Success) {
                parentLiveData.value = parent.data
            }
        }
    }

    fun updateAvatar(uri: Uri) {
        viewModelScope.launch {
            // Without a loaded parent the avatar change is dropped; the LiveData itself is not
            // updated with the new URI.
            parentLiveData.value?.let { parent ->
                insertParentUseCase(Parent(parent.name, parent.age, parent.country, uri.toString()))
            }
        }
    }
}
