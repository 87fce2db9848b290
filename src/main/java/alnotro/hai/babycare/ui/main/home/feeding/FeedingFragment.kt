/*
 * Hosts the feeding screens inside a nested navigation host. The start screen is chosen from the
 * navigation arguments before the graph is installed, and listeners are then attached to the
 * toolbar, chips and navigation. When an existing food or breast entry is passed in, the chip
 * group is hidden and the delete menu item is shown.
 */
package alnotro.hai.babycare.ui.main.home.feeding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentFeedingBinding
import app.ui.home.feeding.BackClickListener
import app.ui.home.feeding.BaseHiltFragment
import app.ui.home.feeding.ChipSelectionListener
import app.ui.home.feeding.DestinationChangedListener
import app.ui.home.feeding.FeedingFragmentArgs
import app.ui.home.feeding.MenuClickListener
import alnotro.hai.core.util.AppUtils
import alnotro.hai.babycare.R

class FeedingFragment : BaseHiltFragment<FragmentFeedingBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val args: FeedingFragmentArgs by navArgs()
    private val viewModel: FeedingViewModel by viewModels()
    /**
     * Resolved on first use from the child fragment manager; the cast throws if the container is
     * missing, so first access must come after the layout is inflated.
     */
    private val navController: NavController by lazy {
        val host = childFragmentManager.findFragmentById(R.id.nav_child_fragment) as NavHostFragment
        host.navController
    }

    override fun setupViews() {
        // An existing entry hides the chip group, because the screen is fixed by that entry.
        binding.group.visibility = if (hasSelection()) View.GONE else View.VISIBLE
        val graph = navController.navInflater.inflate(R.navigation.feeding_navigation)

        binding.actionBar.menu.findItem(R.id.delete).isVisible = hasSelection()

        val food = args.food
        if (food != null) {
            // start at the bottle or food screen depending on the food's type
            when (food.type.ordinal) {
                // Ordinal 0 maps to the bottle screen and 1 to the food screen; any other ordinal
                // keeps the start destination from the inflated graph.
                0 -> graph.setStartDestination(R.id.bottleFragment)
                1 -> graph.setStartDestination(R.id.foodFragment)
            }
        } else {
            // Without a food argument the breast screen is used, including when only a breast
            // entry is passed.
            graph.setStartDestination(R.id.breastFragment)
        }

        // The same argument bundle is passed to the start destination, so the nested screen
        // receives the food or breast entry.
        navController.setGraph(graph,
            args.toBundle())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedingBinding {
        return FragmentFeedingBinding.inflate(inflater, container, false)
    }

    override fun setupListeners() {
        navController.addOnDestinationChangedListener(DestinationChangedListener(this))
        binding.actionBar.setNavigationOnClickListener(BackClickListener(this))
        binding.chipGroup.setOnCheckedChangeListener(ChipSelectionListener(this))
        binding.actionBar.setOnMenuItemClickListener(MenuClickListener(this))
    }

    private fun hasSelection(): Boolean {
        // True when editing an existing entry of either kind; it controls both the chip group
        // visibility and the delete item.
        return args.food != null || args.breast != null
    }

    override fun onPause() {
        // Hides the soft keyboard before the fragment stops being interactive, so it does not stay
        // open over the next screen.
        AppUtils.hideKeyboard(this)
        super.onPause()
    }
}
