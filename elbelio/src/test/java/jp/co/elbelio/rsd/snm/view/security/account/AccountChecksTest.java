package jp.co.elbelio.rsd.snm.view.security.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * The input rule of the account dialogs' user IDs and passwords (checkString): the length bounds
 * are inclusive, a missing value counts as empty, and besides ASCII letters and digits only the
 * symbols of the field's set are taken.
 */
public class AccountChecksTest {

    private static String repeat(char c, int n) {
        char[] a = new char[n];
        Arrays.fill(a, c);
        return new String(a);
    }

    @Test
    public void lengthBoundsAreInclusive() {
        String sp = AccountAuthenticationActionUtility.PASS_SPCHAR;
        assertTrue(AccountAuthenticationActionUtility.checkString("abcdef", 6, 256, sp));
        assertFalse(AccountAuthenticationActionUtility.checkString("abcde", 6, 256, sp));
        assertTrue(AccountAuthenticationActionUtility.checkString(repeat('x', 256), 6, 256, sp));
        assertFalse(AccountAuthenticationActionUtility.checkString(repeat('x', 257), 6, 256, sp));
        assertFalse(AccountAuthenticationActionUtility.checkString(null, 6, 256, sp));
        assertTrue(AccountAuthenticationActionUtility.checkString(null, 0, 256, sp));
    }

    @Test
    public void onlyTheFieldsSymbolsAreTaken() {
        assertTrue(AccountAuthenticationActionUtility.checkString("pa(ss)wd!", 6, 256, AccountAuthenticationActionUtility.PASS_SPCHAR));
        assertFalse(AccountAuthenticationActionUtility.checkString("pass word", 6, 256, AccountAuthenticationActionUtility.PASS_SPCHAR));
        assertFalse(AccountAuthenticationActionUtility.checkString("passw\u00f6rd", 6, 256, AccountAuthenticationActionUtility.PASS_SPCHAR));
        assertTrue(AccountAuthenticationActionUtility.checkString("user.name@x", 1, 256, AccountAuthenticationActionUtility.UID_SPCHAR));
        assertFalse(AccountAuthenticationActionUtility.checkString("user(1)", 1, 256, AccountAuthenticationActionUtility.UID_SPCHAR));
    }
}
