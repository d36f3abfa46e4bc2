/*
 * Shared string constants: date patterns for parsing and showing dates, a placeholder key and an
 * age label.
 */
package riu.android.utils;

public class Constants {

    public static final String INPUT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String INPUT_DATE_NO_HOURS_FORMAT = "yyyy-MM-dd";
    public static final String DATE_SHOW_FORMAT = "dd MMM";

    public static final String INVALID_FIELD_KEY = "{0}";

    public static final String AGE_CHILDREN_BABY = "<2";
}
