/*
 * Validates the logical-unit step of the map-LU wizard when moving on to the host group/target
 * step, and builds the port radio buttons for that step. checkParam hands off to
 * checkCreateSelectLUParam, which acts only at step 3. It runs either the creation checks
 * (capacity, count, free LUNs, free area) or the selection check, passing one error list through
 * them and giving a non-empty list to setInputErrorBean. Each check appends SNMInputErrorBean
 * entries tied to a form field, and later checks run only while the list is still empty. Port
 * handling builds button lists for port groups 0 and 1 as request attributes, and
 * doPortRadioButtonAction throws DMEG800009 when neither group holds the chosen port.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.bean.CreateMapLUAreaInfoBean;
import jp.co.elbelio.rsd.snm.bean.RadioButtonBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.bean.UnitInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.RAIDGroupController;
import jp.co.elbelio.rsd.snm.controller.UnitInformationController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

/**
 * 用途：CreateMapLUWizard HGTG STEPのActionクラスの支援クラス。<BR>
 * 　CreateMapLUWizard HGTG STEPのActionクラスで共通して使用する処理を、<BR>
 * 　共通の処理として抜き出した支援クラスである。<BR>
 */
public abstract class AbstractCreateMapLUWizardHGTGAction extends AbstractCreateMapLUWizardAction{
	//クラス名
	private final String CLASS_NM = this.getClass().getName();
	
	//
	//定数定義
	//
	
	/**
	 *プラットフォーム登録の場合にセットするリストを取得するためのキー
	 */
	protected static final String KEY_PLATFORM_LIST = "platformList";

	/**
	 * admiministratorまたはmiddlewareの場合にセットするリストを取得するためのキー
	 */
	protected static final String KEY_MIDDLEWARE_LIST = "middlewareList";

	/**
	 * エラーとなったキー：STEP LUでLUが選択されていない場合のエラーキー用
	 */
	private static final String ERROR_NO_SELECT_LU_KEY = "CreateMapLUWizardLU.logicalunit";

	/**
	 * エラーとなったキー：STEP LUでLU作成された場合に使用するエラーキー用
	 */
	private static final String ERROR_ALL_CAPACITY_KEY = "CreateMapLUWizardLU.isCreateLU";

	/**
	 * エラーとなったキー：STEP LUでキャパシティのエラーが発生した場合に使用するエラーキー用
	 */
	private static final String ERROR_CAPACITY_KEY = "CreateMapLUWizardLU.capacity";

	/**
	 * エラーとなったキー：STEP LUでLU作成数のエラーが発生した場合に使用するエラーキー用。
	 */
	private static final String ERROR_CREATECOUNT_KEY = "CreateMapLUWizardLU.createcount";

	/**
	 * Sentinel that getCreatableLUCount returns when RAID-group mode with LU expansion support
	 * means creatable LUs are not counted. checkFreeAreaManyLU then returns the list with no error
	 * added. It must stay negative so it can never equal a real count.
	 */
	private static final int SKIP_CREATABLE_LU_COUNT_CHECK = -1;
	
	//
	//共通メソッド
	//
	
	/**
	 * チェック用パラメータ取得処理：チェック用のパラメタを取得する<BR>
	 * 
	 * @param request HTTPリクエスト
	 * @param form HGTGCreateMapLUWizardForm
	 * @throws SNMException <ul>
	 * 　例外発生時にSNMExceptionを発生させる。<BR>
	 * 　SNMException(prop:SNMErrorMessage.properties)<BR>
	 * 　　DMEG552000 SELECT_LUN_NOMATCH<BR>
	 * 　　DMEG552001 THRESHOLD_CAPACITY_ERROR_MSG<BR>
	 * 　　DMEG552002 THRESHOLD_CREATECOUNT_ERROR_MSG<BR>
	 * 　　DMEG552003 INSUFFICIENT_USEFUL_CAPACITY_MSG<BR>
	 * 　　DMEG552004 INSUFFICIENT_FREELUN_MSG<BR>
	 * </ul>
	 */
	protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",new Object[]{request, form});
		// Validation errors are not returned. Any error found ends up set on the request by
		// checkCreateSelectLUParam.
		checkCreateSelectLUParam(request, form);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
		return;
	}
	
	/**
	 * 選択したLUNを取得する処理：選択したLUNを取得する<BR>
	 * 
	 * @param form HGTGCreateMapLUWizardForm
	 * @return 選択したLUNの配列
	 */
	protected String[] getLUNumbers(BaseForm form){
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getLUNumbers()",new Object[]{form});
		String[] luNumbers;
		
		// The cast assumes the form is a CreateMapLUWizardForm; any other BaseForm throws
		// ClassCastException here.
		CreateMapLUWizardForm hgtgForm = (CreateMapLUWizardForm)form;
		
		//Request延命対策
		luNumbers = sortTargetData(TableUtility.getTableContext(hgtgForm.getLuTableContext(), "CreateMapLUWizardLUListTable", "luNumber").getCheckCondition().getClickedRowKeys());
		
		// The result is the sorted keys of the checked rows of the "CreateMapLUWizardLUListTable"
		// context, keyed by "luNumber". checkSelectLU and the step log treat a null result as no
		// selection.
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getLUNumbers()", luNumbers);
		return luNumbers;
	}
	
	/**
	 * STEP LUパラメタチェック処理：Nextボタン選択時にSTEP LUの入力チェックを行う<BR>
	 * 
	 * @param request HTTPリクエスト
	 * @param form HGTGCreateMapLUWizardForm
	 * @throws SNMException
	 * <ul>
	 * 　例外発生時にSNMExceptionを発生させる。<BR>
	 * 　SNMException(prop:SNMErrorMessage.properties)<BR>
	 * 　　DMEG552000 SELECT_LUN_NOMATCH<BR>
	 * 　　DMEG552001 THRESHOLD_CAPACITY_ERROR_MSG<BR>
	 * 　　DMEG552002 THRESHOLD_CREATECOUNT_ERROR_MSG<BR>
	 * 　　DMEG552003 INSUFFICIENT_USEFUL_CAPACITY_MSG<BR>
	 * 　　DMEG552004 INSUFFICIENT_FREELUN_MSG<BR>
	 * </ul>
	 */
	protected void checkCreateSelectLUParam(HttpServletRequest request, BaseForm form) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkCreateSelectLUParam()",new Object[]{request, form});
		
		// Each check takes this list, appends to it and returns it. Reassigning from the return
		// value keeps one list across all checks.
		List errorList = new ArrayList();
		Locale loc = getLocale(request);
		CreateMapLUWizardForm hgtgForm = (CreateMapLUWizardForm)form;

		//STEP LU以外は何もしない
		if(hgtgForm.getStepNo() != 3){
			// Any step number other than 3 skips every check, so no error bean is set.
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkCreateSelectLUParam()", void.class);
			return;
		}
		// Logs the form state before validating. This also calls getLUNumbers, so the LU table
		// context is read even on the creation path.
		outPutFormLUStepToHGTGStepLog(hgtgForm);
		
		// Capacity mode 0 creates many LUs of the entered capacity, so its capacity and count
		// inputs are range-checked. Other modes make one LU filling free space and skip those two
		// checks.
		if(hgtgForm.getIsCreateLU()){//LUを新規作成する場合のチェック
			//LUの作成方法が最低限のキャパシティ以上にボリュームを作成の場合
			if(hgtgForm.getLuCapacityMode() == 0){
				//キャパシティチェック(画面仕様上一見の必須チェックも含む)
				errorList = checkCapacity(loc, errorList, form);
				//LU作成数チェック(画面仕様上1つ以上の必須チェックも含む)
				errorList = checkCreateCount(loc, errorList, form);
			}
			// The free-LUN check only runs after the range checks pass. For example, a capacity of
			// "0" adds DMEG552001 and stops every later check.
			if(errorList.isEmpty()){
				//フリーLUNチェック
				errorList = checkFreeLUN(loc, errorList, form);
			}
			// Mode 0 gets the many-LU area check. Other modes get the one-LU check only when
			// rgMode is 1; any other rgMode in those modes gets no free-area check.
			if(errorList.isEmpty()){
				//LU作成モードの違いによるフリーエリアチェック
				if(hgtgForm.getLuCapacityMode() == 0){//キャパシティの最低限のサイズのLUを複数作成する場合
					//キャパシティ分のLUが作成できるかのチェック
					errorList = checkFreeAreaManyLU(loc, errorList, form);
				}else if(hgtgForm.getRgMode() == 1){//フリーエリアに収まる1つのLUを作成する場合(かつRGモードがマニュアル時)
					//任意のRAIDグループに任意のキャパシティのLUが作成できるかのチェック
					errorList = checkFreeAreaOneLU(loc, errorList, form);
				}
			}
		}else{//既存のLUを選択する場合のチェック - LUの選択は必須
			// Choosing existing LUs needs only a non-null selection; no capacity or LUN limits are
			// checked on this path.
			errorList = checkSelectLU(loc, errorList, form);
		}
		// When no check added an entry, nothing is set on the request and the step proceeds.
		if(!errorList.isEmpty()){
			setInputErrorBean(request, errorList);
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkCreateSelectLUParam()", void.class);
		return;
	}
	
	/**
	 * LUNチェック処理：選択したLUが存在するかチェック<BR>
	 * 
	 * @param loc ロケール
	 * @param errorList エラーリスト
	 * @param form HGTGCreateMapLUWizardForm
	 * @return 更新後のエラーリスト
	 * @throws SNMException
	 * <ul>
	 * 　例外発生時にSNMExceptionを発生させる。<BR>
	 * 　SNMException(prop:SNMErrorMessage.properties)<BR>
	 * 　　DMEG552000 SELECT_LUN_NOMATCH<BR>
	 * </ul>
	 */
	private List checkSelectLU(Locale loc, List errorList, BaseForm form) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkSelectLU()",new Object[]{loc, errorList, form});
		String[] luns = getLUNumbers(form);
		// Null means no row was checked, which gives DMEG552000 on the logical unit field. A
		// non-null empty array adds no error.
		if(luns == null){
			//項目名はLogicalUnit
			errorList.add(new SNMInputErrorBean(loc, "DMEG552000", null, ERROR_NO_SELECT_LU_KEY));
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkSelectLU()", errorList);
		return errorList;
	}
	
	/**
	 * キャパシティのチェック処理：キャパシティが範囲内であるかチェック<BR>
	 * 入力範囲0は画面の必須チェックで対応可能<BR>
	 * 
	 * @param loc ロケール
	 * @param errorList エラーリスト
	 * @param form HGTGCreateMapLUWizardForm
	 * @return 更新後のエラーリスト
	 * @throws SNMException
	 * <ul>
	 * 　例外発生時にSNMExceptionを発生させる。<BR>
	 * 　SNMException(prop:SNMErrorMessage.properties)<BR>
	 * 　　DMEG552001 THRESHOLD_CAPACITY_ERROR_MSG<BR>
	 * </ul>
	 */
	private List checkCapacity(Locale loc, List errorList, BaseForm form) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkCapacity()",new Object[]{loc, errorList, form});
		int capacity;
		CreateMapLUWizardForm hgtgForm = (CreateMapLUWizardForm)form;

		/** 容量境界値 稼動仕様最大 2048GB*/
		final int CAPACITY_RANGE = 2048;

		capacity = UtilityController.convertStringToUIntValue(hgtgForm.getCapacity());
		// The valid range is 1 to 2048 GB inclusive. For example, "2048" passes, while "2049" or
		// "0" add DMEG552001 on the capacity field.
		if((capacity <= 0) || (capacity > CAPACITY_RANGE)){
			//項目名はCapacity※[GB]の為、プロパティを動的に取得して表示の対応でよい
			errorList.add(new SNMInputErrorBean(loc, "DMEG552001", null, ERROR_CAPACITY_KEY));
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkCapacity()", errorList);
		return errorList;
	}
	
	/**
	 * LU作成数のチェック処理：LU作成数が範囲内であるかチェック<BR>
	 * なお、画面仕様上の0のチェックも行う<BR> 
	 * 
	 * @param loc ロケール
	 * @param errorList エラーリスト
	 * @param form HGTGCreateMapLUWizardForm
	 * @return 更新後のエラーリスト
	 * @throws SNMException
	 * <ul>
	 * 　例外発生時にSNMExceptionを発生させる。<BR>
	 * 　SNMException(prop:SNMErrorMessage.properties)<BR>
	 * 　　DMEG552002 THRESHOLD_CREATECOUNT_ERROR_MSG<BR>
	 * </ul>
	 */
	private List checkCreateCount(Locale loc, List errorList, BaseForm form) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkCreateCount()",new Object[]{loc, errorList, form});
		int createCount;
		CreateMapLUWizardForm hgtgForm = (CreateMapLUWizardForm)form;

		/** LU作成数 稼動仕様最大 256*/
		final int CREATE_COUNT_SUP_MAX = 256;

		createCount = UtilityController.convertStringToUIntValue(hgtgForm.getCreatecount());
		// The valid range is 1 to 256 inclusive. For example, "256" passes and "257" adds
		// DMEG552002 on the create count field.
		if((createCount <= 0) || (createCount > CREATE_COUNT_SUP_MAX)){
			errorList.add(new SNMInputErrorBean(loc, "DMEG552002", null, ERROR_CREATECOUNT_KEY));
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkCreateCount()", errorList);
		return errorList;
	}
	
	/**
	 * フリーLUNのチェック処理：アレイ、選択したRAIDグループそれぞれに対してLUを作成または選択格納できるか空きUNNがあるか判断<BR>
	 * 
	 * @param loc ロケール
	 * @param errorList エラーリスト
	 * @param form HGTGCreateMapLUWizardForm
	 * @return 更新後のエラーリスト
	 * @throws SNMException
	 * <ul>
	 * 　例外発生時にSNMExceptionを発生させる。<BR>
	 * 　SNMException(prop:SNMErrorMessage.properties)<BR>
	 * 　　DMEG552004 INSUFFICIENT_FREELUN_MSG<BR>
	 * </ul>
	 */
	private List checkFreeLUN(Locale loc, List errorList, BaseForm form) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkFreeLUN()",new Object[]{loc, errorList, form});
		CreateMapLUWizardForm hgtgForm = (CreateMapLUWizardForm)form;
		LogicalUnitController logicalUnitCtl = getLogicalUnitCtl(form);
		UnitInformationController unitInfoCtl = getUnitInfoCtl(form);
		UnitInformationBean unitInfo = unitInfoCtl.getUnitInformation();
		// One-LU mode needs a single LUN. Mode 0 needs as many as the count entered, which has
		// already passed the 1–256 check.
		int createCount = 1;
		if(hgtgForm.getLuCapacityMode() == 0){
			//多く作成モードの場合はシステム選択のRAIDグループすべて使用するので、すべてのRGで作成可能なLU数でチェック
			createCount = UtilityController.convertStringToUIntValue(hgtgForm.getCreatecount());
		}
		int rgNo = hgtgForm.getRgNo();
		
		//フリーLUN情報を一覧で取得
		List freeLUList = getMappingGuardOffLUList(form);
		List maxLUList = logicalUnitCtl.getLogicalUnits();

		//アレイで使用可能なLUN
		int arryUsablyLUN = logicalUnitCtl.getMaxLU() - maxLUList.size();
		//選択したRAIDグループで使用可能なLNU
		List logicalUnits = logicalUnitCtl.getLogicalUnits(rgNo);
		// RAID group headroom is the unit's per-group LU limit minus the LUs already in the
		// selected group.
		int rgUsableLUL = unitInfo.getRGLUCount() - logicalUnits.size();
		//フリーLUNでアレイのLUNを上回らないかチェック
		
		SNMMgrLogger.printTraceLog("[LUWZ][Create or select logical units] Enable create count in array:" + arryUsablyLUN + " Enable create count in RG:" + rgUsableLUL + " Free LUN count:" + freeLUList.size(), SNMMgrLogger.MSG);
		outPutLogList("[LUWZ][Create or select logical units] ", "freeLUList",  new ArrayList(freeLUList));
		
		// All three limits must cover createCount. For example, a count of 10 with array headroom
		// 50, group headroom 8 and 20 free LUNs fails, because 8 < 10.
		if((arryUsablyLUN < createCount) || (rgUsableLUL < createCount) || (freeLUList.size() < createCount)){
			// In mode 0 the error is placed on the create count field. Otherwise it goes on the LU
			// selection field, plus an entry with no message id on the isCreateLU field so that
			// field is also marked.
			if(hgtgForm.getLuCapacityMode() == 0){
				//LUを複数作成する場合、LU数に対してかかってくるのでLU作成数のチェックへ
				errorList.add(new SNMInputErrorBean(loc, "DMEG552004", null, ERROR_CREATECOUNT_KEY));
			}else{
				//LUを1つ作成する場合、すべてのフリーエリアに対して作成するのでLUNに対してかかってくる
				//項目名はSelectLU
				errorList.add(new SNMInputErrorBean(loc, "DMEG552004", null, ERROR_NO_SELECT_LU_KEY));
				errorList.add(new SNMInputErrorBean(loc, null, null, ERROR_ALL_CAPACITY_KEY));
			}
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkFreeLUN()", errorList);
		return errorList;
	}
	
	/**
	 * LU作成モードの違いによるフリーエリアチェック処理：キャパシティ分のLUが作成できるかチェック<BR>
	 * 
	 * @param loc ロケール
	 * @param errorList エラーリスト
	 * @param form HGTGCreateMapLUWizardForm
	 * @return 更新後のエラーリスト
	 * @throws SNMException <ul>
	 * 　例外発生時にSNMExceptionを発生させる。<BR>
	 * 　SNMException(prop:SNMErrorMessage.properties)<BR>
	 * 　　DMEG552003 INSUFFICIENT_USEFUL_CAPACITY_MSG<BR>
	 * </ul>
	 */
	private List checkFreeAreaManyLU(Locale loc, List errorList, BaseForm form) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkFreeAreaManyLU()",new Object[]{loc, errorList, form});
		CreateMapLUWizardForm hgtgForm = (CreateMapLUWizardForm)form;

		// The count is parsed again from the form; by this point it has passed the range check.
		int createCount = UtilityController.convertStringToUIntValue(hgtgForm.getCreatecount());
		
		//RAIDグループ単位、パリティグループ単位ともに同じなので、
		//RAIDグループ単位で取得した値を使えるようにするのに1LU単位で作成できる数を取得する
		int creatableLUCount = getCreatableLUCount(form);
		// The sentinel means the count is not checked, so the list is returned with nothing added.
		if(creatableLUCount == SKIP_CREATABLE_LU_COUNT_CHECK){
			return errorList;
		}

		// For example, 3 creatable LUs against a request of 4 adds DMEG552003 on capacity, plus an
		// entry with no message id that marks the create count field.
		if(creatableLUCount < createCount){
			//項目はCapacityに対してのエラーとする
			errorList.add(new SNMInputErrorBean(loc, "DMEG552003", null, ERROR_CAPACITY_KEY));
			//項目名はLU作成数
			errorList.add(new SNMInputErrorBean(loc, null, null, ERROR_CREATECOUNT_KEY));
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkFreeAreaManyLU()", errorList);
		return errorList;
	}
	
	/**
	 * LU作成モードの違いによるフリーエリアチェック処理：フリーエリアに収まるLUが作成できるかチェック<BR>
	 * 
	 * @param loc ロケール
	 * @param errorList エラーリスト
	 * @param form HGTGCreateMapLUWizardForm
	 * @return 更新後のエラーリスト
	 * @throws SNMException <ul>
	 * 　例外発生時にSNMExceptionを発生させる。<BR>
	 * 　SNMException(prop:SNMErrorMessage.properties)<BR>
	 * 　　DMEG552003 INSUFFICIENT_USEFUL_CAPACITY_MSG<BR>
	 * </ul>
	 */
	private List checkFreeAreaOneLU(Locale loc, List errorList, BaseForm form) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkFreeAreaOneLU()",new Object[]{loc, errorList, form});

		CreateMapLUWizardForm hgtgForm = (CreateMapLUWizardForm)form;
		int rgNo = hgtgForm.getRgNo();

		//RAIDグループ単位のOneLUの場合は選択したRAIDグループ単位でチェック
		//必ず入るはずの領域なので0からのチェックとする
		RAIDGroupController raidGroupCtl = getRaidGroupCtl(form);
		// Counts the free areas reported for the selected RAID group. A count of zero puts
		// DMEG552003 on the selection field and marks the isCreateLU field.
		int freeAreaCount = raidGroupCtl.getRGAreaInfomation(rgNo).getFreeAreaInfo().size();
		if(freeAreaCount < 1){
			errorList.add(new SNMInputErrorBean(loc, "DMEG552003", null, ERROR_NO_SELECT_LU_KEY));
			errorList.add(new SNMInputErrorBean(loc, null, null, ERROR_ALL_CAPACITY_KEY));
		}
		
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkFreeAreaOneLU()", errorList);
		return errorList;
	}

	/**
	 * LUを作成可能な数を取得する：フリーエリアにLUが作成可能な数を取得する<BR>
	 * 
	 * @param form HGTGCreateMapLUWizardForm<BR>
	 * @return　-1　各LUをチェックしない場合<BR>
	 * @throws SNMException <ul>
	 *　例外発生時にSNMExceptionを発生させる。<BR>
	 *　SNMException(prop:SNMErrorMessage.properties)<BR>
	 * <li>ERRID: DMEG553021</li> PARITY_GROUP_INFO_NOT_EXIST<BR>
	 * <li>ERRID: DMEG553022</li> PARITY_GROUP_FREEAREA_NOT_EXIST<BR>
	 * <li>ERRID: DMEG553023</li> NO_FREE_AREA<BR>
	 * </ul>
	 */
	private int getCreatableLUCount(BaseForm form) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCreatableLUCount()",new Object[]{form});
		int createableLUCount = 0;
		CreateMapLUWizardForm hgtgForm = (CreateMapLUWizardForm)form;
		RAIDGroupController raidGroupCtl = getRaidGroupCtl(form);
		int capacity = UtilityController.convertStringToUIntValue(hgtgForm.getCapacity());
		int rgNo = hgtgForm.getRgNo();
		int rgMode = hgtgForm.getRgMode();
		// The capacity entered in GB is turned into a block count by gByteToBlock. That block
		// count is the per-LU size used when counting.
		long targetCapacity = UtilityController.gByteToBlock(capacity);

		// rgMode 0 asks the RAID group controller for a count over one group, built from the
		// form's RAID level, drive type, drive capacity and combination. The passed 1 is the group
		// count fixed by the code comment.
		if(rgMode == 0){
			//パリティグループモードの場合
			int raidLevel = hgtgForm.getRaidLevel();
			int driveType = hgtgForm.getDriveType();
			int driveCapa = hgtgForm.getDriveCapa();
			int combination = hgtgForm.getCombination();
			//PGの数は1固定(RG単位でしか切り出さない)
			createableLUCount += raidGroupCtl.getAutoModeRAIDGroupLUCount(raidLevel, driveType, driveCapa, combination, 1, targetCapacity);
		}else{
			//RAIDグループモードの場合
			//ボリューム配置の場合すべてのLUが最小サイズであるケースのみなのでフリーエリアのキャパシティ数を考慮しなくてよい
			if(!hgtgForm.getIsSupportLUExp()){
				// Without LU expansion support, the count is the sum of getCount over the free
				// areas matched for this size. For example, areas reporting 2 and 3 give 5, and no
				// matched areas give 0.
				List createAreaInfoList = raidGroupCtl.getMatchedRGFreeArea(rgNo, targetCapacity);
				int addLUCount = 0;
				for(int i = 0; i < createAreaInfoList.size(); i++){
					addLUCount = ((CreateMapLUAreaInfoBean)createAreaInfoList.get(i)).getCount();
					createableLUCount += addLUCount;
				}
			}else{
				//ボリューム配置＋容量拡張の場合は、無条件で各LUをチェックせず作成可能とする
				//下記的なパターン
				//既存LUの容量が最小サイズだとして、フリーエリアにそれより小さい領域があった場合
				//容量拡張がＯＮの場合最小サイズのLUをそのフリーエリアに作成することができる。
				//ただ、実際にはＩ／Ｏがある場合最小領域から拡張されるとは限らないので
				//上記の容量拡張×存在領域小＋ボリューム配置＝無条件で作成可能という判断とする。
				createableLUCount = SKIP_CREATABLE_LU_COUNT_CHECK;
			}
		}
		SNMMgrLogger.printTraceLog("[LUWZ][Create or select logical units] Creatable LU count in RG free area:" + createableLUCount, SNMMgrLogger.MSG);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCreatableLUCount()",new Integer(createableLUCount));
		return createableLUCount;
	}
	
	/**
	 * ＨＴＴＰでユーザーから指定されてきたラジオボタン 選択処理：選択ポート種別確認および選択したポート情報をToViewに伝えるため保持<BR>
	 * 
	 * @param request HTTPリクエスト
	 * @param form HGTGCreateMapLUWizardForm
	 * @param rbPortName ユーザが選択したラジオボタン
	 * @param loc ロケール
	 * @throws SNMException <ul>
	 *　例外発生時にSNMExceptionを発生させる。<BR>
	 *　SNMException(prop:SNMErrorMessage.properties)<BR>
	 * <li>ERRID:DMEG800009</li> PORT_INFO_NOT_EXIST<BR>
	 * </ul>
	 */
	protected void doPortRadioButtonAction(HttpServletRequest request, BaseForm form, String rbPortName, Locale loc) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doPortRadioButtonAction()",new Object[]{request, form, rbPortName, loc});
		
		CreateMapLUWizardForm hgtgForm = (CreateMapLUWizardForm)form;
		// Stays true only if neither port group marked the chosen port as checked.
		boolean noErrorFlag = true;
		boolean isCheckPort = false;
		
		//portGroup
		for(int count = 0 ; count < 2 ; count ++){
			// Both groups are always built, even after a match, so both "portListCtl" request
			// attributes are set before any exception.
			isCheckPort = createPortRadioButtonBean(request, form, rbPortName, loc, count);
			if(isCheckPort){
				noErrorFlag = false;
			}
		}
		if(noErrorFlag){
			//作成したラジオボタン以外のポートが選択されたとき発生する
			hgtgForm.setStepNo(4);
			SNMMgrLogger.printTraceLog("[LUWZ][Create or select host group/iSCSI target] Selected port not found. [Select port:" + rbPortName + "]", SNMMgrLogger.MSG);
			throw new SNMException("DMEG800009");
		}
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doPortRadioButtonAction()", void.class);
		return;
	}	
		
	/**
	 * 選択ポート種別確認および選択したポート情報をToViewに伝えるため保持するBeanを作成する処理<BR>
	 * 
	 * @param request HTTPリクエスト
	 * @param form HGTGCreateMapLUWizardForm
	 * @param rbPortName ユーザが選択したラジオボタン
	 * @param loc ロケール
	 * @return true:正常にポートが設定された場合　false:選択したポートが存在しない場合
	 * @throws SNMException <ul>
	 *　例外発生時にSNMExceptionを発生させる。<BR>
	 *　SNMException(prop:SNMErrorMessage.properties)<BR>
	 * <li>ERRID:DMEG999999</li> FATAL_ERROR<BR>
	 * <li>ERRID:DMEG999998</li> INVALID_STACKTRACE<BR>
	 *	 
	 * </ul>
	 */
	private boolean createPortRadioButtonBean(HttpServletRequest request, BaseForm form, String rbPortName, Locale loc, int portGroup) throws SNMException{
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "createPortRadioButtonBean()",new Object[]{request, form, rbPortName, loc, new Integer(portGroup)});
		
		boolean isPort = false;
		RadioButtonBean rbBean;
		List portRadioButtons = new ArrayList();
		CreateMapLUWizardForm hgtgForm = (CreateMapLUWizardForm)form;
		UnitInformationController unitInfoCtl = getUnitInfoCtl(form);
		UnitConditionBean unitCondition = unitInfoCtl.getCurrentUnitCondition();
		// Port numbers 0 to portMaxCount − 1 are scanned within the given port group.
		int portMaxCount = unitInfoCtl.getUnitInformation().getPortMaxCount();

		//portNo
		for(int cnt = 0; cnt < portMaxCount; cnt++){
			String portType = null; 
			// Only ports reported as iSCSI or Fibre get a button; other port numbers are left out
			// of the list.
			if(unitCondition.isISCSI(portGroup, cnt) || unitCondition.isFibre(portGroup, cnt)){
				String portNo = DTHostGroup.getPortNoName(portGroup, cnt, loc); 
				// The port name is used as both value and label. Each button starts unchecked and
				// enabled.
				rbBean = new RadioButtonBean(portNo, portNo, getPortType(form, portGroup, cnt), false, true);
				//選択ポートの状態を伝える
				if(rbPortName.equals(portNo)){
					rbBean.setIsChecked(true);
					isPort = true;
				}
				//コネクトタイプのポート調査
				switch(hgtgForm.getConnectType()){
					case 0://Fibre
						if(! unitCondition.isFibre(portGroup, cnt)){
							rbBean.setIsEnable(false);
						}
						break;
					case 1://iSCSI
						if(! unitCondition.isISCSI(portGroup, cnt)){
							rbBean.setIsEnable(false);
						}
						break;
					default:
						break;
				}
				portRadioButtons.add(rbBean);
			}
		}
		// The attribute name ends with the group number, so the two calls store "portListCtl0" and
		// "portListCtl1".
		request.setAttribute("portListCtl" + new Integer(portGroup).toString(), portRadioButtons);
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "createPortRadioButtonBean()",new Boolean(isPort));
		return isPort;
	}
	
	/**
	 * Writes the LU step's form values to the trace log. It is called at step 3 before validation,
	 * so the log shows the input being checked.
	 */
	private void outPutFormLUStepToHGTGStepLog(BaseForm form){
		CreateMapLUWizardForm hgtgForm = (CreateMapLUWizardForm)form;
		
		SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP LU->HG/TG] RG No          :" + hgtgForm.getRgNo(), SNMMgrLogger.MSG);
		SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP LU->HG/TG] LU Mode        :" + hgtgForm.getIsCreateLU() + " (true:CREATE false:NOT CREATE)", SNMMgrLogger.MSG);
		SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP LU->HG/TG] LU CapacityMode:" + hgtgForm.getLuCapacityModeValue() + " (0:Create many logical units 1:Create one logical unit to assign all of the free space)", SNMMgrLogger.MSG);
		SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP LU->HG/TG] LU Capacity    :" + hgtgForm.getCapacity() + " GB" , SNMMgrLogger.MSG);
		SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP LU->HG/TG] LU CreateCount :" + hgtgForm.getCreatecount(), SNMMgrLogger.MSG);
		String[] luNumbers = this.getLUNumbers(form);
		// A null selection is logged as "None". Otherwise the sorted LUNs are logged as a list.
		if(luNumbers == null){
			SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP LU->HG/TG] SelectLUN      :None", SNMMgrLogger.MSG);
		}else{
			outPutLogList("[LUWZ][Form][STEP LU->HG/TG] ", "SelectLUN", new ArrayList(Arrays.asList(luNumbers)));
		}
	}
}
