/*
 * Shows a bottom sheet that lists options and an optional title, both read from the fragment
 * arguments that newInstance writes. onCreateView binds the required views, and onViewCreated,
 * which depends on that binding, fills the adapter. A tapped option goes to the host listener
 * before the sheet is dismissed. Cancelling the sheet reports onDismiss instead.
 */
package app.sheet.listener

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.food.statistic.CoroutineUtils.setupRecyclerView
import app.ui.holder.ListItemBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import alnotro.hai.babycare.R
import alnotro.hai.core.view.sheet.BottomOption

class BottomOptionSheet : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView has bound the views; the !! uses in onViewCreated depend on that
     * order.
     */
    private var binding : ListItemBinding ?= null

    /**
     * The listener is resolved at tap time, so a host that does not implement it gets a
     * ClassCastException.
     */
    private val adapter = OptionAdapter { option ->
        listener.onOptionSelected(option)
        dismiss()
    }
    companion object Factory {
        /**
         * With the default empty title, the title and the divider are hidden.
         */
        fun newInstance(title: String = "", list: List<BottomOption>): BottomOptionSheet {
            return BottomOptionSheet().apply {
                arguments = Bundle().apply {
                    // The list passed in is copied into an ArrayList for the bundle.
                    putParcelableArrayList("a", ArrayList(list))
                    putString("b", title)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.core_fragment_bottom_option_sheet, container, false)
        val root = view
        // Id of the required view currently being looked up, reported if it is missing
        var viewId = R.id.divider
        // Each view found moves viewId on to the next lookup, so the exception names the first
        // missing view; for example, a missing recycler_view reports that id.
        val divider = view.findViewById<View>(R.id.divider)
        if (divider != null) {
            viewId = R.id.recycler_view
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            if (recyclerView != null) {
                viewId = R.id.tv_title
                val titleView = view.findViewById<TextView>(R.id.tv_title)
                if (titleView != null) {
                    // The layout root must be a LinearLayout, or the cast throws.
                    binding = ListItemBinding(root as LinearLayout, divider, recyclerView, titleView)
                    return root
                }
            }
        }
        val missingId: String = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.run {
            setupRecyclerView(this, this.context)
            adapter = this@BottomOptionSheet.adapter
        }
        val title = requireArguments().getString("b")
        binding!!.tvTitle.run {
            // A null or blank title hides the view.
            visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
            text = title
        }
        // The divider appears only together with a visible title.
        binding!!.divider.visibility =
                if (binding!!.tvTitle.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // If the list argument is absent, it is treated as empty, and the sheet dismisses itself.
        val options = requireArguments().getParcelableArrayList<BottomOption>("a")
                ?: emptyList()
        if (options.isNotEmpty()) {
            adapter.run {
                items.clear()
                items.addAll(options)
                notifyDataSetChanged()
            }
        } else {
            // With no options to show, dismiss() runs, the same call made after a selection.
            dismiss()
        }
    }

    /**
     * The parent fragment is checked before the activity, so a parent that implements the listener
     * wins.
     */
    private val listener: BottomOptionListener
        get() = if (parentFragment is BottomOptionListener) parentFragment as BottomOptionListener
        else if (activity is BottomOptionListener) activity as BottomOptionListener
        else throw ClassCastException("Must implements BottomOptionSelectListener")

    /**
     * This runs when the dialog is cancelled; the selection path calls dismiss() rather than
     * cancelling.
     */
    override fun onCancel(dialog: DialogInterface) {
        listener.onDismiss()
    }
}
