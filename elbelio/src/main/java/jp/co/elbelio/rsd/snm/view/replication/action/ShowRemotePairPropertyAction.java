/*
 * Builds the detail page for one remote replication pair. It resolves the subsystem model for the
 * form's token and unit, finds the pair by the selected id, and checks the option license that
 * fits the pair's copy type. It then puts the pair bean and locale-formatted field strings into
 * request attributes for the "success" forward. The copy type drives every branch: which license
 * check applies, which status value is shown, and whether getPoolStr builds a data pool summary
 * through getPoolBean or a not-available label. checkParam and checkPermission only log.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.DataPoolBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationPropertyBean;
import jp.co.elbelio.rsd.snm.bean.ViewRemoteReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTRemoteReplication;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowRemotePairPropertyForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リモートペア詳細画面用Actionクラス
 */
public class ShowRemotePairPropertyAction extends ProcedureAction{
    
    /*==========================================================
     * クラス変数
     *==========================================================*/
    
    /**クラス名*/
    private final String CLASS_NAME = this.getClass().getName();
    /**タイトル文字列のキー*/
    private static final String TITLE_KEY = "RemotePairProperty.title";
    
    /**リモートペア詳細Beanのキー*/
    private static final String KEY_BEANLIST_REMOTE_PAIR_PROP = "remotePairPropBean";

    /*==========================================================
     * [決まった形のMethod]
     *==========================================================*/
    
        
    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {
        //LOG出力:"メソッド呼び出し"
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NAME, "checkParam", new Object[]{form, request});

        //特に無し
        
        //LOG出力:"メソッド終了"
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NAME, "checkParam", void.class);
    }

    
    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkPermission(BaseForm form) {
        //LOG出力:"メソッド呼び出し"
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NAME, "checkPermission", new Object[]{form});

        //特に無し
        
        //LOG出力:"メソッド終了"
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NAME, "checkPermission", void.class);
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#doAction(org.apache.struts.action.ActionMapping, jp.co.elbelio.rsd.snm.view.common.form.BaseForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale) throws SNMException {
        //LOG出力:"メソッド呼び出し"
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, 
                "doAction", new Object[]{mapping, form, request, response, locale});
        
        
        // The form must be a ShowRemotePairPropertyForm, or this cast throws ClassCastException.
        ShowRemotePairPropertyForm pairPropForm =
            (ShowRemotePairPropertyForm) form;
        
        //Replication系コントローラ関連情報の取得
        SubsystemController subController = SubsystemController.getInstance();
        // The model is keyed by the form's token and unit name; the same lookup is done again
        // below to reach the option license controller.
        SubsystemModel subModel = subController.getSubsystemModel(
                form.getHssoToken(), form.getUnitName(), locale);
        // This controller is used both to find the pair and, later, by getPoolBean to list data
        // pools.
        ReplicationController replicationController = 
            subModel.getReplicationController(locale);
        
        //リモートペアの詳細情報Beanを取得
        RemoteReplicationPropertyBean remoteReplPropetyBean =
            ViewRemoteReplicationBean.getRemoteReplicationPropetyBean(
                    pairPropForm.getSelectedId(), replicationController);
        // A missing pair stops the request with SNMException key DMEG916034 before any request
        // attribute is set.
        if (remoteReplPropetyBean == null) {
            //該当するペア無し
            throw new SNMException("DMEG916034");
        }
        
        //オプション情報からRemote EnableかのチェックおよびDMEG916007のチェックを行う。
        OptionLicenseController optControl =
            SubsystemController.getInstance().getSubsystemModel(
                    form.getHssoToken(), form.getUnitName(), locale)
            .getOptionLicenseController(locale);
        // Copy type 0 needs isEnableTrueCopy and every other copy type needs isEnableTCEorSDR;
        // either failure raises DMEG916007, so no page is built for a pair whose option is off.
        if (remoteReplPropetyBean.getCopyType() == 0) {
            if(!optControl.isEnableTrueCopy()) {
                throw new SNMException("DMEG916007");
            }
        } else {
            if (!optControl.isEnableTCEorSDR()) {
                throw new SNMException("DMEG916007");
            }
        }

        //SDRが許可されているか否か
        boolean isEnableSDR = optControl.isEnableSimpleDR();
        
        //タイトルの設定
        String pairName = remoteReplPropetyBean.getPairName();
        // The form title is overwritten with the pair name appended, e.g. a form title "T" and a
        // pair name "P01" give "T - P01".
        String title = form.getTitle() + " - " + pairName;
        form.setTitle(title);
        
        //情報Beanのセット
        request.setAttribute(KEY_BEANLIST_REMOTE_PAIR_PROP, remoteReplPropetyBean);
        
        //各種各項目
        request.setAttribute("localLUNStr", 
                DTRemoteReplication.getLocalLUN(
                        remoteReplPropetyBean.getLocalLUN(), locale));
    
        // The pair attribute is shown through DTRemoteReplication with the locale; the raw value
        // also feeds the status choice below.
        request.setAttribute("localPairAttr", 
                DTRemoteReplication.getPairAttr(
                        remoteReplPropetyBean.getPairAttr(),locale));
    
        request.setAttribute("remoteLUN", 
                DTRemoteReplication.getRemoteLUN(
                        remoteReplPropetyBean.getRemoteLUN(), locale));
    
        // The status source depends on two fields. Only copy type 0 with pair attribute 1 uses the
        // detailed status. For example, copy type 0 with attribute 2, or copy type 1 with any
        // attribute, uses getPairStatus.
        int pairstatusdetail;
        if (
                (remoteReplPropetyBean.getCopyType() == 0)
            &&  (remoteReplPropetyBean.getPairAttr() == 1)) {
            pairstatusdetail = remoteReplPropetyBean.getPairStatusDetail();
        } else {
            pairstatusdetail = remoteReplPropetyBean.getPairStatus();
        }
        // The chosen status number is formatted together with the copy type, sync rate,
        // difference-info validity, status distinction flag and pair attribute.
        request.setAttribute("pairStatus", 
                DTRemoteReplication.getPairStatus(
                        remoteReplPropetyBean.getCopyType(),
                        pairstatusdetail,
                        remoteReplPropetyBean.getSyncRate(),
                        remoteReplPropetyBean.getDiffInfoValid(),
                        remoteReplPropetyBean.getPairStatusDistFlag(),
                        remoteReplPropetyBean.getPairAttr(),
                        locale));
        
        // The copy-type label also receives the SimpleDR option flag read above.
        request.setAttribute("copyType", 
                DTRemoteReplication.getCopyType(
                        remoteReplPropetyBean.getCopyType(), isEnableSDR, locale));

        // The group number and the group name below are both passed the ctgValid flag along with
        // their value.
        request.setAttribute("ctgNo",
                DTRemoteReplication.getCtgNo(
                        remoteReplPropetyBean.getCtgValid(),
                        remoteReplPropetyBean.getCtgNo(), locale));

        request.setAttribute("ctgName", 
                DTRemoteReplication.getCtgName(
                        remoteReplPropetyBean.getCtgValid(),
                        remoteReplPropetyBean.getCtgName(), locale));

        // getPoolStr can throw DMEG916036 when the pair's pool is not found, which aborts the
        // request after the earlier attributes have been set.
        request.setAttribute("poolStr", getPoolStr(
                remoteReplPropetyBean,
                replicationController,
                pairPropForm));
        
        // The consistency time and the difference size are stored raw, without the locale
        // formatting the neighbouring attributes get.
        request.setAttribute("ConsistencyTime", 
                remoteReplPropetyBean.getSyncTime());
        
        request.setAttribute("DifferenceSize", 
                remoteReplPropetyBean.getDifferenceCapacity());
        
        // The copy speed is turned into display text by DTRemoteReplication for the locale.
        request.setAttribute("copyPace", 
                DTRemoteReplication.getCopySpeedStr(
                        remoteReplPropetyBean.getCopySpeed(), locale));
        
        // The fence-level text depends on the copy type as well as the fence level.
        request.setAttribute("fenceLevel",
                DTRemoteReplication.getFenceLevelStr(
                        remoteReplPropetyBean.getFenceLevel(),
                        remoteReplPropetyBean.getCopyType(),
                        locale));
        
        //ターゲットページの取得
        ActionForward forward = mapping.findForward("success");
        
        //LOG出力:"メソッド終了"
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
        // Struts resolves "success" from the mapping configuration.
        return forward;
    }

    /**
     * プール情報パラメータを作成する。
     * コピータイプがTCEの場合、プール番号、（タイトル書式：容量, %使用率）の文字列を作成する。
     * それ以外の場合、表示文字列（NA）を作成する。
     * @param remoteReplPropetyBean remoteReplPropetyBean
     * @param replicationController replicationController
     * @param pairPropForm pairPropForm
     * @return パラメータ文字列
     * @throws SNMException SNMExceptionに対応したエラーメッセージキーコード
     */
    private String getPoolStr(
            RemoteReplicationPropertyBean remoteReplPropetyBean, 
            ReplicationController replicationController,
            BaseForm pairPropForm)
    throws SNMException {   

        // Collects either the pool summary or the localized not-available label.
        StringBuffer poolStr = new StringBuffer();
        // Only copy type 1 gets a pool summary; copy type 0 and any other value take the
        // not-available branch. With capacity C and used rate R the text is the local pool number
        // from StringTools.toNumberString with argument 2, followed by "(C, R%)". The else branch
        // takes its locale from the form's request, not from doAction's locale.
        if (remoteReplPropetyBean.getCopyType() == 1) {
            DataPoolBean selectedPoolBean =
                getPoolBean(remoteReplPropetyBean, replicationController);
            poolStr.append(StringTools.toNumberString(
                    remoteReplPropetyBean.getLocalPoolNo(), 2));
            poolStr.append("(");
            poolStr.append(selectedPoolBean.getAllCapacity());
            poolStr.append(", ");
            poolStr.append(selectedPoolBean.getUsedRate());
            poolStr.append("%)");
        } else {         
            // NA = 存在しない
            poolStr.append(SNMMessageUtil.getLabel("RemoteReplication.Common.NotAvailable",
                getLocale(pairPropForm.getRequest())));
        }        
        // Whichever branch ran, the result is never empty when the label lookup returns text.
        return poolStr.toString();
    }
    
    
    /**
     * コピータイプがTCEの場合、選択しているプールの情報を取得する。<br>
     * 該当するプール情報が存在しない場合は DMEG916036 を発生させること。
     * @param remoteReplPropetyBean RemoteReplicationPropertyBean
     * @param replicationController replicationController
     * @return プール情報
     * @throws SNMException SNMExceptionに対応したエラーメッセージキーコード
     */
    private DataPoolBean getPoolBean(
            RemoteReplicationPropertyBean remoteReplPropetyBean, 
            ReplicationController replicationController)
    throws SNMException {
        // Stays null unless some pool's number equals the pair's local pool number.
        DataPoolBean retPoolBean = null;
        //データプール情報取得
        List poolInfo = replicationController.getPoolInfo();
        // A null pool list counts as zero pools, which leads straight to DMEG916036.
        int length = poolInfo != null ? poolInfo.size() : 0;
        for (int i = 0; i < length; i++) {
            DataPoolBean poolBean = (DataPoolBean)poolInfo.get(i);
            // The loop does not break, so if several pools share the number, the last one in the
            // list is kept.
            if (remoteReplPropetyBean.getLocalPoolNo() 
                    == poolBean.getPoolNo()) {
                retPoolBean = poolBean;
            }
        }
        
        //null check
        if (retPoolBean == null) {
            // The exception replaces a null result, so getPoolStr can read capacity and used rate
            // without a null check.
            throw new SNMException("DMEG916036");
        }
        return retPoolBean;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#getTitle(jp.co.elbelio.rsd.snm.view.common.form.BaseForm, java.util.Locale)
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        //LOG出力:"メソッド呼び出し"
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NAME, "getTitle", new Object[]{form, locale});

        // Only the base label is returned here; doAction later appends the pair name to the form's
        // title.
        StringBuffer title = new StringBuffer();
        title.append(SNMMessageUtil.getLabel(TITLE_KEY, locale));
        String retVal = title.toString();
        
        //LOG出力:"メソッド終了"
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NAME, "getTitle", retVal);
        return retVal;
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.BaseAction#isMainWindowFlg()
     */
    @Override
    protected boolean isMainWindowFlg() {
        //LOG出力:"メソッド呼び出し"
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NAME, "isMainWindowFlg", new Object[]{});

        //メインウィンドウフラグ
        boolean retVal = false;

        //LOG出力:"メソッド終了"
        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NAME, "isMainWindowFlg", Boolean.toString(retVal));
        // This detail screen reports false, while ShowRemoteReplicationAction reports true.
        return retVal;
    }

}
