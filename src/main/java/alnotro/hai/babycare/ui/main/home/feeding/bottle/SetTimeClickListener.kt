package alnotro.hai.babycare.ui.main.home.feeding.bottle

import android.view.View
import feeding.base.FeedingBaseFragment

/**
 * Opens the time picker of the feeding form it was made for.
 */
class SetTimeClickListener(private val fragment: FeedingBaseFragment<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showTimePicker()
    }
}
