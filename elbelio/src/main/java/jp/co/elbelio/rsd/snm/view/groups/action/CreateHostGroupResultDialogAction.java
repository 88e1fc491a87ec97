/*
 * Runs the submit step of the host group create dialog. It checks the host group number, name and
 * selected ports, then works through each selected port in turn: it creates or renames the host
 * group, registers WWNs, maps LUs and sets options through the HostGroupController from getHgCtl.
 * doMainResult drives this sequence and stops at the first failing step. It records a numbered
 * status per port in ViewCreateHostGroupResultBean and builds the parts of the error message. On
 * failure the results list, table context and messages go into request attributes and the
 * "success" forward is used; on success resultCompleteAction shows a completion message. The
 * editFlag parameter lets an edit flow reuse the same sequence, renaming groups that already exist
 * on a port.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupOptionBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.ViewCreateHostGroupResultBean;
import jp.co.elbelio.rsd.snm.bean.WWNBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.HostGroupController;
import jp.co.elbelio.rsd.snm.datatype.DTHostGroup;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowCreateHostGroupDialogForm;
import jp.co.elbelio.str.diskarray.HGInfo;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ホストグループ作成ウィザードのダイアログ画面から呼び出されるアクションクラス
 */
public class CreateHostGroupResultDialogAction extends ShowEditHostGroupDialogAction {

    /**
     * クラス名
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * 「ホストグループ作成」パネルタイトル名
     */
    private static final String TITLE_ID = "CreateHostGroupDialog.Title.Create";

    /**
     * 作成結果メッセージ(作成)
     */
    private static final String RESMES_CREATE = "CreateHostGroupDialog.Result.Message.Complete.Create";

    /**
     * 作成結果メッセージ(ホストグループ名称編集)
     */
    private static final String RESMES_EDIT = "CreateHostGroupDialog.Result.Message.Complete.Edit";

    /**
     * 作成失敗メッセージID（上位メッセージ）
     */
    protected static final String MESID_TOP = "MessageTop";

    /**
     * 作成失敗標準メッセージ1（HG作成）
     */
    protected static final String MES_ERR_CREATE1 = "CreateHostGroupDialog.Result.Message.Create.Top1.0";

    /**
     * 作成失敗標準メッセージ2（HG作成）
     */
    protected static final String MES_ERR_CREATE2 = "CreateHostGroupDialog.Result.Message.Create.Top2.0";

    /**
     * 作成失敗標準メッセージ1（HG名変更）
     */
    protected static final String MES_ERR_EDIT1 = "CreateHostGroupDialog.Result.Message.Create.Top1.1";

    /**
     * 作成失敗標準メッセージ2（HG名変更）
     */
    protected static final String MES_ERR_EDIT2 = "CreateHostGroupDialog.Result.Message.Create.Top2.1";

    /**
     * 作成失敗標準メッセージ1（WWN登録）
     */
    protected static final String MES_ERR_AWWN1 = "CreateHostGroupDialog.Result.Message.Create.Top1.2";

    /**
     * 作成失敗標準メッセージ2（WWN登録）
     */
    protected static final String MES_ERR_AWWN2 = "CreateHostGroupDialog.Result.Message.Create.Top2.2";

    /**
     * 作成失敗標準メッセージ1（LUマッピング登録）
     */
    protected static final String MES_ERR_ALU1 = "CreateHostGroupDialog.Result.Message.Create.Top1.3";

    /**
     * 作成失敗標準メッセージ2（LUマッピング登録）
     */
    protected static final String MES_ERR_ALU2 = "CreateHostGroupDialog.Result.Message.Create.Top2.3";

    /**
     * 作成失敗標準メッセージ1（オプション設定）
     */
    protected static final String MES_ERR_OPT1 = "CreateHostGroupDialog.Result.Message.Create.Top1.4";

    /**
     * 作成失敗標準メッセージ2（オプション設定）
     */
    protected static final String MES_ERR_OPT2 = "CreateHostGroupDialog.Result.Message.Create.Top2.4";

    /**
     * 作成失敗標準メッセージ1（エラー詳細）
     */
    protected static final String MES_ERR_SUB1 = "CreateHostGroupDialog.Result.Message.Create.Top3";

    /**
     * 作成失敗標準メッセージ2（エラー詳細）
     */
    protected static final String MES_ERR_SUB2 = "CreateHostGroupDialog.Result.Message.Create.Top4";

    /**
     * 作成失敗メッセージID（中位メッセージ）
     */
    protected static final String MESID_MID = "MessageMiddle";

    /**
     * 作成失敗リスト名
     */
    protected static final String LIST_CREDHG_RESULT = "CreateHGResultsList";

    /**
     * リクエスト内ステータスリストキー
     */
    protected static final String RESULT_LIST = "resultsList";

    /**
     * 作成失敗リストテーブルコンテキストキー
     */
    protected static final String KEY_TABLE_CREDHG_RESULT = "createHgResultsTableContext";

    /**
     * {@inheritDoc}<br />
     *
     * @param request
     *            リクエスト
     * @param actionForm
     *            フォーム
     * @return なし
     * @exception SNMException
     *                ビジネスロジックに関する例外
     */
    @Override
    protected void checkParam(final HttpServletRequest request, final BaseForm actionForm) throws SNMException {

        // Collects input errors from all checks instead of stopping at the first, then stores the
        // list with setInputErrorBean. doAction later reads that list back through
        // getInputErrorBean to choose between redraw and execution.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, actionForm });
        ShowCreateHostGroupDialogForm form = (ShowCreateHostGroupDialogForm) actionForm;
        List<SNMInputErrorBean> errors = new ArrayList<SNMInputErrorBean>();
        // Runs before any field check, so any SNMException it throws ends validation before the
        // error list is stored.
        chkLunManager(actionForm);

        // ホストグループ番号
        errors = chkHgNo(errors, form);

        // ホストグループ名
        String hgName = form.getHostGroupName();
        // A null name is not reported as an input error. It ends the request with DMEG000008, the
        // same code getSelPortList throws for a port it cannot find.
        if (hgName == null) {
            throw new SNMException("DMEG000008");
        }
        // A true result from chkName adds DMEG320005 against the Name label key; a false result
        // adds nothing.
        if (chkName(hgName, true)) {
            errors.add(new SNMInputErrorBean(getLocale(request), "DMEG320005", null,
                    "CreateHostGroupDialog.Contents.Label.Name"));
        }

        // ポート
        errors = chkPort(errors, form);

        // The list is stored even when empty; an empty list is what lets doAction go on to
        // doMainResult.
        setInputErrorBean(request, errors);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", errors);
    }

    /**
     * {@inheritDoc}<br />
     *
     * @param actionForm
     *            フォーム
     * @return なし
     * @exception SNMException
     *                ビジネスロジックに関する例外
     */
    @Override
    protected void checkPermission(final BaseForm actionForm) throws SNMException {
        // Does not call the parent's checkPermission, so this action applies no permission
        // condition beyond writing entry and exit logs.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { actionForm });
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);
    }

    /**
     * doAction<br />
     * ホストグループの作成実行。<br />
     *
     * @param mapping
     *            アクションマッピング
     * @param actionForm
     *            フォーム
     * @param request
     *            リクエスト
     * @param response
     *            レスポンス
     * @param locale
     *            ロケール
     * @return フォワード
     * @exception SNMException
     *                ビジネスロジックに関する例外
     */
    @Override
    protected ActionForward doAction(final ActionMapping mapping, final BaseForm actionForm,
            final HttpServletRequest request, final HttpServletResponse response, final Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping, actionForm, request,
                response, locale });
        ActionForward forward = null;
        // A non-empty stored error list sends the request to doCreate and the "redraw" forward.
        // Only an error-free request reaches doMainResult, and from this entry point always with
        // editFlag false.
        if (!getInputErrorBean(request).isEmpty()) {
            // 入力パラメータエラーが存在する場合、処理続行しない。
            doCreate(mapping, actionForm, request, response, locale);
            forward = mapping.findForward("redraw");
        } else {
            forward = doMainResult(mapping, actionForm, request, response, locale, false);
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);
        return forward;
    }

    /**
     * @param mapping
     *            アクションマッピング
     * @param actionForm
     *            フォーム
     * @param request
     *            リクエスト
     * @param response
     *            レスポンス
     * @param locale
     *            ロケール
     * @param editFlag
     *            作成実行処理を編集実行処理に流用する場合にtrue<br />
     *            デフォルト：false
     * @return フォワード
     * @exception SNMException
     *                ビジネスロジックに関する例外
     */
    protected ActionForward doMainResult(final ActionMapping mapping, final BaseForm actionForm,
            final HttpServletRequest request, final HttpServletResponse response, final Locale locale,
            final boolean editFlag) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doMainResult()", new Object[] { mapping, actionForm,
                request, response, locale, String.valueOf(editFlag) });
        // Receives one ViewCreateHostGroupResultBean with status 0 for each port that finished
        // every enabled step. It may also receive at most one failure status for the port that
        // stopped the loop.
        List resultsList = new ArrayList();
        ShowCreateHostGroupDialogForm form = (ShowCreateHostGroupDialogForm) actionForm;
        // strBuf1 holds the step-specific top message naming the failing port. strBuf2 holds the
        // status detail wrapped in MES_ERR_SUB1 and MES_ERR_SUB2, and strBuf3 holds the localized
        // exception message. Because the loop breaks at the first failure, each buffer holds at
        // most one message.
        StringBuffer strBuf1 = new StringBuffer("");
        StringBuffer strBuf2 = new StringBuffer("");
        String strBuf3 = "";
        List portList = getSelPortList(form);
        // Parsed once here for the result beans; each helper method parses the same form value
        // again for its own call.
        int hgNum = HostGroupActionUtility.getHgNumValue(form.getHostGroupNumber());
        boolean errFlag = false;
        HostGroupController control = getHgCtl(form);
        List hostGroupList = new ArrayList();
        // Fetched once before the loop, so isExistHg compares against the groups that existed
        // before this run. Groups created for earlier ports in the loop are not in this list.
        hostGroupList = control.getHostGroupsAll();

        // hgFlag decides whether the create/rename and WWN steps run. A plain create always runs
        // them, while in edit mode form.isHgs() can switch them off so that only mapping and
        // options are applied. mappFlag likewise switches the LU mapping step and the refresh
        // before option setting.
        boolean hgFlag = true;
        if (editFlag) {
            hgFlag = form.isHgs();
        }
        boolean mappFlag = form.isMapping();

        // Ports are processed in selection order, each through create-or-rename, WWN, LU mapping,
        // refresh and options. Any failing step sets errFlag and breaks out of the loop. Later
        // ports are then left untouched, and earlier ports keep the changes already made for them.
        for (int i = 0; i < portList.size(); i++) {
            // ---------------------------------
            // ホストグループ作成/名称変更の実行
            // ---------------------------------
            FibreInformationBean port = (FibreInformationBean) portList.get(i);
            boolean isEdit = false;
            if (hgFlag) {
                // HG作成/名称変更チェック
                if (editFlag) {
                    // The existing list is consulted only in edit mode, so a plain create always
                    // calls addHostGroup, even for a number that already exists on the port.
                    isEdit = isExistHg(form, port, hostGroupList, locale);
                }

                if (isEdit) {
                    // HG名称変更を実行する
                    try {
                        execRenHg(form, port, locale);
                    } catch (SNMException e) {
                        // A failed rename adds no result bean for this port. The results table
                        // then lists only the ports that finished before it, and this port appears
                        // only in the top message.
                        errFlag = true;
                        int ctl = port.getCtlNo();
                        int p = port.getPortNo();
                        strBuf1.append(SNMMessageUtil.getLabel(MES_ERR_EDIT1, locale));
                        strBuf1.append(DTHostGroup.getPortNoName(ctl, p, locale));
                        strBuf1.append(SNMMessageUtil.getLabel(MES_ERR_EDIT2, locale));
                        String msg = e.getMessage(locale);
                        // The localized exception text is later placed in the request under
                        // MESID_MID, separate from the composed top message.
                        strBuf3 = msg;
                        break;
                    }

                } else {
                    // ホストグループの作成実行
                    try {
                        execCreateHg(form, port, locale);
                    } catch (SNMException e) {
                        // As with rename, a create failure adds no result row and leaves strBuf2
                        // empty.
                        errFlag = true;
                        int ctl = port.getCtlNo();
                        int p = port.getPortNo();
                        strBuf1.append(SNMMessageUtil.getLabel(MES_ERR_CREATE1, locale));
                        strBuf1.append(DTHostGroup.getPortNoName(ctl, p, locale));
                        strBuf1.append(SNMMessageUtil.getLabel(MES_ERR_CREATE2, locale));
                        String msg = e.getMessage(locale);
                        strBuf3 = msg;
                        break;
                    }
                }

                // WWNの登録実行
                try {
                    // Runs only after create or rename succeeded for this port, and uses the same
                    // form group number.
                    assignWWN(form, port, locale);
                } catch (SNMException e) {
                    errFlag = true;
                    int ctl = port.getCtlNo();
                    int p = port.getPortNo();
                    strBuf1.append(SNMMessageUtil.getLabel(MES_ERR_AWWN1, locale));
                    strBuf1.append(DTHostGroup.getPortNoName(ctl, p, locale));
                    strBuf1.append(SNMMessageUtil.getLabel(MES_ERR_AWWN2, locale));
                    String msg = e.getMessage(locale);
                    strBuf3 = msg;
                    int addStatus;
                    // The status depends only on whether this port took the rename path (6) or the
                    // create path (3). getStatusString on the bean gives the text appended to
                    // strBuf2.
                    if (isEdit) {
                        addStatus = 6;
                    } else {
                        addStatus = 3;
                    }
                    ViewCreateHostGroupResultBean obj = new ViewCreateHostGroupResultBean(port.getCtlNo(),
                            port.getPortNo(), hgNum, addStatus, locale);
                    strBuf2.append(SNMMessageUtil.getLabel(MES_ERR_SUB1, locale));
                    strBuf2.append(obj.getStatusString());
                    strBuf2.append(SNMMessageUtil.getLabel(MES_ERR_SUB2, locale));
                    resultsList.add(obj);
                    break;
                }
            }

            // ---------------------------------
            // マッピング実行
            // ---------------------------------
            if (mappFlag) {
                // ホストグループのマッピング実行
                try {
                    // Runs whether or not the group steps ran. In edit mode with isHgs false, it
                    // maps using the form's group number with no create, rename or WWN step first.
                    assignLu(form, port, locale);
                } catch (SNMException e) {
                    errFlag = true;
                    int ctl = port.getCtlNo();
                    int p = port.getPortNo();
                    strBuf1.append(SNMMessageUtil.getLabel(MES_ERR_ALU1, locale));
                    strBuf1.append(DTHostGroup.getPortNoName(ctl, p, locale));
                    strBuf1.append(SNMMessageUtil.getLabel(MES_ERR_ALU2, locale));
                    String msg = e.getMessage(locale);
                    strBuf3 = msg;
                    // When only mapping was requested (hgFlag false), a mapping failure adds no
                    // result row and is reported only through the messages.
                    if (hgFlag) {
                        // 作成・マッピングを一括の場合
                        int addStatus;
                        if (isEdit) {
                            // HGマッピングに失敗＆HG名称変更に成功
                            addStatus = 5;
                        } else {
                            // HGマッピングに失敗＆HG作成に成功
                            addStatus = 2;
                        }
                        ViewCreateHostGroupResultBean obj = new ViewCreateHostGroupResultBean(port.getCtlNo(),
                                port.getPortNo(), hgNum, addStatus, locale);
                        strBuf2.append(SNMMessageUtil.getLabel(MES_ERR_SUB1, locale));
                        strBuf2.append(obj.getStatusString());
                        strBuf2.append(SNMMessageUtil.getLabel(MES_ERR_SUB2, locale));
                        resultsList.add(obj);
                    }
                    break;
                }
            }

            // 作成・マッピング共通設定
            try {
                // The refresh after mapping and the option setting share one catch, so a refresh
                // failure is reported with the option messages MES_ERR_OPT1 and MES_ERR_OPT2.
                if (mappFlag) {
                    // 後処理
                    getHgCtl(form).refresh(port.getCtlNo(), port.getPortNo());
                }
                // ホストグループのオプション設定
                setHgOption(form, port, locale);
            } catch (SNMException e) {
                errFlag = true;
                int ctl = port.getCtlNo();
                int p = port.getPortNo();
                strBuf1.append(SNMMessageUtil.getLabel(MES_ERR_OPT1, locale));
                strBuf1.append(DTHostGroup.getPortNoName(ctl, p, locale));
                strBuf1.append(SNMMessageUtil.getLabel(MES_ERR_OPT2, locale));
                String msg = e.getMessage(locale);
                strBuf3 = msg;

                // Example: a created group (isEdit false) with mapping on that fails at options
                // gets status 1; without mapping it gets 2. Status 2 is also the code for a
                // mapping failure after create. Codes 4 and 5 are the rename counterparts, and 5
                // is likewise shared with a mapping failure after rename.
                if (hgFlag) {
                    // 作成・マッピングを一緒にする場合
                    int addStatus;
                    if (isEdit) {
                        if (mappFlag) {
                            // HGオプション設定に失敗＆HGマッピングに成功＆HG名称変更に成功
                            addStatus = 4;
                        } else {
                            // HGオプション設定に失敗＆HG名称変更に成功
                            addStatus = 5;
                        }
                    } else {
                        if (mappFlag) {
                            // HGオプション設定に失敗＆HGマッピングに成功＆HG作成に成功
                            addStatus = 1;
                        } else {
                            // HGオプション設定に失敗＆HG作成に成功
                            addStatus = 2;
                        }
                    }
                    ViewCreateHostGroupResultBean obj = new ViewCreateHostGroupResultBean(port.getCtlNo(),
                            port.getPortNo(), hgNum, addStatus, locale);
                    strBuf2.append(SNMMessageUtil.getLabel(MES_ERR_SUB1, locale));
                    strBuf2.append(obj.getStatusString());
                    strBuf2.append(SNMMessageUtil.getLabel(MES_ERR_SUB2, locale));
                    resultsList.add(obj);
                } else if (mappFlag) {
                    // 作成・マッピングを別実行した場合で、マッピングしたときのみ追加
                    ViewCreateHostGroupResultBean obj = new ViewCreateHostGroupResultBean(port.getCtlNo(),
                            port.getPortNo(), hgNum, 7, locale);
                    strBuf2.append(SNMMessageUtil.getLabel(MES_ERR_SUB1, locale));
                    strBuf2.append(obj.getStatusString());
                    strBuf2.append(SNMMessageUtil.getLabel(MES_ERR_SUB2, locale));
                    resultsList.add(obj);
                }
                break;
            }

            // Reached only when every enabled step passed for this port.
            resultsList.add(new ViewCreateHostGroupResultBean(port.getCtlNo(), port.getPortNo(), hgNum,
                    0, locale));
        }

        ActionForward forward = null;
        // The failure view reuses the form's saved table context, with the list name and
        // "portName" passed to TableUtility. The row total is set to the size of the results list
        // placed in the request.
        if (errFlag) {
            // 処理に失敗した場合、リスト表示＆メッセージ表示
            TableContext tableContext = TableUtility.getTableContext(form.getCreateHgResultsTableContext(),
                    LIST_CREDHG_RESULT, "portName");
            tableContext.setNumberOfAllRows(resultsList.size());
            request.setAttribute(RESULT_LIST, resultsList);
            request.setAttribute(KEY_TABLE_CREDHG_RESULT, tableContext);
            // The top message is the step message followed by the status detail. strBuf2 is empty
            // when the failing step added no result row, so in that case only the step message
            // appears.
            request.setAttribute(MESID_TOP, strBuf1.append(strBuf2).toString());
            request.setAttribute(MESID_MID, strBuf3);
            // moveType is set to EDIT or CREATE from editFlag, next to the other failure
            // attributes.
            if (editFlag) {
                request.setAttribute("moveType", "EDIT");
            } else {
                request.setAttribute("moveType", "CREATE");
            }
            // リストパネルへ遷移。
            forward = mapping.findForward("success");
        } else {
            // 処理が正常に終了した場合、完了メッセージ表示＆ホストグループリスト表示

            String resmsg;
            // The success path only picks the completion message key by editFlag.
            // resultCompleteAction supplies the forward, and no result list or table attributes
            // are set here.
            if (editFlag) {
                resmsg = SNMMessageUtil.getLabel(RESMES_EDIT, locale);
            } else {
                resmsg = SNMMessageUtil.getLabel(RESMES_CREATE, locale);
            }
            forward = resultCompleteAction(mapping, request, resmsg);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doMainResult()", forward);
        return forward;
    }

    /**
     * 編集ダイアログから通知された情報を元にHGの存在チェックを行う。<br />
     *
     * @param form
     *            ボディフォーム
     * @param port
     *            ホストグループ作成対象ポート
     * @param hostGroupList
     *            ホストグループリスト
     * @param locale
     *            ロケール
     * @return boolean true: 対象ポートに同じ番号のホストグループが既に存在する
     * @exception SNMException
     *                ビジネスロジックに関する例外
     */
    private boolean isExistHg(final ShowCreateHostGroupDialogForm form, final FibreInformationBean port,
            final List hostGroupList, final Locale locale) throws SNMException {

        // Scans the list linearly for a group with the same controller number, port number and
        // form group number, and stops at the first match. An empty list returns false, so the
        // port gets a create. Example: port controller 0, port 1, form number 5 and a listed group
        // (0, 1, 5) gives true, which means rename.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isExistHg()", new Object[] { form, port, hostGroupList,
                locale });
        boolean rename = false;
        int ctl = port.getCtlNo();
        int portNo = port.getPortNo();
        int hgNumber = HostGroupActionUtility.getHgNumValue(form.getHostGroupNumber());
        for (int i = 0; i < hostGroupList.size(); i++) {
            HostGroupBean hostGroup = (HostGroupBean) hostGroupList.get(i);
            if ((hostGroup.getCtlNo() == ctl) && (hostGroup.getPortNo() == portNo)
                    && (hostGroup.getHgNumber() == hgNumber)) {
                rename = true;
                break;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isExistHg()", String.valueOf(rename));
        return rename;
    }

    /**
     * ホストグループの作成実行。<br />
     *
     * @param form
     *            ボディフォーム
     * @param port
     *            ホストグループ作成対象ポート
     * @param locale
     *            ロケール
     * @return なし
     * @exception SNMException
     *                ホストグループの作成に失敗した場合に投げる
     */
    private void execCreateHg(final ShowCreateHostGroupDialogForm form, final FibreInformationBean port,
            final Locale locale) throws SNMException {
        // Builds an HGInfo holding only the form's name and wraps it in a HostGroupBean with the
        // port's controller, port and form group number. It then passes that bean to addHostGroup
        // with false as the second argument. An SNMException propagates to doMainResult, which
        // reports it as a create failure.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "execCreateHg()", new Object[] { form, port, locale });
        int ctlNo = port.getCtlNo();
        int portNo = port.getPortNo();
        int hgNumber = HostGroupActionUtility.getHgNumValue(form.getHostGroupNumber());
        HGInfo hgInfo = new HGInfo();
        hgInfo.setHgname(form.getHostGroupName());
        HostGroupBean hostGroup = new HostGroupBean(ctlNo, portNo, hgNumber, hgInfo, locale);
        HostGroupController control = getHgCtl(form);
        control.addHostGroup(hostGroup, false);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "execCreateHg()", null);
    }

    /**
     * ホストグループ名称変更実行。<br />
     *
     * @param form
     *            ボディフォーム
     * @param port
     *            ホストグループ名称変更対象ポート
     * @param locale
     *            ロケール
     * @return なし
     * @exception SNMException
     *                ホストグループの名称変更に失敗した場合に投げる
     */
    private void execRenHg(final ShowCreateHostGroupDialogForm form, final FibreInformationBean port,
            final Locale locale) throws SNMException {
        // Builds the same HostGroupBean as execCreateHg but passes it to renameHostGroup. A
        // failure is reported by doMainResult with the rename messages MES_ERR_EDIT1 and
        // MES_ERR_EDIT2.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "execRenHg()", new Object[] { form, port, locale });
        int ctlNo = port.getCtlNo();
        int portNo = port.getPortNo();
        int hgNumber = HostGroupActionUtility.getHgNumValue(form.getHostGroupNumber());
        HGInfo hgInfo = new HGInfo();
        hgInfo.setHgname(form.getHostGroupName());
        HostGroupBean hostGroup = new HostGroupBean(ctlNo, portNo, hgNumber, hgInfo, locale);
        HostGroupController control = getHgCtl(form);

        control.renameHostGroup(hostGroup, false);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "execRenHg()", null);
    }

    /**
     * ホストグループオプション設定<br />
     * ボディフォームの値を元にホストグループオプションを設定する。<br />
     *
     * @param form
     *            ボディフォーム
     * @param port
     *            ホストグループオプション設定対象ポート
     * @param locale
     *            ロケール
     * @return なし
     * @exception SNMException
     *                オプション設定に失敗した場合に投げる
     */
    protected void setHgOption(final ShowCreateHostGroupDialogForm form, final FibreInformationBean port,
            final Locale locale) throws SNMException {

        // Takes the option bean from getOption and overwrites its controller, port and group
        // number with the current port and form number before calling setHostGroupOption. The
        // option values come from getOption, and the target always comes from this call.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "setHgOption()", new Object[] { form, port, locale });
        int ctlNo = port.getCtlNo();
        int portNo = port.getPortNo();
        int hgNumber = HostGroupActionUtility.getHgNumValue(form.getHostGroupNumber());
        HostGroupOptionBean hgOpt = getOption(form);
        hgOpt.setCtlNo(ctlNo);
        hgOpt.setPortNo(portNo);
        hgOpt.setHgNumber(hgNumber);
        getHgCtl(form).setHostGroupOption(hgOpt);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "setHgOption()", null);
    }

    /**
     * ホストグループLUマッピング実行。<br />
     *
     * ボディフォームの各パラメータからLunHgInfoを作成しホストグループにマッピングする。<br />
     *
     * @param form
     *            ボディフォーム
     * @param port
     *            マッピング対象ポート
     * @param locale
     *            ロケール
     * @return なし
     * @exception SNMException
     *                マッピングに失敗した場合に投げる
     */
    protected void assignLu(final ShowCreateHostGroupDialogForm form, final FibreInformationBean port,
            final Locale locale) throws SNMException {
        // Converts the form's mapping list with convertHgLuToMap for this port and group number.
        // The local variable then refers to the converted list, and only that list goes to
        // setMapping.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "assignLu()", new Object[] { form, port, locale });

        int ctlNo = port.getCtlNo();
        int portNo = port.getPortNo();
        int hgNumber = HostGroupActionUtility.getHgNumValue(form.getHostGroupNumber());
        List luList = getMappingList(form);

        // LunHgInfoクラスに情報を変換
        luList = HostGroupActionUtility.convertHgLuToMap(luList, ctlNo, portNo, hgNumber, locale);
        // ホストグループのマッピングの作成
        HostGroupController hgControl = getHgCtl(form);

        hgControl.setMapping(ctlNo, portNo, hgNumber, luList, false);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "assignLu()", null);
    }

    /**
     * WWN登録実行。<br />
     *
     * ボディフォームで指定された対象ポートのWWNを既存のWWNとマージしてホストグループに登録する。<br />
     *
     * @param form
     *            ボディフォーム
     * @param port
     *            WWN登録対象ポート
     * @param locale
     *            ロケール
     * @return なし
     * @exception SNMException
     *                WWN登録に失敗した場合に投げる
     */
    protected void assignWWN(final ShowCreateHostGroupDialogForm form, final FibreInformationBean port,
            final Locale locale) throws SNMException {

        // Selects from the getAWWNList result only the WWNs whose controller and port match this
        // port. It sets the form group number on those WWNBean objects themselves.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "assignWWN()", new Object[] { form, port, locale });
        int ctlNo = port.getCtlNo();
        int portNo = port.getPortNo();
        int hgNumber = HostGroupActionUtility.getHgNumValue(form.getHostGroupNumber());
        // フォームからの取得値とする。
        List newWwn = getAWWNList(form);
        List addWwn = new ArrayList();
        for (int i = 0; i < newWwn.size(); i++) {
            WWNBean wb = (WWNBean) newWwn.get(i);
            if ((wb.getCtlNo() == ctlNo) && (wb.getPortNo() == portNo)) {
                wb.setHgNumber(hgNumber);
                addWwn.add(wb);
            }
        }

        HostGroupController control = getHgCtl(form);
        // When getWWNs returns null, the filtered list is sent as it is, without the hgValid flag
        // that mergeWWN would set. Otherwise the merged list becomes the port's WWN set.
        List exWwn = control.getWWNs(ctlNo, portNo);
        if (exWwn != null) {
            addWwn = mergeWWN(addWwn, exWwn, hgNumber);
        }

        control.setWWNs(ctlNo, portNo, addWwn, false);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "assignWWN()", null);
    }

    /**
     * WWN判定<br />
     * 追加するWWNと既存のWWNをマージする。<br />
     *
     * @param addWwn
     *            追加するWWNのリスト
     * @param exWwn
     *            既存のWWNのリスト（一致したものはこの処理で取り除く）
     * @param hgnumber
     *            ホストグループ番号
     * @return List WWN
     */
    private List mergeWWN(final List addWwn, final List exWwn, final int hgnumber) {
        // The first pass matches each new WWN against existing ones by getRowID. A matched
        // existing bean takes the new group number, is marked valid, is added, and is removed from
        // exWwn so the second pass skips it. An unmatched new bean is added marked valid. exWwn is
        // changed in place, and existing entries need non-null row IDs because equals is called on
        // them.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "mergeWWN()", new Object[] { addWwn, exWwn });

        List wwn = new ArrayList();
        for (int add = 0; add < addWwn.size(); add++) {
            WWNBean awwn = (WWNBean) addWwn.get(add);

            // Declared outside the loop so the check after the loop can tell whether a match was
            // found.
            int ex = 0;
            for (; ex < exWwn.size(); ex++) {
                WWNBean ewwn = (WWNBean) exWwn.get(ex);
                if (ewwn.getRowID().equals(awwn.getRowID())) {
                    ewwn.setHgNumber(awwn.getHgNumber());
                    ewwn.setHgValid(true);
                    wwn.add(ewwn);
                    exWwn.remove(ex);
                    // Keeps the check below false after a match. Example: exWwn holds 3 entries
                    // and the match is at index 2. Removal leaves 2 entries and ex becomes 1, so 1
                    // >= 2 fails and awwn is not added. Without the decrement, 2 >= 2 would hold
                    // and the WWN would be listed twice.
                    ex--;
                    break;
                }
            }

            // True only when the inner loop ran to the end without a match, which includes an
            // empty exWwn.
            if (ex >= exWwn.size()) {
                awwn.setHgValid(true);
                wwn.add(awwn);
            }
        }

        // Handles the existing WWNs absent from the new list. Auto-registered ones are always
        // kept, but are marked not valid if they were valid for this group. Other entries are kept
        // only when valid for a different group number. Example with hgnumber 5: an auto WWN valid
        // for 5 is kept but made not valid, a manual one valid for 3 is kept, and a manual one
        // valid for 5 or not valid is dropped.
        for (int ex = 0; ex < exWwn.size(); ex++) {
            WWNBean ewwn = (WWNBean) exWwn.get(ex);
            if (ewwn.isAutoRegist()) {
                if (ewwn.isHgValid() && ewwn.getHgNumber() == hgnumber) {
                    // 本HGの登録を強制削除する。
                    ewwn.setHgValid(false);
                }
                wwn.add(ewwn);
            } else if (ewwn.isHgValid() && ewwn.getHgNumber() != hgnumber) {
                wwn.add(ewwn);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "mergeWWN()", wwn);
        return wwn;

    }

    /**
     * ホストグループ番号チェック<br />
     *
     * @param errorList
     *            エラーリスト（この処理で追加する）
     * @param form
     *            ボディフォーム
     * @return エラーリスト
     */
    protected List chkHgNo(final List errorList, final ShowCreateHostGroupDialogForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkHgNo()", new Object[] { errorList, form });
        try {
            // A NumberFormatException from getHostGroupNumber is caught below and reported with
            // the same error as an out-of-range value.
            int num = getHostGroupNumber(form.getHostGroupNumber());
            // Accepts 1 to getMaxHg(form) inclusive. For example, if getMaxHg returns 10, then 0
            // and 11 are rejected while 1 and 10 pass; both rejections add DMEG320004 against the
            // HGN label.
            if ((num > getMaxHg(form)) || (num < 1)) {
                errorList.add(new SNMInputErrorBean(getLocale(form.getRequest()), "DMEG320004",
                        null, "CreateHostGroupDialog.Contents.Label.HGN"));
            }
        } catch (NumberFormatException e) {
            errorList.add(new SNMInputErrorBean(getLocale(form.getRequest()), "DMEG320004",
                    null, "CreateHostGroupDialog.Contents.Label.HGN"));
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkHgNo()", errorList);
        return errorList;
    }

    /**
     * ポートチェック<br />
     *
     * @param errorList
     *            エラーリスト（この処理で追加する）
     * @param form
     *            ボディフォーム
     * @return エラーリスト
     * @exception NumberFormatException
     *                変換エラーが投げる
     */
    protected List chkPort(final List errorList, final ShowCreateHostGroupDialogForm form)
            throws NumberFormatException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "chkPort()", new Object[] { errorList, form });
        // ポート
        String[] portList = getSelPortSt(form);
        // A null array and an empty array are both reported as DMEG320006. The port values are not
        // checked here; a port missing from the fibre port list is detected only in
        // getSelPortList.
        if (portList == null || portList.length <= 0) {
            // 選択ポートなし
            errorList.add(new SNMInputErrorBean(getLocale(form.getRequest()), "DMEG320006",
                    null, "CreateHostGroupDialog.Contents.Label.CreateTo"));
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "chkPort()", errorList);
        return errorList;
    }

    /**
     * 対象ポート情報の取得
     *
     * @param form
     *            ボディフォーム
     * @return 対象ポートのリスト
     * @exception SNMException
     *                ビジネスロジックに関する例外
     */
    protected List getSelPortList(final ShowCreateHostGroupDialogForm form) throws SNMException {
        // Matches each selected port string, parsed by getPortValue into controller and port
        // numbers, against getFibrePortList. The result follows selection order, and a port with
        // no match throws DMEG000008 rather than being skipped. selPorts must be non-null because
        // its length is read.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSelPortList()", new Object[] { form });
        List portList = new ArrayList();
        List fiPorts = getFibrePortList(form);
        String[] selPorts = getSelPortSt(form);
        for (int i = 0; i < selPorts.length; i++) {
            int[] selPort = HostGroupActionUtility.getPortValue(selPorts[i]);
            int ctlNo = selPort[0];
            int portNo = selPort[1];
            // Declared outside the loop so that p equal to the list size marks a missing port.
            int p = 0;
            for (; p < fiPorts.size(); p++) {
                FibreInformationBean obj = (FibreInformationBean) fiPorts.get(p);
                if ((ctlNo == obj.getCtlNo()) && (portNo == obj.getPortNo())) {
                    portList.add(obj);
                    break;
                }
            }
            if (p == fiPorts.size()) {
                // エラー
                throw new SNMException("DMEG000008");
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSelPortList()", portList);
        return portList;
    }

    /**
     * Returns the localized label for TITLE_ID without reading the form, in place of the parent's
     * title.
     */
    @Override
    protected String getTitle(final BaseForm actionForm, final Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { actionForm, locale });
        String title = SNMMessageUtil.getLabel(TITLE_ID, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }
}
