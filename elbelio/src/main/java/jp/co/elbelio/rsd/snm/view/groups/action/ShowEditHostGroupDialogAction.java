/*
 * Prepares the host group edit dialog, reusing the create dialog's action as parent. checkParam
 * resolves the one host group to edit, from the form's editTarget or from the checked rows. It
 * checks that the target's three-part value (controller, port and host group number) has no
 * negative part. checkPermission is a no-op, and doAction hands off to doEdit. doEdit asks isHgs
 * whether host group security is valid on the target port, and that answer selects the port list.
 * initEdit loads the host group's name, LU mapping and options into the form, but only when the
 * form has no number or name yet. WWNs are added when security is valid and data was just loaded.
 * The table, list, URLs and flags are then left in request attributes for the "success" view.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.CheckCondition;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupOptionBean;
import jp.co.elbelio.rsd.snm.bean.HostGroupSecurityBean;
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

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * [処理概要]
 * <p>
 * 画面の操作ボタンで"編集"で入った場合、 表示は新規登録画面とほとんど同じだが、 情報(HGのフォーマットなど)が
 * はっきりするので、 ActionClassとJspが別れる必要になります
 * 
 * 新規 編集 似て非なるもの
 * </p>
 */
public class ShowEditHostGroupDialogAction extends ShowCreateHostGroupDialogAction {

    private final String CLASS_NM = this.getClass().getName();

    /**
     * ダイアログタイトル
     */
    protected static final String TITLE_EDIT = "CreateHostGroupDialog.Title.Edit";

    /**
     * ダイアログタイトル
     */
    private static final String TITLE_ID = TITLE_EDIT;

    /**
     * 画面となるJSPで指定する"moveType"
     */
    protected static final String MOVE_TYPE_EDIT = "EDIT";

    /**
     * 画面となるJSPで指定する"moveType"
     */
    private static final String MOVE_TYPE = MOVE_TYPE_EDIT;

    /**
     * ヘルプid
     */
    private static final String HELP = "SNM2_edit_hg";

    /**
     * リザルトURL
     */
    private static final String RESULT_URL = "/groups/editHostGroupResultDialog.do";

    /**
     * フォームURL
     */
    private static final String FORMACTION = "/groups/showEditHostGroupDialog.do";

    /**
     * Request attribute name that doEdit sets, with HGS_INVALID as its value, only when host group
     * security is not valid for the port.
     */
    private static final String HGS_ID = "HgsINValid";

    private static final String HGS_INVALID = "True";

    /**
     * [処理概要]
     * 
     * @param request
     *            HttpServletRequest
     * @param form
     *            BaseForm
     * @throws SNMException
     *             本製品で定義される例外を表す
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] { request, form });

        // 動作可否チェックと、編集チェックを行う
        ShowCreateHostGroupDialogForm createForm = (ShowCreateHostGroupDialogForm) form;
        // The target is checked here, before display, because checkPermission below runs no checks
        // of its own.
        chkEditTarget(createForm);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", null);

    }

    /**
     * [処理概要] 編集の対象をチェックされたか チェックボックスからチェックされた分別途保存していて、今回取り出す 一つが選ばれてなければとりあえずのエラー error
     * 
     * @param form
     *            ホストグループテーブルのフォーム
     * @throws SNMException
     *             editTarget のnullが存在する場合
     */
    protected void chkEditTarget(ShowCreateHostGroupDialogForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkEditTarget()", new Object[] { form });

        /* そのまま一つ選択かのチェックに入ります */
        String editTarget = form.getEditTarget();
        if (editTarget == null) {
            // With no editTarget in the form, exactly one checked row is required: null ids give
            // DMEG000008, more than one gives DMEG320008, none gives DMEG320002.
            String[] ids = getSelHgSt(form);
            if (ids == null) {
                // リクエストからチェックされた情報が取れない場合、 HashedmapテーブルのIDを
                // つくる情報を取り損ねたので、出力システムエラー同様
                throw new SNMException("DMEG000008");
            }
            if (ids.length > 1) {
                // まとめて編集はあり得ない
                throw new SNMException("DMEG320008");
            } else if (ids.length == 0) {
                // チェックされたのがない
                throw new SNMException("DMEG320002");
            }
            // 一つだけの場合、その一つを 取ります
            editTarget = ids[0];
        }
        // 編集のターゲットに何か不都合があればその原因のエラーが出る

        int[] hgValue = HostGroupActionUtility.getHgValue(editTarget);
        // The parsed value holds controller number, port number and host group number at indexes
        // 0, 1 and 2; any negative part is rejected as a system error.
        if (hgValue[0] < 0 || hgValue[1] < 0 || hgValue[2] < 0) {
            throw new SNMException("DMEG000008");
        }
        // ホストグループ番号が0以外の場合はLunManagerのチェックを行う
        if (hgValue[2] != 0) {
            // Host group 0 skips the LUN manager check; any other number requires it.
            chkLunManager(form);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkEditTarget()", null);

    }

    /**
     * [処理概要]
     * <P>
     * 継承元の権限チェックを OverRideして つぶすことので編集に必要なチェックは chkEditTarget() に行う
     * <P>
     * 
     * @param form
     * @throws SNMException
     */
    protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] { form });

        // displayすることだけなので つぶす

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", null);

        // Returning without any check means the parent class's permission check never runs for
        // this action.
        return;
    }

    /**
     * [処理概要] 編集画面の表示する
     * <P>
     * LunManagerの利用チェックはHgCtlで行う
     * <P>
     * 
     * @param mapping
     *            アクションマッピング情報
     * @param form
     *            AxProForm
     * @param request
     *            HTTPリクエスト
     * @param response
     *            HTTPレスポンス
     * @param locale
     *            ロケール
     * @exception SNMException
     *                本製品で定義される例外を表す
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                new Object[] { mapping, form, request, response, locale });

        // All display work happens in doEdit; doAction only adds message-level logging around it.
        ActionForward fwd = doEdit(mapping, form, request, response, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", fwd);

        return fwd;
    }

    /**
     * [処理概要] 表示を行う
     * 
     * @param mapping
     *            アクションマッピング情報
     * @param form
     *            AxProForm
     * @param request
     *            HTTPリクエスト
     * @param response
     *            HTTPレスポンス
     * @param locale
     *            ロケール
     * @exception SNMException
     *                本製品で定義される例外を表す
     */
    protected ActionForward doEdit(ActionMapping mapping, BaseForm form, HttpServletRequest request,
            HttpServletResponse response, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doEdit()",
                new Object[] { mapping, form, request, response, locale });

        // テーブルの取り出しとソート(なくてわ)
        ShowCreateHostGroupDialogForm dialogForm = (ShowCreateHostGroupDialogForm) form;
        // The table state is taken from the form, with "portName" passed as the sort column.
        TableContext table = TableUtility.getTableContext(dialogForm.getCreateHgPortTableContext(),
                "CreateHgPortsList", "portName");
        // ホストグループと、ホストグループセキュリティーが混在した状態なので、確認しておく
        // 新規作成の場合は 使われないはずの WWNがわかる ポートリスト
        List hgSecurityList = null;
        // isHgs may throw for an invalid target. Its result selects the port list: true takes
        // getPortList, false takes getHgsList, and the same flag later gates WWN loading and the
        // HGS_ID attribute.
        boolean lunManager = this.isHgs(dialogForm);
        if (lunManager) {
            // ホストグループ＋WWNのポートリスト取る
            hgSecurityList = getPortList(dialogForm);
        } else {
            // ホストグループだけのポートリスト取る
            hgSecurityList = getHgsList(dialogForm);
        }
        // An empty port list stops the dialog with DMEG320003 before any form data is loaded.
        if (hgSecurityList.size() < 1) {
            // 該当するポートが取得できない場合はエラー
            throw new SNMException("DMEG320003");
        }
        // ここでホストグループ data に変換

        boolean simple = initEdit(dialogForm, table, hgSecurityList, locale);
        // initEdit returns true only when it loaded host group data on this call, that is, when
        // the form lacked a number or name.
        chkListItem(hgSecurityList, table);
        // ダイアログタイトルを編集する
        StringBuffer dialog_title = new StringBuffer(dialogForm.getTitle());
        // The title becomes the form's current title, then " - ", then the localized target-port
        // label, then the edit target string.
        dialog_title.append(" - ");
        dialog_title.append(SNMMessageUtil.getLabel("HostGroup.Common.TargetPort", locale));
        dialog_title.append(this.getEditTarget(dialogForm));
        dialogForm.setTitle(dialog_title.toString());
        // WWNs are collected only when security is valid and initEdit just loaded the host group,
        // so a redisplay with posted values keeps the form's existing WWN list.
        if (lunManager && simple) {
            // ホストグループセキュリティとwwnの管理が出来る状態なので、wwnの一覧とれるだけとって save
            initEditWWN(dialogForm, hgSecurityList, locale);
        }
        // Tag処理
        doTabAction(dialogForm, request, hgSecurityList, locale, lunManager, true);

        // Requestに属性を保存
        table.setNumberOfAllRows(hgSecurityList.size());
        request.setAttribute("createHgPortList", hgSecurityList);
        request.setAttribute("createHgPortTableContext", table);
        request.setAttribute("moveType", MOVE_TYPE_EDIT);
        request.setAttribute("CreateHgHelpID", HELP);
        request.setAttribute("ResultURL", RESULT_URL);
        // FORMACTION is used as both the attribute name and its value.
        request.setAttribute(FORMACTION, FORMACTION);

        // HGS_ID is added only for the non-security case.
        if (!lunManager) {
            // ホストグループセキュリティが無効であることを明示する
            request.setAttribute(HGS_ID, HGS_INVALID);
        }
        ActionForward fwd = mapping.findForward("success");

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doEdit()", fwd);
        return fwd;
    }

    /**
     * [処理概要] LunManagerの開始に依存する、ホストグループ数のチェック 依存したのでそのままブラウザーに伝搬する処理で開始明示をします エラーの取得は返す意味合いがあるのでそのまま
     * 
     * @param form
     *            ホストグループ作成の画面のForm
     * @return boolean
     *         ホストグループ数のチェック結果が可のLunManagerが無効の時やポートのホストグループ数が１で可能な時はtrueが返るとき LunManager有効でかつポートで可能なホストグループ数でないとき
     */
    protected boolean isHgs(ShowCreateHostGroupDialogForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isHgs()", new Object[] { form });

        // 返りのflag ホストグループの設定型
        boolean result = false;
        // The target is parsed again here with the same controller, port and host group layout
        // used in chkEditTarget.
        int[] hgValue = HostGroupActionUtility.getHgValue(getEditTarget(form));
        int ctlNo = hgValue[0];
        int portNo = hgValue[1];
        int hgNumber = hgValue[2];
        // LunManagerの開始があるか否かで前半で条件が変わる
        // 有効な時のみホストグループ数を取るか取らないかの条件が変わる
        if (isLunManagerEnable(form)) {
            // LunManagerが開始している時だけホストグループを取る
            List retList = getHgCtl(form).getHostGroupSecurity();
            // A null security list is replaced by an empty one; a port then has no entry, and the
            // result stays false.
            if (retList == null) {
                retList = new ArrayList();
            }
            for (int i = 0; i < retList.size(); i++) {
                HostGroupSecurityBean bean = (HostGroupSecurityBean) (retList.get(i));

                // The first bean matching both controller and port decides the result; a port with
                // no bean stays false.
                if (bean.getCtlNo() == ctlNo && bean.getPortNo() == portNo) {
                    result = bean.isHgsValid();
                    break;
                }
            }
            // LunManagerが開始して、ホストグループが設定可能になっていない状態で
            // ホストグループ＋WWNのctlPortの編集で入ってきた場合のエラー
            if ((!result) && (hgNumber > 0)) {
                // With the LUN manager enabled, editing a non-zero host group on a port without
                // valid security gives DMEG32000B; host group 0 passes and returns false.
                throw new SNMException("DMEG32000B");
            }
        } else {
            // ここでLunManagerの開始されてない場合に GUI操作で hgの
            // Registerが行われてるのはおかしいのでエラー

            if (hgNumber > 0) {
                // With the LUN manager disabled, the result is always false, and any non-zero host
                // group number gives DMEG320007. Example: controller 0, port 1, host group 0
                // returns false with no error.
                throw new SNMException("DMEG320007");
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isHgs()", String.valueOf(result));
        return result;
    }

    /**
     * [処理概要]
     * 
     * <p>
     * 編集対象のホストグループの情報をフォームに設定する
     * 
     * </p>
     * 
     * @param table
     *            テーブル
     */
    private boolean initEdit(ShowCreateHostGroupDialogForm form, TableContext table, List hgsList, Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "initEdit()",
                new Object[] { form, table, hgsList, locale });

        boolean result = false;
        // Loading runs only when the host group number or name is still null, so a redisplay that
        // posts both skips it and returns false.
        if ((form.getHostGroupNumber() == null || (form.getHostGroupName() == null))) {
            // ホストグループ選んだ状態で編集に入ったので、 その情報とる
            // まず編集対象のホストグループの情報を取得したいので、HgCtlの方で適切な情報がないか探します
            HostGroupController controller = getHgCtl(form);

            HostGroupBean bean = null;

            String editTarget = getEditTarget(form);
            int[] hgValue = HostGroupActionUtility.getHgValue(editTarget);
            int ctlNo = hgValue[0];
            int portNo = hgValue[1];
            int hgNumber = hgValue[2];
            // The resolved target is written back into the form so later requests carry it.
            form.setEditTarget(editTarget);

            List hgList = controller.getHostGroups(ctlNo, portNo);

            int i = 0;

            // Linear search over the port's host groups for the matching number.
            for (; i < hgList.size(); i++) {
                bean = (HostGroupBean) (hgList.get(i));

                if (bean.getHgNumber() == hgNumber) {
                    break;
                }
            }

            // The loop ran to the end without a match. An empty list ends here too, with bean
            // still null, so the missing host group gives DMEG320009.
            if (i == hgList.size()) {
                // Hgをとろうとしたら、該当のhgがなかったっていう、これもエラーとしたほうがいいよね 実装上はありえないけど
                throw new SNMException("DMEG320009");
            }

            // ホストグループ情報とテーブルの選択行を設定する
            inputInformation(bean, table, form);

            // 裏でLunとの関連情報に変換
            List mappingInfos = controller.getMapping(ctlNo, portNo, hgNumber);

            // A null mapping means no LU is assigned, handled as an empty list so the mapping
            // conversion still runs.
            if (mappingInfos == null) {
                // ここでLUの割り当てなし
                mappingInfos = new ArrayList();
            }

            setMappingList(convertMapToHgLu(mappingInfos, form), form);
            HostGroupOptionBean hgOption = controller.getHostGroupOption(ctlNo, portNo, hgNumber);
            // When the controller has no stored option for this host group, one is derived from
            // the simple option, with 0 and 0 passed as the extra arguments.
            if (hgOption == null) {
                hgOption = controller.getDetailOptionFromSimpleOption(ctlNo, portNo, hgNumber, 0, 0);
            }

            // option
            setOption(form, hgOption, null, hgsList, null, true);
            // True tells doEdit that host group data was freshly loaded on this call.
            result = true;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "initEdit()", String.valueOf(result));

        return result;
    }

    /**
     * [処理概要] 編集対象のホストグループで確認できるwwnの一覧とる
     *
     * 選択されたのがHGSのわからなくて、なければcontrollerは返してこない つまりここにきたは HGS重視
     *
     * @param hgsList
     *            ホストグループ＋WWNとかのテーブルになる ctlNoとportNoが入る
     */
    private void initEditWWN(ShowCreateHostGroupDialogForm form, List hgsList, Locale locale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "initEditWWN()", new Object[] { form, hgsList, locale });

        HostGroupController controller = getHgCtl(form);

        List wwns = new ArrayList();

        // Wwnとるものの そのホストグループのみの情報のみわかればいいのだから、
        String editTarget = getEditTarget(form);
        int[] hgValue = HostGroupActionUtility.getHgValue(editTarget);
        int hgNumber = hgValue[2];
        // hgsListはctlNo/portNoの一覧になる
        for (int i = 0; i < hgsList.size(); i++) {
            HostGroupSecurityBean bean = (HostGroupSecurityBean) (hgsList.get(i));
            // WWNs are gathered from every controller and port in hgsList, with a null result
            // treated as none.
            List retList = controller.getWWNs(bean.getCtlNo(), bean.getPortNo());
            if (retList == null) {
                retList = new ArrayList();
            }
            for (int j = 0; j < retList.size(); j++) {
                WWNBean wwnBean = (WWNBean) (retList.get(j));
                // Only WWNs with a valid host group whose number equals the target's are kept. The
                // match compares host group number only, not the target's controller and port.
                if (wwnBean.isHgValid() && wwnBean.getHgNumber() == hgNumber) {
                    wwns.add(wwnBean);
                }
            }
        }

        // The list replaces the form's WWN list, even when it is empty.
        setWwnList(wwns, form);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "initEditWWN()", null);

    }

    /**
     * [処理概要]
     *
     * 情報を割り振る
     *
     * @param hgResult
     *            hg情報.
     */
    private void inputInformation(HostGroupBean hgResult, TableContext table, ShowCreateHostGroupDialogForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "inputInformation()",
                new Object[] { hgResult, table, form });

        // ID出力場所

        form.setHostGroupNumber(DTHostGroup.getHGNoName(hgResult.getHgNumber(), this.getLocale(form.getRequest())));
        form.setHostGroupName(hgResult.getHgname());

        // テーブルの選択行を設定する
        CheckCondition check = table.getCheckCondition();
        String[] activateRowKey = new String[1];
        // The port name serves as the table row key.
        activateRowKey[0] = hgResult.getPortName();

        check.setClickedRowKeys(activateRowKey);
        // The same one-element key array is set as both clicked and non-activated rows.
        check.setNonActivatedRowKeys(activateRowKey);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "inputInformation()", null);

    }

    /**
     * [処理概要]
     * <P>
     * Titleを取り出すmethod なので Editに置き換え
     * </P>
     * 
     * @param form
     *            FilterBaseForm
     * @return String ダイアログ内のタイトル
     */
    protected String getTitle(BaseForm form, Locale locale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form, locale });
        // 編集のタイトルにする

        String result = SNMMessageUtil.getLabel(TITLE_EDIT, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", result);

        return result;
    }
}
