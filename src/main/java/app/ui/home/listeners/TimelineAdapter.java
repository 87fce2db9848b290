/*
 * Timeline list adapter. ListAdapter diffs submitted TrackerEvent lists with TimelineDiffCallback,
 * and getItemViewType maps each event's trackerType to a layout id. onCreateViewHolder inflates
 * that layout, checks that every required child view exists, and wraps the result in the matching
 * binding and view holder. onBindViewHolder then hands each item to its holder's bind. One
 * RecordClickListener goes to every holder that takes one, and one RecycledViewPool is shared by
 * the two row kinds that contain a nested photo list.
 */
package app.ui.home.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardDetailBinding;
import app.databinding.CardGridBinding;
import app.databinding.CardInfoBinding;
import app.databinding.CardLabelBinding;
import app.databinding.CardStatsBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.RecyclerCardBinding;
import app.databinding.TextPairBinding;
import app.tracker.event.TrackerEvent;

import alnotro.hai.babycare.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineAdapter extends ListAdapter<TrackerEvent, RecyclerView.ViewHolder> {
  /**
   * Receives clicks from the rows; it is passed to every holder except the date section header.
   */
  public final RecordClickListener listener;
  /**
   * Given to the baby-activity and sick holders so that their nested photo lists draw item views
   * from one pool.
   */
  public final RecyclerView.RecycledViewPool viewPool;

  public TimelineAdapter(RecordClickListener listener) {
    // The diff callback decides which rows changed when a new list is submitted.
    super(
            TimelineDiffCallback.INSTANCE
    );
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listener = listener;
    // A new pool for each adapter, so holders from different adapters never share views.
    this.viewPool = new RecyclerView.RecycledViewPool();
  }

  // The item layout id doubles as the view type.
  @Override
  public int getItemViewType(int position) {
    TrackerEvent trackerEvent = getItem(position);
    // Ordinals 0 to 7 of trackerType each map to one layout, and any other ordinal throws
    // NoWhenBranchMatchedException. Each returned id must match one of the branches in
    // onCreateViewHolder.
    switch (trackerEvent.trackerType.ordinal()) {
      case 0:
        return R.layout.item_baby_activity;
      case 1:
        return R.layout.item_growth;
      case 2:
        return R.layout.item_breast;
      case 3:
        return R.layout.item_food;
      case 4:
        return R.layout.item_teethe;
      case 5:
        return R.layout.item_date_section;
      case 6:
        return R.layout.item_medicine;
      case 7:
        return R.layout.item_sick;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast requires every holder created here to extend BaseViewHolder; all binding work is
    // left to the holder.
    BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
    Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
    // getItem reads the list that ListAdapter currently holds, so position must be within its
    // size.
    TrackerEvent trackerEvent = getItem(position);
    Intrinsics.checkNotNullExpressionValue(trackerEvent, "getItem(position)");
    baseViewHolder.bind(trackerEvent);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Each branch compares viewType against a layout id and inflates that same layout without
    // attaching it to parent; RecyclerView attaches the view itself later.
    int amountContent = R.layout.item_baby_activity;
    if (viewType == amountContent) {
      View inflate = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_baby_activity, parent, false);
      // The image id comes from the app's own R.
      int i2 = R.id.image;
      // The nested checks look up each required child in turn. The id variable always holds the id
      // last tried, so on the first null lookup control drops out of the ifs and the exception
      // names exactly that view.
      ImageView imageView = (ImageView) inflate.findViewById(i2);
      if (imageView != null) {
        i2 = R.id.rv_photos;
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(i2);
        if (recyclerView != null) {
          i2 = R.id.tv_content;
          TextView textView = (TextView) inflate.findViewById(i2);
          if (textView != null) {
            i2 = R.id.tv_date;
            TextView textView2 = (TextView) inflate.findViewById(i2);
            if (textView2 != null) {
              i2 = R.id.tv_label;
              TextView textView3 = (TextView) inflate.findViewById(i2);
              if (textView3 != null) {
                i2 = R.id.tv_note;
                TextView textView4 = (TextView) inflate.findViewById(i2);
                if (textView4 != null) {
                  // All six children were found. The root is cast to CardView, so this layout's
                  // root must be a CardView.
                  CardStatsBinding binding = new CardStatsBinding((CardView) inflate, imageView,
                          recyclerView, textView, textView2, textView3, textView4);
                  Intrinsics.checkNotNullExpressionValue(binding,
                          "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
                  RecordClickListener listener = this.listener;
                  RecyclerView.RecycledViewPool viewPool = this.viewPool;
                  // This holder receives the shared pool for its nested photo list.
                  return new BabyActivityViewHolder(binding, listener, viewPool);
                }
              }
            }
          }
        }
      }
      // Reached only when some findViewById returned null; getResourceName turns the id last tried
      // into its resource name for the message.
      throw new NullPointerException(
              "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
    int amountComp = R.layout.item_breast;
    if (viewType == amountComp) {
      // Breast rows need an image and four text views, and the same id-tracking pattern reports
      // the first one that is missing.
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_breast, parent, false);
      int i3 = R.id.iv_food;
      ImageView imageView = (ImageView) inflate.findViewById(i3);
      if (imageView != null) {
        i3 = R.id.tv_breast_time;
        TextView textView = (TextView) inflate.findViewById(i3);
        if (textView != null) {
          i3 = R.id.tv_date;
          TextView textView2 = (TextView) inflate.findViewById(i3);
          if (textView2 != null) {
            i3 = R.id.tv_label;
            TextView textView3 = (TextView) inflate.findViewById(i3);
            if (textView3 != null) {
              i3 = R.id.tv_note;
              TextView textView4 = (TextView) inflate.findViewById(i3);
              if (textView4 != null) {
                // Arguments follow the binding's constructor order: root, image, breast-time text,
                // date, label, then note.
                CardDetailBinding binding = new CardDetailBinding((CardView) inflate, imageView, textView, textView2, textView3, textView4);
                Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
                RecordClickListener listener = this.listener;
                // No pool is passed here, since this row has no nested list.
                return new BreastViewHolder(binding, listener);
              }
            }
          }
        }
      }
      throw new NullPointerException(
              "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }
    int amount = R.layout.item_date_section;
    if (viewType == amount) {
      View inflate = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.item_date_section, parent, false);
      // The date section layout's root is itself the TextView, so the binding uses it as both root
      // and text, and no child lookups are needed.
      if (inflate != null) {
        TextView textView5 = (TextView) inflate;
        TextPairBinding binding = new TextPairBinding(textView5, textView5);
        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
        return new DateHeaderViewHolder(binding);
      }
      throw new NullPointerException("rootView");
    }
    int bean = R.layout.item_food;
    if (viewType == bean) {
      // Food rows need an image, an amount text and three more text views, all bound into
      // CardGridBinding.
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food, parent, false);
      int i4 = R.id.iv_food;
      ImageView imageView = (ImageView) inflate.findViewById(i4);
      if (imageView != null) {
        i4 = R.id.tv_amount;
        TextView textView = (TextView) inflate.findViewById(i4);
        if (textView != null) {
          i4 = R.id.tv_date;
          TextView textView2 = (TextView) inflate.findViewById(i4);
          if (textView2 != null) {
            i4 = R.id.tv_label;
            TextView textView3 = (TextView) inflate.findViewById(i4);
            if (textView3 != null) {
              i4 = R.id.tv_note;
              TextView textView4 = (TextView) inflate.findViewById(i4);
              if (textView4 != null) {
                CardGridBinding binding = new CardGridBinding((CardView) inflate, imageView, textView,
                        textView2, textView3, textView4);
                Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
                RecordClickListener listener = this.listener;
                return new FoodViewHolder(binding, listener);
              }
            }
          }
        }
      }
      throw new NullPointerException(
              "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }
    int booleanCheck = R.layout.item_growth;
    if (viewType == booleanCheck) {
      // Growth rows have no amount view, so only an image and three text views are checked.
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_growth, parent, false);
      int i5 = R.id.iv_food;
      ImageView imageView = (ImageView) inflate.findViewById(i5);
      if (imageView != null) {
        i5 = R.id.tv_date;
        TextView textView = (TextView) inflate.findViewById(i5);
        if (textView != null) {
          i5 = R.id.tv_label;
          TextView textView2 = (TextView) inflate.findViewById(i5);
          if (textView2 != null) {
            i5 = R.id.tv_note;
            TextView textView3 = (TextView) inflate.findViewById(i5);
            if (textView3 != null) {
              CardLabelBinding binding = new CardLabelBinding((CardView) inflate, imageView, textView,
                      textView2, textView3);
              Intrinsics.checkNotNullExpressionValue(binding,
                      "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
              RecordClickListener listener = this.listener;
              return new GrowthViewHolder(binding, listener);
            }
          }
        }
      }
      throw new NullPointerException(
              "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
    }
    int ageRange = R.layout.item_medicine;
    if (viewType == ageRange) {
      // Medicine rows check the same five views as food rows but bind them into
      // ItemSummaryBinding.
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medicine, parent, false);
      int i6 = R.id.iv_food;
      ImageView imageView = (ImageView) inflate.findViewById(i6);
      if (imageView != null) {
        i6 = R.id.tv_amount;
        TextView textView = (TextView) inflate.findViewById(i6);
        if (textView != null) {
          i6 = R.id.tv_date;
          TextView textView2 = (TextView) inflate.findViewById(i6);
          if (textView2 != null) {
            i6 = R.id.tv_label;
            TextView textView3 = (TextView) inflate.findViewById(i6);
            if (textView3 != null) {
              i6 = R.id.tv_note;
              TextView textView4 = (TextView) inflate.findViewById(i6);
              if (textView4 != null) {
                ItemSummaryBinding binding = new ItemSummaryBinding((CardView) inflate, imageView,
                        textView, textView2, textView3, textView4);
                Intrinsics.checkNotNullExpressionValue(binding,
                        "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
                RecordClickListener listener = this.listener;
                return new MedicineViewHolder(binding, listener);
              }
            }
          }
        }
      }
      throw new NullPointerException(
              "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
    }
    int briskWalking = R.layout.item_sick;
    // Sick row. It also uses the image id and a nested photo list.
    if (viewType == briskWalking) {
      View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sick, parent, false);
      int i7 = R.id.image;
      ImageView imageView = (ImageView) inflate.findViewById(i7);
      if (imageView != null) {
        i7 = R.id.rv_photos;
        // Besides the photo list, the sick row checks behavior, date, description and label texts;
        // unlike the baby-activity row, it has no note view.
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(i7);
        if (recyclerView != null) {
          i7 = R.id.tv_behavior;
          TextView textView = (TextView) inflate.findViewById(i7);
          if (textView != null) {
            i7 = R.id.tv_date;
            TextView textView2 = (TextView) inflate.findViewById(i7);
            if (textView2 != null) {
              i7 = R.id.tv_desc;
              TextView textView3 = (TextView) inflate.findViewById(i7);
              if (textView3 != null) {
                i7 = R.id.tv_label;
                TextView textView4 = (TextView) inflate.findViewById(i7);
                if (textView4 != null) {
                  RecyclerCardBinding binding = new RecyclerCardBinding((CardView) inflate, imageView,
                          recyclerView, textView, textView2, textView3, textView4);
                  Intrinsics.checkNotNullExpressionValue(binding,
                          "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
                  RecyclerView.RecycledViewPool viewPool = this.viewPool;
                  RecordClickListener listener = this.listener;
                  // Receives the same pool as the baby-activity rows; the argument order here puts
                  // the pool before the listener.
                  return new SickViewHolder(binding, viewPool, listener);
                }
              }
            }
          }
        }
      }
      throw new NullPointerException(
              "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
    }
    int squartPower = R.layout.item_teethe;
    // Any view type other than the eight layout ids handled in this method throws
    // IllegalArgumentException, so code past this check handles the teething layout.
    if (viewType != squartPower) {
      throw new IllegalArgumentException("Invalid view type ");
    }
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teethe, parent, false);
    // The teething row also requires a ConstraintLayout container and a tooth image before its
    // three text views.
    int i8 = R.id.container_tooth;
    ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(i8);
    if (constraintLayout != null) {
      i8 = R.id.iv_tooth;
      ImageView imageView = (ImageView) inflate.findViewById(i8);
      if (imageView != null) {
        i8 = R.id.tv_date;
        TextView textView = (TextView) inflate.findViewById(i8);

        if (textView != null) {
          i8 = R.id.tv_label;
          TextView textView2 = (TextView) inflate.findViewById(i8);
          if (textView2 != null) {
            i8 = R.id.tv_note;
            TextView textView3 = (TextView) inflate.findViewById(i8);
            if (textView3 != null) {
              CardInfoBinding binding = new CardInfoBinding((CardView) inflate, constraintLayout,
                      imageView, textView, textView2, textView3);
              Intrinsics.checkNotNullExpressionValue(binding,
                      "inflate(\n                    LayoutInflater.from(parent.context),\n                    parent,\n                    false\n                )");
              RecordClickListener listener = this.listener;
              return new TeethViewHolder(binding, listener);
            }
          }
        }
      }
    }
    // Reached when any of the five teething lookups returned null; i8 holds the id of the missing
    // view.
    throw new NullPointerException(
            "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i8)));
  }
}
