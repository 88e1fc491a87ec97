package jp.co.elbelio.rsd.snm.view.groups;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static CHAP input checks: a user name must be 1 to 256 characters and a secret 12 to 32, and
 * both must match MATCHER_CONDITION.
 */
public class ChapDialogUtility {

  //---------- class constant ----------

  // ユーザー名パスワード Matchercontiion
  private static final String MATCHER_CONDITION = "[0-9a-zA-Z+-\\./=@_:\\[\\]~\\s]*";
  // CHAPユーザーシークレット最小値
  private static final int CHAP_USER_SECRET_MIN_LEN = 12;

  /**
   * CHAPユーザ名のチェックを行う
   *
   * @param userName ユーザ名
   * @param locale ロケール
   *
   * @return true:正常、false:異常
   */
  public static boolean isValidUserName(String userName, Locale locale) {
    boolean flg = true;
    // userName must not be null, since length() is read before any check. Both checks always run,
    // and either one failing gives false.
    int len = userName.length();
    if((len > 256) | (len < 1)) {
      // 文字列長未
      flg = false;
    }
    Pattern pattern = Pattern.compile(MATCHER_CONDITION);
    Matcher matcher = pattern.matcher(userName);
    if(!matcher.matches()) {
      // 禁則文字
      flg = false;
    }
    return flg;
  }

  /**
   * CHAPパスワードのチェックを行う
   *
   * @param secret CHAPシークレット
   * @param locale ロケール
   *
   * @return true:正常、false:異常
   */
  public static boolean isValidSecret(String secret, Locale locale) {
    boolean flg = true;
    int len = secret.length();
    if((len > 32) | (len < CHAP_USER_SECRET_MIN_LEN)) {
      // 文字列長未
      flg = false;
    }
    Pattern pattern = Pattern.compile(MATCHER_CONDITION);
    Matcher matcher = pattern.matcher(secret);
    if(!matcher.matches()) {
      // 禁則文字
      flg = false;
    }
    return flg;
  }
}
