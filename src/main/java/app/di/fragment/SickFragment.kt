/*
 * Edits one sickness record. setupViews adds a chip for each symptom type and, when a Sick comes
 * in the navigation arguments, fills the description, time, photos and checked chips from it. save
 * checks the description and passes a Sick built from the views to SickViewModel. save reads chips
 * by the ids and tags set in setupViews, so setupViews must run first. delete asks for
 * confirmation, and the view model's result is observed through FragmentObserver.
 */
package app.di.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSickBinding
import app.tracker.model.health.SymptomType
import app.ui.health.pages.HealthChildFragmentCallback
import app.ui.health.pages.HealthFragmentArgs
import app.ui.photopicker.PhotoActionListener
import com.google.android.material.chip.Chip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import alnotro.hai.babycare.R
import alnotro.hai.babycare.domain.model.health.Sick
import alnotro.hai.babycare.ui.main.home.health.sick.SickViewModel

class SickFragment : HiltBaseFragment<FragmentSickBinding>(), PhotoActionListener,
    HealthChildFragmentCallback {

    private val args: HealthFragmentArgs by navArgs()

    private val viewModel: SickViewModel by viewModels()

    override fun setupViews() {
        super.setupViews()
        val behaviors = SymptomType.values()
        // Only the first seven SymptomType values, in declaration order, become chips, and they
        // appear in that order.
        repeat(7) { index ->
            val behavior = behaviors[index]
            val chip = layoutInflater.inflate(
                R.layout.view_chip_choice,
                binding.chipGroup,
                false
            ) as Chip
            // The string resource id is also the chip's view id, so save can find each checked
            // chip by id. The tag keeps the SymptomType for both prefill and save.
            chip.id = behavior.strRes
            chip.tag = behavior
            chip.setText(behavior.strRes)
            binding.chipGroup.addView(chip)
        }
        val sick = args.sick
        if (sick != null) {
            binding.inputDesc.setText(sick.desc)
            binding.selectTimeView.calendar.timeInMillis = sick.time
            binding.selectTimeView.refresh()
            adapter.setPhotos(sick.photos)
            // A chip is checked only if its tag is in the stored symptoms, so a stored symptom
            // without one of the seven chips is not shown.
            binding.chipGroup.forEach { view ->
                val chip = view as Chip
                chip.isChecked = sick.behaviors.contains(chip.tag)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSickBinding.inflate(inflater, container, false)

    override fun setupObservers() {
        viewModel.result.observe(viewLifecycleOwner, FragmentObserver(this))
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvPhotos
    }

    override fun save() {
        // The error text is always set but shown only when isErrorEnabled is true, which is when
        // the trimmed description is empty. For example, "   " trims to "" and blocks saving.
        binding.layoutDesc.error = getString(R.string.please_fill_before_save)
        val ok = binding.inputDesc.text.toString().trim().isNotEmpty()
        binding.layoutDesc.isErrorEnabled = !ok
        if (ok) {
            // When editing, the id is the existing record's id; for a new record it is 0. Checked
            // chip ids map back to SymptomType through each chip's tag.
            val sick = Sick(
                args.sick?.id ?: 0L,
                binding.selectTimeView.selectedTime,
                binding.inputDesc.text.toString().trim(),
                binding.chipGroup.checkedChipIds.map { chipId ->
                    binding.chipGroup.findViewById<View>(chipId).tag as SymptomType
                },
                adapter.photoList
            )
            viewModel.save(sick)
        }
    }

    override fun delete() {
        // The record is deleted only from the positive button, and cancel just closes the dialog.
        // This relies on args.sick having been passed.
        requireContext().let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.deleted)
                .setMessage(it.getString(R.string.do_you_want_delete))
                .setPositiveButton(it.getString(R.string.ok)) { _, _ ->
                    viewModel.delete(args.sick!!)
                }
                .setNegativeButton(it.getString(R.string.cancel)) { _, _ ->

                }.create().show()
        }
    }

}
