/*
 * Checks the name field when a toolbar menu item is tapped, then either saves at once or, when an
 * existing child's birth date has moved later, asks for confirmation first.
 */
package app.ui.childinfo

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import alnotro.hai.babycare.R

internal class ToolbarSaveClickListener(private val fragment: ChildInfoFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // The error turns on exactly when the name is empty, so filling it in clears the error on
        // the next tap.
        fragment.binding.layoutName.isErrorEnabled = fragment.binding.inputName.text.isNullOrEmpty()
        if (fragment.binding.layoutName.isErrorEnabled) {
            fragment.binding.layoutName.error = fragment.getString(R.string.please_fill_before_save)
        }
        if (!fragment.binding.layoutName.isErrorEnabled) {
            var changeDate = false
            if (fragment.hasChildId()) {
                // Requires the loaded child to have arrived; the !! throws if the value is still
                // null.
                val oldChild = fragment.getChildInfoViewModel().child.value!!
                // Only a later date triggers the dialog: old 1000 and new 2000 asks first, while
                // an equal or earlier date saves directly.
                changeDate = oldChild.dateOfBirth < fragment.binding.inputDate.tag as Long
            }
            if (changeDate) {
                fragment.changeDateOfBirthDialog.show()
            } else fragment.saveChild()
        }
        // Every menu item is reported as handled.
        return true
    }

}
