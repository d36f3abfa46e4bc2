/*
 * A date field that opens a date picker dialog instead of a keyboard and writes the picked date
 * into its input as text. Taps on the view or its edit text hide the keyboard and show a
 * DatePickerFragment. That fragment gets the bounds, starting date, output format and a callback
 * from this view's fields. The host must call setFragmentManager and setDateFormat before the user
 * taps; setDefaultValue, setMaxYear and blockPreviousDates are optional and are read only when the
 * dialog is built.
 */
package riu.android.app.widgets;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import riu.android.utils.Constants;
import riu.android.utils.KeyboardUtils;

public class GuestBirthdayView extends BookingInputGuestView {

    private DatePickerFragment.DialogPickerCallback dialogPickerCallback;
    private FragmentManager fragmentManager;
    /**
     * Year, zero-based month and day parsed by setDefaultValue; null until a default parses, in
     * which case the picker opens on today.
     */
    private int[] defaultCalendar;
    private String dateFormat;
    /**
     * Years added to today for the picker's latest date; 0 makes today the latest selectable date.
     */
    private int maxYear = 0;
    /**
     * When false the earliest date is 16 years back from today; when true it is today.
     */
    private boolean blockPreviousDates;

    public GuestBirthdayView(Context context) {
        super(context);
        initUI();
    }

    public GuestBirthdayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public GuestBirthdayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public void blockPreviousDates(boolean block){
        blockPreviousDates = block;
    }

    private void initUI() {
        setDateInput();

        this.dialogPickerCallback = new DatePickerFragment.DialogPickerCallback() {
            @Override
            public void onDateSelected(String date) {
                getInput().getEditText().setText(date);
            }
        };

        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(getInput().getEditText());
                showDatePickerCalendar();
            }
        };

        setOnClickListener(onClickListener);
        getInput().getEditText().setOnClickListener(onClickListener);
    }

    private void showDatePickerCalendar() {
        // Without a fragment manager a tap does nothing.
        if (fragmentManager != null) {
            DatePickerFragment newFragment;
            if (defaultCalendar == null || defaultCalendar.length != 3) {
                newFragment = new DatePickerFragment(maxYear, blockPreviousDates, dialogPickerCallback);
            } else {
                newFragment = new DatePickerFragment(defaultCalendar[0], defaultCalendar[1], defaultCalendar[2], maxYear, blockPreviousDates, dialogPickerCallback);
            }
            // Each tap builds a new fragment, so its once-only fired flag starts fresh.
            newFragment.setDateFormat(dateFormat);
            newFragment.show(fragmentManager, "datePicker");
        }
    }

    private void setDateInput() {
        if (getInput().getEditText() != null) {
            getInput().getEditText().setRawInputType(5);
            // The field cannot take focus for typing, so a tap reaches the click listener set in
            // initUI instead of placing a text cursor.
            getInput().getEditText().setFocusable(false);
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Checks the text against Constants.INPUT_DATE_FORMAT, not dateFormat, with strict parsing, so
     * a picked date passes only if the two formats agree; for example, a day of 31 in a 30-day
     * month is rejected rather than rolled over.
     */
    public boolean isValidDate() {
        if (getInput().getEditText() != null && getInput().getEditText().getEditableText() != null) {
            SimpleDateFormat format = new SimpleDateFormat(Constants.INPUT_DATE_FORMAT, Locale.getDefault());
            format.setLenient(false);

            try {
                format.parse(getInput().getEditText().getEditableText().toString().trim());
            } catch (ParseException e) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * On a parse failure the stack trace is printed and neither the starting date nor the text
     * changes. The local dateFormat shadows the field, so the output format set by setDateFormat
     * stays as it was.
     */
    public void setDefaultValue(String defaultValue) {
        if (defaultValue == null) {
            return;
        }

        try {
            Calendar calendar = new GregorianCalendar();
            SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.INPUT_DATE_FORMAT, Locale
                    .getDefault());
            dateFormat.setTimeZone(calendar.getTimeZone());
            calendar.setTime(dateFormat.parse(defaultValue));

            defaultCalendar = new int[3];
            defaultCalendar[0] = calendar.get(Calendar.YEAR);
            defaultCalendar[1] = calendar.get(Calendar.MONTH);
            defaultCalendar[2] = calendar.get(Calendar.DAY_OF_MONTH);

            getInput().getEditText().setText(defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    @SuppressLint("ValidFragment")
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        private int year;
        private int month;
        private int day;
        /**
         * Set after the first onDateSet, so later calls on the same fragment send nothing.
         */
        private boolean fired = false;
        private DialogPickerCallback callback;
        private String dateFormat;
        private int maxYear;
        private boolean blockPreviousDates;

        /**
         * Used by the framework when it restores the dialog. The callback is lost then, so the
         * restored dialog closes and a tap on the field opens a new one.
         */
        public DatePickerFragment() {
            this(0, false, null);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                dismissAllowingStateLoss();
            }
        }

        public DatePickerFragment(int maxYear, boolean blockPreviousDates, DialogPickerCallback callback) {
            super();

            this.callback = callback;
            this.setCancelable(true);

            final Calendar c = Calendar.getInstance();
            this.day = c.get(Calendar.DAY_OF_MONTH);
            this.month = c.get(Calendar.MONTH);
            this.year = c.get(Calendar.YEAR);

            this.maxYear = maxYear;
            this.blockPreviousDates = blockPreviousDates;
        }

        public DatePickerFragment(int year, int month, int day, int maxYear, boolean blockPreviousDates, DialogPickerCallback callback) {
            super();

            this.callback = callback;
            this.setCancelable(true);

            this.day = day;
            this.month = month;
            this.year = year;

            this.maxYear = maxYear;
            this.blockPreviousDates = blockPreviousDates;
        }

        public void setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // year, month and day come from the constructor; month is zero-based, as Calendar
            // uses.
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);

            // With maxYear = 1 the latest date is one year from now; both bounds keep the current
            // time of day.
            Calendar max =  Calendar.getInstance();
            max.add(Calendar.YEAR, maxYear);
            dialog.getDatePicker().setMaxDate(max.getTimeInMillis());

            Calendar min =  Calendar.getInstance();
            if(!blockPreviousDates)
                min.add(Calendar.YEAR, -16);
            dialog.getDatePicker().setMinDate(min.getTimeInMillis());

            return dialog;
        }

        @Override
        public void onDateSet(DatePicker view, int y, int m, int dom) {
            if (!fired) {
                this.year = y;
                this.month = m;
                this.day = dom;

                String date = null;
                Calendar calendar = Calendar.getInstance();
                // set keeps the current time of day and replaces only the date fields before
                // formatting with dateFormat, which must be non-null for SimpleDateFormat.
                calendar.set(this.year, this.month, this.day);
                SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
                date = format.format(calendar.getTime());

                if (callback != null) {
                    callback.onDateSelected(date);
                }

                fired = true;
            }
        }

        public interface DialogPickerCallback {
            void onDateSelected(String date);
        }
    }
}
