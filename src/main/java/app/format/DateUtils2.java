/*
 * Date helpers shared as static members. They cover local start and end of day, fixed dd/MM and
 * HH:mm formatting, and the span between two instants. formatPeriod prints that span as localized
 * years, months and days, and monthsBetween returns it as a month count. The two span methods
 * first cut each instant down to its local calendar date and then compare with ThreeTen LocalDate.
 */
package app.format;

import android.content.Context;

import alnotro.hai.babycare.R;

import app.ui.food.statistic.CoroutineUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Period;
import org.threeten.bp.temporal.ChronoUnit;

public final class DateUtils2 {
    public static final DateUtils2 INSTANCE = new DateUtils2();

    /**
     * These formatters are shared static instances and use the default time zone. The English
     * locale keeps the digits Western.
     */
    public static final SimpleDateFormat fullYearFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    public static final SimpleDateFormat withoutYearFormat = new SimpleDateFormat("dd/MM", Locale.ENGLISH);

    static {
        new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.ENGLISH);
    }

    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    /**
     * Bit 2 of mask swaps in a fresh default Calendar and ignores the one passed in. Fields 11 to
     * 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so any time of day becomes 23:59:59.000
     * of the same local day.
     */
    public static long endOfDay$default(DateUtils2 dateUtils, long millis, Calendar calendar, int mask) {
        if ((mask & 2) != 0) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(millis);
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Uses the same mask rule as endOfDay$default and hands the work to calendarStartOfDay.
     */
    public static long startOfDay$default(DateUtils2 dateUtils, long millis, Calendar calendar, int mask) {
        if ((mask & 2) != 0) {
            calendar = Calendar.getInstance();
        }
        return dateUtils.calendarStartOfDay(millis, calendar);
    }

    /**
     * Local midnight of the day holding millis, in the default time zone.
     */
    public static long startOfDay(long millis) {
        return startOfDay$default(INSTANCE, millis, null, 2);
    }

    /**
     * 23:59:59.000 of the day holding millis, in the default time zone.
     */
    public static long endOfDay(long millis) {
        return endOfDay$default(INSTANCE, millis, null, 2);
    }

    /**
     * This overwrites the state of the calendar passed in. Callers that share a Calendar see it
     * moved to local midnight.
     */
    public final long calendarStartOfDay(long millis, Calendar calendar) {
        calendar.setTimeInMillis(millis);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    public final String formatFullDate(long millis) {
        String format = fullYearFormat.format(Long.valueOf(millis));
        return format;
    }

    public final String formatDateWithoutYear(long millis) {
        String format = withoutYearFormat.format(Long.valueOf(millis));
        return format;
    }

    public final String formatTime(long millis) {
        String format = timeFormat.format(Long.valueOf(millis));
        return format;
    }

    public final String formatPeriod(Context context, long startMillis, long endMillis) {
        // Printing to yyyy-MM-dd and parsing back drops the time of day and keeps the local date
        // in the default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        LocalDate startDate = LocalDate.parse(simpleDateFormat.format(Long.valueOf(startMillis)));
        LocalDate endDate = LocalDate.parse(simpleDateFormat.format(Long.valueOf(endMillis)));
        Period zeroPeriod = Period.ZERO;
        Objects.requireNonNull(startDate);
        // Years, months and days between the two dates
        LocalDate end = LocalDate.from(endDate);
        // Whole months are counted first and then corrected by the day difference. From the 20th
        // of one month to the 5th two months later, totalMonths is 2 and days is -15. That becomes
        // 1 month, and days is then counted from the 20th of the next month, which gives 15.
        long totalMonths = (end.getYear() * 12L + end.getMonthValue()) - (startDate.getYear() * 12L + startDate.getMonthValue());
        int days = end.getDayOfMonth() - startDate.getDayOfMonth();
        if (totalMonths > 0 && days < 0) {
            totalMonths--;
            days = (int) (end.toEpochDay() - startDate.plusMonths(totalMonths).toEpochDay());
        } else if (totalMonths < 0 && days > 0) {
            totalMonths++;
            days -= end.lengthOfMonth();
        }
        int years = CoroutineUtils.safeToInt(totalMonths / 12);
        int months = (int) (totalMonths % ((long) 12));
        // The explicit check means a zero span is the Period.ZERO instance, so the identity test
        // below holds.
        Period period = (years | months | days) == 0 ? Period.ZERO : Period.of(years, months, days);
        if (period == Period.ZERO) {
            // A zero span, meaning both instants fall on the same local day, prints as "0"
            // followed by the days label.
            String string = context.getString(R.string.days);
            String format = String.format("0 %s", Arrays.copyOf(new Object[]{string}, 1));
            return format;
        }
        StringBuilder sb = new StringBuilder();
        // Only positive parts are printed. If end is before start, no part is positive and the
        // result is an empty string.
        if (period.getYears() > 0) {
            Object[] yearArgs = new Object[2];
            yearArgs[0] = Integer.valueOf(period.getYears());
            String yearsLabel = context.getString(R.string.years);
            yearArgs[1] = yearsLabel;
            String yearsText = String.format("%d %s", Arrays.copyOf(yearArgs, 2));
            sb.append(yearsText);
        }
        boolean hasDays = true;
        // A space goes in only between two printed parts, so there is never a leading or trailing
        // space.
        if (!(sb.length() == 0) && period.getMonths() > 0) {
            sb.append(" ");
        }
        if (period.getMonths() > 0) {
            Object[] monthArgs = new Object[2];
            monthArgs[0] = Integer.valueOf(period.getMonths());
            String monthsLabel = context.getString(R.string.months);
            monthArgs[1] = monthsLabel;
            String monthsText = String.format("%d %s", Arrays.copyOf(monthArgs, 2));
            sb.append(monthsText);
        }
        if (!(sb.length() == 0) && period.getDays() > 0) {
            sb.append(" ");
        }
        if (period.getDays() <= 0) {
            hasDays = false;
        }
        if (hasDays) {
            Object[] dayArgs = new Object[2];
            dayArgs[0] = Integer.valueOf(period.getDays());
            String daysLabel = context.getString(R.string.days);
            dayArgs[1] = daysLabel;
            String daysText = String.format("%d %s", Arrays.copyOf(dayArgs, 2));
            sb.append(daysText);
        }
        String result = sb.toString();
        return result;
    }

    /**
     * Counts whole months between the two local dates. It is negative when end comes first. From
     * the 20th of one month to the 19th of the next it returns 0.
     */
    public final int monthsBetween(long startMillis, long endMillis) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        LocalDate startDate = LocalDate.parse(simpleDateFormat.format(Long.valueOf(startMillis)));
        LocalDate endDate = LocalDate.parse(simpleDateFormat.format(Long.valueOf(endMillis)));
        return (int) ChronoUnit.MONTHS.between(startDate, endDate);
    }
}
