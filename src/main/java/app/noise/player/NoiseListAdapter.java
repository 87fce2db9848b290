package app.noise.player;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.R;

import java.util.ArrayList;
import java.util.List;

import k.m_2;
import k.r.a.l_2;

/**
 * Adapter over a list that starts empty and is filled by callers.
 */
public final class NoiseListAdapter extends RecyclerView.e_2<NoiseViewHolder> {
  public final  l_2<String ,m_2 > onItemClick ;
  public final  List<PlayerItem> items ;

  public NoiseListAdapter( l_2<? super String, m_2> onItemClick ){
    super();
    k.r.b.i_2.e(  onItemClick, "onItemClick");
    // The unchecked cast holds because a function that accepts any supertype of String also
    // accepts String.
    this.onItemClick=(l_2<String, m_2>) onItemClick ;
    this.items= new ArrayList<>() ;
  }

  @Override
  public void h(@NonNull NoiseViewHolder holder, int position) {
    k.r.b.i_2.e(holder , "holder");
    PlayerItem item = items.get(position);
    k.r.b.i_2.e(item , "item");

    // A recycled holder gets this item's id as its tag, so it never keeps the previous row's id.
    holder.b.setTag(item.id);
    holder.labelView.setText(item.title);

  }

  @NonNull
  @Override
  public NoiseViewHolder i(@NonNull ViewGroup parent, int viewType) {
    k.r.b.i_2.e(parent, "parent");
    View view = CoroutineUtils.inflateView(parent, R.layout.item_noise );

    NoiseViewHolder  holder = new NoiseViewHolder(view);
    // The listener is attached once per created holder, not on every bind.
    view.setOnClickListener( new TrackClickListener(this ,holder));
    return  holder ;
  }

  @Override
  public int c() {
    return this.items.size();
  }

}
