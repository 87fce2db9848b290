/*
 * Holds the injection times shown in a RecyclerView and binds each one into a CheckCardBinding
 * row. onCreateViewHolder inflates item_add_time, looks up its four child views by ID and passes
 * the binding and the listener to an InjectionTimeViewHolder, which attaches the click handlers.
 * onBindViewHolder shows the formatted time and the done checkbox only when the time is positive;
 * otherwise the row shows the select_time prompt. Changes to the list show up in getItemCount
 * directly, but the adapter is not notified of them here.
 */
package app.injection.add.row;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckCardBinding;
import app.format.DateUtils2;
import app.ui.food.statistic.CoroutineUtils;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.injection.InjectionTime;

import java.util.ArrayList;
import java.util.List;

public final class InjectionTimeAdapter extends RecyclerView.Adapter {

    public final List<InjectionTime> times;
    /** The same list as times, under the name the form reads it by. */
    public final List<InjectionTime> items;
    public final InjectionTimeListener listener;

    public InjectionTimeAdapter(InjectionTimeListener listener) {
        super();
        this.listener = listener;
        // Starts empty, so the list shows no rows until times are added.
        this.times = new ArrayList();
        this.items = this.times;
    }

    @Override
    public int getItemCount() {
        return this.times.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InjectionTimeViewHolder holder = (InjectionTimeViewHolder) viewHolder;
        InjectionTime item = this.times.get(position);
        // Stores the current item on the root view as its tag; binding a recycled row replaces it.
        holder.binding.root.setTag(item);
        View imageView = holder.binding.cbDone;
        // A time of 0 or below means unset, e.g. a new row with time 0 hides the checkbox and
        // shows the select_time prompt.
        imageView.setVisibility(item.time > 0 ? View.VISIBLE : View.GONE);
        holder.binding.cbDone.setChecked(item.isInjected);
        if (item.time > 0) {
            holder.binding.tvTime.setText(DateUtils2.INSTANCE.formatFullDate(item.time));
        } else {
            holder.binding.tvTime.setText(CoroutineUtils.getString(holder, R.string.select_time));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_time, parent, false);
        // Tracks the id of the view being looked up, for the error message below
        int missingId = R.id.btn_delete;
        FloatingActionButton it = (FloatingActionButton)view.findViewById(R.id.btn_delete);
        if (it != null) {
            // Each lookup that succeeds moves missingId on to the next ID, so a failure names the
            // first view not found, e.g. a layout without card_time reports card_time.
            missingId = R.id.card_time;
            CardView cardView = (CardView)view.findViewById(R.id.card_time);
            if (cardView != null) {
                missingId = R.id.cb_done;
                MaterialCheckBox materialCheckBox = (MaterialCheckBox)view.findViewById(R.id.cb_done);
                if (materialCheckBox != null) {
                    missingId = R.id.tv_time;
                    TextView textView = (TextView)view.findViewById(R.id.tv_time);
                    if (textView != null) {
                        // The inflated root must be a ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        ConstraintLayout root = (ConstraintLayout)view;
                        CheckCardBinding binding = new CheckCardBinding(root, it, cardView, materialCheckBox, textView);
                        InjectionTimeListener listener = this.listener;
                        return new InjectionTimeViewHolder(binding, listener);
                    }
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }
}
