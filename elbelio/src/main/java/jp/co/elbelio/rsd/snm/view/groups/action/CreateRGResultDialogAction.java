/*
 * Validates the same RAID group creation input as the confirmation step and, if it passes, creates
 * the RAID group on the storage subsystem. checkParam stores any errors from checkCreateRGParam on
 * the request. doAction reads them back and, when present, runs the superclass's input-error
 * handling and forwards to "redraw". Otherwise it collects the drives ticked in the HDD table,
 * resolves the RAID group controller for the form's unit, calls createRAIDGroup, and finishes
 * through resultCompleteAction with a success message. Any SNMException from the creation chain
 * leaves doAction before that message is built.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.RAIDGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.CreateRGResultDialogForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateRGDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * RAIDグループ新規作成結果ダイアログのアクションクラス<br>
 *
 */
public class CreateRGResultDialogAction extends ShowCreateRGDialogAction {

    /** 当クラスの FQDN */
    private final String CLASS_NM = this.getClass().getName();

    /** RAIDグループ番号ラベルキー */
    protected static final String LABEL_KEY_RGNO = "CreateRGDialog.label.RAIDGroup";

    /** 作成可能個数ラベルキー */
    protected static final String LABEL_KEY_PARITYGROUPS = "CreateRGDialog.label.ParityGroups";

    /** 物理パーティ構成ドライブ本数ラベルキー */
    protected static final String LABEL_KEY_DRIVE = "CreateRGDialog.label.Drive";

    /** 結果メッセージリクエストキー */
    protected static final String KEY_RESULT_MSG = "resultMessage";

    @Override
	protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request, baseForm});

    	// Requires a ShowCreateRGDialogForm; the checks are the same ones the confirmation action
    	// applies.
    	ShowCreateRGDialogForm form = (ShowCreateRGDialogForm)baseForm;

    	// パラメータをチェックする
    	List inputErrorBean = RAIDGroupActionUtility.checkCreateRGParam(form, this.getLocale(request));

    	// Only a non-empty error list is stored, so a valid input leaves getInputErrorBean null
    	// and lets doAction go on to the creation.
    	if (!inputErrorBean.isEmpty()) {
    		// エラーがある場合は、入力エラー時の処理を行う
    		setInputErrorBean(request, inputErrorBean);
    	}

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
    }

    /**
     * No permission check is made here; the method only logs and never throws.
     */
    @Override
    protected void checkPermission(BaseForm form) {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    @Override
    protected ActionForward doAction(
    								ActionMapping mapping,
    								BaseForm form,
    								HttpServletRequest request,
    								HttpServletResponse response,
    								Locale locale)
    								throws SNMException {

    	SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

    	// 処理成功
    	final String MID_MSG310005	= "MSG310005";

    	// InputErrorBeanのチェック
    	Object errBean = getInputErrorBean(request);

		// 入力エラーがある場合
		if (errBean != null) {
			// 直接スーパークラスの入力エラー処理を呼び出す
			super.doAction(mapping, form, request, response, locale);

			// The superclass result is discarded and the dialog is redrawn, so no creation is
			// attempted while input errors remain.
			ActionForward forward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doAction()", forward);
			return forward;
		}

		// The form must be both a CreateRGResultDialogForm and a ShowCreateRGDialogForm, or one of
		// the casts below throws. Target drives are the clicked row keys of the
		// "CreateRGDialog_HDDsList" table in the "Unit" context of the form's table context. The
		// subsystem model is looked up from the form's token and unit name. rgNo and parityGroups
		// arrive as strings and are converted with StringTools.convertStringToUIntValue; the other
		// values are passed through unchanged.
		CreateRGResultDialogForm resultForm = (CreateRGResultDialogForm)form;
		
		// テーブルコントロールから選択HDD情報を取得する
		List targetDrives = RAIDGroupActionUtility.getDriveDiskDriveInformationsFromRowID(form,
				TableUtility.getTableContext(((ShowCreateRGDialogForm)form).getCreateRGDialog_TableContext(),
				"CreateRGDialog_HDDsList", "Unit").getCheckCondition().getClickedRowKeys(), locale);

		// 対象のコントローラ情報を取得
		String unitName = ((ShowCreateRGDialogForm)form).getUnitName();
		// 操作対象のサブシステムよりRAIDグループコントローラを取得し、RAIDグループの作成を実行する
		SubsystemController.getInstance()
    						.getSubsystemModel(form.getHssoToken(), unitName, locale)
    						.getRAIDGroupController(locale)
    						.createRAIDGroup(
    						resultForm.getDriveMode(),
    						StringTools.convertStringToUIntValue(resultForm.getRgNo()),
    						resultForm.getRgLevel(),
    						resultForm.getDriveType(),
    						resultForm.getDriveCapa(),
    						resultForm.getDriveWidth(),
    						StringTools.convertStringToUIntValue(resultForm.getParityGroups()),
    						targetDrives);

    	// Reached only when createRAIDGroup returns normally; MSG310005 is resolved in the locale
    	// passed to doAction.
    	ActionForward forward = resultCompleteAction(mapping, request, SNMMessageUtil.getMessage(MID_MSG310005, locale));
    	SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
    	return forward;
    }

    @Override
    protected String getTitle(BaseForm form, Locale locale) {
    	// The title is the fixed creation dialog label and does not depend on the form.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

		// ラベルを取得する
    	String title = SNMMessageUtil.getLabel("CreateRGDialog.title", locale);

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
    	return title;
    }

    /**
     * Fixed at false for this dialog.
     */
    @Override
	protected boolean isMainWindowFlg() {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
    	boolean flg = false;
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(flg));
    	return flg;
    }
}
