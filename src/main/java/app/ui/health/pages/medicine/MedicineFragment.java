/*
 * Handles the medicine tab page. It builds its view binding by hand from fragment_medicine and
 * fills the form from the Medicine in HealthFragmentArgs when one is given. It then validates the
 * form and saves through MedicineViewModel, and asks for confirmation before deleting. Arguments
 * come lazily from the fragment's Bundle through NavArgsLazy and ArgsProvider. The view model
 * comes lazily from this fragment's own ViewModelStore through OwnerProvider and
 * ViewModelStoreProvider. setupObservers hands each result of the view model to
 * MedicineSaveObserver.
 */
package app.ui.health.pages.medicine;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;

import app.databinding.DateInputFormBinding;
import app.format.DeleteClickListener;
import app.format.NoOpClickListener;
import app.tracker.model.health.MedicineUnit;
import app.ui.food.statistic.CoroutineUtils;
import app.ui.health.pages.HealthChildFragmentCallback;
import app.ui.health.pages.HealthFragmentArgs;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import alnotro.hai.babycare.R;
import alnotro.hai.babycare.domain.model.health.Medicine;
import alnotro.hai.babycare.ui.main.home.health.medicine.MedicineViewModel;
import alnotro.hai.babycare.view.DateTimeSelectView;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Health tab for adding, editing and deleting a medicine entry.
 */
public final class MedicineFragment extends MedicineBaseFragment implements HealthChildFragmentCallback {
    public static final int defaultIndex;
    /**
     * Resolved on the first getArgs call; ArgsProvider throws if the fragment has no arguments
     * Bundle by then.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(HealthFragmentArgs.class),
            new ArgsProvider(this));
    public final Lazy viewModel;

    static {
        defaultIndex = 0;
    }

    @Override
    public void setupViews() {
        Medicine medicine = getArgs().medicine;
        Unit maybeItem;
        // With no medicine the fields keep their layout defaults and only the dropdown is set
        // below; with one, every field is filled from it.
        if (medicine == null) {
            maybeItem = null;
        } else {
            DateTimeSelectView dateSelect = ((DateInputFormBinding) binding).dateSelect;
            long time = medicine.time;
            // The calendar of the selector is changed in place, and refresh is called afterwards
            // so the view can pick up the new time.
            dateSelect.calendar.setTimeInMillis(time);
            dateSelect.refresh();
            ((DateInputFormBinding) binding).secondInput.setText(medicine.name);
            ((DateInputFormBinding) binding).firstInput.setText(String.valueOf(medicine.amount));
            ((DateInputFormBinding) binding).thirdInput.setText(medicine.note);
            ((DateInputFormBinding) binding).dropdown.setText(medicine.unit.getStringResId());
            // maybeItem only records whether a medicine was present, for the default-unit check
            // below.
            maybeItem = Unit.INSTANCE;
        }
        // i also serves as the index of the label loop below, starting at 0.
        int i = 0;
        if (maybeItem == null) {
            ((DateInputFormBinding) binding).dropdown.setText(MedicineUnit.values()[0].getStringResId());
        }
        Context context = requireContext();
        MedicineUnit[] medicineUnits = MedicineUnit.values();
        ArrayList<String> unitLabels = new ArrayList<>(3);
        // The bound of 3 requires MedicineUnit to have at least three values; with fewer,
        // ArrayIndexOutOfBoundsException is thrown, and any value past the third is left out of
        // the dropdown.
        for (; i < 3; i++) {
            unitLabels.add(getString(medicineUnits[i].getStringResId()));
        }
        // Labels are resolved strings in enum order, the same strings that save compares the
        // dropdown text against to pick a unit.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_drop_type, unitLabels);
        ((DateInputFormBinding) binding).dropdown.setAdapter(adapter);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Views are looked up one at a time, and missingId always holds the id being checked, so
        // the first absent view names the exception.
        View view = inflater.inflate(R.layout.fragment_medicine, container, false);
        int missingId = R.id.input_amount;
        TextInputEditText amountInput = (TextInputEditText) view.findViewById(R.id.input_amount);
        if (amountInput != null) {
            missingId = R.id.input_name;
            TextInputEditText nameInput = (TextInputEditText) view.findViewById(R.id.input_name);
            if (nameInput != null) {
                missingId = R.id.input_note;
                TextInputEditText noteInput = (TextInputEditText) view.findViewById(R.id.input_note);
                if (noteInput != null) {
                    missingId = R.id.layout_amount;
                    TextInputLayout amountLayout = (TextInputLayout) view.findViewById(R.id.layout_amount);
                    if (amountLayout != null) {
                        missingId = R.id.layout_name;
                        TextInputLayout nameLayout = (TextInputLayout) view.findViewById(R.id.layout_name);
                        if (nameLayout != null) {
                            missingId = R.id.layout_type;
                            TextInputLayout typeLayout = (TextInputLayout) view.findViewById(R.id.layout_type);
                            if (typeLayout != null) {
                                missingId = R.id.select_time_view;
                                DateTimeSelectView timeSelect = (DateTimeSelectView) view.findViewById(R.id.select_time_view);
                                if (timeSelect != null) {
                                    missingId = R.id.tv_types;
                                    AutoCompleteTextView typesDropdown = (AutoCompleteTextView) view.findViewById(R.id.tv_types);
                                    if (typesDropdown != null) {
                                        // Binding fields are positional: the first input is the
                                        // amount, the second the name and the third the note, and
                                        // dropSelect is not used; dateSelect is the time view and
                                        // dropdown holds the unit list.
                                        DateInputFormBinding inflated = new DateInputFormBinding((ConstraintLayout) view,
                                                amountInput, nameInput, noteInput, amountLayout, nameLayout, typeLayout,
                                                timeSelect, typesDropdown);
                                        return inflated;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if input_note is absent, missingId is R.id.input_note and the message ends
        // with the resource name of that id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupObservers() {
        // Observed with the view lifecycle owner, so the observation ends when the view is
        // destroyed rather than when the fragment is.
        getViewModel().result.observe(getViewLifecycleOwner(), new MedicineSaveObserver(this));
    }

    @Override
    public void save() {
        ((DateInputFormBinding) binding).secondLayout.setError(getString(R.string.please_fill_before_save));
        // Each required field first gets its error text, then shows the error only when its
        // trimmed text is empty; for example, a name of three spaces trims to length 0 and is
        // flagged.
        TextInputLayout secondLayout = ((DateInputFormBinding) binding).secondLayout;
        int nameLength = StringsKt.trim(String.valueOf(((DateInputFormBinding) binding).secondInput.getText()))
                .toString().length();
        int i = 0;
        boolean valid = true;
        secondLayout.setErrorEnabled(nameLength == 0);
        ((DateInputFormBinding) binding).firstLayout.setError(getString(R.string.please_fill_before_save));
        TextInputLayout firstLayout = ((DateInputFormBinding) binding).firstLayout;
        firstLayout.setErrorEnabled(StringsKt.trim(String.valueOf(((DateInputFormBinding) binding).firstInput.getText()))
                .toString().length() == 0);
        // valid stays true only when neither name nor amount is flagged; both fields are flagged
        // before this check, so both errors can show at once.
        if (!((DateInputFormBinding) binding).secondLayout.isErrorEnabled()) {
            if (((DateInputFormBinding) binding).firstLayout.isErrorEnabled()) {
                valid = false;
            }
        } else {
            valid = false;
        }
        if (valid) {
            MedicineViewModel model = getViewModel();
            Medicine medicine = getArgs().medicine;
            // A new entry gets id 0, and an edited entry keeps the id it already had.
            long id = medicine == null ? 0L : medicine.id;
            String name = StringsKt.trim(String.valueOf(((DateInputFormBinding) binding).secondInput.getText()))
                    .toString();
            // Integer.parseInt throws NumberFormatException unless the trimmed text is a whole
            // number in int range; other text marks the amount field as an error.
            int amount;
            try {
                amount = Integer.parseInt(StringsKt.trim(String.valueOf(((DateInputFormBinding) binding).firstInput.getText()))
                        .toString());
            } catch (NumberFormatException e) {
                ((DateInputFormBinding) binding).firstLayout.setErrorEnabled(true);
                return;
            }
            long selectedTime = ((DateInputFormBinding) binding).dateSelect.getSelectedTime();
            MedicineUnit[] medicineUnits = MedicineUnit.values();
            // Pick the unit whose label matches the dropdown text
            for (; i < 3; i++) {
                MedicineUnit unit = medicineUnits[i];
                String unitLabel = getString(unit.getStringResId());
                // The dropdown text is compared with the localized label of each unit, so it must
                // equal one of the strings placed in the dropdown by setupViews.
                if (Intrinsics.areEqual(unitLabel, ((DateInputFormBinding) binding).dropdown.getText().toString())) {
                    String note = StringsKt.trim(String.valueOf(((DateInputFormBinding) binding).thirdInput.getText()))
                            .toString();
                    Medicine item = new Medicine(id, selectedTime, name, unit, amount, note);
                    // The save task runs in viewModelScope, which lasts as long as the view model
                    // rather than the view of this fragment.
                    CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null, null, new SaveMedicineTask(model, item, null), 3, null);
                    return;
                }
            }
            // Reached only if the dropdown text matches no unit label, for example text typed or
            // set outside the list.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    @Override
    public void delete() {
        Context context = requireContext();
        // Runs only when the positive button is pressed; requireNonNull throws
        // NullPointerException if the arguments carry no medicine, for example on a new entry.
        Function0<Unit> onDelete = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                MedicineViewModel model = getViewModel();
                Medicine medicine = getArgs().medicine;
                Objects.requireNonNull(medicine);
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), null, null, new DeleteMedicineTask(model, medicine, null), 3, null);
                return Unit.INSTANCE;
            }
        };
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.deleted);
        builder.setMessage(context.getString(R.string.do_you_want_delete));
        builder.setPositiveButton(context.getString(R.string.ok), new DeleteClickListener(onDelete));
        builder.setNegativeButton(context.getString(R.string.cancel), NoOpClickListener.INSTANCE);
        Dialog dialog = builder.create();
        dialog.show();
    }

    public MedicineFragment() {
        // The view model is scoped to this fragment: OwnerProvider returns it and
        // ViewModelStoreProvider reads its store. With a null factory producer, the default
        // factory of the fragment is used, which MedicineBaseFragment wraps for Hilt.
        OwnerProvider ownerProducer = new OwnerProvider(this);
        viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MedicineViewModel.class),
                new ViewModelStoreProvider(ownerProducer), null);
    }

    public final HealthFragmentArgs getArgs() {
        // The first call resolves the arguments and NavArgsLazy caches them, so later calls return
        // the same instance.
        return (HealthFragmentArgs) navArgs.getValue();
    }

    public final MedicineViewModel getViewModel() {
        return (MedicineViewModel) viewModel.getValue();
    }
}
