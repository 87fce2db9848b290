package app.ui.food.statistic

import androidx.fragment.app.Fragment

/**
 * Form helpers the Kotlin screens call: a number field's text as a float, 0 when it holds none.
 */
fun String.parseFloatOrZero(): Float = trim().toFloatOrNull() ?: 0f

/** Shows a short toast with the text. */
fun showToast(fragment: Fragment, message: String) = CoroutineUtils.showToast(fragment, message)
