/*
 * Accepts a username when its upper-cased form holds only the letters A to Z and digits. Null is
 * rejected, while an empty string passes because the pattern allows zero characters; "ab12"
 * becomes "AB12" and passes, while "ab-1" fails.
 */
package riu.android.app.validator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UsernameValidator {

    private final Pattern pattern;

    public UsernameValidator() {
        pattern = Pattern.compile("[A-Z0-9]*");
    }

    public boolean isValid(String username) {
        if (username == null) {
            return false;
        }
        String newUsername = username.toUpperCase();
        Matcher matcher = pattern.matcher(newUsername);
        return matcher.matches();
    }
}
