/*
 * Tests bottle and solid-food entries made through the feeding host, all checked against the Food
 * rows on the home timeline. Each step opens the feeding screen or a timeline row and fills its
 * fields. It saves through the toolbar's done or delete action, then polls home with homeFoods
 * until the expected rows appear. The steps build on one another: the bottle saved first is later
 * edited, and the food saved second is later deleted.
 */
package alnotro.hai.babycare.ui.main.home.feeding

import alnotro.hai.babycare.R
import alnotro.hai.babycare.domain.model.Food
import alnotro.hai.babycare.ui.main.MainActivity
import alnotro.hai.babycare.ui.main.home.HomeFragment
import alnotro.hai.babycare.ui.main.home.HomeFragment.Companion.navigateToFeeding
import alnotro.hai.babycare.ui.main.home.TestApp
import alnotro.hai.babycare.ui.main.home.TestApp.current
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import app.tracker.model.FeedingType
import app.tracker.model.VolumeUnit
import app.ui.home.listeners.TimelineAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J9: bottle and solid-food entries through the feeding host's done and delete buttons. */
@RunWith(RobolectricTestRunner::class)
class BottleAndFoodTest {
    private fun MainActivity.view(id: Int): View = findViewById<View>(id)
    private fun MainActivity.type(id: Int, text: String) = (view(id) as TextView).setText(text)
    /**
     * Runs the toolbar menu item's action as a tap on it would.
     */
    private fun MainActivity.menu(id: Int) = (view(R.id.action_bar) as Toolbar).menu.performIdentifierAction(id, 0)
    private fun MainActivity.foods(): List<Food> =
        ((current() as HomeFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as TimelineAdapter)
            .currentList.filterIsInstance<Food>()

    /**
     * Reads rows only while home is shown, so while the editor is still open the check sees the
     * last list and keeps waiting; it returns that list once the check holds.
     */
    private fun ActivityScenario<MainActivity>.homeFoods(what: String, check: (List<Food>) -> Boolean): List<Food> {
        var foods = emptyList<Food>()
        TestApp.idleUntil(what) { onActivity { if (it.current() is HomeFragment) foods = it.foods() }; check(foods) }
        return foods
    }

    /** Opens the saved entry from its timeline row. */
    private fun ActivityScenario<MainActivity>.openRow(food: Food) {
        onActivity { activity ->
            val list = (activity.current() as HomeFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // indexOf needs a row equal to the stored Food. A miss gives -1, and the holder lookup
            // then returns null and the !! throws.
            val position = (list.adapter as TimelineAdapter).currentList.indexOf(food)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        TestApp.idle()
    }

    @Test
    fun bottleAndFoodSavedRefusedEditedAndDeleted() {
        TestApp.currentChild("Ann", System.currentTimeMillis() - 86_400_000L * 200)
        // Bound before launch, because the main screen binds to the timer service as it starts.
        TestApp.timerService()
        TestApp.launchMain().use { scenario ->
            TestApp.idle()
            // A bottle of formula, from the bottle chip of a new feeding.
            scenario.onActivity { it.current().navigateToFeeding() }
            TestApp.idle()
            scenario.onActivity { it.view(R.id.chip_bottle).performClick() }
            TestApp.idle()
            scenario.onActivity {
                it.type(R.id.tv_types, "Formula")
                it.type(R.id.input_amount, "120")
                it.menu(R.id.done)
            }
            // Only when exactly one Food row exists does single() succeed.
            val bottle = scenario.homeFoods("the bottle on home") { it.size == 1 }.single()
            assertEquals(listOf(FeedingType.BOTTLE, "Formula", 120, VolumeUnit.MIL), listOf(bottle.type, bottle.name, bottle.amount, bottle.unit))

            // Solid food without a name is refused with a message; with its name it is saved.
            scenario.onActivity { it.current().navigateToFeeding() }
            TestApp.idle()
            scenario.onActivity {
                it.view(R.id.chip_food).performClick()
            }
            TestApp.idle()
            scenario.onActivity {
                it.type(R.id.input_amount, "30")
                it.menu(R.id.done)
            }
            TestApp.idle()
            scenario.onActivity {
                // The refused save leaves the feeding screen open, so the name can be added and
                // saved again on the same form.
                assertEquals(it.getString(R.string.please_fill_before_save), ShadowToast.getTextOfLatestToast())
                assertTrue(it.current() is FeedingFragment)
                it.type(R.id.input_food, "Rice")
                it.menu(R.id.done)
            }
            // The food step typed no unit, yet it is stored in GAM while the bottle is stored in
            // MIL.
            val food = scenario.homeFoods("the food on home") { it.size == 2 }.first { it.type == FeedingType.FOOD }
            assertEquals(listOf("Rice", 30, VolumeUnit.GAM), listOf(food.name, food.amount, food.unit))

            // Editing the bottle keeps its id and stores the new amount.
            scenario.openRow(bottle)
            scenario.onActivity {
                assertEquals("120", (it.view(R.id.input_amount) as TextView).text.toString())
                it.type(R.id.input_amount, "150")
                it.menu(R.id.done)
            }
            val edited = scenario.homeFoods("the edited bottle") { list -> list.any { it.amount == 150 } }
            // The same id proves an update rather than an insert, and single() also fails if two
            // rows held 150.
            assertEquals(bottle.id, edited.single { it.amount == 150 }.id)

            // Deleting the food asks first; OK removes it.
            scenario.openRow(food)
            scenario.onActivity { it.menu(R.id.delete) }
            TestApp.idle()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Only the bottle's id remains after the positive button confirms the delete.
            assertEquals(listOf(bottle.id), scenario.homeFoods("the food deleted") { it.size == 1 }.map { it.id })
        }
    }
}
