package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFTime;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.WizardParam;

/**
 * Base class for one wizard page. WizardDialog calls setDFUnit, setDialog and getWizardParam in
 * that order, then calls layoutInit only if isWZSupport returns true.
 */
public abstract class WizardFunctionPanel extends ParamPanel {

    /**
     * Per-page flags. WizardDialog copies basicset from page 0 and detailset from page 7 after
     * their setWizard has run, and pushes scsistatus into page 6.
     */
    boolean basicset = false;
    boolean detailset = false;
    boolean scsistatus = false;

    DFTime tim;

    protected WizardParam wparam;

    /*
     * (非 Javadoc)
     * パネルをレイアウトします。
     */
    public abstract void layoutInit();

    /*
     * (非 Javadoc)
     * ヘルプキーを返します。
     */
    public abstract String getHelpKey();

    /*
     * (非 Javadoc)
     * Backボタンを表示する場合は true、表示しない場合は false
     */
    public boolean isNeedBackButton() {
        return true;
    }

    /*
     * (非 Javadoc)
     * Nextボタンを表示する場合は true、表示しない場合は false
     */
    public boolean isNeedNextButton() {
        return true;
    }

    /*
     * (非 Javadoc)
     * Cancelボタンを表示する場合は true、表示しない場合は false
     */
    public boolean isNeedCancelButton() {
        return true;
    }

    /*
     * (非 Javadoc)
     * OKボタンを表示する場合は true、表示しない場合は false
     */
    public boolean isNeedOkButton() {
        return false;
    }

    /*
     * (非 Javadoc)
     * Helpボタンを表示する場合は true、表示しない場合は false
     */
    public boolean isNeedHelpButton() {
        return true;
    }

    /*
     *
     * Wizardの中で実行可能かどうか判定をするメソッド
     * @return 実行可能な場合 true
     */
    public abstract boolean isWZSupport();

    /*
     *
     * Wizardでのタイトル名を取得します。
     * @return タイトル名を返却します
     */
    public abstract String getWZTitleString();

    public boolean okPressed(boolean update) throws DiskArrayException {
        return true;
    }

    /*
     * Wizardの中で現在表示している項目を設定します。
     * @return 次の画面へ進める場合 true
     */
    public abstract boolean setWizard() throws DiskArrayException;

    public abstract boolean equals() throws DiskArrayException;

    /**
     * 基本設定を実行することを示すフラグを設定します。
     *
     * <DL>
     * <DT>true</DT>
     * <DD>基本設定を表示します</DD>
     * <DT>false</DT>
     * <DD>詳細設定を表示します</DD>
     * </DL>
     *
     * @param basicset
     * フラグ
     */
    public void setBasicSetting(boolean basicset) {
        this.basicset = basicset;
    }

    /**
     * 基本設定が実行されるかどうかを示すフラグを返します。
     *
     * <DL>
     * <DT>true</DT>
     * <DD>基本設定を表示します</DD>
     * <DT>false</DT>
     * <DD>詳細設定を表示します</DD>
     * </DL>
     *
     * @return
     * フラグ
     */
    public boolean isBasicSetting() {
        return this.basicset;
    }

    /**
     * 詳細設定が実行されるかどうかを示すフラグを設定します。
     *
     * <DL>
     * <DT>true</DT>
     * <DD>詳細設定を表示します</DD>
     * <DT>false</DT>
     * <DD>基本設定を表示します</DD>
     * </DL>
     *
     * @param detailset フラグ
     */
    public void setDetailSetting(boolean detailset) {
        this.detailset = detailset;
    }

    /**
     * 詳細設定が実行されるかどうかのフラグを返します。
     *
     * <DL>
     * <DT>true</DT>
     * <DD>詳細設定を表示します</DD>
     * <DT>false</DT>
     * <DD>基本設定を表示します</DD>
     * </DL>
     *
     * @return フラグ
     */
    public boolean isDetailSetting() {
        return this.detailset;
    }

    /**
     * 本画面にてホストSCSI IDを設定を実行したことを示すフラグを設定します。
     *
     * <DL>
     * <DT>true</DT>
     * <DD>ホストSCSI IDを設定を実行したことを示します</DD>
     * <DT>false</DT>
     * <DD>ホストSCSI IDを設定を実行しなかったことを示します</DD>
     * </DL>
     *
     * @param scsistatus
     */
    public void setSCSIIDStatus(boolean scsistatus) {
        this.scsistatus = scsistatus;
    }

    /**
     * 本画面にてホストSCSI IDを設定を実行したかどうかを示すフラグを返します。
     *
     * <DL>
     * <DT>true</DT>
     * <DD>ホストSCSI IDを設定を実行されたことを示します</DD>
     * <DT>false</DT>
     * <DD>ホストSCSI IDを設定を実行ではなかったことを示します</DD>
     * </DL>
     *
     * @return
     * フラグ
     */
    public boolean isSCSIIDStatus() {
        return this.scsistatus;
    }

    /**
     * DFTimeの情報を取得するメソッド
     * @return tim DFTimeのインスタンス
     */
    public DFTime getTime() {
        return this.tim;
    }

    /**
     * DFTimeの情報をセットするメソッド
     * @param tim DFTimeのインスタンス
     */
    public void setTime(DFTime tim) {
        this.tim = tim;
    }

    /**
     * ボタン操作のたびに呼ばれる共通処理です。
     */
    public void commonProcess() {
    }

    /**
     * Stores the parameter object for this page. WizardDialog calls this before layoutInit, and
     * the value may be null.
     */
    public void getWizardParam(WizardParam wparam) {
        this.wparam = wparam;
    }
}
