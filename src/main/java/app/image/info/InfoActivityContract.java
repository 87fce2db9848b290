/*
 * Activity result contract that starts InfoActivity with a boolean extra "b" set to true and reads
 * a Parent back from the result extra "a". Its Unit input carries no data.
 */
package app.image.info;

import android.content.Context;
import android.content.Intent;

import alnotro.hai.babycare.domain.model.Parent;
import alnotro.hai.babycare.ui.info.InfoActivity;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InfoActivityContract extends ActivityResultContract {
  @Override
  public Intent createIntent(Context context, Object o) {
    Unit input = (Unit) o;
    Intrinsics.checkNotNullParameter(context, "context");
    Intent newIntent = new Intent(context, InfoActivity.class);
    newIntent.putExtra("b", true);
    return newIntent;
  }

  /**
   * Returns the parent sent back by InfoActivity, or null without a result intent.
   */
  @Override
  public Object parseResult(int resultCode, Intent intent) {
    // Any result code is accepted. A result intent without the "a" extra also gives null, because
    // getParcelableExtra returns null for a missing key.
    return intent == null ? null : (Parent) intent.getParcelableExtra("a");
  }
}
