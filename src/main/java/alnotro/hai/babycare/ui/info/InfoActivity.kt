/*
 * Shows either the child-info screen or the parent-info screen in the content area, chosen by the
 * launch intent's extras. start stores childId under "a" and fromNoti under "b". Because start
 * always writes both extras, launching through it always leads to ChildInfoFragment. An intent
 * that lacks either key shows ParentInfoFragment instead.
 */
package alnotro.hai.babycare.ui.info

import android.app.Activity
import android.content.Intent
import app.image.info.InfoBaseActivity
import app.ui.childinfo.ChildInfoFragment
import app.parent.info.ParentInfoFragment

class InfoActivity : InfoBaseActivity(){
    companion object {
        fun start(context: Activity?, fromNoti: Boolean = false, childId: Long = 0) {
            // A null context means nothing is launched.
            context?.let {
                val intent = Intent(it, InfoActivity::class.java)
                intent.apply {
                    putExtra("a", childId)
                    putExtra("b", fromNoti)
                }
                it.startActivity(intent)
            }
        }
    }

    override fun onFirstCreate() {
        if (intent.hasExtra("a")&& intent.hasExtra("b")) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    android.R.id.content,
                    ChildInfoFragment().apply {
                        // The fragment gets the whole extras bundle, so it can read childId under
                        // "a" and fromNoti under "b".
                        arguments = intent.extras
                    })
                .commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    android.R.id.content,
                    ParentInfoFragment().apply {
                        arguments = intent.extras
                    })
                .commit()
        }
    }

}
