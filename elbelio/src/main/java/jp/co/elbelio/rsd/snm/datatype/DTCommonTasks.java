/*
 * Gives the icon paths for the common task links, such as array setup, error checks, LUN creation,
 * licensing and backups. Each method appends a fixed file name under the icons folder to the image
 * root from the SNMUrlResolver singleton. The result therefore follows whatever root that resolver
 * returns at call time, and no state is kept here.
 */
package jp.co.elbelio.rsd.snm.datatype;

import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

public class DTCommonTasks {
    /**
     * 構成設定アイコンを返す。
     * @return 構成設定アイコンのパスを返す。
     */
    public static String getCmnSetupIconName(){
        // Array setup uses the setup-array icon, not the general array icon that DTArrayInfo
        // returns.
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/setup-array.gif";
    }

    /**
     * エラー確認アイコンを返す。
     * @return エラー確認アイコンのパスを返す。
     */
    public static String getCmnCheckForErrorsIconName(){
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/checkforerrors.gif";
    }

    /**
     * アレイ登録アイコンを返す。
     * @return アレイ登録アイコンのパスを返す。
     */
    public static String getCmnRegisterArrayIconName(){
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/register-array.gif";
    }

    /**
     * ホストグループ、iSCSIターゲット作成アイコンを返す。
     * @return ホストグループ、iSCSIターゲット作成アイコンのパスを返す。
     */
    public static String getCmnHgIconName(){
        // One icon serves both host group and iSCSI target creation.
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/create-own-group.gif";
    }
    /**
     * LUN作成アイコンを返す。
     * @return LUN作成アイコンのパスを返す。
     */
    public static String getCmnLuIconName(){
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/createandmapvolume.gif";
    }
    /**
     * ライセンス設定アイコンを返す。
     * @return ライセンス設定アイコンのパスを返す。
     */
    public static String getCmnLicenseIconName(){
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/install-license.gif";
    }
    /**
     * マイクロ管理アイコンを返す。
     * @return マイクロ管理アイコンのパスを返す。
     */
    public static String getCmnMicroIconName(){
        // The microcode management task uses the check-for-update icon.
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/check-for-update.gif";
    }
    /**
     * バックアップサーバアイコンを返す。
     * @return バックアップサーバアイコンのパスを返す。
     */
    public static String getCmnBackupIconName(){
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/backup-your-volumes.gif";
    }

    /**
     * ディスクアレイを選択アイコンを返す。
     * @return ディスクアレイを選択アイコンのパスを返す。
     */
    public static String getCmnSubsysIconName(){
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/look-all-subsystem.gif";
    }

    /**
     * Simple DRアイコンを返す。
     * @return Simple DRアイコンを返す。
     */
    public static String getCmnSimpleDRIconName() {
        return SNMUrlResolver.getInstance().getImagePath() + "/icons/simpledr.gif";
    }

}
