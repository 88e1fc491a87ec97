/*
 * Validates and runs the array-switch dialog in one of two flows, chosen when the form's am2Flg is
 * "true": a per-controller network form (DHCP, IP, subnet, gateway and negotiation for old and new
 * controllers) or a four-port iSCSI address form. checkParam builds an input-error list and stores
 * it on the request; doAction then redraws on errors, shows a confirm page when confirmInput is
 * not "true", or executes. Executing the network flow sends old and new access paths and requests
 * a reboot task. Executing the iSCSI flow writes the four port addresses into a second access-path
 * bean. Both execution paths first throw DMEG473000 when switching is disabled, and setAccessPath
 * uses the same single-model, simple-upgrade and simpleUG conditions as chkParamAM1, so each
 * controller entry it fills from the form is one that validation checked.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AutoMigration2AccessPathBean;
import jp.co.elbelio.rsd.snm.bean.AutoMigration2AccessPathiSCSICTLInfoBean;
import jp.co.elbelio.rsd.snm.bean.AutoMigration2AccessPathiSCSIPortInfoBean;
import jp.co.elbelio.rsd.snm.bean.AutoMigrationAccessPathBean;
import jp.co.elbelio.rsd.snm.bean.AutoMigrationAccessPathNetworkBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.AsyncTaskController;
import jp.co.elbelio.rsd.snm.controller.AutoMigrationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.task.RebootTask;
import jp.co.elbelio.rsd.snm.view.common.ActionUtility;
import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowSwitchArrayDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * アレイ切替ダイアログ アクションクラス
 *
 */
public class SwitchArrayDialogAction extends ShowSwitchArrayDialogAction {

	/** クラス名 */
	private final String CLASS_NM = this.getClass().getName();

	/** 処理中メッセージ */
	private static final String KEY_PROCESSING_MSG = "processingMsg";
	/** 再引き入れ時間メッセージ */
	private static final String KEY_REBOOTTIME_MSG = "rebootTimeMsg";

    /** 確認処理実行判定(true) */
    private static final String CONFIRM_TRUE = "true";
    
   	/**
   	 * Forward used by both flows when there are no input errors and confirmInput is not "true", so
   	 * the confirm page is shown before anything is executed.
   	 */
   	private static final String FORWARD_CONFIRM = "confirm";
   	/**
   	 * Redraw forward for the iSCSI-port flow after input errors; the network flow redraws through
   	 * the literal forward "redraw" instead.
   	 */
   	private static final String FORWARD_REDRAW_ISCSI = "iscsi";

	/** 旧CTL側:ネゴシエーション最大速度 */
	protected static final String NEGO_CURRENT_ID = "oldCurrentNego";
	/** 新CTL側:ネゴシエーション最大速度 */
	protected static final String NEW_NEGO_CURRENT_ID = "newCurrentNego";

	/** エラーメッセージ */
	private static final String ERROR_MESSAGE = "errorMessage";
	/** ラベル（IP） */
	private static final String LABEL_ID_IP = "SwitchArrayDialog.Contents.Old.IP";
	/** ラベル（サブネット） */
	private static final String LABEL_ID_SUB = "SwitchArrayDialog.Contents.Old.Subnet";
	/** ラベル（ゲートウェイ） */
	private static final String LABEL_ID_GW = "SwitchArrayDialog.Contents.Old.GateWay";

	/** ラベル（IP） */
	private static final String LABEL_ID_IP_NEW = "SwitchArrayDialog.Contents.New.IP";
	/** ラベル（サブネット） */
	private static final String LABEL_ID_SUB_NEW = "SwitchArrayDialog.Contents.New.Subnet";
	/** ラベル（ゲートウェイ） */
	private static final String LABEL_ID_GW_NEW = "SwitchArrayDialog.Contents.New.GateWay";
   	/** ポート0A */
    private static final String LABEL_ID_IP0A = "SwitchArrayDialog.Contents.Port0A";
	/** ポート0B */
    private static final String LABEL_ID_IP0B = "SwitchArrayDialog.Contents.Port0B";
	/** ポート1A */
    private static final String LABEL_ID_IP1A = "SwitchArrayDialog.Contents.Port1A";
	/** ポート1B */
    private static final String LABEL_ID_IP1B = "SwitchArrayDialog.Contents.Port1B";

    /** 完了メッセージ */
    private static final String KEY_RESULTMESSAGE = "SwitchArrayDialog.Result.Comp.Msg.am2";

    /** 確認メッセージ */
   	private static final String CONFIRM_MESSAGE = "confirmMessage";
   	/** 確認メッセージテキスト（アレイ切替時） */
   	private static final String KEY_CONFIRMMESSAGE = "SwitchArrayDialog.Confirm.Msg";
   	/** 確認メッセージテキスト（iSCSIパス切替時） */
   	private static final String KEY_CONFIRMMESSAGE_AM2 = "SwitchArrayDialog.Confirm.Msg.am2";

   	/**
   	 * Request attribute for the completion label; only the iSCSI-port flow sets it, after
   	 * doSwitchAM2 returns.
   	 */
   	private static final String COMPLETE_MESSAGE = "completeMessage";

   	/** 遷移先（分散版SRW完了） */
   	private static final String FORWARD_AM2 = "am2success";


	/* 基底クラスメソッドオーバーライド *******************************************************/

    /** 
     * [概要] 入力チェックを行う。
     * @param request リクエスト
     * @param form FORM
     * @throws SNMException SYSTEM_EXCEPTION
     */
    @Override
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { 
				request, form });

    	//DKCタイプチェック
    	chkTypeSA(form);
    	
    	// The cast fails with ClassCastException for any other form type, so every form routed to
    	// this action must be a ShowSwitchArrayDialogForm.
    	ShowSwitchArrayDialogForm myForm = (ShowSwitchArrayDialogForm)form;
    	// A fresh list per request; chkParamAM1 and chkParamAM2 append to this same object, and it
    	// is stored on the request on every path, even when empty.
    	List<SNMInputErrorBean> inputErrorList = new ArrayList<SNMInputErrorBean>();

    	//確認処理実行では値チェックは実行しない
		if( CONFIRM_TRUE.equals( myForm.getSkipInput() ) || CONFIRM_TRUE.equals( myForm.getConfirmInput() ) ){
			//空のエラーリストをリクエスト属性にセット
			setInputErrorBean(request, inputErrorList);
			// Both the skip request and the confirmed-execution request bypass field checks; the
			// empty list lets doAction move on to the confirm or execute branch instead of
			// redrawing.
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
			return;
		}

		// Only the exact string "true" selects the iSCSI-port checks; null or any other value
		// falls through to the controller-network checks.
		if( CONFIRM_TRUE.equals( myForm.getAm2Flg() ) ){
			this.chkParamAM2( myForm, inputErrorList, request );
		}else{
			this.chkParamAM1( myForm, inputErrorList, request );
		}

		//情報エラーリストをリクエスト属性にセット
		setInputErrorBean(request, inputErrorList);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);
	}


	/**
	 * [概要] アクセスパス自動付け替え(分散版W)用の入力チェックを行う。
	 * @param myForm FORM(分散版)
	 * @param inputErrorList エラーリスト
	 * @param request リクエスト
	 * @throws SNMException 全項目エラー
	 */
	private void chkParamAM1( ShowSwitchArrayDialogForm myForm, List<SNMInputErrorBean> inputErrorList, HttpServletRequest request ) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkParamAM1()", new Object[] { 
				myForm, inputErrorList, request });

		//必須項目チェック
		chkFormat(myForm);
		
		// ユニット名取得
		String unitNm = myForm.getUnitName();
    	// The unit's flags decide which controllers are checked: old CTL0 always, new CTL0 only
    	// with simple-upgrade support, and the CTL1 entries according to the conditions below.
    	SubsystemModel model = SubsystemController.getInstance()
    			.getSubsystemModel(myForm.getHssoToken(), unitNm, getLocale(request));
		// 簡易アップグレード実施が可能な機種の場合
		boolean supportSimpleUpgrade = model.getUnitInformationController(getLocale(request))
				.getCurrentUnitCondition().isSupportSimpleUpgrade_DF800();
		// 簡易アップグレード対象旧型の場合
		boolean simpleUG   = CONFIRM_TRUE.equals( myForm.getSimpleUG() );
		// シンプルモデルの場合
		boolean isSingle = model.isSingle();

		//旧CTL
		//CTL0:IP/ｻﾌﾞﾈｯﾄ/ｹﾞｰﾄｳｪｲﾁｪｯｸ
		List<SNMInputErrorBean> ctlErrorList = chkInputOld(0, myForm, request, inputErrorList);

		// chkInputOld and chkInputNew append to the list they receive and return it, so
		// ctlErrorList and inputErrorList are one object and every error recorded here reaches the
		// request.
		if (supportSimpleUpgrade) {
			//新CTL
			//CTL0:IP/ｻﾌﾞﾈｯﾄ/ｹﾞｰﾄｳｪｲﾁｪｯｸ 
			ctlErrorList = chkInputNew(0, myForm, request, ctlErrorList);
		}
		
		// CTL1 is checked only when CTL0 has no errors, so the user corrects one tab at a time.
		// Example: on a dual unit with an invalid old CTL0 gateway, one DMEG473003 entry is added,
		// CTL1 is skipped and the tab is "CTL0". With a clean CTL0 the tab becomes "CTL1", whether
		// or not CTL1 then fails.
		if ( 0 == ctlErrorList.size() ) {

			// This is the same condition setAccessPath uses to send new CTL1 from the form.
			// Example: a single unit with simpleUG "true" checks new CTL1 but skips old CTL1.
			if (simpleUG || (supportSimpleUpgrade && !isSingle)) {
				//新CTL
				//CTL1:IP/ｻﾌﾞﾈｯﾄ/ｹﾞｰﾄｳｪｲﾁｪｯｸ
				ctlErrorList = chkInputNew(1, myForm, request, ctlErrorList);
			}

			// The return value is not needed because the list is shared; on single units old CTL1
			// is left unchecked, and setAccessPath sends an empty entry in its place.
			if (!isSingle) {
				//旧CTL
				//CTL1:IP/ｻﾌﾞﾈｯﾄ/ｹﾞｰﾄｳｪｲﾁｪｯｸ
				chkInputOld(1, myForm, request, ctlErrorList);
			}
			// タブ切替ID設定
			myForm.setSwitchArrayTabID("CTL1");
		} else {
			// タブ切替ID設定
			myForm.setSwitchArrayTabID("CTL0");
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkParamAM1()", null);
	}


	/**
	 * [概要] アクセスパス自動付け替え(分散版SRW)用の入力チェックを行う。
	 * @param myForm FORM(分散版)
	 * @param inputErrorList エラーリスト
	 * @param request リクエスト
	 * @throws SNMException 全項目エラー
	 */
	private void chkParamAM2( ShowSwitchArrayDialogForm myForm, List<SNMInputErrorBean> inputErrorList, HttpServletRequest request ) throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkParamAM2()", new Object[] { 
				myForm, inputErrorList, request });

		//必須項目チェック
		this.chkFormatAM2(myForm);

		// This separate summary list is published under "errorMessage"; only inputErrorList
		// decides whether doAction redraws.
		ArrayList<SNMInputErrorBean> errorList = new ArrayList<SNMInputErrorBean>();
		// Set by any invalid port, so at most one summary entry is added however many ports fail.
		boolean errorFlg = false;

		//ユニット名取得
		String unitNm = myForm.getUnitName();
    	// IPv6 support is passed to chkIPAddress to decide which address forms are accepted; a
    	// true result from chkIPAddress is treated as invalid.
    	SubsystemModel model = SubsystemController.getInstance()
    			.getSubsystemModel(myForm.getHssoToken(), unitNm, getLocale(request));
		//IPv6をサポート済みの場合
		boolean isIPv6Support = model.getUnitInformationController(getLocale(request))
				.getCurrentUnitCondition().isSupportIPv6_DF800();
		//シンプルモデルの場合
		boolean isSingle = model.isSingle();

		if( ActionUtility.chkIPAddress( myForm.getIp0A(), isIPv6Support ) ){
			//IPアドレス：400 不正な値がセットされています。
			//　コントローラ０／ポート０Ａ
			inputErrorList.add(new SNMInputErrorBean(
				this.getLocale(request), "DMEG473001", null, LABEL_ID_IP0A) );
			//IPアドレス形式エラー
			errorFlg = true;
		}
		if( ActionUtility.chkIPAddress( myForm.getIp0B(), isIPv6Support ) ){
			//IPアドレス：400 不正な値がセットされています。
			//　コントローラ０／ポート０Ｂ
			inputErrorList.add(new SNMInputErrorBean(
				this.getLocale(request), "DMEG473001", null, LABEL_ID_IP0B) );
			//IPアドレス形式エラー
			errorFlg = true;
		}
		// Controller 1 ports are checked only on dual units, although chkFormatAM2 still requires
		// them to be non-null and doSwitchAM2 copies them.
		if( !isSingle ){
			if( ActionUtility.chkIPAddress( myForm.getIp1A(), isIPv6Support ) ){
				//IPアドレス：400 不正な値がセットされています。
				//　コントローラ１／ポート１Ａ
				inputErrorList.add(new SNMInputErrorBean(
					this.getLocale(request), "DMEG473001", null, LABEL_ID_IP1A) );
				//IPアドレス形式エラー
				errorFlg = true;
			}
			if( ActionUtility.chkIPAddress( myForm.getIp1B(), isIPv6Support ) ){
				//IPアドレス：400 不正な値がセットされています。
				//　コントローラ１／ポート１Ｂ
				inputErrorList.add(new SNMInputErrorBean(
					this.getLocale(request), "DMEG473001", null, LABEL_ID_IP1B) );
				//IPアドレス形式エラー
				errorFlg = true;
			}
		}
		// Example: if 0A and 1B are both invalid, inputErrorList gets two DMEG473001 entries, one
		// per port label, and errorList gets a single entry with the old-side IP label.
		if( errorFlg ){
			//IPアドレス：400 不正な値がセットされています。
			//　旧ＣＴＬ側
			errorList.add(new SNMInputErrorBean(
				this.getLocale(request), "DMEG473001", null, LABEL_ID_IP));
		}
		//エラーメッセージセット
		request.setAttribute(ERROR_MESSAGE, errorList);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkParamAM2()", null);
	}


    /**
     * [概要] 入力値の必須チェック
     * @param myform フォーム
     * @throws SNMException 必須エラー
     */
    private void chkFormat(ShowSwitchArrayDialogForm myform) throws SNMException {

    	// Each of the ten arrays must hold exactly two entries, index 0 and 1 for the two
    	// controllers, because chkInputOld, chkInputNew, doConfirm and the access-path builders
    	// index [0] and [1] directly. The first failure throws DMEG000008 instead of adding a list
    	// entry, so no redraw takes place.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkFormat()", new Object[] { myform });
    	// 旧CTL
    	// DHCP使用設定
    	if(	myform.getOldDHCP() == null || myform.getOldDHCP().length != 2){
            // IP：400 値を選択してください。
    		throw new SNMException("DMEG000008");
    	}

    	// IPアドレス
    	if(	myform.getOldIP() == null || myform.getOldIP().length != 2){
            // IP：400 値を選択してください。
    		throw new SNMException("DMEG000008");
    	}

    	// サブネットマスク
    	if(	myform.getOldSub() == null || myform.getOldSub().length != 2){
            // IP：400 値を選択してください。
    		throw new SNMException("DMEG000008");
    	}

    	// ゲートウェイ
    	if(	myform.getOldGW() == null || myform.getOldGW().length != 2){
            // IP：400 値を選択してください。
    		throw new SNMException("DMEG000008");
    	}

    	// ネゴシエーション最大速度
    	if(	myform.getOldNego() == null || myform.getOldNego().length != 2){
            // IP：400 値を選択してください。
    		throw new SNMException("DMEG000008");
    	}

    	// 新CTL
    	// DHCP使用設定
    	if(	myform.getNewDHCP() == null || myform.getNewDHCP().length != 2){
            // IP：400 値を選択してください。
    		throw new SNMException("DMEG000008");
    	}

    	// IPアドレス
    	if(	myform.getNewIP() == null || myform.getNewIP().length != 2){
            // IP：400 値を選択してください。
    		throw new SNMException("DMEG000008");
    	}

    	// サブネットマスク
    	if(	myform.getNewSub() == null || myform.getNewSub().length != 2){
            // IP：400 値を選択してください。
    		throw new SNMException("DMEG000008");
    	}

    	// ゲートウェイ
    	if(	myform.getNewGW() == null || myform.getNewGW().length != 2){
            // IP：400 値を選択してください。
    		throw new SNMException("DMEG000008");
    	}

    	// ネゴシエーション最大速度
    	if(	myform.getNewNego() == null || myform.getNewNego().length != 2){
            // IP：400 値を選択してください。
    		throw new SNMException("DMEG000008");
    	}
    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkFormat()", null);
    }


    /**
     * [概要] 入力値の必須チェックを行う（アクセスパス自動付け替え(分散版SRW)）
     * @param myform フォーム
     * @throws SNMException 必須エラー
     */
    private void chkFormatAM2(ShowSwitchArrayDialogForm myform) throws SNMException {

    	// All four port addresses must be non-null, including controller 1 on single units; an
    	// empty string passes here and is left to chkIPAddress in chkParamAM2.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkFormatAM2()", new Object[] { myform });

       	//IPアドレス
       	if(	myform.getIp0A() == null ){
                //IP：400 値を選択してください。
        		throw new SNMException("DMEG000008");
        	}
       	//IPアドレス
       	if(	myform.getIp0B() == null ){
                //IP：400 値を選択してください。
        		throw new SNMException("DMEG000008");
        	}
       	//IPアドレス
       	if(	myform.getIp1A() == null ){
                //IP：400 値を選択してください。
        		throw new SNMException("DMEG000008");
        	}
       	//IPアドレス
       	if(	myform.getIp1B() == null ){
                //IP：400 値を選択してください。
        		throw new SNMException("DMEG000008");
        	}

    	SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkFormatAM2()", null);
    }


    /**
     * [概要] 旧CTL側の入力チェック
     *
     * @param index コントローラ指定
     * @param myform フォーム
     * @param request リクエスト
     * @param inputErrorList エラーリスト
     * @return エラーリスト
     */
    private List<SNMInputErrorBean> chkInputOld(int index, ShowSwitchArrayDialogForm myform, HttpServletRequest request, List<SNMInputErrorBean> inputErrorList) throws SNMException {

    	// IPv6 support is looked up again on each call, so every controller check repeats the
    	// subsystem-model lookup.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkInputOld()", new Object[] { String.valueOf(index), myform, request });

		// ユニット名取得
		String unitNm = myform.getUnitName();
		//IPv6をサポート済みの場合
		boolean isIPv6Support = SubsystemController.getInstance()
    			.getSubsystemModel(myform.getHssoToken(), unitNm, getLocale(request))
				.getUnitInformationController(getLocale(request)).getCurrentUnitCondition().isSupportIPv6_DF800();
    	
    	//DHCP使用の場合以外、チェックする
    	if( !CONFIRM_TRUE.equals( myform.getOldDHCP()[index] ) ){
            // IPアドレス
        	if( ActionUtility.chkIPAddress(myform.getOldIP()[index], isIPv6Support) ){
                //IPアドレス：400 不正な値がセットされています。
                //　旧ＣＴＬ側
        		inputErrorList.add(new SNMInputErrorBean(
        			this.getLocale(request), "DMEG473001", null, LABEL_ID_IP));
        	}

            // サブネットマスク
        	if( ActionUtility.chkIPAddress(myform.getOldSub()[index], isIPv6Support) ){
                //サブネットマスク：400 不正な値がセットされています。
                //　旧ＣＴＬ側
        		inputErrorList.add(new SNMInputErrorBean(
        			 this.getLocale(request), "DMEG473002", null, LABEL_ID_SUB));
        	}

            // ゲートウェイ
        	if( ActionUtility.chkIPAddress(myform.getOldGW()[index], isIPv6Support) ){
                //ゲートウェイ：400 不正な値がセットされています。
                //　旧ＣＴＬ側
        		inputErrorList.add(new SNMInputErrorBean(
          			 this.getLocale(request), "DMEG473003", null, LABEL_ID_GW));
        	}
    	}
		// Up to three entries are added: IP DMEG473001, subnet DMEG473002 and gateway DMEG473003.
		// The labels are the same for index 0 and 1, and nothing is added when DHCP is "true".
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkInputOld()", inputErrorList);
		// The received list is returned, not a copy, which is what lets chkParamAM1 chain calls
		// through a single variable.
		return inputErrorList;
    }


    /**
     * [概要] 新CTL側の入力チェック
     *
     * @param index コントローラ指定
     * @param myform フォーム
     * @param request リクエスト
     * @param inputErrorList エラーリスト
     * @return エラーリスト
     */
    private List<SNMInputErrorBean>  chkInputNew(int index, ShowSwitchArrayDialogForm myform, HttpServletRequest request, List<SNMInputErrorBean>  inputErrorList)  throws SNMException {

    	// Mirrors chkInputOld over the new-controller arrays and New labels; index 0 or 1 selects
    	// the controller, and the labels do not show which one.
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkInputNew()", new Object[] { String.valueOf(index), myform, request });
		// ユニット名取得
		String unitNm = myform.getUnitName();
		//IPv6をサポート済みの場合
		boolean isIPv6Support = SubsystemController.getInstance()
    			.getSubsystemModel(myform.getHssoToken(), unitNm, getLocale(request))
				.getUnitInformationController(getLocale(request)).getCurrentUnitCondition().isSupportIPv6_DF800();
    	
    	//DHCP使用の場合以外、チェックする
    	if( !CONFIRM_TRUE.equals( myform.getNewDHCP()[index] ) ){
            // IPアドレス
        	if( ActionUtility.chkIPAddress(myform.getNewIP()[index], isIPv6Support) ){
                //IPアドレス：400 不正な値がセットされています。
                //　新ＣＴＬ側
            	inputErrorList.add(new SNMInputErrorBean(
    			  this.getLocale(request), "DMEG473001", null, LABEL_ID_IP_NEW));
        	}

            // サブネットマスク
        	if( ActionUtility.chkIPAddress(myform.getNewSub()[index], isIPv6Support) ){
                //サブネットマスク：400 不正な値がセットされています。
                //　新ＣＴＬ側
            	inputErrorList.add(new SNMInputErrorBean(
    			  this.getLocale(request), "DMEG473002", null, LABEL_ID_SUB_NEW));
        	}

            // ゲートウェイ
        	if( ActionUtility.chkIPAddress(myform.getNewGW()[index], isIPv6Support) ){
                //ゲートウェイ：400 不正な値がセットされています。
                //　新ＣＴＬ側
            	inputErrorList.add(new SNMInputErrorBean(
    			  this.getLocale(request), "DMEG473003", null, LABEL_ID_GW_NEW));
        	}
    	}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkInputNew()", inputErrorList);
		// The same list object comes back, now holding any new-controller errors.
		return inputErrorList;
    }


    /**
     * [概要] メイン処理
     * @param mapping ActionMapping
     * @param form フォーム
     * @param request リクエスト情報
     * @param response レスポンス情報
     * @param userInfoBean ロケール
     * @return 画面遷移先
     * @throws SNMException  
     */
    @Override
	protected ActionForward doAction(
			ActionMapping mapping, 
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale userInfoBean)
		throws SNMException {

    	SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
    		new Object[] { mapping, form, request, response, userInfoBean });

    	ShowSwitchArrayDialogForm myForm = (ShowSwitchArrayDialogForm) form;
    	// This bean is used only by the redraw helpers below; doSwitch and doSwitchAM2 fetch their
    	// own.
    	ViewAutoMigrationBean bean = ReplaceArrayActionUtility.getMigBean(form, userInfoBean);
    	ActionForward forward = null;

		//入力内容チェックでエラーがある場合、画面を再表示する
		if(!getInputErrorBean(request).isEmpty()){
			// On errors the screen data is rebuilt before redrawing: doMainAM2 with forward
			// "iscsi" for the iSCSI-port flow, doMain with "redraw" for the network flow.
			if( CONFIRM_TRUE.equals( myForm.getAm2Flg() ) ){
				this.doMainAM2(bean, mapping, form, request, response, userInfoBean);
				forward = mapping.findForward(FORWARD_REDRAW_ISCSI);
			}else{
				this.doMain(bean, mapping, form, request, response, userInfoBean);
				forward = mapping.findForward("redraw");
			}
		}
		// 確認処理
		else if( !CONFIRM_TRUE.equals( myForm.getConfirmInput() ) ){
			//分散版SRW
			if( CONFIRM_TRUE.equals( myForm.getAm2Flg() ) ){
				//確認ダイアログのテキストを設定
		        request.setAttribute(CONFIRM_MESSAGE, SNMMessageUtil.getLabel(KEY_CONFIRMMESSAGE_AM2, userInfoBean));
			}else{
				//確認ダイアログのテキストを設定
				this.doConfirm(mapping, form, request, response, userInfoBean);
				// The network flow first copies every submitted value to request attributes
				// through doConfirm so that the confirm page can show them; the iSCSI-port flow
				// sets only the message.
				request.setAttribute(CONFIRM_MESSAGE, SNMMessageUtil.getLabel(KEY_CONFIRMMESSAGE, userInfoBean));
			}
			// The confirm forward is shared by both flows; nothing is executed on this pass.
			forward = mapping.findForward(FORWARD_CONFIRM);
			
		}
		//処理実行の場合
		else{
			// Reached only when confirmInput is "true", the case in which checkParam skipped field
			// checks, so the values are not validated again in this request.
			if( CONFIRM_TRUE.equals( myForm.getAm2Flg() ) ){
				this.doSwitchAM2(mapping, form, request, response, userInfoBean);
				// The iSCSI-port flow ends on "am2success" with a completion label.
				forward = mapping.findForward(FORWARD_AM2);
				//完了メッセージのテキストを設定
		        request.setAttribute(COMPLETE_MESSAGE, SNMMessageUtil.getLabel(KEY_RESULTMESSAGE, userInfoBean));
			}else{
				this.doSwitch(mapping, form, request, response, userInfoBean);
				// Only this network path requests a reboot task; doSwitchAM2 issues no reboot.
				forward = mapping.findForward("success");
			}
		}

		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
		return forward;
    }


    /**
     * [概要] 確認処理
     * @param mapping ActionMapping
     * @param form フォーム
     * @param request リクエスト情報
     * @param response レスポンス情報
     * @param userInfoBean ロケール
     * @throws SNMException  
     */
	private void doConfirm(
			ActionMapping mapping, 
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale userInfoBean)
		throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doConfirm()",
			new Object[] { mapping, form, request, response, userInfoBean });

		ShowSwitchArrayDialogForm myForm = (ShowSwitchArrayDialogForm)form;

        // The unit name is exposed under "rebootUnitName" beside the field values.
        request.setAttribute( "rebootUnitName", form.getUnitName());
        //旧CTL:DHCP
        request.setAttribute( "oldCurrentDHCP", myForm.getOldDHCP()[0]);
        // For every field, index 0 is published as "Current" and index 1 as "Other"; this relies
        // on the two-element arrays that chkFormat enforces.
        request.setAttribute( "oldOtherDHCP", myForm.getOldDHCP()[1]);
        //旧CTL:IPアドレス
        request.setAttribute( "oldCurrentIP", myForm.getOldIP()[0]);
        request.setAttribute( "oldOtherIP", myForm.getOldIP()[1]);
        //旧CTL:サブネットマスク
        request.setAttribute( "oldCurrentSub", myForm.getOldSub()[0]);
        request.setAttribute( "oldOtherSub", myForm.getOldSub()[1]);
        //旧CTL:ゲートウェイ
        request.setAttribute( "oldCurrentGW", myForm.getOldGW()[0]);
        request.setAttribute( "oldOtherGW", myForm.getOldGW()[1]);
        //旧CTL:ﾈｺﾞｼｴｰｼｮﾝ
        request.setAttribute( NEGO_CURRENT_ID, myForm.getOldNego()[0]);
        // Negotiation index 0 uses the protected key constant and index 1 a literal; the confirm
        // page reads both names.
        request.setAttribute( "oldOtherNego", myForm.getOldNego()[1]);

        //新CTL:DHCP
        request.setAttribute( "newCurrentDHCP", myForm.getNewDHCP()[0]);
        // The new-controller values follow the same Current/Other pattern as the old-controller
        // values above.
        request.setAttribute( "newOtherDHCP", myForm.getNewDHCP()[1]);
        //新CTL:IPアドレス
        request.setAttribute( "newCurrentIP", myForm.getNewIP()[0]);
        request.setAttribute( "newOtherIP", myForm.getNewIP()[1]);
        //新CTL:サブネットマスク
        request.setAttribute( "newCurrentSub", myForm.getNewSub()[0]);
        request.setAttribute( "newOtherSub", myForm.getNewSub()[1]);
        //新CTL:ゲートウェイ
        request.setAttribute( "newCurrentGW", myForm.getNewGW()[0]);
        request.setAttribute( "newOtherGW", myForm.getNewGW()[1]);
        //新CTL:ﾈｺﾞｼｴｰｼｮﾝ
        request.setAttribute( NEW_NEGO_CURRENT_ID, myForm.getNewNego()[0]);
        // All ten arrays have been published, twenty attributes in total besides the unit name.
        request.setAttribute( "newOtherNego", myForm.getNewNego()[1]);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doConfirm()", null);
    }


    /**
     * [概要] 処理実行
     * @param mapping ActionMapping
     * @param form フォーム
     * @param request リクエスト情報
     * @param response レスポンス情報
     * @param userInfoBean ロケール
     * @throws SNMException  
     */
    private void doSwitch(
			ActionMapping mapping, 
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale userInfoBean)
		throws SNMException {

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doSwitch()",
			new Object[] { mapping, form, request, response, userInfoBean });


        // The controller is obtained before the disabled check, but nothing is sent through it
        // until that check passes.
        AutoMigrationController migCtl = getMigCtl(form);

        // 切替通知の実行可否を判定
        ViewAutoMigrationBean bean = ReplaceArrayActionUtility.getMigBean(form, userInfoBean);

        // This check comes before setAccessPath and requestTaskAction, so when switching is
        // refused neither the access-path change nor the reboot task is issued.
        if(ReplaceArrayActionUtility.isSwitchDisabled(bean)) {
    		throw new SNMException("DMEG473000");
        }

        // A skipInput of "true" skips the access-path change, but the reboot task is still
        // requested; the null test keeps a missing value on the access-path branch.
        ShowSwitchArrayDialogForm myForm = (ShowSwitchArrayDialogForm) form;

        //入力スキップ指定がない場合のみアクセスパスを設定
        if(null == myForm.getSkipInput() || !myForm.getSkipInput().equals(CONFIRM_TRUE)) {
            // アクセスパス設定実施
       		this.setAccessPath(migCtl, myForm, userInfoBean);
        }

        // アレイ切替
		requestTaskAction( request, (AsyncTaskForm)form, 
			AsyncTaskController.TASKID_REBOOT, RebootTask.SHUTDOWN_TYPE_AUTOMIGRATION);

		// Both messages use the request's locale, not userInfoBean, and are shown in the dialog
		// while the reboot runs.
		String processingMessage = SNMMessageUtil.getMessage("MSG470000", this.getLocale(request));
		String rebootTimeMessage = SNMMessageUtil.getMessage("MSG470001", this.getLocale(request));

        //ダイアログ内にメッセージをセット
        request.setAttribute(KEY_PROCESSING_MSG, processingMessage);
        request.setAttribute(KEY_REBOOTTIME_MSG, rebootTimeMessage);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doSwitch()", null);
    }


    /**
     * [概要] アレイ切替処理実行（アクセスパス自動付け替え（分散版SRW））
     * @param mapping ActionMapping
     * @param form フォーム
     * @param request リクエスト情報
     * @param response レスポンス情報
     * @param userInfoBean ロケール
     * @throws SNMException  
     */
    private void doSwitchAM2(
			ActionMapping mapping, 
			BaseForm form,
			HttpServletRequest request,
			HttpServletResponse response,
			Locale userInfoBean)
		throws SNMException {
	    
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doSwitchAM2()",
			new Object[] { mapping, form, request, response, userInfoBean });

        // As in doSwitch, the disabled check guards the single changeAccessPathAutoMigration2 call
        // further down.
        AutoMigrationController migCtl = getMigCtl(form);

        // 切替通知の実行可否を判定
        ViewAutoMigrationBean bean = ReplaceArrayActionUtility.getMigBean(form, userInfoBean);

        if(ReplaceArrayActionUtility.isSwitchDisabled(bean)) {
    		throw new SNMException("DMEG473000");
        }

        ShowSwitchArrayDialogForm myForm = (ShowSwitchArrayDialogForm) form;

        // A fresh bean; the code below assumes its constructor supplies two controller entries
        // with two ports each, otherwise get() throws IndexOutOfBoundsException.
        AutoMigration2AccessPathBean bean2 = new AutoMigration2AccessPathBean(userInfoBean);
        //iSCSIを設定
        bean2.setPortType(0);
        List<AutoMigration2AccessPathiSCSICTLInfoBean> list = bean2.getAccessPathiSCSICTLInfo();

        // List index 0 is controller 0 and index 1 is controller 1, matching the 0A/0B and 1A/1B
        // form fields.
        AutoMigration2AccessPathiSCSICTLInfoBean infoCTL0 = list.get(0);
        AutoMigration2AccessPathiSCSICTLInfoBean infoCTL1 = list.get(1);

        List<AutoMigration2AccessPathiSCSIPortInfoBean> infoPort0 = infoCTL0.getAccessPathiSCSIPortInfo();
        List<AutoMigration2AccessPathiSCSIPortInfoBean> infoPort1 = infoCTL1.getAccessPathiSCSIPortInfo();

        // Within each controller, port index 0 is A and index 1 is B.
        AutoMigration2AccessPathiSCSIPortInfoBean info0A = infoPort0.get(0);
        AutoMigration2AccessPathiSCSIPortInfoBean info0B = infoPort0.get(1);
        AutoMigration2AccessPathiSCSIPortInfoBean info1A = infoPort1.get(0);
        AutoMigration2AccessPathiSCSIPortInfoBean info1B = infoPort1.get(1);

        //ポートIDごとのIPアドレスをセット
        info0A.setIpv4Address(myForm.getIp0A());
        // Controller 1 ports are set on single units too, with whatever non-null value the form
        // carries; skipInput is not consulted in this flow.
        info0B.setIpv4Address(myForm.getIp0B());
        info1A.setIpv4Address(myForm.getIp1A());
        info1B.setIpv4Address(myForm.getIp1B());

        // One call sends all four port addresses; unlike doSwitch, no reboot task follows.
        migCtl.changeAccessPathAutoMigration2(bean2);

	    SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doSwitchAM2()", null);
    }


    /**
     * [概要] アクセスパス設定
     *
     * @param controller コントローラー
     * @param myForm フォーム
     * @param userInfoBean Locale
     */
	private void setAccessPath(AutoMigrationController controller, ShowSwitchArrayDialogForm myForm, Locale userInfoBean) throws SNMException{

		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setAccessPath()", new Object[] { controller, myForm, userInfoBean });
		
		String unitNm = myForm.getUnitName();
		// The model lookup uses the locale of the form's request, while the unit information below
		// uses userInfoBean.
		SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(myForm.getHssoToken(),
				unitNm, this.getLocale(myForm.getRequest()));

		//アクセスパス設定用bean
		AutoMigrationAccessPathBean bean = new AutoMigrationAccessPathBean(userInfoBean);
		// list holds the old-controller entries and newList the new ones, each indexed by ctl0 and
		// ctl1; every entry is filled either from the form or by getInvalidAccessPath, so none is
		// left as the constructor made it.
		List<AutoMigrationAccessPathNetworkBean> list = bean.getCtl();
		List<AutoMigrationAccessPathNetworkBean> newList = bean.getNewCtl();

		// 簡易アップグレード実施が可能な機種の場合
		boolean supportSimpleUpgrade = model.getUnitInformationController(userInfoBean)
				.getCurrentUnitCondition().isSupportSimpleUpgrade_DF800();
		// 簡易アップグレード対象旧型の場合
		boolean simpleUG   = CONFIRM_TRUE.equals( myForm.getSimpleUG() );
		// シンプルモデルの場合
		boolean isSingle = model.isSingle();

		//旧側入力値を構築。
		int ctl0 = 0;
		int ctl1 = 1;

		// CTL0 入力値
		AutoMigrationAccessPathNetworkBean infoCtl0 = list.get(ctl0);
		// 旧CTL（アクセスパス)
		this.getOldAccessPath(ctl0, infoCtl0, myForm, userInfoBean);

		// Example: a single unit with simple-upgrade support and simpleUG not "true" sends old
		// [form, empty] and new [form, empty]; a dual unit without support but with simpleUG
		// "true" sends old [form, form] and new [empty, form].
		if (isSingle) {
			// CTL1 入力値(空)
			AutoMigrationAccessPathNetworkBean infoCtl1 = list.get(ctl1);
			this.getInvalidAccessPath(infoCtl1);
		} else {
			// CTL1 入力値
			AutoMigrationAccessPathNetworkBean infoCtl1 = list.get(ctl1);
			// 旧CTL（アクセスパス)
			this.getOldAccessPath(ctl1, infoCtl1, myForm, userInfoBean);
		}


		// 対象機種が簡易アップグレード対象機種の場合
		if (supportSimpleUpgrade) {
			//新側入力値を構築。
			// CTL0 入力値
			AutoMigrationAccessPathNetworkBean newInfoCtl0 = newList.get(ctl0);
			// 新CTL（スイッチ後アクセスパス)
			this.getNewAccessPath(ctl0 ,newInfoCtl0, myForm, userInfoBean);
		} else {
			// CTL0 入力値（空）
			AutoMigrationAccessPathNetworkBean newInfoCtl0 = newList.get(ctl0);
			// Without simple-upgrade support, new CTL0 is sent empty and its form values, left
			// unchecked by chkParamAM1, are not used.
			this.getInvalidAccessPath(newInfoCtl0);
		}



		// Same condition as the new CTL1 check in chkParamAM1, so only validated values are sent
		// here.
		if (simpleUG || (supportSimpleUpgrade && !isSingle)) {
			// CTL1 入力値
			AutoMigrationAccessPathNetworkBean infoCtl1 = newList.get(ctl1);
			// 新CTL（スイッチ後アクセスパス)
			this.getNewAccessPath(ctl1 ,infoCtl1, myForm, userInfoBean);
		} else {
			// CTL1 入力値(空)
			AutoMigrationAccessPathNetworkBean infoCtl1 = newList.get(ctl1);
			this.getInvalidAccessPath(infoCtl1);
		}

		// アクセスパス設定
		controller.changeAccessPath(bean);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setAccessPath()", null);
	}



	/**
	 * 切替前アクセスパスの設定
	 *
	 * @param ctl 0b00：フロントエンドCTL0 0b01：フロントエンドCTL1
	 * @param accessPathInfo AutoMigrationAccessPathNetworkBean
	 * @param myForm View
	 * @param userInfoBean Locale
	 */
	private void getOldAccessPath(int ctl ,AutoMigrationAccessPathNetworkBean accessPathInfo, ShowSwitchArrayDialogForm myForm, Locale userInfoBean) throws SNMException {
		// ctl must be 0 or 1, the two slots that chkFormat guarantees in each array.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getOldAccessPath()", new Object[] { ctl, myForm, userInfoBean });

		//DHCPの対応
		if(CONFIRM_TRUE.equals( myForm.getOldDHCP()[ctl] )) {
			// With DHCP the address fields are blanked; the form's IP, subnet and gateway for this
			// controller are ignored, and chkInputOld did not check them.
			accessPathInfo.setDhcpMode(true);
			accessPathInfo.setIPaddress("");
			accessPathInfo.setSubnet("");
			accessPathInfo.setGateway("");
		} else {
			// dhcpMode is not set in this branch, so it stays as the bean's constructor left it.
			accessPathInfo.setIPaddress( myForm.getOldIP()[ctl]);
			accessPathInfo.setSubnet(myForm.getOldSub()[ctl]);
			accessPathInfo.setGateway(myForm.getOldGW()[ctl]);
		}
		// Link speed is set in both branches, DHCP included: the form value is first turned into a
		// negotiation value and then into the migration link-speed code.
		accessPathInfo.setLinkspeed(ReplaceArrayActionUtility.convLanToMigNegotiation(ReplaceArrayActionUtility.getNegotiationValue(myForm.getOldNego()[ctl])));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getOldAccessPath()", null);
	}



	/**
	 * 切替後アクセスパスの設定（スイッチ後アクセスパス）
	 *
	 * @param ctl 0b00：フロントエンドCTL0 0b01：フロントエンドCTL1
	 * @param accessPathInfo AutoMigrationAccessPathNetworkBean
	 * @param myForm View
	 * @param userInfoBean Locale
	 */
	private void getNewAccessPath(int ctl ,AutoMigrationAccessPathNetworkBean accessPathInfo,
			ShowSwitchArrayDialogForm myForm, Locale userInfoBean) throws SNMException {
		// Same shape as getOldAccessPath, reading the new-controller arrays.
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getNewAccessPath()", new Object[] { ctl, myForm, userInfoBean });

		//DHCPの対応
		if(CONFIRM_TRUE.equals( myForm.getNewDHCP()[ctl] )) {
			// Under DHCP the new controller's address fields are blanked; chkInputNew skipped
			// them.
			accessPathInfo.setDhcpMode(true);
			accessPathInfo.setIPaddress("");
			accessPathInfo.setSubnet("");
			accessPathInfo.setGateway("");
		} else {
			// dhcpMode is left untouched here, as in getOldAccessPath.
			accessPathInfo.setIPaddress( myForm.getNewIP()[ctl]);
			accessPathInfo.setSubnet(myForm.getNewSub()[ctl]);
			accessPathInfo.setGateway(myForm.getNewGW()[ctl]);
		}
		// Uses the same two-step negotiation conversion as the old side, here from getNewNego.
		accessPathInfo.setLinkspeed(ReplaceArrayActionUtility.convLanToMigNegotiation(ReplaceArrayActionUtility.getNegotiationValue(myForm.getNewNego()[ctl])));

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getNewAccessPath()", null);
	}



	/**
	 * 空のアクセスパス設定
	 *
	 * @param accessPathInfo AutoMigrationAccessPathNetworkBean
	 */
	private void getInvalidAccessPath(AutoMigrationAccessPathNetworkBean accessPathInfo) throws SNMException {
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getInvalidAccessPath()", new Object[] { accessPathInfo });

		// Fills an entry for an unused controller: DHCP on, blank addresses and link speed 0. The
		// zero link speed is the only difference from a DHCP entry built from the form.
		accessPathInfo.setDhcpMode(true);
		accessPathInfo.setIPaddress("");
		accessPathInfo.setSubnet("");
		accessPathInfo.setGateway("");
		accessPathInfo.setLinkspeed(0);

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getInvalidAccessPath()", null);
	}
}
