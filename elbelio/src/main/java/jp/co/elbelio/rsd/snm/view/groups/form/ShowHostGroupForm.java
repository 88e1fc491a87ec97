/*
 * Holds the state of the host group detail screen: context strings for the WWN, LU and option
 * tables, a tab ID, and the selected host group string. setDrillHgNo also splits that string,
 * through HostGroupActionUtility.getHgValue, into CTL, port and host group numbers, which have
 * getters but no setters of their own.
 */
package jp.co.elbelio.rsd.snm.view.groups.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;

/**
 *
 * ホストグループ詳細情報画面
 *
 */
public class ShowHostGroupForm extends ProcedureForm {

    /** */
    private static final long serialVersionUID = 0L;

    /**
     * 選択ホストグループ情報(CTL番号)
     */
    private int ctlNo = -1;

    /**
     * 選択ホストグループ情報(ポート番号)
     */
    private int portNo = -1;

    /**
     * 選択ホストグループ情報(ホストグループ番号)
     */
    private int hgNo = -1;

    /**
     * 選択ホストグループ
     */
    private String drillHgNo;

    /**
     * WWNインフォメーション コンテキスト
     */
    private String awwnTableContext;

    /**
     * LU一覧インフォメーション コンテキスト
     */
    private String luTableContext;

    /**
     * オプションインフォメーション コンテキスト
     */
    private String optTableContext;

    /**
     * 選択ホストグループ情報(TabID)
     */
    private String tabID;

    /*
     * getter/setterメソッド群
     */
    public String getHgpTabID() {
        // The JavaBeans property name comes from the accessors, so it is hgpTabID although the
        // field is tabID.
        return tabID;
    }
    public void setHgpTabID(String tabID) {
        this.tabID = tabID;
    }

    public String getAwwnTableContext() {
        return awwnTableContext;
    }
    public void setAwwnTableContext(String awwnTableContext) {
        this.awwnTableContext = awwnTableContext;
    }

    /**
     * Exposed as hgLuTableContext, the same property name the host group LU filter dialog form
     * uses.
     */
    public String getHgLuTableContext() {
        return luTableContext;
    }
    public void setHgLuTableContext(String luTableContext) {
        this.luTableContext = luTableContext;
    }

    public String getOptTableContext() {
        return optTableContext;
    }
    public void setOptTableContext(String optTableContext) {
        this.optTableContext = optTableContext;
    }

    /**
     * 選択ホストグループNo.を設定します。<br>
     * 選択ホストグループNo.からCTL番号、ポート番号、ホストグループ番号を設定します。
     *
     *
     * @param drillHgNo
     *            選択ホストグループNo
     */
    public void setDrillHgNo(String drillHgNo) {
        this.drillHgNo = drillHgNo;
        // This is the only place ctlNo, portNo and hgNo change; until it runs they keep -1. The
        // returned array must hold at least three elements, read in the order CTL, port and host
        // group number.
        int[] hgValue = HostGroupActionUtility.getHgValue(drillHgNo);
        ctlNo = hgValue[0];
        portNo = hgValue[1];
        hgNo = hgValue[2];
    }

    /**
     * 選択ホストグループNoを取得します。<br>
     *
     * @return 選択ホストグループNo
     */
    public String getDrillHgNo() {
        return drillHgNo;
    }

    /**
     * CTL番号を取得します。<br>
     *
     * @return CTL番号
     */
    public int getCtlNo() {
        return ctlNo;
    }

    /**
     * ポート番号を取得します。<br>
     *
     * @return ポート番号
     */
    public int getPortNo() {
        return portNo;
    }

    /**
     * ホストグループ番号を取得します。<br>
     *
     * @return ホストグループ番号
     */
    public int getHgNo() {
        return hgNo;
    }
}
