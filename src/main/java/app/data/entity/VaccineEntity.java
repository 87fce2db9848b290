package app.data.entity;

import alnotro.hai.babycare.domain.model.injection.InjectionTime;

import java.util.List;

public final class VaccineEntity {

    public final long id;

    public final long date;

    public final List<InjectionTime> injectTimes;

    public final int doseIndex;

    public final String name;

    /**
     * The vaccineName argument is stored as name, and injectTimes is kept by reference, so later
     * edits to that list show here.
     */
    public VaccineEntity(long id, long date, List<InjectionTime> injectTimes, int doseIndex, String vaccineName) {
        k.r.b.i_2.e(injectTimes, "injectTimes");
        k.r.b.i_2.e(vaccineName, "vaccineName");
        this.id = id;
        this.date = date;
        this.injectTimes = injectTimes;
        this.doseIndex = doseIndex;
        this.name = vaccineName;
    }

}
