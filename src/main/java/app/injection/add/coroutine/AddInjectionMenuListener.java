/*
 * Handles the add-injection toolbar menu. "done" validates the form and launches a save coroutine
 * on the view model. "delete" first asks for confirmation in a dialog and only then runs
 * DeleteInjectionAction. Saving requires a non-blank name and a positive time in every row of the
 * fragment's adapter; otherwise an inline error or a toast is shown and nothing is launched. The
 * fragment's binding must be set when "done" is tapped, since it is checked non-null and cast to
 * ButtonFormBinding.
 */
package app.injection.add.coroutine;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.ButtonFormBinding;
import app.format.DeleteClickListener;
import app.format.NoOpClickListener;
import app.ui.food.statistic.CoroutineUtils;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.injection.Injection;
import alnotro.hai.babycare.domain.model.injection.InjectionTime;
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionFragment;
import alnotro.hai.babycare.ui.main.home.injection.add.AddInjectionViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;

public final class AddInjectionMenuListener implements Toolbar.OnMenuItemClickListener {
    public final AddInjectionFragment fragment;

    public AddInjectionMenuListener(AddInjectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AddInjectionFragment fragment = this.fragment;
        // Every item id, unknown ones included, ends at return true, so the click is always
        // reported as handled.
        switch (item.getItemId()) {
            case R.id.done:
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ButtonFormBinding form = (ButtonFormBinding) binding;
                Editable text = form.inputField.getText();
                // The error state is switched on for blank text such as "   " and switched off
                // once real text is present, so a previous error clears on a valid save.
                form.inputLayout.setErrorEnabled(text == null || StringsKt.isBlank(text));
                Editable enteredText = form.inputField.getText();
                if (enteredText == null || StringsKt.isBlank(enteredText)) {
                    form.inputLayout.setError(fragment.getString(R.string.please_fill_before_save));
                    break;
                } else {
                    List<InjectionTime> injectionTimes = fragment.adapter.times;
                    // Every time row must have a time selected before saving.
                    boolean allValid = true;
                    // A List is always a Collection, so this only skips the scan for an empty
                    // list, where allValid stays true and a form with no time rows passes.
                    if (!(injectionTimes instanceof Collection) || !injectionTimes.isEmpty()) {
                        Iterator<InjectionTime> it = injectionTimes.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (!(it.next().time > 0)) {
                                allValid = false;
                                break;
                            }
                        }
                    }
                    if (allValid) {
                        AddInjectionViewModel viewModel = fragment.getViewModel();
                        Injection injection = fragment.getArgs().injection;
                        // With no injection argument the save uses id 0; when editing, the
                        // existing entry's id is passed to the task.
                        long id = injection != null ? injection.id : 0L;
                        // The name is trimmed, so "  Flu " is saved as "Flu". The blank check
                        // above has already ruled out a null Editable.
                        String name = StringsKt.trim(String.valueOf(form.inputField.getText())).toString();
                        List<InjectionTime> times = fragment.adapter.times;
                        Job job = viewModel.job;
                        // Save and delete share viewModel.job. A new task starts only when no job
                        // is stored or it is not active, so repeated taps launch nothing.
                        if (job == null || !job.isActive()) {
                            // SaveInjectionTask receives the adapter's own row list, not a copy
                            // made here.
                            viewModel.job = CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveInjectionTask(viewModel, id, name, times, null), 3, null);
                            break;
                        } else {
                            break;
                        }
                    } else {
                        String string = fragment.getString(R.string.please_select_time);
                        CoroutineUtils.showToast(fragment, string);
                        break;
                    }
                }
            case R.id.delete:
                Context context = fragment.requireContext();
                // The delete action is only wrapped here; it runs from the dialog's positive
                // button, and cancel uses a listener that does nothing.
                DeleteInjectionAction onDelete = new DeleteInjectionAction(fragment);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle(R.string.deleted);
                builder.setMessage(context.getString(R.string.do_you_want_delete));
                builder.setPositiveButton(context.getString(R.string.ok), new DeleteClickListener(onDelete));
                builder.setNegativeButton(context.getString(R.string.cancel), NoOpClickListener.INSTANCE);
                Dialog dialog = builder.create();
                dialog.show();
                break;
        }
        return true;
    }
}
