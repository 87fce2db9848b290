/*
 * Handles a click on the back control of the teeth screen by navigating up with the NavController
 * that hosts the TeethFragment.
 */
package app.teeth;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import alnotro.hai.babycare.ui.main.teeth.TeethFragment;

public final class TeethBackClickListener implements View.OnClickListener {
    public final TeethFragment fragment;

    @Override
    public final void onClick(View view) {
        TeethFragment teethFragment = this.fragment;
        int i = TeethFragment.INIT_TRIGGER;
        NavController findNavController = NavHostFragment.findNavController(teethFragment);
        // Returns to the previous destination on the back stack.
        findNavController.navigateUp();
    }

    public TeethBackClickListener(TeethFragment fragment) {
        this.fragment = fragment;
    }
}
