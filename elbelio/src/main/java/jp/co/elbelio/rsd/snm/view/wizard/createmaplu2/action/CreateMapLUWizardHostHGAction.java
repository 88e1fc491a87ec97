/*
 * Validates and advances step 4 of a wizard that maps LUs to a host group on a selected port, then
 * builds the host (WWN) table shown at step 5. checkParam runs only at step 4: in create mode it
 * checks the new host group number and name against the port's existing host groups, then resolves
 * the mapping lists into the form or stores the errors in the request attribute "inputErrorBean".
 * doAction sends an erroneous step-4 request back to the host group screen; otherwise it moves to
 * step 5 and may build the filtered, sorted and paged WWN list. The form carries state between
 * requests: oldPortName, oldHGTGNumber, isEnableHostConnect and initFlgHostStep decide whether the
 * table is rebuilt or restored. getHGTGKey and getMapping override base-class hooks and key
 * everything on the port value and the host group number.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.WWNComparator;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
*
* <b>概要 : CreateMapLUWizardウィザードのHostとHGの値を整合をとる処理を行う。</b>
*<BR>
*
* <b>処理内容</b>
*<BR>
* [checkParam()]
*<BR>
*     パラメータチェックを行う。
*<BR>
* [doAction()]
* - 次の画面のDisplay処理と編集内容を多態化する処理を行う。
*<BR>
*
*
*/


public class CreateMapLUWizardHostHGAction extends
        AbstractCreateMapLUWizardHostAction {

	// クラス名
	private final String CLASS_NM = this.getClass().getName();

	// エラーキー(HGNo)
	private static final String ERRKEY_HGNO = "CreateMapLUWizardHG.hgNumber";
	// エラーキー(HGName)
	private static final String ERRKEY_HGNAME = "CreateMapLUWizardHG.hgName";
	// エラーキー(マッピング)
	private static final String ERRKEY_HLUN = "CreateMapLUWizardHG.hostGroup";

	/**
	 * <b>概要 : パラメータチェック</b> :
	 *<BR>
	 *
	 * @param request
	 *            HTTPリクエスト
	 * @param form
	 *            フォームビーン
	 * @exception SNMException
	 * @exception その他
	 */
	@Override
	protected void checkParam(HttpServletRequest request, BaseForm form)
	        throws SNMException {
		// ログを出力する。
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
		        new Object[] { request, form });
		// 戻り値用リスト。
		List rtnErrorList = new ArrayList();
		// ロケール取得。
		Locale locale = getLocale(request);
		// フォーム。
		CreateMapLUWizardForm wizardForm = (CreateMapLUWizardForm) form;

		// ステップ4以外の場合は、何もせずにメソッドを終了する。
		if (wizardForm.getStepNo() != 4) {
			// Any step other than 4 leaves without setting "inputErrorBean", so doAction's error
			// branch cannot be taken for those steps.
			SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()",
			        void.class);
			return;
		}

		// ---ログ出力---
		outPutLogFormHGToHost(wizardForm);

		// Mode 0 is create, as the form log labels it ("0:CREATE 1:SELECT"). In select mode the
		// number and name checks are skipped and only the mapping check below applies.
		if (wizardForm.getHGTGMode() == 0) {
			// HostGroup Createの場合

			// HostGroup一覧を取得
			List hgList = getHostGroupList(wizardForm);
			outPutLogHostGroupList(hgList);

			// Format and range are checked first. The duplicate check only runs when they pass,
			// because isExistHg parses the input with getValue. For example, an input of "0" fails
			// the range check and yields DMEG553000, and the duplicate search is never reached.
			if (chkEditHgNoErr(wizardForm)){
				// HostGroup Numberエリア(NULL、数値以外、範囲外)
				rtnErrorList.add(new SNMInputErrorBean(locale,
				        "DMEG553000", null, ERRKEY_HGNO));
			} else if (isExistHg(hgList, wizardForm.getHGTGNumber())) {
				// HostGroup Numberエリア(入力値が既存のHostGroupNumberと重複)
				rtnErrorList.add(new SNMInputErrorBean(locale,
						"DMEG553001", null, ERRKEY_HGNO));
			}
			
			// The name check does not depend on the number check, so one request can report a
			// number error and a name error together. isExistHgName is reached only when
			// chkHgNameErr returned false, which needs a non-null, non-empty name.
			if (chkHgNameErr(wizardForm.getHGTGName())) {
				// HostGroup Nameエリア(NULL、内容、文字数)
				rtnErrorList.add(new SNMInputErrorBean(locale,
				        "DMEG553002", null, ERRKEY_HGNAME));
			} else if (isExistHgName(hgList, wizardForm.getHGTGName())) {
				// HostGroup Nameエリア(入力値が既存のHostGroupNameと重複)
				rtnErrorList.add(new SNMInputErrorBean(locale,
						"DMEG553003", null, ERRKEY_HGNAME));
			}
		}

		// 内部エラーがない場合のみ実行
		if (rtnErrorList.isEmpty()) {
			// 選択されたTargetに対するマッピング情報取得。
			List[] listArr = getMappingList(wizardForm);
			// The mapping lookup runs only when no number or name error was found. A null result
			// means no valid mapping and is reported under the host group key.
			if (listArr == null) {
				// 有効なマッピング情報が無い時

				rtnErrorList.add(new SNMInputErrorBean(locale,
				        "DMEG553004", null, ERRKEY_HLUN));
				// doAction reads this error list through getInputErrorBean(request) at step 4 to
				// decide whether to go back to the host group screen.
				request.setAttribute("inputErrorBean",
				        rtnErrorList);

			} else {
				// Elements 0, 1 and 3 of the mapping array become the form's createLUN, createHLUN
				// and selectHLUN String arrays.
				wizardForm.setCreateLUN(convertStringArray(listArr[0]));
				wizardForm.setCreateHLUN(convertStringArray(listArr[1]));
				wizardForm.setSelectHLUN(convertStringArray(listArr[3]));
			}
		} else {
			// エラーがある場合はAttributeにエラーリストをセット。
			request.setAttribute("inputErrorBean",
					rtnErrorList);

		}
		// ログを出力する。
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()",
		        void.class);

	}

	/**
	 * <b>概要 : リクエスト処理</b> :
	 *<BR>
	 *
	 * @param mapping
	 *            ActionMapping
	 * @param form
	 *            フォームビーン
	 * @param request
	 *            HTTPリクエスト
	 * @param response
	 *            HTTPレスポンス
	 * @param locale
	 *            ロケール
	 * @return 次表示させる画面へのForward
	 * @exception SNMException
	 * @exception その他
	 */
	@Override
	protected ActionForward doAction(ActionMapping mapping, BaseForm form,
			HttpServletRequest request, HttpServletResponse response,
	        Locale locale) throws SNMException {

        // ログを出力する。
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[] { mapping, form, request, response, locale });

        // フォーム。
		CreateMapLUWizardForm wizardForm = (CreateMapLUWizardForm) form;
		// 次の画面表示に'Conncet to Hosts'の情報が必要か否か
		boolean isEnableHostConnect = false;
		// Host側操作後にHost、LUN一覧を再描画するか否か
		boolean isHostActionChange = false;
		// ステップ番号
		int stepNo = wizardForm.getStepNo();

		// 内部エラーがある場合はHostGroupに戻す
		if (getInputErrorBean(request) != null && stepNo == 4) {
			// Error path: the host group step's action is run again so that its screen data is
			// rebuilt, and "redraw" is returned. The step number stays 4 because setStepNo(5) is
			// only reached below this branch.
			CreateMapLUWizardHGAction action = new CreateMapLUWizardHGAction();
			action.doAction(mapping, form, request, response, locale);
			ActionForward forward = mapping.findForward("redraw");
			SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()",
					forward);
			return forward;
		}
		
		// ステップ番号を設定。
		wizardForm.setStepNo(5);

		// HostGroupSecurityの一覧を取得
		List hgsList = getHostGroupSecurityList(form);

		// stepNo was read before setStepNo(5), so it holds the step the request arrived at, not
		// the new one.
		if (stepNo == 4) {
			// ステップ４の本メソッドの実行かを判断

	        // 一覧からの編集が可能な状態か否か
			if (isLunManagerEnable(form) && isHgsOn(hgsList, wizardForm.getPort())) {
		        // The host table is needed only when LUN manager editing is enabled and host group
		        // security is on for the selected port. Only in that case is the change check
		        // made; otherwise isHostActionChange stays false.
		        isEnableHostConnect = true;
		        // HostGroupが編集されたか否か
		        isHostActionChange = isChanged(wizardForm);
			}
			// 編集判断のため、選択されたポートNo、HGを保持
			wizardForm.setOldPortName(wizardForm.getPort());
			// These are saved after isChanged has run, so the next step-4 pass compares its port
			// and host group against this pass.
			wizardForm.setOldHGTGNumber(getHgNo(wizardForm));
		} else {
			// ステップ4の本メソッド以外の時はFormに保持した値を使用
			isEnableHostConnect = wizardForm.getIsEnableHostConnect();
		}

		// 次の画面表示にConnect to Hostsの情報が必要な場合のみ処理を実行
		if (isEnableHostConnect) {
	        // On requests that are not step 4, isHostActionChange is always false, so the table is
	        // restored from the saved context and the check state held in the form.
	        doHostsViewAction(wizardForm, hgsList, isHostActionChange);
	    }

		// 一覧からの編集が可能な状態か否かをFormに保持
		wizardForm.setIsEnableHostConnect(isEnableHostConnect);
		// 初期表示フラグをFormに保持
		wizardForm.setInitFlgHostStep(false);
		// 'Connect to Hosts'へ遷移
		ActionForward forward = mapping.findForward("success");
		SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
		return forward;
	}

	/**
	 * <b>概要 : 次の画面のDisplay処理。</b>
	 *<BR>
	 *
	 * @param wizardForm
	 *            フォームビーン
	 * @param hgsList
	 *            HostGroup一覧
	 * @param isHostActionChange
	 *            HostGroupの選択状態が変わったか否か
	 * @exception SNMException
	 * @exception その他
	 */
	private void doHostsViewAction(CreateMapLUWizardForm wizardForm,
	    List hgsList, boolean isHostActionChange) throws SNMException{
        // ログを出力する。
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doHostsViewAction()",
                new Object[] { wizardForm, hgsList, new Boolean(isHostActionChange) });

        // The request comes from the form because this helper takes no request parameter; the
        // table attributes are set on it at the end.
        HttpServletRequest request = wizardForm.getRequest();

        String inTableContext = null;
        // When the port or host group changed, null is passed instead of the saved host table
        // context, so the stored context is not reused.
        if (!isHostActionChange) {
            inTableContext = wizardForm.getHostTableContext();
        }

        // テーブルのコンテキストを取得。
        TableContext tableContext = TableUtility.getTableContext(inTableContext,
                "CreateMapLUHostListTable", "portNoName");

		// The host group to match is taken from getHgNo, the same value getHGTGKey places in
		// key[2].
		int selectHG = getHgNo(wizardForm);

        // 選択しているHBA(WWN)の一覧
        List wwnList = getWWNList(wizardForm, wizardForm.getPort());

        List filterWWN = new ArrayList();
        for (Iterator it = wwnList.iterator(); it.hasNext();) {
            WWNBean wwnBean = (WWNBean) it.next();

            // Filter rule: an auto-registered WWN with no valid host group is kept, and a WWN
            // already in the selected host group is kept. A WWN registered to another host group,
            // or one neither registered nor auto-registered, is dropped. For example, with
            // selectHG 3, a bean with hgValid true and hgNumber 5 is excluded.
            if (wwnBean.isAutoRegist() && !wwnBean.isHgValid()) {
                // Register=ON かつ 未登録のWWN
                filterWWN.add(wwnBean);
            } else if (wwnBean.isHgValid()
                    && wwnBean.getHgNumber() == selectHG) {
                // 登録済みのHG
                filterWWN.add(wwnBean);
            }
        }

        // セッションに保持されたチェック状態をテーブルに設定。
        if (isHostActionChange) {
            // 選択したポート、HGによって変化するWWNテーブル
            // 既存データWWNの内、既に選択済のHGもチェック済みに変更
            chkListItem(tableContext, filterWWN);
        } else {
            // ポート、HGで変化が無い場合は、Form値から設定
            chkListItemUserValue(tableContext);
        }

        // 全行数を設定
        tableContext.setNumberOfAllRows(filterWWN.size());

        // ソートする。
        Collections.sort(filterWWN, new WWNComparator(tableContext
                .getSortCondition()));

        // ログ出力
        if (isHostActionChange) {
            // The WWN list is logged only when the table was rebuilt for a new port or host group.
            outPutLogWWNList(filterWWN, selectHG);
        }

        // ページ制御クラスを生成した上で、ページ制御をかける。
        PageControllUtility wpcUtility = new PageControllUtility(tableContext
                .getPageCondition(), filterWWN);
        // The row count is set and the list sorted before paging, so the page slice comes from the
        // full sorted list and the paging state written back matches it.
        tableContext.setPageCondition(wpcUtility.getPageCondition());

        // テーブルに表示する分のリストを設定。
        request.setAttribute("createMapLUHostList", wpcUtility.getViewList());

        // テーブルのコンテキストの設定。
        request.setAttribute("hostTableContext", tableContext);

        // ログを出力する。
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doHostsViewAction()",
                void.class);
	}

	/**
     * <b>概要 :ＤＨＡ／ＨＧＮｏからHostGroupのキーを作る。 </b>
     *<BR>
     *
     * @param wizardForm
     * @return ｉｎｔ[]
     */
	@Override
	protected int[] getHGTGKey(CreateMapLUWizardForm wizardForm) {
		// Key layout: the two values parsed from the port name go in slots 0 and 1, and the host
		// group number goes in slot 2.
		int[] key = new int[3];

		// 選択されたポート名
		String portName = wizardForm.getPort();
        // Port名からIdを分解
        int[] prtInt = HostGroupActionUtility.getPortValue(portName);
        key[0] = prtInt[0];
        key[1] = prtInt[1];

        // 指定されたHGNumber
        key[2] = getHgNo(wizardForm);
		return key;
	}

    /**
     * <b>概要 :HostGroupの選択状態変化判断 </b>
     *<BR>
     * <pre>
     * 選択されたHGが初めて表示される記憶ならtrue
     * 前回の表示状態と、ポート、HGが変わった場合はtrue
     * </pre>
     * @param wizardForm
     * @return true:（選択されたポート、HGが変わった）<br>false:（変わってない）
     */
    private boolean isChanged(CreateMapLUWizardForm wizardForm) {
        // ログを出力する。
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isChanged()",
                new Object[] { wizardForm });

        // 編集判断結果
        boolean isChnage = false;

        // 画面遷移が初めての時は初めて編集とみなす
        if (wizardForm.isInitFlgHostStep()) {
            // The first display always counts as a change. doAction then clears initFlgHostStep,
            // so later passes compare the port and host group instead.
            isChnage = true;
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isChanged()",
                    new Boolean(isChnage));
            return isChnage;
        }

        // HostGroup番号
        int hgno = getHgNo(wizardForm);

        // A port name or host group number that differs from the values saved at the previous
        // step-4 pass makes the result true. If both match, it stays false.
        if (!wizardForm.getPort().equals(wizardForm.getOldPortName())) {
            // ポートが変わった場合変更と判断
            isChnage = true;
        } else if (hgno != wizardForm.getOldHGTGNumber()) {
            // HostGroup番号が変わった場合変更と判断
            isChnage = true;
        }

        // ログを出力する。
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isChanged()",
                new Boolean(isChnage));

        return isChnage;
    }

	/**
	 * <b>概要 : 既存のチェック状態の値をテーブルにセット</b> :
	 *<BR>
	 *
	 * @param tableContext
	 *            テーブルのコンテキスト
	 * @param mappingList
	 *            マッピングのリスト
	 */
	private void chkListItem(TableContext tableContext, List mappingList) {
		// ログを出力する。
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkListItem()",
		        new Object[] { tableContext, mappingList });

		// If either argument is null, nothing is set and only the log lines run.
		if (mappingList != null && tableContext != null) {
			List rowKeyList = new ArrayList();
			for (int i = 0; i < mappingList.size(); i++) {
				WWNBean bean = (WWNBean) mappingList.get(i);
				// Because the list passed in is already filtered, every hgValid bean here belongs
				// to the selected host group. Those rows start out checked, so the host group's
				// existing members appear selected.
				if (bean.isHgValid()) {
					rowKeyList.add(bean.getRowID());
				}
			}

			CheckCondition conditon = tableContext.getCheckCondition();
			// When no row qualifies, the existing check condition is left unchanged rather than
			// cleared.
			if (rowKeyList.size() != 0){
				conditon.setClickedRowKeys((String[]) rowKeyList
						.toArray(new String[rowKeyList.size()]));
				tableContext.setCheckCondition(conditon);
			}
		}

		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkListItem()",
		        void.class);
	}

	// **** private関数群 ****

	/**
	 * <b>概要 : HostGroupNumberのエラーチェック。 </b>
	 *<BR>
	 *
	 * @param form
	 *            フォームビーン
	 * @return true:エラーあり false:エラーなし
	 * @exception SNMException
	 * @exception その他
	 */
	private boolean chkEditHgNoErr(CreateMapLUWizardForm form)
			throws SNMException {

		// ログを出力する。
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkEditHgNoErr()",
				new Object[] { form });

		boolean chkErr = false;
		// Non-numeric input is rejected before getValue parses it. The accepted range is 1 to
		// getMaxHg inclusive; for example, with a maximum of 10, "10" passes and both "11" and "0"
		// fail.
		if (!UtilityController.isStringAllNumeric(form.getHGTGNumber())) {
			// 数字のエラー
			chkErr = true;
		} else {
			// 範囲のチェック
			int hno = HostGroupActionUtility.getValue(form.getHGTGNumber());
			// 最大値超過または1未満はエラー
			int maxNo = getMaxHg(form);
			if ((hno > maxNo || hno < 1)) {
				chkErr = true;
			}
		}
		// ログを出力する。
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkEditHgNoErr()",
				new Boolean(chkErr));
		return chkErr;
	}

	/**
	 * <b>概要 : HostGroupNameのエラーチェック。 </b>
	 *<BR>
	 *
	 * @param hgName
	 *            ＨｏｓｔＧｒｏｕｐＮａｍｅ
	 * @return true:エラーあり false:エラーなし
	 */
	private boolean chkHgNameErr(String hgName) {
		// ログを出力する。
		SNMMgrLogger.printMethodStartDebugLevelLog(
				CLASS_NM,
				"chkHgNameErr()",
				new Object[] { hgName });

		boolean chkErr = false;

		// A null or empty name is an error. Trimming only changes this local copy, so the form
		// value keeps its surrounding spaces.
		if (hgName != null && hgName.length() != 0) {
			hgName = hgName.trim();
			// The length limits apply after trimming, so a name of only spaces fails as length 0
			// and a name over 32 characters fails.
			if (hgName.length() > 32 || hgName.length() <= 0) {
				chkErr = true;
			} else {
				// Each character must be a digit, an ASCII letter or one of the listed symbols.
				// The loop does not stop at the first bad character, but one bad character is
				// enough to make the result true. For example, "HG_01" passes and "HG*1" fails on
				// '*'.
				for (int i = 0; i < hgName.length(); i++) {
					char chr = hgName.charAt(i);
					if ( '0' <= chr  && chr <= '9' ) {
						continue;
					}
					if ( 'A' <= chr  && chr <= 'Z' ) {
						continue;
					}
					if ( 'a' <= chr  && chr <= 'z' ) {
						continue;
					}
					// The allowed set includes a space, so spaces inside the name are accepted
					// while leading and trailing ones were removed by trim.
					if ("!#$%&'+-.=@^_{}~()[] ".indexOf(chr) >= 0) {
						continue;
					}
					chkErr = true;
				}
			}

		} else {
			chkErr = true;
		}

		// ログを出力する。
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkHgNameErr()",
				new Boolean(chkErr));
		return chkErr;
	}

	/**
	 * <b>概要 : 選択ポートのＨｏｓｔＧｒｏｕｐ一覧を取得する。 </b>
	 *<BR>
	 *
	 * @param wizardForm
	 *            フォームビーン
	 * @return HostGroup一覧
	 * @exception SNMException
	 * @exception その他
	 */
	private List getHostGroupList(CreateMapLUWizardForm wizardForm)
			throws SNMException {

		// ログを出力する。
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getHostGroupList()",
				new Object[] { wizardForm });

		// テーブルで選択したポートナンバーを取得。
		int[] portValue = HostGroupActionUtility.getPortValue(wizardForm.getPort());

		// 上記ポートナンバーを元にHostGroupの一覧を取得する。
		List returnList = getHostGroupCtl(wizardForm).getHostGroups(
				portValue[0], portValue[1]);

		// ログを出力する。
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getHostGroupList()",
				returnList);

		return returnList;
	}

	/**
	 * <b>概要 : HostGroupNumberの一覧に入力値が存在するかをチェックする。 </b>
	 * <BR>
	 * <pre>
	 * 入力された値が既存のHostGroupNumberと重複するか判断する
	 * 戻り値 true:既存重複あり false:重複無し
	 * </pre>
	 * 
	 * @param hgList
	 *            HostGroupの一覧
	 * @param hgNo
	 *            指定されたHostGroupNo
	 * @return boolean
	 * @exception SNMException
	 */
	private boolean isExistHg(List hgList, String hgNo) throws SNMException {

		// ログを出力する。
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isExistHg()",
				new Object[] { hgList, hgNo });

		// 戻り値
		boolean isExist = false;

		// 指定されたHostGroupNoをInt型に変換
		int newHgNo = HostGroupActionUtility.getValue(hgNo);

		// Linear scan that stops at the first host group whose number equals the parsed input.
		for (int i = 0; i < hgList.size(); i++) {
			HostGroupBean bean = (HostGroupBean) hgList.get(i);
			if (bean.getHgNumber() == newHgNo) {
				isExist = true;
				break;
			}
		}

		// ログを出力する。
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isExistHg()",
				new Boolean(isExist));

		return isExist;
	}
	/**
	 * Checks whether the trimmed name exactly matches an existing host group's name,
	 * case-sensitively, and stops at the first match. The caller reaches it only after
	 * chkHgNameErr passed, so the name is non-null here.
	 */
	private boolean isExistHgName(List hgList, String HgName) throws SNMException{
		
		// ログを出力する。
		SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isExistHgName()",
				new Object[] { hgList, HgName });
		
		// 戻り値
		boolean isExist = false;
		
		// 指定されたHostGroupNameの前後の空白を除く
		HgName = HgName.trim();
		
		for (int i = 0; i < hgList.size(); i++) {
			HostGroupBean bean = (HostGroupBean) hgList.get(i);
			if (bean.getHgname().equals(HgName)) {
				isExist = true;
				break;
			}
		}
		
		// ログを出力する。
		SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isExistHgName()",
				new Boolean(isExist));
		
		return isExist;
	}

    /**
     * Reads the mapping through the HostGroup controller for the given controller, port and HG numbers.
     */
    @Override
    protected List getMapping(CreateMapLUWizardForm form, int ctlNo, int portNo, int hgno)
            throws SNMException {
    	
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM,"getMapping()", new Object[]{form});
        
        // Reads the mapping for the given controller, port and host group numbers through the host
        // group controller; only the form is passed to the start log.
        List returnList = getHostGroupCtl(form).getMapping(ctlNo , portNo, hgno);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM,"getMapping()", returnList);
        return returnList;
    }
    
	
	/**
	 * <b>概要 : ログ出力(ＨｏｓｔＧｒｏｕｐ一覧)</b> :
	 *<BR>
	 * @param listHostGroup
	 */
	private void outPutLogHostGroupList(List listHostGroup){
        // A null list writes nothing. Otherwise the combined number and name of every host group
        // is collected and logged as a single list.
        if(listHostGroup == null) return;
        List names = new ArrayList();
        for (int i = 0; i < listHostGroup.size(); i++) {
            names.add(((HostGroupBean) listHostGroup.get(i)).getHgNumName());
        }
        outPutLogList("[LUWZ][Connect to hosts] ", "HostGroup List", names);
	}

	/**
	 * <b>概要 : ログ出力(ｗｗｎ一覧)</b> :
	 *<BR>
	 * @param listWwn
	 * @param hgNo
	 */
	private void outPutLogWWNList(List listWwn, int hgNo){
        if(listWwn == null) return;
        // The count is logged first, then one line per WWN.
        SNMMgrLogger.printTraceLog("[LUWZ][Connect to hosts] " + "Host List Count:" + listWwn.size(), 
        		SNMMgrLogger.MSG);
        for (int i = 0; i < listWwn.size(); i++) {
        	WWNBean wwnBean = ((WWNBean) listWwn.get(i));
        	boolean isMap = false;
        	// The same membership test as the filter's registered branch: valid and in the given
        	// host group.
        	if(wwnBean.isHgValid() && wwnBean.getHgNumber() == hgNo){
        		isMap = true;
        	}
            SNMMgrLogger.printTraceLog("[LUWZ][Connect to hosts] " + "Mapping:" + isMap + ", PortName:" + wwnBean.getPortName() + ", NickName:" + wwnBean.getWwnName(), 
            		SNMMgrLogger.MSG);
        }
	}
	
	
	/**
	 * <b>概要 : ログ出力(フォーム値：　ＨＧ→Host)</b> :
	 *<BR>
	 * @param wizardForm
	 */
	private void outPutLogFormHGToHost(CreateMapLUWizardForm wizardForm){
        SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP HG->Host] " 
                + "Port            :" + wizardForm.getPort(),
                SNMMgrLogger.MSG);
        SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP HG->Host] " 
                + "HostGroup Mode  :" + wizardForm.getHGTGMode() + " (0:CREATE 1:SELECT)",
                SNMMgrLogger.MSG);
        // In create mode, the entered number, name, platform and middleware are logged; otherwise
        // only the selected host group is logged.
        if(wizardForm.getHGTGMode() == 0){
            SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP HG->Host] " 
                    + "HostGroup No    :" + wizardForm.getHGTGNumber(),
                    SNMMgrLogger.MSG);
            SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP HG->Host] " 
                    + "HostGroup Name  :" + wizardForm.getHGTGName(),
                    SNMMgrLogger.MSG);
            SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP HG->Host] " 
                    + "PlatForm        :" + wizardForm.getPlatform(),
                    SNMMgrLogger.MSG);
            SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP HG->Host] " 
                    + "MiddleWare      :" + wizardForm.getMiddleware(),
                    SNMMgrLogger.MSG);
        } else {
            SNMMgrLogger.printTraceLog("[LUWZ][Form][STEP HG->Host] " 
                    + "Select HostGroup:" + wizardForm.getHGTG(),
                    SNMMgrLogger.MSG);
        }
	}

}
