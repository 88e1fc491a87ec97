/*
 * Base class for the CHAP user dialog actions, supplying shared helpers to subclasses. Selected
 * row keys come from the form's ids or, failing that, from the checked rows of the CHAP table.
 * Each key has the form control_port_chapNumber and is parsed and matched against the CHAP users
 * that the ISCSIController reports, raising SNMException for any malformed or unknown key. Further
 * helpers turn a user's target bitmap into the assigned TargetBean list, narrow that list by the
 * port's target security setting, and append the selected users to the dialog title. The
 * ProcedureAction hooks for parameter and permission checks only log.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.elbelio.rsd.snm.bean.CHAPUserBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetSecurityBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.form.ChapDialogForm;

public abstract class AbstractChapDialogAction extends ProcedureAction {

    // ---------------------------------------------------------------------
    // デバッグ用定数
    // ---------------------------------------------------------------------
    /** クラス名 */
    private final String CLASS_NAME = this.getClass().getName();



    // ---------------------------------------------------------------------
    // 継承メソッド
    // ---------------------------------------------------------------------
    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkParam(javax.servlet.http.HttpServletRequest, jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        // No parameter checks are made here; the override only logs entry and exit.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#checkPermission(jp.co.elbelio.rsd.snm.view.common.form.BaseForm)
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        // The permission hook is likewise empty apart from logging.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[]{form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

    /* (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction#isMainWindowFlg()
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[]{});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", Boolean.toString(false));
        // Returns false for every CHAP dialog action that does not override it.
        return false;
    }

    // =====================================================================
    // Based Methods
    // =====================================================================
    /**
     * 選択されている CHAP User の Unique な Rowkey を取得します。
     * @param form フォーム
     * @return 選択されている CHAP User の Unique な Rowkey
     */
    protected String[] getSelectedIds(ChapDialogForm form) {
        // Ids already held in the form take priority. The table's clicked rows are read only when
        // the form has none, and the result may still be null.
        String[] selectedIds = form.getIds();
        if (selectedIds == null) {
            selectedIds = TableUtility
                    .getTableContext(form.getChapTableContext(), null, null)
                    .getCheckCondition().getClickedRowKeys();
        }
        return selectedIds;
    }

    /**
     * 選択中の CHAP User を１つ取得します。
     * @param selectedRowKey  選択中の CHAP User を示すIDの文字列
     * @param form フォーム
     * @return 選択中の CHAP User
     * @throws SNMException 予期せぬ例外
     */
    protected CHAPUserBean getSelectedUser(String selectedRowKey, BaseForm form)
            throws SNMException {
        // The -1 values are placeholders only: every path that leaves the try block without
        // throwing has set all three numbers.
        int ctlNo = -1;
        int portNo = -1;
        int chapUserNo = -1;

        try {
            // Example: "0_1_3" gives controller 0, port 1 and CHAP user number 3, while "0_1" or
            // "0_x_3" throws the same exception as a missing user. selectedRowKey must not be
            // null, because split is called on it directly.
            String[] parsedRowKey = selectedRowKey.split("_");
            if (parsedRowKey.length != 3) {
                throw new SNMException("DMEG000008");
            }
            ctlNo = Integer.parseInt(parsedRowKey[0]);
            portNo = Integer.parseInt(parsedRowKey[1]);
            chapUserNo = Integer.parseInt(parsedRowKey[2]);
        } catch (NumberFormatException e) {
            throw new SNMException("DMEG000008");
        }

        Locale locale = this.getLocale(form.getRequest());
        CHAPUserBean selectedUser = null;
        ISCSIController controller = this.getISCSICtl(form, locale);

        // Only the users of that controller and port are fetched, so the loop matches on the CHAP
        // number alone and takes the first hit.
        List chapUserList = controller.getCHAPUsers(ctlNo, portNo);

        if (chapUserList != null) {
            for (int i = 0; i < chapUserList.size(); i++) {
                CHAPUserBean chapUser = (CHAPUserBean)chapUserList.get(i);
                if (chapUserNo == chapUser.getChapNumber()) {
                    selectedUser = chapUser;
                    break;
                }
            }
        }
        if (selectedUser == null) {
            throw new SNMException("DMEG000008");
        }
        return selectedUser;
    }

    /**
     * 選択中の CHAP User のリストを取得します。
     * @param selectedRowKeys  選択中の CHAP User を示すIDの文字列
     * @param form フォーム
     * @return 選択中の CHAP User のリスト
     * @throws SNMException 予期せぬ例外
     */
    protected List getSelectedUsers(String[] selectedRowKeys, BaseForm form)
            throws SNMException {
        // Unlike getSelectedUser, this fetches every CHAP user once and matches each key on all
        // three numbers.
        List selectedChapUserList = new ArrayList();

        Locale locale = this.getLocale(form.getRequest());
        ISCSIController controller = this.getISCSICtl(form, locale);
        List fullUserList = controller.getCHAPUsersAll();

        // A null key array or a null user list throws, while an empty key array returns an empty
        // list. The result follows the key order, and a key given twice adds the same user twice.
        if (selectedRowKeys != null && fullUserList != null) {
            for (int i = 0; i < selectedRowKeys.length; i++) {
                int ctlNo = -1;
                int portNo = -1;
                int chapUserNo = -1;

                try {
                    String[] parsedRowKey = selectedRowKeys[i].split("_");
                    if (parsedRowKey.length != 3) {
                        throw new SNMException("DMEG000008");
                    }
                    ctlNo = Integer.parseInt(parsedRowKey[0]);
                    portNo = Integer.parseInt(parsedRowKey[1]);
                    chapUserNo = Integer.parseInt(parsedRowKey[2]);
                } catch (NumberFormatException e) {
                    throw new SNMException("DMEG000008");
                }

                CHAPUserBean selectedUser = null;
                for (int j = 0; j < fullUserList.size(); j++) {
                    CHAPUserBean chapUser = (CHAPUserBean)fullUserList.get(j);
                    if (ctlNo == chapUser.getCtlNo()
                        && portNo == chapUser.getPortNo()
                        && chapUserNo == chapUser.getChapNumber()) {
                        selectedUser = chapUser;
                        break;
                    }
                }
                // One unknown key fails the whole call, so a partial list is never returned.
                if (selectedUser == null) {
                    throw new SNMException("DMEG000008");
                }
                selectedChapUserList.add(selectedUser);
            }

        } else {
            throw new SNMException("DMEG000008");
        }
        return selectedChapUserList;
    }

    /**
    *
    * ISCSIControllerを取得する。
    * @param form BaseForm
    * @param locale ロケール
    * @exception SNMException SNM例外
    * @return ISCSIController
    */
    protected ISCSIController getISCSICtl(BaseForm form, Locale locale) throws SNMException {
        // A null controller is turned into SNMException, so callers never receive null.
        ISCSIController controller = SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), form.getUnitName(), locale).getISCSIController(locale);
        if (controller == null) {
            throw new SNMException("DMEG000008");
        }
        return controller;
    }

    /**
     * アサインされたターゲットのリストを取得します。
     * @param selectedChapUser CHAP User
     * @param tgtList ターゲットのリスト
     * @return アサインされたターゲットのリスト
     * @exception SNMException  SNM例外
     */
    protected List getAssignedTarget(CHAPUserBean selectedChapUser, List tgtList)
            throws SNMException {
        List assignedTgtList = new ArrayList();
        // Bit j of byte i, counted from the least significant bit, stands for target number i*8+j.
        // For example, byte 1 = 0x05 sets bits 0 and 2, which selects targets 8 and 10.
        byte[] bytes = selectedChapUser.getTgBitmap();
        for (int i = 0; i < bytes.length; i++) {
            for (int j = 0; j < 8; j++) {
                if (getBitIndexOf(bytes[i], j) == 1) {
                    // Every target in tgtList with that number is added, so the result follows
                    // bitmap order rather than tgtList order.
                    for (int k = 0; k < tgtList.size(); k++) {
                        TargetBean tgt = (TargetBean)tgtList.get(k);
                        if (tgt.getTgNumber() == (i * 8) + j) {
                            assignedTgtList.add(tgt);
                        }
                    }
                }
            }
        }
        return assignedTgtList;
    }

    /**
     *
     * ターゲットセキュリティの設定を考慮したTgtListを返す
     * ターゲットセキュリティが有効ならそのままTgtList を返す
     * それ以外ならターゲット番号0のTgtのみを返す<br/>
     *
     * @param selectedChapUser CHAPUserBean CHAPUser
     *
     * @param tgtList List アサインされた Target
     *
     * @param form BaseForm Form
     *
     * @return List 選択されたCHAPUserへの目的のアサインターゲットのList
     *
     * @exception SNMException SNM予期せぬ例外
     */
    protected List filteringTgAccordingToTgtSecurity(CHAPUserBean selectedChapUser,
            List tgtList, BaseForm form) throws SNMException {
        List securityTgtList = new ArrayList();
        TargetSecurityBean tgtSecurity = this.getTargetSecurityBean(selectedChapUser, form);
        // With security enabled for the user's port, the given list itself is returned, not a
        // copy. With no security entry or a validity of 0, only targets numbered 0 are kept.
        if (tgtSecurity != null && tgtSecurity.getSecurityValid() != 0) {
            securityTgtList = tgtList;
        } else {
            for (int i = 0; i < tgtList.size(); i++) {
                TargetBean tgt = (TargetBean)tgtList.get(i);
                if (tgt.getTgNumber() == 0) {
                    securityTgtList.add(tgt);
                }
            }
        }
        return securityTgtList;
    }

    /**
     *
     * 選択されたCHAPUserが属するポートのTargetSecurityBeanを取得する
     *
     * @param selectedChapUser CHAPUserBean CHAPUser
     *
     * @param form BaseForm アクティブなForm
     *
     * @return TargetSecurityBean ターゲットセキュリティ情報
     *
     * @exception SNMException SNM予期せぬ例外
     */
    protected TargetSecurityBean getTargetSecurityBean(CHAPUserBean selectedChapUser, BaseForm form)
        throws SNMException {

        ISCSIController controller = this.getISCSICtl(form, this.getLocale(form.getRequest()));

        TargetSecurityBean ret = null;
        // A null list yields null. The loop does not stop at the first match, so if several
        // entries share the user's controller and port, the last one wins.
        List tgtSecList = controller.getTargetSecurity();
        if (tgtSecList == null) {
            return ret;
        } else {
            for (int i = 0; i < tgtSecList.size(); i++) {
                TargetSecurityBean bean = (TargetSecurityBean)tgtSecList.get(i);
                if (selectedChapUser.getCtlNo() == bean.getCtlNo()
                        && selectedChapUser.getPortNo() == bean.getPortNo()) {
                    ret = bean;
                }
            }
        }
        return ret;
    }

    /**
     * 任意のbit indexのbit値を取得します。
     * @param b バイト
     * @param bitIndex bit index
     * @return bit値
     */
    private byte getBitIndexOf(byte b, int bitIndex) {
        // -1 is returned only for an index outside 0 to 7.
        byte ret = -1;
        switch(bitIndex) {
            // 0 bit目の場合はそのまま、1-7 bit目の場合は算術右シフトする
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            // Cases 1 to 7 shift the wanted bit down to position 0 and then fall through to case
            // 0, which masks it. Example: b = 0x04 with index 2 becomes 0x01, giving 1. For index
            // 7 on a negative byte, the arithmetic shift fills with ones, but the mask still
            // leaves 1.
            case 7: b = (byte)(b >> bitIndex);
            case 0: ret = (byte)(b & (byte)1); break;
        }
        return ret;
    }

    /**
     * タイトルを書き換えます。
     * @param selectedChapUserList 選択されたCHAP userのリスト
     * @param form BaseForm
     */
    protected void modifyDialogTitle(List selectedChapUserList, BaseForm form) {
        // Each user becomes "portName : userName". With an empty list, the title is left
        // unchanged.
        String[] keysName = new String[selectedChapUserList.size()];
        if (selectedChapUserList.size() > 0) {
            for (int i = 0; i < selectedChapUserList.size(); i++) {
                CHAPUserBean user = (CHAPUserBean)selectedChapUserList.get(i);
                keysName[i] = user.getPortName() + " : " + user.getUserName();
            }
            String beanKeys = getTargetTitle(keysName);
            // The names combined by getTargetTitle are appended to the current title after " - ".
            form.setTitle(form.getTitle() + " - " + beanKeys);
        }
    }

    /**
     * タイトルを書き換えます。
     * @param selectedChapUser 選択されたCHAP user
     * @param form BaseForm
     */
    protected void modifyDialogTitle(CHAPUserBean selectedChapUser, BaseForm form) {
        // Single-user form of the list overload, appending "portName : userName" after " - ".
        String keyName = selectedChapUser.getPortName() + " : " + selectedChapUser.getUserName();
        form.setTitle(form.getTitle() + " - " + keyName);
    }
}
