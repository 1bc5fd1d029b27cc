/*
 * Turns epoch-millisecond timestamps into display strings in the user's locale. formatRelativeDate
 * checks today first and then yesterday through isSameDay, and otherwise falls back to a full
 * weekday date pattern. The two date-time methods use the platform medium-date, short-time style.
 * getLocale supplies the locale for every formatted result.
 */
package notification;

import android.content.Context;

import com.galrilin.recoveryphotovideocontactsnew.StringResources;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

public final class DateFormatter {

    private DateFormatter() {}

    public static String formatRelativeDate(Context context, long timestampMs) {
        Calendar today = Calendar.getInstance();
        // isSameDay compares in the device's default time zone, so 23:59 and 00:01 of the next day
        // count as different days.
        if (isSameDay(timestampMs, today.getTimeInMillis())) {
            return context.getString(StringResources.today);
        }

        Calendar yesterday = Calendar.getInstance();
        // Subtracting one DAY_OF_YEAR rolls across the year boundary: on 1 January it gives 31
        // December of the previous year, which isSameDay then matches on both year and day.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(timestampMs, yesterday.getTimeInMillis())) {
            return context.getString(StringResources.yesterday);
        }

        // Full weekday name, unpadded day, abbreviated month and four-digit year, with the names
        // spelled in the configured locale.
        SimpleDateFormat fallback = new SimpleDateFormat("EEEE, d MMM yyyy", getLocale(context));
        return fallback.format(new Date(timestampMs));
    }

    public static boolean isSameDay(long timestampMs, long otherTimestampMs) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(timestampMs);
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(otherTimestampMs);
        // Both fields must match, because day-of-year alone would treat the same date in different
        // years as equal.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    public static String formatDateTime(Context context, long timestampMs) {
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, getLocale(context));
        return format.format(new Date(timestampMs));
    }

    private static Locale getLocale(Context context) {
        // Takes the first locale in the configuration list and falls back to the JVM default when
        // the list is empty or its first entry is null.
        LocaleListCompat localeList = ConfigurationCompat.getLocales(context.getResources().getConfiguration());
        if (localeList.isEmpty()) {
            return Locale.getDefault();
        }
        Locale locale = localeList.get(0);
        return locale != null ? locale : Locale.getDefault();
    }

    public static String formatDateAndTime(Context context, long timestampMs) {
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, getLocale(context));
        return format.format(new Date(timestampMs));
    }
}
