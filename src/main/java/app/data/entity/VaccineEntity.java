package app.data.entity;

import alnotro.hai.babycare.domain.model.injection.InjectionTime;

import java.util.List;

public final class VaccineEntity {

    public final long id;

    public final long childId;

    public final List<InjectionTime> injectTime;

    public final int totalInject;

    public final String vaccineName;

    /**
     * injectTimes is kept by reference, so later
     * edits to that list show here.
     */
    public VaccineEntity(long id, long childId, List<InjectionTime> injectTimes, int totalInject, String vaccineName) {
        k.r.b.i_2.e(injectTimes, "injectTimes");
        k.r.b.i_2.e(vaccineName, "vaccineName");
        this.id = id;
        this.childId = childId;
        this.injectTime = injectTimes;
        this.totalInject = totalInject;
        this.vaccineName = vaccineName;
    }

}
