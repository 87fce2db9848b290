package app.database.dao;

import app.data.entity.VaccineEntity;

import java.util.List;

/**
 * Every method here works on the child_injection table through the VaccineEntity mapping in
 * InjectionDaoImpl.
 */
public interface InjectionDao {

    /**
     * An existing id replaces its row; id 0 inserts a new one.
     */
    Object insert(VaccineEntity vaccine, k.p.d_2<? super Long> continuation);

    /**
     * Matches on the vaccine's id alone.
     */
    Object delete(VaccineEntity vaccine, k.p.d_2<? super Integer> continuation);

    /**
     * Reads every row of child_injection, unfiltered and unordered.
     */
    l.a.g2.b_2<List<VaccineEntity>> getAllInjections();
}
