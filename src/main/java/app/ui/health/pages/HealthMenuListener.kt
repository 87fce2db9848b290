/*
 * Handles toolbar clicks on the health screen. It hides the keyboard, then sends delete or done to
 * whichever child fragment is visible.
 */
package app.ui.health.pages

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import alnotro.hai.core.util.AppUtils
import alnotro.hai.babycare.R
import alnotro.hai.babycare.ui.main.home.health.HealthFragment

class HealthMenuListener(private val fragment: HealthFragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        AppUtils.hideKeyboard(fragment)
        when (item.itemId) {
            // A visible child that implements HealthChildFragmentCallback must exist, because
            // first throws when no child is visible and the cast fails for other types.
            R.id.delete -> (fragment.childFragmentManager.fragments.first { it.isVisible } as HealthChildFragmentCallback).delete()
            R.id.done -> (fragment.childFragmentManager.fragments.first { it.isVisible } as HealthChildFragmentCallback).save()
        }
        // Returns true for every item, so each click counts as handled, even for other ids.
        return true
    }
}
