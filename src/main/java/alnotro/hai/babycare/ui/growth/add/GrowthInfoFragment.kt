/*
 * The fragment shows a form to add or edit one growth record (date, weight, height and head) for
 * the active child, and builds a Growth from it. Edit mode depends only on whether the navigation
 * argument carries a growth; setupViews fills the form from that growth, or from the current time.
 * The chosen date is kept in tvDate's tag as a Long: updateDate writes it, and onClick and
 * buildGrowth read it back, so updateDate must run first. The child is read from the view model's
 * child LiveData with !!, so onClick, buildGrowth and updateAge throw if no child has been set
 * yet.
 */
package alnotro.hai.babycare.ui.growth.add

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.format.DateUtils2
import app.format.DeleteClickListener
import app.format.NoOpClickListener
import app.format.PickerFactory
import app.growth.add.ChildAvatarObserver
import app.growth.add.ConfirmSaveListener
import app.growth.add.GrowthInfoFragmentArgs
import app.growth.add.GrowthMenuItemListener
import app.growth.add.GrowthStateObserver
import app.growth.add.HiltInfoFragmentBase
import app.growth.add.LoadCurrentChildSuspend
import app.growth.add.NavigateUpClickListener
import app.growth.add.NoOpDialogListener
import app.growth.add.DeleteGrowthAction
import app.ui.food.statistic.parseFloatOrZero
import app.ui.food.statistic.showToast
import alnotro.hai.core.util.KeyboardUtils
import alnotro.hai.babycare.R
import alnotro.hai.babycare.base.AppAdsManager
import app.databinding.FragmentAddWeightBinding
import alnotro.hai.babycare.domain.model.Growth
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class GrowthInfoFragment :
    HiltInfoFragmentBase<FragmentAddWeightBinding>(),
    View.OnClickListener {
    @Inject
    lateinit var appAdsManager: AppAdsManager
    val viewModel: GrowthInfoViewModel by viewModels()
    /**
     * This holds navigation arguments, not a view model; its growth is null when adding and set
     * when editing.
     */
    private val sharedViewModel: GrowthInfoFragmentArgs by navArgs()
    /**
     * The !! throws outside edit mode. Every read of this property is guarded by isEditMode. NONE
     * means it must only be touched on the main thread.
     */
    val editingGrowth: Growth by lazy(LazyThreadSafetyMode.NONE) { sharedViewModel.growth!! }

    /**
     * The dialog is built on first access and then reused; the delete action receives this
     * fragment.
     */
    val deleteDialog: AlertDialog by lazy(LazyThreadSafetyMode.NONE) {
        val context = requireContext()
        val onDelete = DeleteGrowthAction(this)
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.deleted)
            .setMessage(context.getString(R.string.do_you_want_delete))
            .setPositiveButton(context.getString(R.string.ok), DeleteClickListener(onDelete))
            .setNegativeButton(context.getString(R.string.cancel), NoOpClickListener.INSTANCE)
            .create()
    }

    /**
     * The confirm button passes this fragment to ConfirmSaveListener; like deleteDialog, it is
     * built once on first access.
     */
    val overrideDialog: AlertDialog by lazy(LazyThreadSafetyMode.NONE) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.duplicated))
            .setMessage(getString(R.string.has_duplicated_message))
            .setPositiveButton(getString(R.string.ok), ConfirmSaveListener(this))
            .setNegativeButton(getString(R.string.cancel), NoOpDialogListener.INSTANCE)
            .create()
    }

    /**
     * This is launched on the view model's scope rather than the view's, so the work is not
     * cancelled when the fragment's view is destroyed.
     */
    override fun onActivityReady() {
        viewModel.viewModelScope.launch(block = LoadCurrentChildSuspend(viewModel, null))
    }

    override fun setupViews() {
        val binding = binding as FragmentAddWeightBinding
        // The ad view keeps its layout visibility unless nextAd returns an ad; only then is it
        // made visible and filled.
        appAdsManager.nextAd()?.let { ad ->
            binding.ads.visibility = View.VISIBLE
            binding.ads.setNativeAd(ad)
        }
        val menu = binding.actionBar.menu
        // Menu item 0 is shown only in edit mode.
        val deleteMenu = menu.getItem(0)
        deleteMenu.setVisible(isEditMode())
        if (isEditMode()) {
            binding.actionBar.title = getString(R.string.edit_entry)
            // This sets tvDate's tag, which onClick and buildGrowth cast to Long; skipping it
            // would make those casts fail.
            updateDate(editingGrowth.time)
            binding.inputWeight.setText(KeyboardUtils.formatFloat(editingGrowth.weight))
            binding.inputHeight.setText(KeyboardUtils.formatFloat(editingGrowth.height))
            binding.inputHead.setText(KeyboardUtils.formatFloat(editingGrowth.head))
        } else {
            binding.actionBar.title = getString(R.string.add_new_entry)
            // A new entry starts at the current instant; buildGrowth later cuts it to midnight.
            updateDate(System.currentTimeMillis())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddWeightBinding =
        FragmentAddWeightBinding.inflate(inflater, container, false)

    override fun setupObservers() {
        viewModel.child.observe(viewLifecycleOwner, ChildAvatarObserver(this))
        viewModel.saveState.observe(viewLifecycleOwner, GrowthStateObserver(this))
    }

    override fun setupListeners() {
        val binding = binding as FragmentAddWeightBinding
        binding.actionBar.setNavigationOnClickListener(NavigateUpClickListener(this))
        binding.actionBar.setOnMenuItemClickListener(GrowthMenuItemListener(this))
        binding.tvDate.setOnClickListener(this)
    }

    /**
     * Only tv_date is handled; clicks on any other view do nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tv_date -> {
                KeyboardUtils.hideKeyboard(view)
                val title = getString(R.string.choose_date)
                val binding = binding as FragmentAddWeightBinding
                val selectedDate = binding.tvDate.tag as Long
                val child = viewModel.child.value!!
                // This passes the child's birth time as one bound and now plus one day as the
                // other; for example, at 10:00 that bound is 10:00 on the next day.
                PickerFactory.createDatePicker(
                    title,
                    selectedDate,
                    child.dateOfBirth,
                    System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS
                ) { time ->
                    val child = viewModel.child.value!!
                    // A time before birth leaves the form unchanged and only shows a toast.
                    if (time >= child.dateOfBirth) {
                        // Picking today stores the current instant instead of the picker's value.
                        // The saved time is still today's midnight, but updateAge measures up to
                        // now.
                        val date = if (DateUtils.isToday(time)) {
                            System.currentTimeMillis()
                        } else {
                            time
                        }
                        updateDate(date)
                        updateAge(date)
                    } else {
                        showToast(
                            fragment = this,
                            message = getString(R.string.select_date_after_child_born)
                        )
                    }
                }
                    .show(childFragmentManager, "MaterialDatePicker")
            }
        }
    }

    /**
     * New entries get id 0 until saved, then the id they were saved under. Edited entries keep theirs.
     */
    fun buildGrowth(): Growth {
        val id = if (isEditMode()) editingGrowth.id else viewModel.savedId
        val child = viewModel.child.value!!
        val childId = child.id
        val binding = binding as FragmentAddWeightBinding
        val dateMillis = binding.tvDate.tag as Long
        // The time is cut to local midnight in the device's default time zone, so 14:35:20.123
        // becomes 00:00:00.000 of the same day; only the day is kept.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateMillis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val time = calendar.timeInMillis
        val weight = binding.inputWeight.text.toString().parseFloatOrZero()
        val height = binding.inputHeight.text.toString().parseFloatOrZero()
        val head = binding.inputHead.text.toString().parseFloatOrZero()
        return Growth(
            id,
            time,
            childId,
            weight,
            height,
            head
        )
    }

    /**
     * Saving a new entry does not switch to edit mode, because only the argument is checked; later
     * saves reuse viewModel.savedId instead.
     */
    fun isEditMode() = sharedViewModel.growth != null

    /**
     * This shows the period from the child's birth to the given date in tvOld; in this fragment,
     * only a date pick in onClick calls it.
     */
    fun updateAge(date: Long) {
        val binding = binding as FragmentAddWeightBinding
        val context = requireContext()
        val child = viewModel.child.value!!
        val subTitleText = DateUtils2.INSTANCE.formatPeriod(context, child.dateOfBirth, date)
        binding.tvOld.text = subTitleText
    }

    /**
     * The text is for display, while the tag keeps the raw millis that the rest of the fragment
     * reads back.
     */
    private fun updateDate(date: Long) {
        val binding = binding as FragmentAddWeightBinding
        binding.tvDate.text = DateUtils2.INSTANCE.formatFullDate(date)
        binding.tvDate.tag = date
    }

    companion object {
        const val defaultValue = 0
    }

    /**
     * This access builds any dialog not yet created and then dismisses it, so no dialog stays
     * shown after the view is destroyed.
     */
    override fun onDestroyView() {
        deleteDialog.dismiss()
        overrideDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * The keyboard is hidden each time the fragment pauses.
     */
    override fun onPause() {
        KeyboardUtils.hideKeyboard(view)
        super.onPause()
    }
}
