/*
 * Creates a local replication pair from the confirm dialog's form and prepares the result dialog.
 * Copy type 0 makes a ShadowImage pair and copy type 1 makes a Snapshot pair. doAction parses the
 * form fields and stops with DMEG900001 when a number cannot be parsed, or with DMEG900010 when
 * the selected type's license is off. It fills a LocalReplicationBaseInfoBean that both types
 * share, plus one type-specific bean, and passes both to the subsystem's ReplicationController.
 * After creation it puts an info icon path and a localized message into the request and forwards
 * to "success", using helpers that check the license by type and build a pair name when none was
 * typed.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CreateShadowImageBean;
import jp.co.elbelio.rsd.snm.bean.CreateSnapshotBean;
import jp.co.elbelio.rsd.snm.bean.LocalReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowCreateLocalPairConfirmDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ローカルペア作成結果ダイアログの表示アクション
 */
public class ShowCreateLocalPairResultDialogAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NAME = this.getClass().getName();

    /**
     * ローカルレプリケーションペア作成結果ダイアログのタイトル用文字列のラベルキー
     */
    protected static final String LABEL_TITLE = "CreateLocalPairResultDialog.title";

    /**
     * ShadowImageペア名用省略語
     */
    protected static final String SHADOWIMAGE_ABBV = "SI";

    /**
     * Snapshotペア名用省略語
     */
    protected static final String SNAPSHOT_ABBV = "SS";

    /**
     * ペア名のセパレータ
     */
    protected static final String PAIRNAME_SEPARATOR = "_";

    /**
     * 入力パラメータチェックメソッド
     * @param request HttpServletRequest
     * @param form ActionForm
     * @throws SNMException チェック不正時
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {

        final String methodName = "checkParam()";

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
            methodName, new Object[] {request, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
            methodName, void.class);
    }

    /**
     * 権限チェック
     * @param form 画面のフォーム
     * @throws SNMException チェック不正時
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {

        final String methodName = "checkPermission()";

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
            methodName, new Object[] {form});

        // 未実装

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
            methodName, void.class);
    }

    /**
     * アクション処理
     * @param mapping マッピング
     * @param form FORM
     * @param request HTTP Request
     * @param response HTTP Response
     * @param locale ロケール
     * @return アクションフォワード
     * @throws SNMException Action処理エラー時
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
				     HttpServletRequest request,
				     HttpServletResponse response,
				     Locale locale)
        throws SNMException {
        final String methodName = "doAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME,
						 methodName,
						 new Object[] {mapping,
							       form,
							       request,
							       response,
							       locale});

	// The cast ties this action to the confirm dialog's form class; a differently typed form fails
	// here with ClassCastException before anything is created.
	ShowCreateLocalPairConfirmDialogForm myForm =
	    (ShowCreateLocalPairConfirmDialogForm)form;
	// The subsystem model is looked up by the form's token and unit name; its
	// ReplicationController performs the creation below and its OptionLicenseController answers
	// the license check.
	SubsystemModel subSysModel =
	    SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale);

	ReplicationController repCtrl =
	    subSysModel.getReplicationController(locale);

	//--------------------------------------------------------------------
        // パラメータの設定
        //--------------------------------------------------------------------
        String typeParam = myForm.getSelectedCopyType();
        int typeVal = -1;
        try {
            // Only 0 (ShadowImage) and 1 (Snapshot) can get past the license check, because
            // isLicenseEnabled returns false for any other parsed value; so the create step below
            // only ever sees these two.
            typeVal = Integer.parseInt(typeParam);
        } catch(NumberFormatException e){
            throw new SNMException("DMEG900001");
        }
        if (this.isLicenseEnabled(typeVal,
                                  subSysModel.getOptionLicenseController(locale)) == false){
            throw new SNMException("DMEG900010");
        }
        
        int pvolVal = -1;
        int svolVal = -1;
        try{
            pvolVal = Integer.parseInt(myForm.getSelectedPvol());
            svolVal = Integer.parseInt(myForm.getSelectedSvol());
        }
        catch(NumberFormatException e){
	    throw new SNMException("DMEG900001");
        }

        // A CTG flag of 0 selects setting by number and 1 selects setting by name. ctgValidFlag
        // turns true only when the chosen mode's field is non-empty, and any other flag leaves the
        // CTG unset. A non-numeric flag or number aborts with DMEG900001.
        boolean ctgValidFlag = false;
        int ctgSetFlagVal = -1;
        int ctgNoVal = -1;
        String ctgNameVal = null;
        try{
            ctgSetFlagVal = Integer.parseInt(myForm.getCtgSetFlg());
            // 0: CTG番号による設定
            if (ctgSetFlagVal == 0) {
                String ctgNoStr = myForm.getCtgNo();
                if (ctgNoStr != null && !ctgNoStr.equals("")) {
                    ctgNoVal = Integer.parseInt(ctgNoStr);
                    ctgValidFlag = true;
                }
            }
            // 1: CTG名による設定
            if (ctgSetFlagVal == 1) {
                ctgNameVal = myForm.getCtgName();
                if (ctgNameVal != null && !ctgNameVal.equals("")) {
                    ctgValidFlag = true;
                }
            }
        }
        catch(NumberFormatException e){			
	    throw new SNMException("DMEG900001");
        }
        
        String pairName = myForm.getPairName();
        // With an empty pair name and, for example, type 0, P-VOL 5 and S-VOL 12, the name becomes
        // "SI_LU" + 5 formatted by StringTools + "_LU" + 12 formatted the same way.
        if (pairName == null || pairName.equals("")) {
            pairName = this.getDefaultPairName(typeVal, pvolVal, svolVal);
        }
        
        int localPoolNo = -1;
        // 1: Snapshot
        if (typeVal == 1) {
            try {
                localPoolNo = Integer.parseInt(myForm.getDataPool());
            } catch (NumberFormatException e) {
                throw new SNMException("DMEG900001");
            }
        }
        
        boolean autoSplitVal = false;
        String autoSplitStr = myForm.getAutoSplit();
        // autoSplit and noRead count as set for any non-empty form value, as a submitted checkbox
        // would give.
        if (autoSplitStr != null && !autoSplitStr.equals("")) {
            autoSplitVal = true;
        }
        
        boolean noCopyVal = false;
        String noCopyStr = myForm.getNoCopy();
        // noCopy follows the opposite rule: it is true only when its field is null or empty, and
        // any non-empty value leaves it false.
        if (noCopyStr == null || noCopyStr.equals("")) {
            noCopyVal = true;
        }
        
        boolean noReadVal = false;
        String noReadStr = myForm.getNoRead();
        if (noReadStr != null && !noReadStr.equals("")) {
            noReadVal = true;
        }
        
        int copySpeedVal = -1;
        try {
            // Copy speed is parsed for both types, so a missing or non-numeric value aborts with
            // DMEG900001 whatever the copy type.
            copySpeedVal = Integer.parseInt(myForm.getCopySpeed());
        } catch (NumberFormatException e) {
            throw new SNMException("DMEG900001");
        }
	//--------------------------------------------------------------------
        // ベース情報の設定
        //--------------------------------------------------------------------
	LocalReplicationBaseInfoBean baseInfo =
	    new LocalReplicationBaseInfoBean(locale);

	// Division 1 and pair set flag 2 are fixed values sent with every local pair request from this
	// action.
	baseInfo.setSetDivision(1);
	baseInfo.setPairSetFlag(2);
        baseInfo.setPvolLUN(pvolVal);
        baseInfo.setPairLUN(svolVal);
        baseInfo.setPairName(pairName);
	if (ctgValidFlag) {
	    baseInfo.setCtgValid(true);
	    if (ctgSetFlagVal == 0) {
		// In number mode, the mode and number reach the bean only for numbers above zero; a zero
		// still marks the CTG valid but leaves mode and number at the bean's own values.
		if (ctgNoVal > 0){
		    baseInfo.setCtgSetFlag(0);
		    baseInfo.setCtgNo(ctgNoVal);
		}
	    } else if (ctgSetFlagVal == 1) {
		baseInfo.setCtgSetFlag(1);
		baseInfo.setCtgName(ctgNameVal);
	    }
	}

	//--------------------------------------------------------------------
        // ローカルペア作成の実行
        //--------------------------------------------------------------------
	if (typeVal == 0) {
	    // ShadowImageペアの作成
	    // Basic
	    CreateShadowImageBean siBean = new CreateShadowImageBean(locale);
 	    // ShadowImage always gets autoSplit false, because the form's autoSplit value is applied
 	    // only to Snapshot.
 	    siBean.setAutoSplit(false);
	    siBean.setCopySpeed(copySpeedVal);
	    siBean.setNoCopy(noCopyVal);
	    siBean.setNoRead(noReadVal);
	    // Create
	    repCtrl.createShadowImagePair(baseInfo, siBean, true);
	} else if (typeVal == 1){
	    // Snapshotペアの作成
	    // Basic
	    CreateSnapshotBean ssBean = new CreateSnapshotBean(locale);
	    ssBean.setAutoSplit(autoSplitVal);
	    ssBean.setCopySpeed(copySpeedVal);
	    ssBean.setLocalPoolNo(localPoolNo);
	    // Create
	    repCtrl.createSnapshotPair(baseInfo, ssBean, true);
	}

	//--------------------------------------------------------------------
        // 作成結果の通知
	//--------------------------------------------------------------------	
	String message =
	    SNMMessageUtil.getLabel("CreateLocalPairResultDialog.Message",
				    locale);
        // The configured image path is the prefix of the icon URL, giving
        // "<imagePath>/icn_info32.gif".
        String hostIP = SNMUrlResolver.getInstance().getImagePath();

        request.setAttribute("resultIcon", hostIP + "/" + "icn_info32.gif");
        // The result page reads these two attribute names, so they must stay exactly as spelled
        // here.
        request.setAttribute("resultMesssage", message);

	//--------------------------------------------------------------------
	// 以降、forwardのみ
	//--------------------------------------------------------------------	
        ActionForward actionForward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME,
					       methodName,
					       actionForward);

        return actionForward;
    }


    /**
     * 選択されたコピータイプのライセンスが有効かを判定する
     * (0: ShadowImage, 1: Snapshot)
     */
    private boolean isLicenseEnabled(int copyType,
				     OptionLicenseController licenseCtrl) throws SNMException {
	// Only types 0 and 1 map to a license query; every other value counts as unlicensed.
	if (copyType == 0) {
	    return licenseCtrl.isEnableShadowImage();
	} else if (copyType == 1) {
	    return licenseCtrl.isEnableSnapshot();
	}
	return false;
    }

    /**
     * ペア名のデフォルト値を生成します。
     * @param copyType コピータイプ
     * @param pvol Pvol
     * @param svol SVol
     * @return デフォルトのペア名
     */
    private String getDefaultPairName(int copyType, int pvol, int svol) {
	StringBuffer buf = new StringBuffer();
	// A type other than 0 or 1 gets no prefix, so the name would start with the separator;
	// doAction rejects such types before it calls this method.
	if (copyType == 0) {
	    buf.append(SHADOWIMAGE_ABBV);
	} else if (copyType == 1) {
	    buf.append(SNAPSHOT_ABBV);
	}
	buf.append(PAIRNAME_SEPARATOR);
	buf.append("LU");
	buf.append(StringTools.toNumberString(pvol, 4));
	buf.append(PAIRNAME_SEPARATOR);
	buf.append("LU");
	buf.append(StringTools.toNumberString(svol, 4));
	return buf.toString();
    }
    
    /**
     * ローカルレプリケーションペア作成画面のタイトル用文字列を取得する。
     * プロファイルに設定されているロケール(日本語／英語)に応じたタイトル文字列を返す。
     * @param form ローカルレプリケーション結果ダイアログのフォーム
     * @param locale プロファイルに設定されたロケール
     * @return タイトル用文字列
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale){
        final String methodName = "getTitle()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                methodName, new Object[] {form,locale});

        String title = SNMMessageUtil.getLabel(LABEL_TITLE, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
            methodName, title);
            
        return title;
    }    
    
    /**
     * オーバーライドしメインウィンドウ使用の有無を設定し返す.
     * (メインウィンドウを使用しないのでfalseを返却)
     * @return メインウィンドウ使用フラグ
     */
    @Override
    protected boolean isMainWindowFlg() {
        final String methodName = "isMainWindowFlg()";

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
            methodName, null);
        
        boolean actionForward = false;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
            methodName, new Boolean(actionForward));           
        
        return actionForward;
        
    }
}
