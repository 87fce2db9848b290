/*
 * Immutable value for one tooth entry: a type code, the month range in which the tooth is
 * expected, and a time. Equality, hashing and the text form all use the same four fields in the
 * same order, so two entries are equal only when all four match, and equal entries always hash
 * alike.
 */
package app.tracker.model;

public final class Teeth {
    public final int type;
    public final int expectFromMonth;
    public final int expectToMonth;
    public final long time;
    
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof Teeth)) {
            return false;
        }
        Teeth other = (Teeth) o;
        if(this.type != other.type) {
            return false;
        }
        if(this.expectFromMonth != other.expectFromMonth) {
            return false;
        }
        if(this.expectToMonth != other.expectToMonth) {
            return false;
        }
        // Each earlier field returns false on the first mismatch; time is compared last.
        return this.time == other.time;
    }
    
    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so for type 1, months 6 to 10 and time 0 the
        // steps are 1, 1*31+6=37, 37*31+10=1157, then 1157*31+Long.hashCode(0)=35867.
        int result = Integer.hashCode(this.type);
        result = result * 31 + Integer.hashCode(this.expectFromMonth);
        result = result * 31 + Integer.hashCode(this.expectToMonth);
        return result * 31 + Long.hashCode(this.time);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Teeth(type=");
        sb.append(this.type);
        sb.append(", expectFromMonth=");
        sb.append(this.expectFromMonth);
        sb.append(", expectToMonth=");
        sb.append(this.expectToMonth);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(')');
        return sb.toString();
    }
    
    /**
     * The constructor does not check the month range, so expectFromMonth may be larger than
     * expectToMonth.
     */
    public Teeth(int type, int expectFromMonth, int expectToMonth, long time) {
        this.type = type;
        this.expectFromMonth = expectFromMonth;
        this.expectToMonth = expectToMonth;
        this.time = time;
    }

    // Getters for the timeline rows, which read the fields through them.
    public int getType() {
        return type;
    }

    public int getExpectFromMonth() {
        return expectFromMonth;
    }

    public int getExpectToMonth() {
        return expectToMonth;
    }
}
