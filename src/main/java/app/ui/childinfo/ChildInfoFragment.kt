/*
 * A form for creating or editing a child's profile: name, gender, date of birth and photo. When
 * the arguments carry a positive child id, setupViews asks the view model to load that child and
 * setupObservers listens for it; otherwise the date field starts at the current time. The birth
 * date lives as epoch millis in the date field's tag and the photo as a Uri in the image view's
 * tag, and saveChild reads both from there. Click handling goes to small listener classes that
 * call back into this fragment's internal members.
 */
package app.ui.childinfo

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import alnotro.hai.babycare.R
import alnotro.hai.babycare.base.AppAdsManager
import app.databinding.FragmentChildInfoBinding
import alnotro.hai.babycare.domain.model.Child
import alnotro.hai.babycare.ui.info.child.ChildInfoViewModel
import app.format.DateUtils2
import javax.inject.Inject

@AndroidEntryPoint
class ChildInfoFragment : ChildInfoBaseFragment<FragmentChildInfoBinding>(), View.OnClickListener {

    /**
     * Filled in by Hilt; nextAd may return null, in which case no ad is shown.
     */
    @Inject
    lateinit var appAdsManager: AppAdsManager

    private val viewModel: ChildInfoViewModel by viewModels()
    /**
     * Built lazily because requireContext needs an attached fragment; NONE mode assumes it is only
     * touched on the main thread.
     */
    internal val changeDateOfBirthDialog: AlertDialog by lazy(LazyThreadSafetyMode.NONE) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.update_information))
            .setMessage(getString(R.string.change_date_of_birth_message))
            .setPositiveButton(getString(R.string.ok), ConfirmDialogListener(this))
            .setNegativeButton(getString(R.string.cancel), EmptyDialogListener.INSTANCE)
            .create()
    }

    override fun setupViews() {
        // The ad view is made visible only when an ad is returned, so with none it keeps its
        // layout visibility.
        appAdsManager.nextAd()?.let { adNativeLoaded ->
            binding.ads.visibility = View.VISIBLE
            binding.ads.setNativeAd(adNativeLoaded)
        }
        // A missing key or an id of 0 both count as a new child, since getLong then yields 0.
        if (hasChildId()) {
            val requiredChildId = requireArguments().getLong(CHILD_ID_KEY)
            viewModel.getChildInfo(requiredChildId)
        } else
            setDateOfBirth(System.currentTimeMillis())
    }

    override fun setupObservers() {
        if (hasChildId()) {
            // Registered only in edit mode and tied to viewLifecycleOwner, so delivery stops when
            // the view is destroyed.
            getChildInfoViewModel().child.observe(viewLifecycleOwner, ChildDataObserver(this))
        }
        // Save results are observed for both new and existing children.
        getChildInfoViewModel().insertResult.observe(
            viewLifecycleOwner,
            UpdateResultObserver(this)
        )
    }

    override fun setupListeners() {
        binding.actionBar.setNavigationOnClickListener(ChildBackClickListener(this))
        binding.layoutDateOfBirth.setEndIconOnClickListener(DateFieldClickListener(this))
        binding.actionBar.setOnMenuItemClickListener(ToolbarSaveClickListener(this))
        binding.ivFamily.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_family) {
            pickImage()
        }
    }

    override fun onImageCropped(uri: Uri) {
        loadImage(uri, binding.ivFamily)
    }


    fun saveChild() {
        val childId = if (hasChildId()) {
            requireArguments().getLong(CHILD_ID_KEY)
        } else {
            // Id 0 marks a new child for insertOrUpdateChild.
            0L
        }
        val name = binding.inputName.text.toString()
        // 1 means daughter; a son stores 0, as the readers of gender take it.
        val gender: Byte = if (binding.rdDaughter.isChecked) 1 else 0
        // The tag must already hold a Long, set by setDateOfBirth, or this cast throws.
        val nextDotDate = binding.inputDate.tag as Long
        // Safe cast: with no picked image the tag is not a Uri and imageUri is null.
        val imageUri = binding.ivFamily.tag as? Uri
        val child = Child(
            childId,
            name,
            gender,
            nextDotDate,
            imageUri,
        )
        // Decided by whether arguments exist, not by the id, so a form opened with arguments but
        // id 0 is not treated as the first child.
        val isFirstChild = (arguments == null)
        viewModel.insertOrUpdateChild(child, isFirstChild)
    }

    fun setDateOfBirth(timestamp: Long) {
        binding.inputDate.setText(DateUtils2.INSTANCE.formatFullDate(timestamp))
        // Keeping the raw millis lets later reads skip parsing the formatted text.
        binding.inputDate.tag = timestamp
    }

    internal fun hasChildId(): Boolean {
        return arguments != null && requireArguments().getLong(CHILD_ID_KEY) > 0
    }

    internal fun getChildInfoViewModel(): ChildInfoViewModel {
        return viewModel
    }

    // Launched with arguments (from the home header or the children list) the form returns when
    // saved; the first-run form, added with none, opens the main screen.
    fun isEditMode(): Boolean = arguments != null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentChildInfoBinding {
        return FragmentChildInfoBinding.inflate(inflater, parent, false)
    }

    companion object {
        /**
         * Bundle key under which callers pass the child id as a Long.
         */
        const val CHILD_ID_KEY = "a"
    }
}
