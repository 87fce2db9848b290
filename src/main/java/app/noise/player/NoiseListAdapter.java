/*
 * RecyclerView adapter that shows PlayerItem titles in item_noise rows. It tags each row with its
 * item id and gives each new row a TrackClickListener that holds this adapter and the row's
 * holder. The constructor never fills items; it starts empty, and this class only reads it.
 */
package app.noise.player;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoiseListAdapter extends RecyclerView.Adapter<NoiseViewHolder> {
  public final  Function1<String ,Unit > onItemClick ;
  public final  List<PlayerItem> items ;

  public NoiseListAdapter( Function1<? super String, Unit> onItemClick ){
    super();
    Intrinsics.checkNotNullParameter(  onItemClick, "onItemClick");
    // Unchecked cast from the wildcard type; only String arguments are ever passed through this
    // type.
    this.onItemClick=(Function1<String, Unit>) onItemClick ;
    this.items= new ArrayList<>() ;
  }

  @Override
  public void onBindViewHolder(@NonNull NoiseViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder , "holder");
    PlayerItem item = items.get(position);
    Intrinsics.checkNotNullParameter(item , "item");

    // The tag holds the media id of the item currently bound, and it changes whenever the row is
    // rebound to another item.
    holder.itemView.setTag(item.id);
    holder.labelView.setText(item.title);

  }

  @NonNull
  @Override
  public NoiseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = CoroutineUtils.inflate(parent, R.layout.item_noise );

    NoiseViewHolder  holder = new NoiseViewHolder(view);
    // Attached once, when the holder is created, so rebinding the row to another item does not
    // replace it.
    view.setOnClickListener( new TrackClickListener(this ,holder));
    return  holder ;
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

}
