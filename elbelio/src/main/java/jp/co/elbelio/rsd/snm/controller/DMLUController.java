/*
 * Reads and writes the disk array's DMLU settings, wrapping each DMLUDetail in a DMLUBean on the
 * way out and copying bean values into a new DMLUInformation on the way in. Reads, writes and
 * refreshes go through the object returned by getArrayAllInfo(). When useArray is false, a write
 * goes instead through subsystem.getUtility().DF_SetDMLU. Every DiskArrayException is rethrown
 * wrapped in an SNMException, and each public method logs its start and end through SNMMgrLogger.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.DMLUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DMLUDetail;
import jp.co.elbelio.str.diskarray.DMLUInformation;
import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * <p>
 * DMLU制御コントローラークラス
 */
public class DMLUController extends BaseController {

    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /*
     * DMLU登録
     */
    public static final int DMLU_MODE_REGIST = 0;

    /*
     * DMLU解除
     */
    public static final int DMLU_MODE_CLEAR = 1;

    /**
     * コンストラクタ
     *
     * @param subsystem     SubsystemModel
     * @param data_id       データID
     * @param locale        ロケール
     */
    public DMLUController(SubsystemModel subsystem, String data_id, Locale locale) {
        super(subsystem, data_id, locale);

        Object [] params = new Object [] { subsystem, data_id, locale };
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);
    }

    /**
     * DMLU情報取得
     *
     * @return List<DMLUBean>          - DMLUBeanの配列
     * @throws SNMException     - 例外情報
     */
    public List getDMLUs() throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getDMLUs()", null);

        DMLUInformation dmluInformation = null;
        try {
            /* DMLU情報を取得 */
            dmluInformation = getArrayAllInfo().getDMLUInformationEXT();
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        List<DMLUBean> dmlus = new ArrayList<DMLUBean>();

        // One DMLUBean is built per detail, in array order, each with the controller's locale; an
        // empty detail array gives an empty list, not null.
        DMLUDetail[] dmluDetails = dmluInformation.getDMLUDetailInfo();
        for (int idx = 0; idx < dmluDetails.length; idx++) {
            dmlus.add(new DMLUBean(dmluDetails[idx], locale));
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getDMLUs()", dmlus);

        return dmlus;
    }

    /**
     * DMLU設定/解除
     *
     * @param mode              モード 0:登録 1:解除
     *        　<pre>DMLUController.DMLU_MODE_REGIST または DMLUController.DMLU_MODE_CLEAR を使用する</pre>
     * @param bean              登録／解除するDMLUのリスト
     * @throws SNMException     例外情報
     */
    public void setDMLUs(int mode, List bean) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setDMLUs()", new Object[]{new Integer(mode), bean});

        // Delegates with useArray=true, so this overload always writes through getArrayAllInfo();
        // the start and end lines are logged by both overloads.
        setDMLUs(mode, bean, true);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setDMLUs()", void.class);
    }

    /**
     * DMLU設定/解除
     *
     * @param mode              モード 0:登録 1:解除
     *        　<pre>DMLUController.DMLU_MODE_REGIST または DMLUController.DMLU_MODE_CLEAR を使用する</pre>
     * @param bean              登録／解除するDMLUのリスト
     * @param useArray          true:ArrayAllInfo経由で設定 false:DF_SetDMLUで設定
     * @throws SNMException     例外情報
     */
    public void setDMLUs(int mode, List bean, boolean useArray) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "setDMLUs()",
                new Object[]{new Integer(mode), bean, new Boolean(useArray)});

        // Exactly two beans are required, matching the two detail slots (indexes 0 and 1) filled
        // below; a list of one or three beans is rejected with SNMException before anything is
        // built or sent.
        if (bean.size() != 2) {
            throw new SNMException("DMEGFF0000");
        }

        /* 設定情報をDMLUInformationにセット */
        DMLUInformation dmluInformation = new DMLUInformation();
        // The mode is stored as given, without checking it against DMLU_MODE_REGIST or
        // DMLU_MODE_CLEAR.
        dmluInformation.setMode(mode);

        // Only the LU number and the valid flag are copied from each bean's DMLUDetail, into the
        // slot of the same index: bean 0 fills slot 0 and bean 1 fills slot 1. Other fields of the
        // bean's detail are not carried over.
        for (int i = 0; i < bean.size(); i++) {
            DMLUDetail detail = ((DMLUBean)bean.get(i)).getDMLUDetail();
            dmluInformation.getDMLUDetailInfo()[i].setLUNo(detail.getLUNo());
            dmluInformation.getDMLUDetailInfo()[i].setSetValidDMLU(detail.isSetValidDMLU());
        }

        try {
            // Both branches send the same populated DMLUInformation; only the receiver differs.
            if (useArray) {
                getArrayAllInfo().setDMLUInformationEXT(dmluInformation);
            } else {
                subsystem.getUtility().DF_SetDMLU(subsystem.getDFUnit(), dmluInformation);
            }

        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "setDMLUs()", void.class);
    }

    /**
     * DMLU情報更新
     *
     * @throws SNMException 例外情報
     */
    public void refreshDMLUs() throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "refreshDMLUs()", null);

        try {
            /* DMLU 情報更新 */
            getArrayAllInfo().refreshDMLUInformationEXT();
        } catch(DiskArrayException dae)  {
            throw new SNMException(dae);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "refreshDMLUs()", void.class);
    }
}
