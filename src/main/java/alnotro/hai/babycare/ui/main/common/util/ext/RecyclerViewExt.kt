package alnotro.hai.babycare.ui.main.common.util.ext

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.food.statistic.CoroutineUtils

/** A vertical list layout for the recycler view. */
fun RecyclerView.setupRecyclerView(context: Context) = CoroutineUtils.setupRecyclerView(this, context)
