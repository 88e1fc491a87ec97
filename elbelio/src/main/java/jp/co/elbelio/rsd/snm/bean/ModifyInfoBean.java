package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 * 表示名置換え情報1件分のBeanです。<br>
 * 置換え前の文字列と置換え後の文字列を保持します。
 */
public class ModifyInfoBean extends AbstractBean {

    /** 置換え前の文字列 */
    private String before;

    /** 置換え後の文字列 */
    private String after;

    /**
     * コンストラクタ
     * @param before 置換え前の文字列
     * @param after 置換え後の文字列
     * @param locale ロケール
     */
    public ModifyInfoBean(String before, String after, Locale locale) {
        super(locale);
        this.before = before;
        this.after = after;
    }

    /**
     * 置換え前の文字列を取得します。
     * @return 置換え前の文字列
     */
    public String getBefore() {
        return before;
    }

    /**
     * 置換え後の文字列を取得します。
     * @return 置換え後の文字列
     */
    public String getAfter() {
        return after;
    }

    /**
     * bean文字列
     * @return bean文字列を返します。
     */
    public String toString() {
        return getClass().getName() + "[before=" + before + ",after=" + after + "]";
    }
}
