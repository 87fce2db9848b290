package app.database.dao;

import app.data.entity.ChildEntity;

import java.util.List;

public interface ChildDao {

    /**
     * Reads every row of child_information, unfiltered and unordered.
     */
    l.a.g2.b_2<List<ChildEntity>> getAllChildren();

    /**
     * A child whose id already exists replaces that row; id 0 gets a new one.
     */
    Object insert(ChildEntity child, k.p.d_2<? super Long> continuation);

    /**
     * Yields null when no child has the given id.
     */
    l.a.g2.b_2<ChildEntity> getChildById(long id);

}
