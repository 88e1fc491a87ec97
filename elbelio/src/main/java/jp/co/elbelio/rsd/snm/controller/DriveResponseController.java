/*
 * Gets and sets the drive response delay detection settings by passing a DriveResponseDiag between
 * the object from getArrayAllInfo() and a DriveResponseInfoBean. setSATAWriteCompare builds a
 * fresh bean carrying the SATA write-check values and hands it to setDriveResponseInfo, so both
 * write paths share its null check and error wrapping. A DiskArrayException from the array is
 * rethrown as an SNMException.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.DriveResponseInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DriveResponseDiag;

/**
 * <p>
 * DriveResponse制御コントローラークラス
 */
public class DriveResponseController extends BaseController {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * コンストラクタ
     *
     * @param subsystem     SubsystemModel
     * @param data_id       データID
     * @param locale        ロケール
     */
    public DriveResponseController(SubsystemModel subsystem, String data_id, Locale locale){
        super(subsystem, data_id, locale);

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, new Object[]{subsystem, data_id, locale}, SNMMgrLogger.DEBUG);
    }

    /**
     * ドライブレスポンス遅延検出機能の情報の取得
     *
     * @return DriveResponseInfoBean    - DriveResponseInfoBean
     * @throws SNMException   - 例外情報
     */
    public DriveResponseInfoBean getDriveResponseInfo() throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getDriveResponseInfo", null);

        DriveResponseDiag diag = null;

        try {
            diag = getArrayAllInfo().getDriveResponseDiagEXT();
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        // Reached only after a successful read; the bean is built from the returned
        // DriveResponseDiag and the controller's locale field.
        DriveResponseInfoBean driveResponseInfoBean = new DriveResponseInfoBean(diag, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getDriveResponseInfo", driveResponseInfoBean);
        return driveResponseInfoBean;
    }

    /**
     * ドライブレスポンス遅延検出機能の情報の設定
     *
     * @param bean            DriveResponseInfoBean
     * @throws SNMException   - 例外情報
     */
    public void setDriveResponseInfo(DriveResponseInfoBean bean) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setDriveResponseInfo", new Object[] { bean });

        // Checked before any array call, so a null bean fails with SNMException rather than when
        // getDriveResponseDiag() is called on it.
        if (bean == null) {
            // パラメータに null が指定されました。
            throw new SNMException("DMEGFF0000");
        }

        try {
            getArrayAllInfo().setDriveResponseDiagEXT(bean.getDriveResponseDiag());
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setDriveResponseInfo", void.class);
    }

    /**
     * SATAライトチェック設定変更
     *
     * @param disableSATAWC     SATAライトチェック値
     * @param wcCheckModeValue  ライトチェックモード値
     * @param locale            ロケール
     * @throws SNMException     - 例外情報
     */
    public void setSATAWriteCompare(int disableSATAWC, int wcCheckModeValue, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setSATAWriteCompare", new Object[] { new Integer(disableSATAWC)});

        // SATAライトチェック設定値Beanを作成
        DriveResponseInfoBean bean = new DriveResponseInfoBean(new DriveResponseDiag(), locale);

        // The bean wraps a newly constructed DriveResponseDiag rather than the array's current
        // one, and uses the locale parameter rather than the controller's locale field. Set mode
        // is fixed at 2 on every call, and the two parameter values are stored on that same bean
        // before it is sent.
        bean.setSetMode(2);
        bean.setDisableSATAWC(disableSATAWC);
        bean.setWcCheckModeValue(wcCheckModeValue);

        // SATAライトチェック設定
        setDriveResponseInfo(bean);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setSATAWriteCompare", void.class);
    }
}
