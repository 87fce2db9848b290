/*
 * Handles the toolbar. Delete passes the activity from the navigation arguments to the view model.
 * Done checks the form, shows errors in place, and only when every check passes builds a
 * BabyActivity from the fields, the view model's calendars and the adapter's photos, then saves
 * it.
 */
package app.babycare.ui.main.activity.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import alnotro.hai.core.util.AppUtils;

import app.databinding.FragmentBabyActivityBinding;
import app.tracker.model.ActivityType;
import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.BabyActivity;
import alnotro.hai.babycare.ui.main.activity.BabyActivityFragment;
import alnotro.hai.babycare.ui.main.activity.BabyActivityViewModel;

import java.util.Objects;

// Handles the delete and done actions of the toolbar.
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final BabyActivityFragment fragment;

    public ToolbarMenuListener(BabyActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Hides the keyboard first, whichever item was clicked.
        AppUtils.hideKeyboard(fragment);
        int id = item.getItemId();
        if (id == R.id.delete) {
            BabyActivity activity = fragment.getNavArgs().activity;
            // With no activity in the arguments, delete does nothing but still consumes the click.
            if(activity != null) {
                fragment.getViewModel().delete(activity);
            }
            return true;
        }
        if (id == R.id.done){
            // Validate the form and show errors on the invalid fields
            ((FragmentBabyActivityBinding) fragment.binding)
                    .layoutType.setErrorEnabled(
                    ((FragmentBabyActivityBinding) fragment.binding)
                            .editType.getText() == null ||
                            ((FragmentBabyActivityBinding) fragment.binding)
                                    .editType.getText().length() == 0);
            // The error text is set only when the flag was just turned on.
            if (((FragmentBabyActivityBinding) fragment.binding).layoutType.isErrorEnabled()) {
                ((FragmentBabyActivityBinding) fragment.binding)
                        .layoutType.setError(fragment.getString(R.string.please_select_type));
            }

            ((FragmentBabyActivityBinding) fragment.binding)
                    .layoutStartTime.setErrorEnabled(
                    fragment.getViewModel().getEndCalendar().getTimeInMillis() <= fragment.getViewModel().getStartCalendar().getTimeInMillis());
            ((FragmentBabyActivityBinding) fragment.binding)
                    .layoutEndTime.setErrorEnabled(
                    fragment.getViewModel().getEndCalendar().getTimeInMillis() <= fragment.getViewModel().getStartCalendar().getTimeInMillis()
            );
            // Start and end share one condition, so checking end alone covers both. An end equal
            // to the start also fails; for example, start 1000 and end 1000 marks both fields.
            if (((FragmentBabyActivityBinding) fragment.binding).layoutEndTime.isErrorEnabled()) {
                ((FragmentBabyActivityBinding) fragment.binding)
                        .layoutStartTime.setError(fragment.getString(R.string.time_invalid));
                ((FragmentBabyActivityBinding) fragment.binding)
                        .layoutEndTime.setError(fragment.getString(R.string.time_invalid));
            }

            ((FragmentBabyActivityBinding) fragment.binding)
                    .layoutOtherName.setErrorEnabled(
                    ((FragmentBabyActivityBinding)fragment.binding)
                            .layoutOtherName.getVisibility() == View.VISIBLE &&
                            (((FragmentBabyActivityBinding) fragment.binding)
                                    .editOtherName.getText() == null ||
                                    ((FragmentBabyActivityBinding) fragment.binding)
                                            .editOtherName.getText().length() == 0)
            );
            // A hidden other-name field can never be in error, so its contents matter only while
            // it is visible.
            if (((FragmentBabyActivityBinding) fragment.binding).layoutOtherName.isErrorEnabled()) {
                ((FragmentBabyActivityBinding) fragment.binding)
                        .layoutOtherName.setError(fragment.getString(R.string.input_description));
            }

            // Save only when all four layouts are free of errors; otherwise the click is consumed
            // and the errors stay visible.
            if (!((FragmentBabyActivityBinding) fragment.binding)
                    .layoutType.isErrorEnabled() &&
                    !((FragmentBabyActivityBinding) fragment.binding)
                            .layoutStartTime.isErrorEnabled() &&
                    !((FragmentBabyActivityBinding) fragment.binding)
                            .layoutEndTime.isErrorEnabled()&&
                    !((FragmentBabyActivityBinding) fragment.binding)
                            .layoutOtherName.isErrorEnabled()) {
                BabyActivity activity = fragment.getNavArgs().activity;
                // Without an activity in the arguments, the id 0 is used; otherwise the existing
                // id is kept.
                long activityId = activity == null ? 0 : activity.id;
                BabyActivityViewModel viewModel = fragment.getViewModel();

                // Find the type whose label matches the selected text
                ActivityType t = null;
                // Matches the selected text against each type's localized label, in declaration
                // order, and stops at the first match.
                for(ActivityType type: ActivityType.values()) {
                    if (fragment.getString(type.getStringResId()).equals(
                            ((FragmentBabyActivityBinding) fragment.binding)
                                    .editType.getText().toString())) {
                        t = type;
                        break;
                    }
                }
                // Throws NullPointerException if the text matches no label. The type check above
                // only rules out empty text.
                Objects.requireNonNull(t);
                // String.valueOf turns a null Editable into the text "null", not an empty string.
                String otherName = String.valueOf(
                        ((FragmentBabyActivityBinding) fragment.binding)
                                .editOtherName.getText());
                String description = String.valueOf(
                        ((FragmentBabyActivityBinding) fragment.binding)
                                .editDescription.getText());

                // The end time comes second and the start time sixth, so keep this order if the
                // constructor changes.
                BabyActivity babyActivity = new BabyActivity(activityId, fragment.getViewModel().getEndCalendar().getTimeInMillis(),
                        t,
                        otherName, description,
                        fragment.getViewModel().getStartCalendar().getTimeInMillis(), fragment.getAdapter().photos);
                viewModel.save(babyActivity);
                return true;
            }
        }
        // Every item counts as handled, including unknown ids and a done with failed checks.
        return true;
    }
}
