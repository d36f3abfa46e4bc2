package riu.android.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Returns the result date parsed to the format desired giving an input date
     *
     * @param date desired date to be formatted
     * @return the date parsed like the desired format
     */
    @Nullable
    private static String getCalendarDate(String date, SimpleDateFormat dateFormat) {
        SimpleDateFormat serverFormat = new SimpleDateFormat(Constants.INPUT_DATE_FORMAT, Locale.getDefault());
        Date stringDate = null;
        try {
            // Server timestamps carry no zone, so they are read as UTC. The output uses
            // dateFormat's own zone.
            serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            stringDate = serverFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (stringDate != null) ? dateFormat.format(stringDate) : null;
    }

    public static boolean isToday(String request) {
        // Reads the string in the device zone.
        return isToday(request, false);
    }

    public static boolean isToday(String date, boolean isUtc) {
        // A null or unparseable date gives 0 millis, which is never today.
        return android.text.format.DateUtils.isToday(getMillisFromDate(date, isUtc));
    }

    private static boolean isTomorrow(long millis) {
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(millis);
        // Adding a day to "now" handles month and year rollover before the field comparison. Both
        // sides use the device zone.
        today.add(Calendar.DAY_OF_MONTH, 1);
        return (today.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == tomorrow.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == tomorrow.get(Calendar.DAY_OF_MONTH));
    }


    /**
     * Return true if typed date is prior to actual device time
     *
     * @param typedDate  date to compare
     * @param typeFormat format to parse dates
     * @return true if the date is in the past
     */
    public static boolean isPastDate(String typedDate, String typeFormat) {
        // Starts true, so a date that fails to parse counts as past.
        boolean isPastDate = true;
        try {
            SimpleDateFormat format = new SimpleDateFormat(typeFormat, Locale.getDefault());
            Date date = format.parse(typedDate);

            // check the date is prior to actual one
            isPastDate = date.before(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isPastDate;
    }

    /**
     * Return the formatted date, depending on the phone settings
     *
     * @param context context to get the phone date format settings
     * @param date    date to be parsed
     * @return the string parsed in the defined phone format
     */
    public static String getFormattedDate(Context context, String date) {
        SimpleDateFormat serverFormat = new SimpleDateFormat(Constants.INPUT_DATE_FORMAT, Locale.getDefault());
        Date stringDate;
        try {
            // Parsed as UTC, then shown in the device zone with the user's long date format.
            // Returns null on a parse failure.
            serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            stringDate = serverFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        Format format = DateFormat.getLongDateFormat(context);
        return format.format(stringDate);
    }


    /**
     * Formats a date with the given format
     *
     * @param date   date to be formatted
     * @param format output format
     * @return the date formatted
     */
    public static String getCalendarDateFromInput(Date date, String format) {
        // The Calendar round trip keeps the same instant. Output uses the device zone.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat.format(cal.getTime());
    }

    public static String getCalendarDateFromStringInput(String date, String inputFormat, String outputFormat) {
        // Reads the input in the device zone.
        return getCalendarDateFromStringInput(date, inputFormat, outputFormat, false);
    }

    /**
     * Gets the calendar date from an ISO calendar date as a string
     *
     * @param date   date to be parsed
     * @param format well defined format expected (exactly like the input date)
     * @return the date formatted
     */
    public static String getCalendarDateFromStringInput(String date, String format, String finalFormat, boolean isUtc) {
        SimpleDateFormat serverFormat = new SimpleDateFormat(format, Locale.getDefault());
        SimpleDateFormat outFormat = new SimpleDateFormat(finalFormat, Locale.getDefault());

        Date stringDate = null;
        try {
            // Only the input zone changes; the output stays in device time. With isUtc, "10:00"
            // prints as "12:00" on a UTC+2 device.
            if (isUtc)
                serverFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            stringDate = serverFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (stringDate != null) ? outFormat.format(stringDate) : null;
    }

    /**
     * Gets the date from an ISO calendar date as a string
     *
     * @param date   date to be parsed
     * @param format well defined format expected (exactly like the input date)
     * @return the date formatted
     */
    public static Date getDateFromString(String date, String format) {
        // Parses in the device zone. Returns null when the text does not match the format.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        Date parsedDate;
        try {
            parsedDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            parsedDate = null;
        }
        return parsedDate;
    }

    /**
     * Format a date using a millis date
     *
     * @param millis time in milliseconds
     * @return date parsed
     */
    public static String getDateFromMilliseconds(long millis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.INPUT_DATE_FORMAT, Locale.getDefault());
        // Counterpart of getMillisFromDate(..., true): millis 0 formats as the epoch start with
        // time 00:00:00.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Extract Date from Server format to a long millis format
     *
     * @param serverDate date in Server format (yyyy-MM-dd'T'HH:mm:ss)
     * @return long millis
     */
    public static long getMillisFromDate(String serverDate, boolean isUtc) {
        // A null or unparseable string both give 0, indistinguishable from the epoch itself.
        if (serverDate == null)
            return 0;

        SimpleDateFormat format = new SimpleDateFormat(Constants.INPUT_DATE_FORMAT, Locale.getDefault());
        Date date;
        long millis = 0;
        try {
            if (isUtc)
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = format.parse(serverDate);
            millis = date != null ? date.getTime() : millis;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return millis;
    }

    public static long getMillisFromDateWithoutHours(String serverDate) {

        SimpleDateFormat format = new SimpleDateFormat(Constants.INPUT_DATE_NO_HOURS_FORMAT, Locale.getDefault());
        Date date;
        long millis = 0;
        try {
            // Gives midnight UTC of that day, not local midnight.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = format.parse(serverDate);
            millis = date != null ? date.getTime() : millis;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return millis;
    }
}
