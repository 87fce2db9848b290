/*
 * Loads the current parent, rebuilds it with the new photo URI string, and saves it back through
 * the view model's use cases.
 */
package app.account.coroutine

import android.net.Uri
import app.event.Result
import app.ui.food.statistic.CoroutineUtils
import alnotro.hai.babycare.domain.model.Parent
import alnotro.hai.babycare.ui.main.account.AccountViewModel

class UpdatePhotoTask(private val viewModel: AccountViewModel, private val photoUri: Uri) {

    suspend fun invokeSuspend() {
        val response = viewModel.getParentInfoUseCase.invoke(Unit)
        // On any non-success result nothing is saved.
        if (response !is Result.Success) return
        val parent = response.data
        val parentUpdate = Parent(parent.name, parent.age, parent.country, photoUri.toString())
        viewModel.insertParentUseCase.invoke(parentUpdate)
    }

}
