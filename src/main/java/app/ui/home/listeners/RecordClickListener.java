/*
 * Callbacks for taps on timeline rows: one per record kind, each receiving the tapped record, plus
 * a header tap with no argument.
 */
package app.ui.home.listeners;

import alnotro.hai.babycare.domain.model.BabyActivity;
import alnotro.hai.babycare.domain.model.Breast;
import alnotro.hai.babycare.domain.model.Food;
import alnotro.hai.babycare.domain.model.Growth;
import alnotro.hai.babycare.domain.model.health.Medicine;
import alnotro.hai.babycare.domain.model.health.Sick;

import org.jetbrains.annotations.NotNull;

public interface RecordClickListener {

  /**
   * Takes no record, unlike every other callback here.
   */
  void onHeaderClick();

  void onMedicineClick(@NotNull Medicine medicine);

  void onSickClick(@NotNull Sick sick);

  void onFoodClick(@NotNull Food food);

  void onBreastClick(@NotNull Breast breast);

  void onGrowthClick(@NotNull Growth growth);

  void onActivityClick(@NotNull BabyActivity activity);
}
