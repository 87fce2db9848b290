/*
 * Tracks the active child and its growth tracker events for the home screen. On creation it reads
 * the first active-child result, starts a GrowthInfoRefresh, and then collects every later
 * emission. Each later emission updates the child and calls reload, which runs MergeTimelineAction
 * on the injected dispatcher. The tracker data, filter and tracker list are public JVM fields, and
 * helpers that are handed this view model can reach them.
 */
package alnotro.hai.babycare.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.Result
import app.tracker.event.TrackerEvent
import app.ui.home.growth.GrowthInfoRefresh
import app.ui.home.growth.MergeTimelineAction
import app.usecase.child.ObserveActiveChildUseCase
import app.tracker.interactor.ObserveGrowthListUseCase
import alnotro.hai.babycare.domain.model.Child
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeViewModel(
    private val getCurrentChildUseCase: ObserveActiveChildUseCase,
    val getListTrackersUseCase: ObserveGrowthListUseCase,
    @JvmField val dispatcher: CoroutineDispatcher
) : ViewModel() {
companion object {
    @JvmStatic
    fun reload(homeViewModel: HomeViewModel) {
        // Runs inside the view model's own scope, so a pending merge is cancelled when the view
        // model is cleared.
        homeViewModel.viewModelScope.launch(homeViewModel.dispatcher) {
            MergeTimelineAction(homeViewModel, null).invoke(this, null)

        }

    }
}
    private val currentChild = MutableLiveData<Child>()
    @JvmField val trackersData = MutableLiveData<List<TrackerEvent>>()
    /**
     * Starts at 15 and is exposed read-only as intervalMinutesView.
     */
    @JvmField val _filter = MutableLiveData(15)

    val currentChildView: LiveData<Child> = currentChild
    val trackersView: LiveData<List<TrackerEvent>> = trackersData
    val intervalMinutesView: LiveData<Int> = _filter
    @JvmField internal val trackers = mutableListOf<TrackerEvent>()

    init {
        viewModelScope.launch{
          // first() suspends until the use case emits once; a non-success result leaves
          // currentChild without a value.
          when (val current=getCurrentChildUseCase.invoke(Unit).first()) {
              is Result.Success -> currentChild.value = current.data
              else -> {}
          }

            // Started only after the first active-child value has been read, as a child coroutine
            // of viewModelScope.
            viewModelScope.launch{
                GrowthInfoRefresh(this@HomeViewModel)
            }
            // the first emission was already handled above
            getCurrentChildUseCase.invoke(Unit).drop(1).collect{
                when (it) {
                    is Result.Success -> currentChild.value = it.data
                    else -> {}
                }
                    // Any later emission, success or not, triggers reload, so the timeline is
                    // merged again after every active-child change.
                    reload(this@HomeViewModel)
            }}

    }


}
