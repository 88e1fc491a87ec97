/*
 * Prepares the remote replication pair edit dialog. doActionHelper works out which pair is edited,
 * checks the option license for its copy type and puts every value the dialog shows on the
 * request. doAction runs the helper and forwards to "success". The pair key is the form id, or the
 * single clicked row of the table context when the form is the dialog form; selecting more than
 * one row is refused. Pair name, group name and copy speed already on the form are preferred over
 * the stored pair values. The copy speed is clamped to 129..143 and placed in one of three speed
 * bands.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RemoteReplicationPropertyBean;
import jp.co.elbelio.rsd.snm.bean.ViewRemoteReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTRemoteReplication;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowEditRemotePairDialogForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowEditRemotePairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <pre>
 * リモートレプリケーション・ペア編集 Action クラス
 * </pre>
 *
 */
public class ShowEditRemotePairDialogAction extends ProcedureAction {

    /**
     * クラス名定数
     */
    private final String CLASS_NM = getClass().getName();

    /**
     * ダイアログのタイトルのキー
     */
    protected static final String LABEL_TITLE = "EditRemotePairDialog.title";

    /**
     * 対象のPairの相関Bean
     */
    protected static final String KEY_REP_BEAN = "pairBean";

    /**
     * ペア名の長さ
     */
    protected static final String KEY_PAIRNAME_LENGTH = "pairNameLen";

    /**
     * グループ名の長さ
     */
    protected static final String KEY_GROUPNAME_LENGTH = "groupNameLen";

    /**
     * コピー速度系統名：高
     */
    protected static final String KEY_COPYSPEED_HIGH_VAL = "copySpeed_high_val";

    /**
     * コピー速度系統名：中
     */
    protected static final String KEY_COPYSPEED_MID_VAL = "copySpeed_middle_val";

    /**
     * コピー速度系統名：低
     */
    protected static final String KEY_COPYSPEED_LOW_VAL = "copySpeed_low_val";

    /**
     * テキストボックスの表示領域の幅オフセット
     */
    protected static final String KEY_MARGIN = "margin";

    /**
     * テキストボックスの表示領域の幅加算値
     */
    protected static final int TEXT_BOX_MARGIN = 40;

    /**
    *
    * {@inheritDoc}
    */
    @Override
    protected void checkParam(final HttpServletRequest request,
                    final BaseForm form)
    throws SNMException {
        // Nothing is validated at this stage; entry and exit are only logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] {request, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(final BaseForm form) throws SNMException {
        // No permission rule is applied; this method only logs.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] {form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * <pre>
     * 編集対象ペアの情報を取得し、ダイアログ表示用の値をリクエストに設定する
     * </pre>
     */
    protected void doActionHelper(final ActionMapping mapping,
                            final BaseForm form,
                            final HttpServletRequest request,
                            final HttpServletResponse response,
                            final Locale locale)
    throws SNMException {

        // The form must be a ShowEditRemotePairResultDialogForm, or the cast throws
        // ClassCastException. Its id is the default key of the pair to edit.
        ShowEditRemotePairResultDialogForm theForm =
            (ShowEditRemotePairResultDialogForm) form;

        // テーブルコンテキストキー取得
        String editTableContext = theForm.getId();
        
        // For the dialog form, a non-null table context replaces the form id with the key of the
        // clicked row.
        if(form instanceof ShowEditRemotePairDialogForm){
        	ShowEditRemotePairDialogForm dsiplayForm = (ShowEditRemotePairDialogForm)form;
        	String tableContext = dsiplayForm.getTableContext();
        	if(tableContext != null){
	        	String[] clickRowKeys = TableUtility.getTableContext(tableContext, null, null)
	        	        .getCheckCondition().getClickedRowKeys();
	        	// Only one remote pair can be edited at a time, so two or more clicked rows stop
	        	// the action with DMEG916008 before any lookup.
	        	if(clickRowKeys.length > 1){
	        		// リモートレプリケーションでは、一度に1ペアしか編集できないように制限する。
	        		// アクションエラーメッセージを表示します
	        		String key = "DMEG916008";
	        		throw new SNMException(key);
	        	}
	        	// The clicked row key becomes the lookup key for the pair. It is also returned to
	        	// the page as the "id" attribute.
	        	editTableContext = clickRowKeys[0];
        	}
        }
        
        // サブシステムモデル取得
        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(
        		form.getHssoToken(), form.getUnitName(), locale);
        
        // ペア編集するRep情報のBeanを取得
        RemoteReplicationPropertyBean pairBean = ViewRemoteReplicationBean
                        .getRemoteReplicationPropetyBean(editTableContext, model.getReplicationController(locale));
        
        // RR情報のBeanが取得できない場合
        if (null == pairBean) {
            // RR情報が取得できませんでした。編集するRR情報の存在を確認してください。
            String key = "DMEG916009";
            // A key that matches no remote pair stops the dialog with DMEG916009.
            throw new SNMException(key);
        }
        
        // ライセンスのチェックを行う
        OptionLicenseController optionLicenseController 
        		= model.getOptionLicenseController(locale); 

        // The license needed depends on the pair's copy type (see isLecenseEnabled). A missing
        // license is refused with DMEG916007 before any request attribute is set.
        if (!isLecenseEnabled(optionLicenseController, pairBean)) {
            // アクションエラーメッセージを表示します
            String key = "DMEG916007";
            throw new SNMException(key);
        }

        // A copy speed already on the form is used before the stored one. Only a value that is
        // present but non-numeric fails, with DMEG916021. A null value falls back to the pair's
        // stored speed.
        String copySpeed = theForm.getCopySpeed();
        
        int intCopySpeed = -1;
        if (copySpeed != null) {
            try {
                intCopySpeed = Integer.parseInt(copySpeed);
            }
            catch (NumberFormatException e) {
                // 入力値が正しくありません。(コピー速度)
                String key = "DMEG916021";
                throw new SNMException(key);
            }
        } else {
            intCopySpeed = pairBean.getCopySpeed();
        }
        
        // コピー速度のテキストボックス初期値を取得
        int high = 143;
        int middle = 134;
        int low = 129;

        // The speed is clamped to 129..143 and replaces the default of its own band, while the
        // other two bands keep 143, 134 and 129. For example, 136 gives low 129, middle 136 and
        // high 143. 100 becomes 129 in the low band, and 150 becomes 143 in the high band.
        if (intCopySpeed < 134) {
            if (intCopySpeed < 129) {
                intCopySpeed = 129;
            }
            low = intCopySpeed; // 129 <= 設定値 < 134
        } else if (intCopySpeed > 133 && intCopySpeed < 139) {
            middle = intCopySpeed; // 134 <= 設定値 < 139
        } else {
            if (intCopySpeed > 143) {
                intCopySpeed = 143;
            }
            high = intCopySpeed; // 139 <= 設定値 <= 143
        }
        
        // The name and the group fall back to the stored pair values only when the form has none,
        // so values typed by the user are kept.
        String pairName = theForm.getPairName();

        if (pairName == null) {
            pairName = pairBean.getPairName();
        }

        String groupName = theForm.getGroupName();
        if (groupName == null) {
            groupName = pairBean.getCtgName();
        }

        // TCE/SDR共存ライセンスの有効無効判定
        boolean isEnableSimpleDR = optionLicenseController.isEnableSimpleDR();
        
        // リクエストパラメータの設定
        request.setAttribute(KEY_REP_BEAN, pairBean);
        // The title suffix always uses the stored pair name, even when a new name was typed. The
        // suffix is also exposed as "titleStr" and appended to the form's title.
        String titleStr = " - " + pairBean.getPairName();
        request.setAttribute("titleStr", titleStr);
        form.setTitle(form.getTitle()+ titleStr);
        request.setAttribute("id", editTableContext);
        request.setAttribute("pairName", pairName);
        request.setAttribute("groupName", groupName);
        // The page receives the clamped speed, not the raw input, so it matches one of the band
        // values set below.
        request.setAttribute("copySpeed", Integer.toString(intCopySpeed));
        request.setAttribute("localLUNStr", DTRemoteReplication.getLocalLUN(
                        pairBean.getLocalLUN(), locale));
        request.setAttribute("remoteLUNStr", DTRemoteReplication
                        .getRemoteLUN(pairBean.getRemoteLUN(), locale));
        request.setAttribute("pairAttr", DTRemoteReplication.getPairAttr(pairBean
                        .getPairAttr(), locale));
        request.setAttribute("remoteSerial", pairBean.getRemoteSerial());

        // How the copy type is shown depends on whether the TCE/SDR coexistence license is
        // enabled.
        request.setAttribute("copyTypeStr", DTRemoteReplication.getCopyType(pairBean
                        .getCopyType(), isEnableSimpleDR, locale));
        request.setAttribute("ctgNoStr", DTRemoteReplication.getCtgNo(pairBean
                        .getCtgValid(), pairBean.getCtgNo(), locale));
        // Both name text boxes are limited to 31 characters, and each text box display area is
        // widened by TEXT_BOX_MARGIN.
        request.setAttribute("pairNameLen", Integer.toString(31));
        request.setAttribute("groupNameLen", Integer.toString(31));
        request.setAttribute(KEY_MARGIN, Integer.toString(TEXT_BOX_MARGIN));
        request.setAttribute(KEY_COPYSPEED_HIGH_VAL, Integer.toString(high));
        request.setAttribute(KEY_COPYSPEED_MID_VAL, Integer.toString(middle));
        request.setAttribute(KEY_COPYSPEED_LOW_VAL, Integer.toString(low));

    }
    
    /**
     * <pre>
     * 選択されたPairのオプションライセンスの状態をチェックして、ペアのライセンスがあれば、有効になる
     * </pre>
     * 
     * @param optionLicenseController
     * @throws SNMException
     * @return boolean
     */
    protected boolean isLecenseEnabled(OptionLicenseController optionLicenseController,
    									RemoteReplicationPropertyBean remoteReplicationPropetyBean)
    									throws SNMException {
	    // オプションライセンスの取得
	    if (remoteReplicationPropetyBean.getCopyType() == 0) {
	        // Copy type 0 needs the TrueCopy license and any other type needs the TCE or SDR
	        // license.
	        if (!optionLicenseController.isEnableTrueCopy()) {
	            return false;
	        }
	        
	    } else {
	        if (!optionLicenseController.isEnableTCEorSDR()) {
	            return false;
	        }
	    }
    
    	return true;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    protected ActionForward doAction(final ActionMapping mapping,
                                    final BaseForm form,
                                    final HttpServletRequest request,
                                    final HttpServletResponse response,
                                    final Locale locale)
    throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] {mapping, form,
            request, response, locale});
        // The helper does all the lookups, license checks and request attribute setup. Any
        // SNMException it throws propagates, so no forward is returned.
        doActionHelper(mapping, form, request, response, locale);
        
        // 画面遷移の設定
        ActionForward ret = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", ret);

        return ret;
    }


    /**
    * {@inheritDoc}
    */
    @Override
    protected String getTitle(final BaseForm form,
                            final Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] {form, locale});
        StringBuffer titleBuf = new StringBuffer();
        // The title is only the localized LABEL_TITLE label; the helper adds the pair-name suffix
        // to the form's title.
        titleBuf.append(SNMMessageUtil.getLabel(LABEL_TITLE, locale));
        String title = titleBuf.toString();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        boolean ret;
        // メインウィンドウではない
        ret = false;
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(ret));
        return ret;
    }
}
