/*
 * Immutable per-child vaccine record holding the vaccine name, a totalInject count and a list of
 * InjectionTime entries. The constructor rejects a null list or a null name.
 */
package app.data.entity;

import alnotro.hai.babycare.domain.model.injection.InjectionTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VaccineEntity {

    public final long id;

    public final long childId;

    public final List<InjectionTime> injectTime;

    /**
     * Stored as given; nothing checks it against the size of injectTime.
     */
    public final int totalInject;

    public final String vaccineName;

    /**
     * injectTimes is kept by reference, so later
     * edits to that list show here.
     */
    public VaccineEntity(long id, long childId, List<InjectionTime> injectTimes, int totalInject, String vaccineName) {
        Intrinsics.checkNotNullParameter(injectTimes, "injectTimes");
        Intrinsics.checkNotNullParameter(vaccineName, "vaccineName");
        this.id = id;
        this.childId = childId;
        this.injectTime = injectTimes;
        this.totalInject = totalInject;
        this.vaccineName = vaccineName;
    }

}
