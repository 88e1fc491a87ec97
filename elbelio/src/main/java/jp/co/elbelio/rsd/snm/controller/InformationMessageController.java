/*
 * Fetches the array's web trace through the subsystem's utility object and DFUnit, not through
 * getArrayAllInfo(), and returns it wrapped in an InformationMessageBean built with the
 * controller's locale. A DiskArrayException from the fetch is rethrown as an SNMException, and the
 * method's start and end are logged.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.InformationMessageBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.WebTrace;

/**
 * <p>
 * InformationMessage制御コントローラークラス
 */
public class InformationMessageController extends BaseController {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * コンストラクタ
     *
     * @param subsystem     SubsystemModel
     * @param data_id       データID
     * @param locale        ロケール
     */
    public InformationMessageController(SubsystemModel subsystem, String data_id, Locale locale) {
        super(subsystem, data_id, locale);
        Object [] params = new Object [] { subsystem, data_id, locale };
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);
    }

    /**
     * 情報メッセージ情報の取得
     *
     * @return InformationMessageBean           - InformationMessageBean
     * @throws SNMException            - 例外情報
     */
    public InformationMessageBean getInformationMessage() throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getInformationMessage()", null);

        WebTrace info = null;

        try {
            // The DFUnit is read from the subsystem model on each call and passed as the target
            // unit of DF_GetWebTrace.
            DFUnit dfUnit = subsystem.getDFUnit();
            info = subsystem.getUtility().DF_GetWebTrace(dfUnit);

        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        // Reached only after a successful fetch, so the bean is built from whatever WebTrace
        // DF_GetWebTrace returned.
        InformationMessageBean bean = new InformationMessageBean(info, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getInformationMessage()", bean);

        return bean;
    }
}
