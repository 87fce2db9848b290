/*
 * Lists the saved injections that BabyInjectionViewModel supplies, and opens the add-injection
 * screen when an item is tapped. setupViews attaches the adapter, and setupObservers then feeds it
 * each Success result from the view model's StateFlow. A Loading state shows the progress bar. A
 * Success state with an empty list shows the empty view.
 */
package alnotro.hai.babycare.ui.main.home.injection

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import alnotro.hai.babycare.R
import app.databinding.FragmentBabyInjectionBinding
import alnotro.hai.babycare.domain.model.injection.Injection
import alnotro.hai.babycare.ui.main.common.util.ext.setupRecyclerView
import app.event.successOr as unwrapOrDefault
import app.injection.listener.InjectionAdapter
import app.ui.injection.click.HiltInjectionFragment
import app.ui.injection.click.RefreshClickListener
import app.ui.injection.click.ReloadClickListener
import app.format.SpacingItemDecoration
import app.event.Result
import java.io.Serializable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BabyInjectionFragment : HiltInjectionFragment<FragmentBabyInjectionBinding>() {

    private val viewModel: BabyInjectionViewModel by viewModels()

    /**
     * The adapter is created once per fragment instance. A tap passes the tapped Injection on as
     * the screen's argument.
     */
    private val injectionAdapter: InjectionAdapter = InjectionAdapter {
        navigateToAddInjection(injection = it)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBabyInjectionBinding {
        return FragmentBabyInjectionBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // cài đặt recycler
        binding.recyclerView.setupRecyclerView(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                binding.recyclerView.context,
                true
            )
        )
        // This is valid because item changes do not resize the RecyclerView itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = injectionAdapter
    }

    override fun setupListeners() {
        binding.actionBar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.fabAdd.setOnClickListener(ReloadClickListener(this))
        binding.btnAdd.setOnClickListener(RefreshClickListener(this))
    }

    override fun setupObservers() {
        // Collecting in the view lifecycle scope stops updates once the view is destroyed. Because
        // StateFlow replays its latest value, a recreated view receives the current list at once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.injections.collect { uiState ->
                binding.progress.isVisible = uiState is Result.Loading
                // Non-success states leave the list and the empty view as they were, so a failure
                // keeps the last shown items.
                if (uiState is Result.Success) {
                    binding.emptyView.isVisible =
                        uiState.unwrapOrDefault(emptyList()).isEmpty()
                    injectionAdapter.submitList(uiState.unwrapOrDefault(emptyList()))
                }
            }
        }
    }


    /**
     * Any null injection is still put into the bundle under "injection", so the receiving screen
     * gets a null value for that key.
     */
    fun navigateToAddInjection(
        injection: Injection?,
    ) {
        val toInjections = R.id.action_injectionFragment_to_addInjectionFragment
        findNavController().navigate(toInjections, Bundle().apply {
            // The put method is chosen by a runtime check on Injection's class. If the class is
            // neither Parcelable nor Serializable, the bundle is sent without the key.
            if (Parcelable::class.java.isAssignableFrom(Injection::class.java)) {
                putParcelable("injection", injection)
            } else if (Serializable::class.java.isAssignableFrom(Injection::class.java)) {
                putSerializable("injection", injection as Serializable?)
            }
        }, null)
    }
}
