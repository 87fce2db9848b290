package app.image.info;

import android.content.Context;
import android.content.Intent;

import alnotro.hai.babycare.domain.model.Parent;
import alnotro.hai.babycare.ui.info.InfoActivity;

import k.m_2;
import k.r.b.i_2;

public final class InfoActivityContract extends e.a.e.d.a {
  @Override
  public Intent a(Context context, Object o) {
    m_2 input = (m_2) o;
    i_2.e(context, "context");
    Intent newIntent = new Intent(context, InfoActivity.class);
    // Every launch through this contract sets extra "b" to true.
    newIntent.putExtra("b", true);
    return newIntent;
  }

  /**
   * Returns the parent sent back by InfoActivity, or null without a result intent.
   */
  @Override
  public Object c(int resultCode, Intent intent) {
    return intent == null ? null : (Parent) intent.getParcelableExtra("a");
  }
}
