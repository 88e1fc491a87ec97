/*
 * Reads and writes Fibre Channel port settings for the disk array's two controllers. Reading takes
 * one FibreInformation per controller from getArrayAllInfo() and expands it into one
 * FibreInformationBean per port that the subsystem model reports as a fibre port. Writing folds a
 * list of such beans back into two FibreInformation objects, one per controller. It sends both in
 * one call, either through getArrayAllInfo() or through DF_SetFibreInformation. CTL_MAX_COUNT and
 * PORT_MAX_COUNT bound both loops and the largest accepted list.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.FibreInformation;

/**
 * <p>
 * FibreInformationコントローラークラス
 */
public class FibreInformationController extends BaseController  {

    /** コントローラー最大台数 */
    public static final int CTL_MAX_COUNT = 2;
    /** ポート最大数 */
    public static final int PORT_MAX_COUNT = 8;

    /**
     * コンストラクタ
     *
     * @param subsystem     SubsystemModel
     * @param data_id       データID
     * @param locale        ロケール
     */
    public FibreInformationController(SubsystemModel subsystem, String data_id, Locale locale) {
        super(subsystem, data_id, locale);

        SNMMgrLogger.printObjectCreateLog(this.getClass().getName(), new Object [] { subsystem, data_id, locale }, SNMMgrLogger.DEBUG);
    }

    /**
     * ファイバ情報取得
     *
     * @return List<FibreInformationBean>      FibreInformationBeanの配列
     * @throws SNMException                    例外情報
     */
    public List getFibreInformation() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "getFibreInformation", null);

        FibreInformation[] fibreInfo = null;
        try {
            fibreInfo = getArrayAllInfo().getFibreInformationsEXT();
        } catch(DiskArrayException dae) {
            throw new SNMException(dae);
        }

        List<FibreInformationBean> beans = new ArrayList<FibreInformationBean>();
        // A null result yields an empty list rather than an exception.
        if (fibreInfo != null) {
            // Scans all 2 × 8 = 16 controller/port pairs; each bean created for controller c is
            // given the same fibreInfo[c] together with its own port number.
            for(int ctlNo=0; ctlNo<CTL_MAX_COUNT; ctlNo++) {
                /* FC の存在しないポートは除く */
                for(int portNo=0; portNo<PORT_MAX_COUNT; portNo++) {
                    if (subsystem.isPortFibre(ctlNo, portNo)) {
                        FibreInformationBean bean = new FibreInformationBean
                                    (ctlNo, portNo, fibreInfo[ctlNo], locale);
                        beans.add(bean);
                    }
                }
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "getFibreInformation", beans);
        return beans;
    }

    /**
     * ファイバ情報設定
     *
     * @param beans FibreInformationBean
     *              "setTopologyValue", "setSpeedValue", "setNportID" のみ有効
     * @throws SNMException     例外情報
     * <p>
     * FibreInformationBeanのセットの際は同じ項目を持つこと
     */
    public void setFibreInformation(List beans) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "setFibreInformation", new Object [] {beans});

        // Delegates with useArray=true, so this overload always writes through getArrayAllInfo().
        setFibreInformation(beans, true);

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "setFibreInformation", void.class);
    }

    /**
     * ファイバ情報設定
     *
     * @param beans     FibreInformationBean
     *                  "setTopologyValue", "setSpeedValue", "setNportID" のみ有効
     * @param useArray  true:ArrayAllInfo経由で設定 false:DF_SetFibreInformationで設定
     * @throws SNMException     例外情報
     * <p>
     * FibreInformationBeanのセットの際は同じ項目を持つこと
     */
    public void setFibreInformation(List beans, boolean useArray) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "setFibreInformation", new Object[] {beans, new Boolean(useArray)});

        // Accepts 1 to 16 beans (CTL_MAX_COUNT × PORT_MAX_COUNT = 2 × 8); null, an empty list, or
        // 17 or more beans fail before any object is built.
        if (beans == null || beans.size() > (CTL_MAX_COUNT * PORT_MAX_COUNT) || beans.size() == 0) {
            // パラメータが不正です。
            throw new SNMException("DMEGFF0000");
        }

        FibreInformation [] setFibreInformation = null;
        try {
            // Both controller slots start as new FibreInformation objects, so a controller with no
            // bean in the list is still sent, as a freshly constructed object.
            setFibreInformation = new FibreInformation[CTL_MAX_COUNT];
            for (int ctlIdx = 0; ctlIdx < setFibreInformation.length; ctlIdx++) {
                setFibreInformation[ctlIdx] = new FibreInformation();
            }

            /* パラメータ情報を各コントローラに設定 */
            int beforCtlIdx = -1;

            for (int i = 0; i < beans.size(); i++) {
                FibreInformationBean bean = ((FibreInformationBean)beans.get(i));
                int ctlIdx = bean.getCtlNo();
                int portIdx = bean.getPortNo();
                // When the controller number differs from the previous bean's, that controller's
                // slot is replaced by the bean's own FibreInformation, and later beans edit it in
                // place. Beans for one controller are therefore expected to be consecutive.
                // Example: controllers 0,0,1 apply both edits to one object for controller 0,
                // while 0,1,0 replaces controller 0's slot again at the third bean with that
                // bean's FibreInformation.
                if (beforCtlIdx != ctlIdx) {
                    beforCtlIdx = ctlIdx;
                    setFibreInformation[ctlIdx] = bean.getFibreInformation();
                }
                // Only topology, N_Port ID and the set speed value are written, each at the bean's
                // port index.
                setFibreInformation[ctlIdx].setTopology(portIdx, bean.getTopologyValue());
                setFibreInformation[ctlIdx].setN_Port_Id(portIdx, bean.getNportID());
                setFibreInformation[ctlIdx].setFibreSpeed(portIdx, bean.getSetSpeedValue());
            }

            // Slots 0 and 1 are always sent together, whichever path is used.
            if (useArray) {
                getArrayAllInfo().setFibreInformationEXT(setFibreInformation[0], setFibreInformation[1]);
            } else {
                subsystem.getUtility().DF_SetFibreInformation(subsystem.getDFUnit(), setFibreInformation[0], setFibreInformation[1]);
            }

        } catch(DiskArrayException dae) {
            throw new SNMException(dae);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "setFibreInformation", void.class);
    }
}
