/*
 * Handles a confirmation click in the child-management dialog. It stores the chosen child's id
 * under the "_4" preference key, then launches SplashActivity and finishes the current activity so
 * the app restarts with that child.
 */
package app.ui.child

import android.content.DialogInterface
import android.content.Intent
import alnotro.hai.babycare.ui.main.account.child.ChildManagementFragment
import alnotro.hai.babycare.ui.splash.SplashActivity

class ChildSwitchClickListener(private val parent: ChildManagementFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // A click that arrives after the fragment has paused is ignored, so requireView and
        // requireActivity are not reached in that case.
        if (!parent.isResumed) return
        val model = parent.getViewModel()
        val childList = parent.adapter.children
        // The root view's tag must hold an Int index into the adapter's children.
        val child = childList[parent.requireView().tag as Int]
        model.dataSource.preferences.edit()
            .putLong("_4", child.id).apply()
        parent.activity?.let {
            it.startActivity(
                Intent(
                    it, SplashActivity::class.java
                )
            )
        }
        parent.requireActivity().finish()
    }
}
