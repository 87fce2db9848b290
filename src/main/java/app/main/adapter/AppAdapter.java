/*
 * Shows four fixed app entries, each an icon and a label, in a RecyclerView. Each bound view
 * carries its entry's type as a tag. The one click listener made for each view reads that tag and
 * passes the type to the callback given to the constructor.
 */
package app.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AppAdapter extends RecyclerView.Adapter<AppViewHolder> {
    public final Function1<AppItemType, Unit> onItemClick;
    public final List<AppItem> items;

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppItem item = items.get(position);
        // The item type is kept as the view tag for the click listener.
        holder.itemView.setTag(item.type);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.labelRes);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        AppViewHolder holder = new AppViewHolder(view = CoroutineUtils.inflate(parent, R.layout.item_app));
        // The listener is set once per created view and reads the tag only at click time, so after
        // recycling it reports the entry bound last.
        view.setOnClickListener(clicked -> onItemClick.invoke((AppItemType) clicked.getTag()));
        return holder;
    }

    @SuppressWarnings("unchecked")
    public AppAdapter(Function1<? super AppItemType, Unit> onItemClick) {
        super();
        this.onItemClick = (Function1<AppItemType, Unit>) onItemClick;
        // The array order fixes the positions: 0 white noise, 1 growth chart, 2 feeding statistic,
        // 3 injection.
        items = CollectionsKt.listOf(new AppItem[]{new AppItem(AppItemType.WHITE_NOISE, R.drawable.ic_baby_sleep, R.string.white_noise),
                new AppItem(AppItemType.CHART, R.drawable.ic_chart, R.string.growth_chart),
                new AppItem(AppItemType.FEEDING_CHART, R.drawable.ic_vegetables, R.string.feeding_statistic),
                new AppItem(AppItemType.INJECTION, R.drawable.ic_injection, R.string.injection_management)});
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
