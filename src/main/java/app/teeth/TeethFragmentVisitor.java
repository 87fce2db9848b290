/*
 * Single-method callback contract that receives a TeethFragment to act on.
 */
package app.teeth;

import alnotro.hai.babycare.ui.main.teeth.TeethFragment;

public interface TeethFragmentVisitor {

    void visit(TeethFragment teethFragment);
}
