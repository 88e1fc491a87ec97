/*
 * Carries one RAID group row for the LU mapping screen. The group number is kept as an int and
 * turned into display text by DTRAIDGroup on each read. Drive layout, RAID level and the
 * allocation ratio are stored and returned as ready-made strings.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;

/**
 *
 * LUマップするRAIDグループを表すBean
 *
 */
public class ViewCreateMapLURGBean  extends AbstractBean {

    // RG番号
    private int    rgNo;

    // ドライブ構成
    private String drive;

    // RAIDレベル
    protected String raidLevel;

    // ユーザー割当量/RG容量(率)
    private String combination;

    /**
     *
     *  コンストラクタ
     */
    public ViewCreateMapLURGBean(Locale locale) {
        // Nothing but the locale is set; rgNo stays 0 and the three strings stay null until their
        // setters are called.
        super(locale);
    }

    /**
     *
     * RG番号を表示用の文字列で取得します
     *
     * @return RG番号
     */
    public String getRgNo() {
        // Formats on every call, so setRgNo takes effect on the next read; if setRgNo was never
        // called, the value formatted is 0.
        return DTRAIDGroup.getRgNo(rgNo);
    }

    /**
     *
     * RG番号を設定します
     *
     * @param rgNo RG番号
     */
    public void setRgNo(int rgNo) {
        this.rgNo = rgNo;
    }

    /**
     *
     * ドライブ構成を取得します
     *
     * @return ドライブ構成
     */
    public String getDrive() {
        return drive;
    }

    /**
     *
     * ドライブ構成を設定します
     *
     * @param drive
     *           ドライブ構成
     */
    public void setDrive(String drive) {
        this.drive = drive;
    }

    /**
     *
     * RAIDレベルを取得します。
     *
     * @return String - RAIDレベル
     */
    public String getRaidLevel() {
        return raidLevel;
    }

    /**
     *
     * RAIDレベルを設定します
     *
     * @param rgRaidLevel
     */
    public void setRaidLevel(String rgRaidLevel) {
        this.raidLevel = rgRaidLevel;
    }

    /**
     *
     * ユーザー割当量/RG容量(率)を取得します
     *
     * @return
     *        ユーザー割当量/RG容量(率)
     */
    public String getCombination() {
        return combination;
    }

    /**
     *
     * ユーザー割当量/RG容量(率)を設定します
     *
     * @param combination
     */
    public void setCombination(String combination) {
        this.combination = combination;
    }
}
