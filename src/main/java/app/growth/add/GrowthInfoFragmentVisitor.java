/*
 * Single-method callback contract that receives a GrowthInfoFragment to act on.
 */
package app.growth.add;

import alnotro.hai.babycare.ui.growth.add.GrowthInfoFragment;

public interface GrowthInfoFragmentVisitor {
    void visit(GrowthInfoFragment growthInfoFragment);

}
