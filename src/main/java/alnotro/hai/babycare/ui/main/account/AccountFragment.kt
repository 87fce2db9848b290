/*
 * Builds the account screen as a list of options whose numeric ids are routed by actionHandler to
 * an activity launch, navigation, an email or share intent, or the premium dialog. setupViews
 * fills the adapter with those ids, adding id 7 only for non-premium users according to
 * BillingViewModel. Tapping the avatar starts image picking, and the cropped image is shown at
 * once and passed to AccountViewModel to be stored. BillingViewModel's event flow and the
 * "update_premium" fragment result both feed back into premium handling.
 */
package alnotro.hai.babycare.ui.main.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import alnotro.hai.babycare.R
import alnotro.hai.babycare.billing.BillingViewModel
import app.databinding.FragmentAccountBinding
import app.image.info.InfoActivityContract
import app.account.coroutine.AccountParentObserver
import app.account.coroutine.BaseHiltFragment
import app.account.coroutine.DividerItemDecoration
import app.account.coroutine.ParentResultCallback
import app.account.coroutine.PurchaseDialogClickListener
import app.ui.food.statistic.CoroutineUtils
import app.ui.byteclick.OptionAdapter
import app.ui.byteclick.SelectOption
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class AccountFragment : BaseHiltFragment<FragmentAccountBinding>(), View.OnClickListener {

    val viewModel by viewModels<AccountViewModel>()
    val billingViewModel by viewModels<BillingViewModel>()

    private var premiumDialog: AlertDialog? = null

    // Handles clicks on the option list; the byte is the id given to each SelectOption
    private val actionHandler: (Byte) -> Unit = { index ->
        when (index.toInt()) {
            // Opens the info activity through the launcher registered below; its result goes to
            // ParentResultCallback with this fragment.
            1 -> {
                infoLauncher.launch(Unit)
            }

            2 -> {
                findNavController().navigate(
                    R.id.action_accountFragment_to_childManagementFragment,
                    Bundle()
                )
            }
            3 -> {
                findNavController().navigate(
                    R.id.action_accountFragment_to_aboutUsFragment,
                    Bundle()
                )
            }

            4 -> {
                findNavController().navigate(
                    R.id.action_accountFragment_to_ratingFragment,
                    Bundle()
                )
            }

            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and recipient
            // and subject come in as extras.
            5 -> {
                val subject = "Feedback ${getString(R.string.app_name)}"
                activity?.let { activity ->
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@mail.example"))
                        if (subject.isNotEmpty()) {
                            putExtra(Intent.EXTRA_SUBJECT, subject)
                        }
                    }

                    // If no app can take the intent, nothing happens, instead of startActivity
                    // throwing ActivityNotFoundException.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    }
                }
            }
            6 -> {
                val chooserText = getString(R.string.select_application)
                // The chooser opens only while attached to an activity; a detached fragment
                // silently skips the share.
                activity?.let { activity->
                    ShareCompat.IntentBuilder(activity)
                        .setType("text/plain")
                        .setChooserTitle(chooserText)
                        .setText("http://play.google.com/store/apps/details?id=alnotro.hai.babycare")
                        .startChooser()
                }
            }
            7 -> {
                showPremiumDialog()
            }
        }
    }
    /**
     * Property initializers run in order, so actionHandler must be declared above this line or the
     * adapter would receive null.
     */
    private val adapter = OptionAdapter(actionHandler)
    /**
     * Activity result launchers must be registered before the fragment is created, which a field
     * initializer guarantees.
     */
    private val infoLauncher = registerForActivityResult(InfoActivityContract(), ParentResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so a result sent under the
        // "update_premium" key while the view is recreated still opens the dialog.
        setFragmentResultListener("update_premium") { _, _ ->
            showPremiumDialog()
        }
    }

    override fun setupViews() {
        binding.recyclerView.run {
            CoroutineUtils.setupRecyclerView(this, context)
            adapter = this@AccountFragment.adapter
            addItemDecoration(DividerItemDecoration(context))
            // The ids 1 to 7 must match the branches of actionHandler; an option with any other id
            // does nothing when tapped.
            val id_texts = mutableListOf(
                SelectOption(1, getString(R.string.edit_profile), R.drawable.ic_edit_profile),
                SelectOption(2, getString(R.string.baby_management), R.drawable.ic_child_info),
                SelectOption(3, getString(R.string.about_us), R.drawable.ic_about_us),
                SelectOption(4, getString(R.string.rate_app), R.drawable.ic_like),
                SelectOption(5, getString(R.string.feedback), R.drawable.ic_feedback),
                SelectOption(6, getString(R.string.share_app), R.drawable.ic_share),
            )
            // The upgrade entry is only offered to users who are not premium yet
            if (!billingViewModel.isPremium()) {
                id_texts.add(SelectOption(7, getString(R.string.update_to_premium), R.drawable.ic_premium))
            }
            // Clearing first keeps the list from doubling when the view is rebuilt and setupViews
            // runs again.
            this@AccountFragment.adapter.options.clear()
            this@AccountFragment.adapter.options.addAll(id_texts)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAccountBinding =
        FragmentAccountBinding.inflate(inflater, container, false)


    override fun setupObservers() {
        // Bound to the view lifecycle, so the observer stops when the view is destroyed even
        // though the fragment lives on.
        viewModel.parent.observe(viewLifecycleOwner, AccountParentObserver(this))
        // Collection is suspended while the view is below STARTED and resumes when it is started
        // again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            billingViewModel.eventFlow.collect {
                // Each emission from the billing event flow shows an indefinite snackbar that
                // stays until the user acts on it or it is replaced.
                val snackbar = Snackbar.make(
                    binding.root,
                    getString(R.string.update_premium_successfully),
                    Snackbar.LENGTH_INDEFINITE
                )
                // Anchored to the activity's navigation view so the snackbar appears above it
                // instead of behind it.
                snackbar.setAnchorView(requireActivity().findViewById<View>(R.id.navigationView))
                snackbar.setAction(getString(R.string.restart)) { requireActivity().recreate() }
                snackbar.show()
            }
        }
    }

    override fun setupListeners() {
        binding.ivAvatar.setOnClickListener(this)
    }

    override fun onImageCropped(uri: Uri) {
        loadImage(uri, binding.ivAvatar)
        viewModel.updateAvatar(uri)
    }

    // The dialog is built once and reused on later requests
    private fun showPremiumDialog() {
        if (premiumDialog == null) {
            val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.update_to_premium))
            alertDialogBuilder.setMessage(getString(R.string.update_to_premium_desc))
            // The positive button hands the purchase to PurchaseDialogClickListener; the null
            // negative listener just lets the button dismiss the dialog.
            alertDialogBuilder.setPositiveButton(getString(R.string.ok), PurchaseDialogClickListener(this))
            alertDialogBuilder.setNegativeButton(getString(R.string.cancel), null)
            val dialog = alertDialogBuilder.create()
            dialog.show()
            premiumDialog = dialog
        }
        // Non-null here because the branch above assigns it on the first call.
        premiumDialog!!.show()
    }

    /**
     * Only the avatar's id is handled; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.iv_avatar -> pickImage()
        }
    }

}
