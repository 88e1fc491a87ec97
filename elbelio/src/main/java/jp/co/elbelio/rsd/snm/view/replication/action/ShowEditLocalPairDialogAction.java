/*
 * Prepares the edit dialog for one local replication pair. doAction delegates to doActionHelper,
 * which resolves the pair id and loads the pair's property bean. It then checks the option license
 * for the pair's copy type and computes starting values for copy speed, pair name and group name.
 * Form values win, and the pair's own values fill in wherever the form gives null. Every result is
 * published as a request attribute, and the form title gets " - " plus the pair's stored name.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LocalReplicationPropertyBean;
import jp.co.elbelio.rsd.snm.bean.ViewLocalReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowEditLocalPairDialogForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowEditLocalPairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowEditLocalPairDialogAction extends ProcedureAction {
	
	/*********************************************************************************/
	/*	定数定義																     */
   /*********************************************************************************/
	//	クラス名
	private final String CLASS_NM = this.getClass().getName();
	//  タイトル
	protected static final String LABEL_TITLE 			 = "EditLocalPairDialog.title";
	/**
	 * Request attribute names under which doActionHelper publishes values for the dialog page.
	 */
	protected static final String KEY_REP_BEAN			 = "pairBean";
	protected static final String KEY_PAIRNAME_LENGTH	 = "pairNameLen";
	protected static final String KEY_GROUPNAME_LENGTH   = "groupNameLen";
	protected static final String KEY_COPYSPEED_HIGH_VAL   = "copySpeed_high_val";
	protected static final String KEY_COPYSPEED_MID_VAL	 = "copySpeed_middle_val";
	protected static final String KEY_COPYSPEED_LOW_VAL    = "copySpeed_low_val";
	protected static final String KEY_MARGIN		 = "margin";
	
	//	大域変数設定用定数
	protected static final int TEXT_BOX_MARGIN    = 40;	

	//  パラメータチェック
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[]{request,form});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
	}
	
	//	権限チェック
	@Override
	protected void checkPermission(BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});
		
		//　プロシジャアクションの為、何もしない
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
	}
	
	//	アクション初期処理
    protected void doActionHelper(
    	       ActionMapping mapping,
             BaseForm form,
             HttpServletRequest request,
             HttpServletResponse response,
             Locale locale) throws SNMException {

        // プロパティ設定
    	ShowEditLocalPairResultDialogForm editForm = 
			                (ShowEditLocalPairResultDialogForm)form;
		// IDを取得
		// テーブルから呼ばれた場合、IDは TableContextから取得
		String id = editForm.getId();
		// Only this form type consults the table context; for other forms the id comes from getId
		// alone.
		if (form instanceof ShowEditLocalPairDialogForm) {
			// テーブル作成用hidden文字列を取得
			String context = ((ShowEditLocalPairDialogForm)form).getTableContext();
			// With no table context, the id from the form's getId is kept.
			if (context!=null) {
				// コンテキストからIDを取得
				String[] clickedRowKeys = TableUtility.getTableContext(context, null, null)
					.getCheckCondition().getClickedRowKeys();
				// パラメータありえない例外
				if (clickedRowKeys.length>1) {
					// More than one clicked row is rejected as an invalid parameter; otherwise the
					// first row key becomes the id.
					throw new SNMException("DMEG900001");
			    }	
			    //変更対象のIDを取得        	
				id = clickedRowKeys[0];
			}
		}
		
		// SubsystemControllerよりレプリケーションコントローラーを取得	
    	SubsystemModel subsystemModel =SubsystemController.getInstance().
                													getSubsystemModel(
                															form.getHssoToken(),
                															form.getUnitName(),
                															locale);
	   final ReplicationController rc =
	   	        subsystemModel.getReplicationController(locale);

		//ペアプロパティを取得
		LocalReplicationPropertyBean remotePairPropertyBean =
			    ViewLocalReplicationBean.getLocalReplicationPropetyBean(id, rc);
		//ペアがない場合は例外を投げる
		if (remotePairPropertyBean==null) {
			// An id that matches no local pair is reported as an invalid parameter.
			throw new SNMException("DMEG900001");
		}

		// オプションライセンスが有効か調べる
		// 有効な場合は変更可能
		// 無効な場合は、例外
		OptionLicenseController optionLicenseController = 
			subsystemModel.getOptionLicenseController(locale);        	
		// An unlicensed copy type prevents the dialog from opening at all.
		if (!isLecenseEnabled(optionLicenseController, remotePairPropertyBean)) {
			throw new SNMException("DMEG900010");
		}
		
		//   コピー速度の処理
		// フォームからコピー速度を取得
		String copySpeed = editForm.getCopySpeed();      	
		// copySpeedに初期値を設定	
		int copySpeedVal = -1;
		// A non-numeric form value such as "abc" raises NumberFormatException, which is reported
		// as DMEG900001.
		try {
			// フォームに登録されていれば、そちらの値を使用 
			if (copySpeed!=null) {
				copySpeedVal = Integer.parseInt(copySpeed);  
			// 登録されていなければペアの値を使用
			} else {
				copySpeedVal = remotePairPropertyBean.getCopySpeed();
			}
		} catch(NumberFormatException e) {
			// 数値化できなければパラメータ不正
			throw new SNMException("DMEG900001");        		
		}
// 高速、中速、低速　それぞれの初期値（計算後のコピー速度値）
		int high_speed = 143, middle_speed = 134, low_speed = 129;
        // 取得した速度よりの各値を設定

 		// Low範囲なら
 		if( copySpeedVal < 134 ){
 			// Low値を最小値補正
 			if ( copySpeedVal < low_speed ) {
				// Speeds below 134 fall in the low range and are raised to at least 129, for
				// example 120 becomes 129. Speeds from 134 to 138 are middle and kept as they are.
				// Speeds above 138 are high and capped at 143, for example 150 becomes 143.
				copySpeedVal = low_speed;
			}
			low_speed = copySpeedVal;
        // middle値判定
 		} else if ( copySpeedVal > 133 && copySpeedVal < 139) {
 			// middle値をそのまま設定
 			middle_speed = copySpeedVal;        			
        // High値判定
 		} else if( copySpeedVal > 138 ) {				
 			// High値を最大値補正
 			if( copySpeedVal > high_speed ) {
 				copySpeedVal = high_speed;
 			}
 			// High値を設定
 			high_speed = copySpeedVal;
 		}
 		
		// formからペア名を取得
		String pairName = editForm.getPairName();
		// nullならペアの値を使う
		if (pairName==null) {
			//変更対象のペア名を取得
			pairName = remotePairPropertyBean.getPairName();
		}
		
		// formから取得 		
		String groupName =  editForm.getGroupName(); 
		// nullならペアの値を使う 
		if (groupName==null) {
			// The group name falls back to the pair's consistency-group name string.
			groupName = remotePairPropertyBean.getCtgNameStr();        			
		}
			
		// リクエストにペアBEANを登録
		request.setAttribute(KEY_REP_BEAN, remotePairPropertyBean);
			
		// タイトル用文字列を作成
        String titleStr = " - " + remotePairPropertyBean.getPairName();			
		// タイトル用文字列をリクエストに設定 
	   	request.setAttribute("titleStr", titleStr);
	   	
	   	// タイトルにペア名を付け足す 
        form.setTitle(form.getTitle() + titleStr); 
        	
		// 画面で使用するため、リクエストに設定
		request.setAttribute("id",id);
		// These values come from the form when present, while the title above always uses the
		// stored pair name.
		request.setAttribute("pairName",pairName);
		request.setAttribute("groupName",groupName);
		request.setAttribute("copySpeed",Integer.toString(copySpeedVal));
		// Both name-length attributes are the fixed string "31".
		request.setAttribute(KEY_PAIRNAME_LENGTH, Integer.toString(31));
		request.setAttribute(KEY_GROUPNAME_LENGTH, Integer.toString(31));
		//  テキストボックス用marginも設定
		request.setAttribute(KEY_MARGIN, Integer.toString(TEXT_BOX_MARGIN));
		// Only the range that holds the current speed carries that speed; the other two keep their
		// defaults. For example, a speed of 136 gives high 143, middle 136 and low 129.
		request.setAttribute(KEY_COPYSPEED_HIGH_VAL, Integer.toString(high_speed));
		request.setAttribute(KEY_COPYSPEED_MID_VAL, Integer.toString(middle_speed));
		request.setAttribute(KEY_COPYSPEED_LOW_VAL, Integer.toString(low_speed));
		
   	
    }

	//	オプションライセンス判定
	protected boolean isLecenseEnabled(
			OptionLicenseController optionLicenseController,
			LocalReplicationPropertyBean remotePairPropertyBean) throws SNMException {
		// コピー種別が0ならShadowImage、それ以外はSnapshotのライセンスを確認
		if (remotePairPropertyBean.getCopyType()== 0) {
			// Copy type 0 needs isEnableShadowImage; any other copy type needs isEnableSnapshot.
			if(!optionLicenseController.isEnableShadowImage()){
				return false;
			}
		} else {
			if (!optionLicenseController.isEnableSnapshot()) {
				return false;
			}
		}
		return true;
	}
	
	//　アクション実行
	@Override
    protected ActionForward doAction(
            ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale) throws SNMException {
    	SNMMgrLogger.printMethodStartMsgLevelLog(
    		CLASS_NM, "doAction()", new Object[]{mapping, form, request, response, locale});

    	// ローカルレプリケーションペア編集画面表示実行
    	doActionHelper(
    			mapping,
    			form,
    			request,
    			response,
    			locale);
    	
        // Reached only when doActionHelper did not throw, so every dialog attribute has been set.
        ActionForward actionForward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", actionForward);
        return actionForward;
    }
    
	//  タイトル要求
	@Override
    protected String getTitle(BaseForm form, Locale locale) {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] {form, locale});
        StringBuffer buf = new StringBuffer();
        // Returns just the localized label; doActionHelper appends the pair name to the form
        // title.
        buf.append(SNMMessageUtil.getLabel(LABEL_TITLE, locale)); // タイトル文字列連結
        String titleStr = buf.toString();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", titleStr);
        return titleStr;
    }

	// 画面が親画面か判定
	@Override
    protected boolean isMainWindowFlg() {
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
    	// Always false, so this edit screen is handled as a child dialog window.
    	boolean mainWindowFlg = false;
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(mainWindowFlg));
    	return mainWindowFlg;
    }
}
