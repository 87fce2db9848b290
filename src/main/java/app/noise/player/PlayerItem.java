/*
 * Immutable value for one browsable noise: media id, title and duration, with equality over all
 * three. Items built from the subscription always carry duration 0.
 */
package app.noise.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerItem {

  @NonNull
  public final String id;
  @NonNull
  public final String title;
  public final long duration;

  public PlayerItem(@NonNull String id, @NonNull String title, long duration) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(title, "title");
    this.id = id;
    this.title = title;
    this.duration = duration;
  }

  @NonNull
  @Override
  public String toString() {
    return "PlayerItem(id=" + this.id + ", title=" + this.title + ", duration=" + this.duration + ")";
  }

  @Override
  public int hashCode() {
    // Combines the fields as (id.hashCode() * 31 + title.hashCode()) * 31 +
    // Long.hashCode(duration), which is consistent with equals.
    int result = this.id.hashCode() * 31;
    result = (result + this.title.hashCode()) * 31;
    return result + Long.hashCode(this.duration);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof PlayerItem) {
        PlayerItem that = (PlayerItem) other;
        if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title)) {
          if (this.duration == that.duration) {
            return true;
          }
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
