/*
 * Shows the current child's timeline of records, along with filter chips and a feeding-timer
 * display, and turns every click into a navigation action. Data comes from two activity-scoped
 * view models, whose LiveData is handed to dedicated observer classes bound to the view lifecycle.
 * One TimelineAdapter lives as long as the fragment, and this fragment is its record-click
 * listener. An insert observer on that adapter scrolls to new rows, and it is unregistered when
 * the view is destroyed. A review flow is requested in onCreate so that it can be launched later
 * from the add-record button.
 */
package alnotro.hai.babycare.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.growth.result.nav.GrowthResultFragmentArgs
import app.databinding.MainScreenBinding
import app.format.SpacingItemDecoration
import app.ui.main.inject.BooleanConsumer
import app.ui.home.growth.AddRecordClickListener
import app.ui.home.growth.BottomOptionSheetAction
import app.ui.home.growth.BottomOptions
import app.ui.home.growth.BreastFeedingTimerObserver
import app.ui.home.growth.ChildAvatarObserver
import app.ui.home.growth.ChipFilterChangeListener
import app.ui.home.growth.CountingServiceStarter
import app.ui.home.growth.FilterChipObserver
import app.ui.home.growth.HiltBaseFragment
import app.ui.home.growth.HomeListObserver
import app.ui.home.growth.RecordCategory
import app.ui.home.listeners.RecordClickListener
import app.ui.home.listeners.TimelineAdapter
import app.review.InAppReviewHelper
import app.review.ReviewFinishListener
import app.review.ReviewTaskListener
import app.sheet.listener.BottomOptionListener
import app.sheet.listener.BottomOptionSheet
import com.google.android.material.chip.Chip
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import alnotro.hai.babycare.R
import alnotro.hai.babycare.domain.model.BabyActivity
import alnotro.hai.babycare.domain.model.Breast
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.domain.model.Growth
import alnotro.hai.babycare.domain.model.health.Medicine
import alnotro.hai.babycare.domain.model.health.Sick
import alnotro.hai.babycare.ui.info.InfoActivity
import alnotro.hai.babycare.ui.main.home.feeding.breast.BreastViewModel
import alnotro.hai.core.view.sheet.BottomOption
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment: HiltBaseFragment<MainScreenBinding>(), View.OnClickListener,
  BottomOptionListener, RecordClickListener {

  /**
   * Both view models are scoped to the host activity, so they outlive this fragment's view and are
   * shared with other fragments that use activityViewModels.
   */
  private val homeViewModel: HomeViewModel by activityViewModels()
  private val breastViewModel: BreastViewModel by activityViewModels()
  /**
   * Created once per fragment instance, not per view, so it survives view recreation along with
   * anything registered on it.
   */
  private val timelineAdapter = TimelineAdapter(this)
  @JvmField val adapter = timelineAdapter
  /**
   * Kept so the observer can be removed in onDestroyView. It is null whenever no view exists.
   */
  private var insertObserver: RecyclerView.AdapterDataObserver? = null
  @Inject
  lateinit var myAppReviewManager: InAppReviewHelper

  fun getViewModel(): HomeViewModel = homeViewModel

  companion object {
    /**
     * Both bundle keys are always written, holding null for any argument left out.
     */
    fun Fragment.navigateToHealth(sick: Sick? = null, medicine: Medicine? = null) {
      findNavController().navigate(
        R.id.action_homeFragment_to_healthFragment,
        bundleOf("medicine" to medicine, "sick" to sick)
      )
    }

    fun Fragment.navigateToFeeding(food: Food? = null, breast: Breast? = null) {
      findNavController().navigate(
        R.id.action_homeFragment_to_feedingFragment,
        bundleOf("food" to food, "breast" to breast)
      )
    }
  }

  override fun setupListeners() {
    with(binding) {
      emptyText.setOnClickListener(this@HomeFragment)
      imageTwo.setOnClickListener(this@HomeFragment)
      actionButton.setOnClickListener(this@HomeFragment)
      imageOne.setOnClickListener(this@HomeFragment)

      // A single listener instance is shared by all chips. The cast throws if chipGroup holds any
      // child that is not a Chip.
      val chipListener = ChipFilterChangeListener(this@HomeFragment)
      chipGroup.forEach {
        (it as Chip).setOnCheckedChangeListener(chipListener)
      }
      card.setOnClickListener(AddRecordClickListener(this@HomeFragment))
      fab.setOnClickListener(CountingServiceStarter(this@HomeFragment))
    }
  }

  override fun setupViews() {
    with(binding) {
      recyclerView.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = timelineAdapter
        addItemDecoration(SpacingItemDecoration(requireContext(), true))
        // Reports scroll direction to the host activity: positive dy (scrolling down) sends true,
        // negative sends false. Events with zero vertical movement are ignored. The cast requires
        // the activity to implement BooleanConsumer.
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy == 0) return
            val log = dy > 0
            (activity as BooleanConsumer).accept(log)
          }
        })
      }
      timelineAdapter.apply {
        // When rows are inserted, the first new row is brought to the top with zero offset. For
        // example, inserting at position 0 jumps the list to its start. The closure captures this
        // view's recyclerView.
        insertObserver = object : RecyclerView.AdapterDataObserver() {
          override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            (recyclerView.layoutManager as LinearLayoutManager)
              .scrollToPositionWithOffset(positionStart, 0)
          }
        }.also { registerAdapterDataObserver(it) }
      }
    }
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    MainScreenBinding.inflate(inflater, container, false)

  override fun onDestroyView() {
    // The adapter outlives the view, so skipping this would leave the observer holding a destroyed
    // RecyclerView, and each view recreation would stack another observer.
    insertObserver?.let { timelineAdapter.unregisterAdapterDataObserver(it) }
    insertObserver = null
    super.onDestroyView()
  }


  override fun setupObservers() {
    with(homeViewModel) {
      currentChildView.observe(viewLifecycleOwner, ChildAvatarObserver(this@HomeFragment))
      trackersView.observe(viewLifecycleOwner, HomeListObserver(this@HomeFragment))
      intervalMinutesView.observe(viewLifecycleOwner, FilterChipObserver(this@HomeFragment))
    }
    breastViewModel.combinedTime.observe(
      viewLifecycleOwner,
      BreastFeedingTimerObserver(this@HomeFragment)
    )
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      // The double-bang assertion throws if currentChildView has not yet emitted a value.
      binding.emptyText.id, binding.imageTwo.id -> InfoActivity.start(
        activity,
        childId = homeViewModel.currentChildView.value!!.id
      )
      binding.actionButton.id, binding.imageOne.id -> {
        // With 11 or more rows, the review flow is tried first and the bottom-sheet action runs
        // once it finishes. If reviewInfo is still null, because the request has not finished or
        // produced nothing, the action runs at once. With 10 rows or fewer, the sheet opens
        // directly with an empty title.
        if (timelineAdapter.itemCount > 10) {
          val bottomOptionSheetAction = BottomOptionSheetAction(this)
          myAppReviewManager.apply {
            val info = reviewInfo
            if (info != null) {
              reviewManager.launchReviewFlow(activity, info).addOnCompleteListener(ReviewFinishListener<Void>(
                this@apply,
                bottomOptionSheetAction
              ))
            } else {
              bottomOptionSheetAction.invoke()
            }
          }
        } else {
          BottomOptionSheet.newInstance("", BottomOptions.createOptions(requireContext()))
            .show(childFragmentManager, "BottomOptionSheetFragment")
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    myAppReviewManager.apply {
      // Requested at creation so that reviewInfo may already be available when the action button
      // is clicked.
      val request = reviewManager.requestReviewFlow()
      request.addOnCompleteListener(ReviewTaskListener<Void>(
        this@apply,
        request
      ))
    }
    enterTransition = MaterialFadeThrough().apply {
      // Fade-through entry transition lasting 150 ms.
      duration = 150.toLong()
    }
  }

  private fun navigateToTeeth() {
    findNavController()
      .navigate(
        R.id.action_homeFragment_to_teethFragment,
        bundleOf("currentChild" to homeViewModel.currentChildView.value!!)
      )
  }


  override fun onActivityClick(babyActivity: BabyActivity) {
    findNavController()
      .navigate(
        R.id.action_homeFragment_to_babyActivityFragment,
        bundleOf("activity" to babyActivity)
      )
  }

  override fun onOptionSelected(option: BottomOption) {
    // option.id is used as an index into the declaration order of RecordCategory, so id 0 maps to
    // the first constant. An id outside the range throws, and reordering the enum changes which
    // screen each option opens.
    when (RecordCategory.values()[option.id]) {
      RecordCategory.FEEDING -> navigateToFeeding()
      // Passes growth explicitly as null, just as the activity branch does.
      RecordCategory.GROWTH -> findNavController().navigate(
        R.id.action_global_growthInfoFragment,
        bundleOf("growth" to null)
      )
      RecordCategory.TEETH -> navigateToTeeth()

      RecordCategory.ACTIVITY -> findNavController().navigate(
        R.id.action_homeFragment_to_babyActivityFragment,
        bundleOf("activity" to null)
      )

      RecordCategory.HEALTH -> navigateToHealth()
    }
  }

  override fun onGrowthClick(growth: Growth) {
    // Needs a loaded current child. The double-bang assertion throws otherwise.
    val direction = GrowthResultFragmentArgs(homeViewModel.currentChildView.value!!, growth)
    findNavController().navigate(direction)
  }

  /**
   * Nothing needs to happen when the sheet is dismissed.
   */
  override fun onDismiss() {}

  override fun onBreastClick(breast: Breast) {
    navigateToFeeding(breast = breast)
  }

  override fun onFoodClick(food: Food) {
    navigateToFeeding(food = food)
  }

  override fun onMedicineClick(medicine: Medicine) {
    navigateToHealth(medicine = medicine)
  }

  /**
   * A header click leads to the same teeth screen as the TEETH option.
   */
  override fun onHeaderClick() {
    navigateToTeeth()
  }

  override fun onSickClick(sick: Sick) {
    navigateToHealth(sick = sick)
  }
}
