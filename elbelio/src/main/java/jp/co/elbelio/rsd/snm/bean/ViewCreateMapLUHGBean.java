/*
 * Holds one host group row for the LU mapping screen. Number, name, port, middleware and platform
 * are filled in one by one through setters after construction. getHgNameOut joins the number,
 * formatted by DTHostGroup with the inherited locale, to the name with a colon.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;

public class ViewCreateMapLUHGBean extends AbstractBean {

    private int hgNumber;

    private String hgName;

    private String portName;

    private String middlewareName;

    private String platformName;

    private static final String HG_NUM_NAME_DELIM = ":";

    /**
     * Only the locale is supplied here; until the setters run, hgNumber is 0 and the four strings
     * are null.
     */
    public ViewCreateMapLUHGBean(Locale locale) {
        super(locale);
    }

    /**
     *
     * ホストグループ番号を取得します
     *
     * @return ホストグループ番号
     */
    public int getHgNumber() {
        return hgNumber;
    }

    /**
     *
     * ホストグループ番号を設定します
     *
     * @param hgNumber ホストグループ番号
     */
    public void setHgNumber(int hgNumber) {
        this.hgNumber = hgNumber;
    }

    /**
     *
     * ホストグループ名を取得します
     *
     * @return ホストグループ名
     */
    public String getHgName() {
        return hgName;
    }

    /**
     *
     * ホストグループ名を設定します
     *
     * @param hgName ホストグループ名
     */
    public void setHgName(String hgName) {
        this.hgName = hgName;
    }

    /**
     *
     * ポート名を取得します
     *
     * @return ポート名
     */
    public String getPortName() {
        return portName;
    }

    /**
     *
     * ポート名を設定します
     *
     * @param portName ポート名
     */
    public void setPortName(String portName) {
        this.portName = portName;
    }

    /**
     *
     * ホストグループ番号＋ホストグループ名を取得します
     *
     * @return ホストグループ番号＋ホストグループ名
     */
    public String getHgNameOut() {
        StringBuffer strBuf = new StringBuffer();
        // The number part comes from DTHostGroup.getHGNoName, so its width and form follow that
        // formatter, not this class.
        strBuf.append(DTHostGroup.getHGNoName(this.hgNumber, this.locale));
        strBuf.append(HG_NUM_NAME_DELIM);
        // StringBuffer.append writes the text "null" for a null string, so calling this before
        // setHgName yields the formatted number followed by ":null".
        strBuf.append(this.hgName);
        return strBuf.toString();
    }

    /**
     *
     * ミドルウェアを取得します
     *
     * @return ミドルウェア
     */
    public String getMiddlewareName() {
        return middlewareName;
    }

    /**
     *
     * ミドルウェアを設定します
     *
     * @param middlewareName ミドルウェア
     */
    public void setMiddlewareName(String middlewareName) {
        this.middlewareName = middlewareName;
    }

    /**
     *
     * プラットフォームを取得します
     *
     * @return プラットフォーム
     */
    public String getPlatformName() {
        return platformName;
    }

    /**
     *
     * プラットフォームを設定します
     *
     * @param platformName プラットフォーム
     */
    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
}
