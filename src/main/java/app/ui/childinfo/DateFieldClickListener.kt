/*
 * Opens a date picker when the date field's end icon is tapped, starting at the date already held
 * in the field's tag and limited to a range around today; the chosen date goes to
 * DateSelectedHandler.
 */
package app.ui.childinfo

import android.view.View
import alnotro.hai.babycare.R
import app.format.PickerFactory
import alnotro.hai.core.util.KeyboardUtils

internal class DateFieldClickListener(private val fragment: ChildInfoFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Hides the keyboard first so it does not stay over the picker.
        KeyboardUtils.hideKeyboard(fragment.view)
        val datePicker = PickerFactory.createDatePicker(
            fragment.getString(R.string.choose_date),
            fragment.binding.inputDate.tag as Long,
            // 5 * 365 days back, one day ahead
            System.currentTimeMillis() - 157680000000L,
            System.currentTimeMillis() + 86400000L,
            DateSelectedHandler(fragment)
        )
        // Shown through childFragmentManager, so the picker belongs to this fragment.
        datePicker.show(fragment.childFragmentManager, "MaterialDatePicker")
    }
}
