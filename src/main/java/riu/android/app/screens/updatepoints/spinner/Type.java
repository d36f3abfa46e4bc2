package riu.android.app.screens.updatepoints.spinner;

/**
 * One entry of SpinnerAdapter: the text shown and filtered on, and the id the screens send. The id
 * must be numeric, because the adapter and the presenters parse it.
 */
public class Type {

    private String text;
    private String id;

    public Type(String text, String id) {
        this.text = text;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }

    /**
     * AutoCompleteTextView writes this into the field when an item is picked.
     */
    @Override
    public String toString() {
        return text;
    }
}
