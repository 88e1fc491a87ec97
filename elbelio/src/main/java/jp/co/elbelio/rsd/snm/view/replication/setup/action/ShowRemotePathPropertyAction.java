/*
 * Drives the property dialog for a single remote path. doAction finds the unit's model and fetches
 * all remote paths. It picks the path whose other serial number equals the ID selected in the
 * form, and turns its fields into display strings through DTRemotePath and message labels. Those
 * strings go into request attributes, and the selected ID is appended to the form title. Fields
 * that do not apply to the path's port type stay "N/A". The dialog title comes from a label key,
 * the screen is not a main window, and no parameter or permission checks are made.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RemotePathBean;
import jp.co.elbelio.rsd.snm.bean.RemoteSrcBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTRemotePath;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowRemotePathPropertyForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ShowRemotePathPropertyAction.<br>
 * リモートパスプロパティ画面処理を制御するAction
 */
public class ShowRemotePathPropertyAction extends ProcedureAction {

    /**
     * クラス名
     */
    private final String CLASS_NAME = this.getClass().getName();

    /**
     * 画面タイトルラベルキー
     */
    private static final String TITLE_KEY =
                        "RemotePathProperty.title";

    /**
     * @see ProcedureAction#checkParam
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) {

        // Only logs; the selected ID is not validated here, so a null or unknown ID is caught only
        // by the lookup in doAction.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                            "checkParam", new Object[]{form, request});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                                                    "checkParam", void.class);
    }

    /**
     * @see ProcedureAction#checkPermission
     */
    @Override
    protected void checkPermission(BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                                        "checkPermission", new Object[]{form});

        // ここではチェック無し

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                                                "checkPermission", void.class);
    }

    /**
     * @see ProcedureAction#doAction
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response, Locale locale)
                                     throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME,
                    "doAction", new Object[]{mapping, form, request,
                                                            response, locale});

        ShowRemotePathPropertyForm actionForm = (ShowRemotePathPropertyForm)form;
        // The selected ID is compared with each path's other serial number, so the list view must
        // submit that value as the row ID.
        String remotePathkey = actionForm.getSelectedId();

        SubsystemController subsystemController = SubsystemController.getInstance();
        SubsystemModel subsystemModel = subsystemController.getSubsystemModel(form.getHssoToken(), form.getUnitName(),
                locale);
        ReplicationController replicationController = subsystemModel.getReplicationController(locale);

        List remotePathList = new ArrayList();
        RemotePathBean remotePathBean = null;
        RemoteSrcBean remoteSrcBean = replicationController.getRemotePathAllInfo();

        remotePathList = remoteSrcBean.getRemotePathList();

        // Linear search in list order: the first path whose serial number matches wins, and later
        // duplicates are never shown.
        for (int i = 0; i < remotePathList.size(); i++) {
            RemotePathBean candidate = (RemotePathBean)remotePathList.get(i);

            // equals is invoked on the path's serial number with the selected ID as argument, so
            // the match is exact and case-sensitive, and a null selected ID matches no path.
            if (candidate.getOtherSerialNo().equals(remotePathkey)) {
                remotePathBean = candidate;
                break;
            }
        }
        // At this point the variable is null if no path matched the selected ID. The message ID
        // is passed as the exception text.
        if (remotePathBean == null) {
            // Throwing here skips every setAttribute call and the title change below, so the view
            // never receives a partly filled property set.
            throw new SNMException("DMEG918018");
        }
        // Every display value starts as "N/A", and only the fields for the path's port type are
        // replaced. For example, an FC path keeps "N/A" for both IP addresses, both remote TCP
        // ports and the CHAP secret.
        String remotePathType   = "N/A";
        String lineBand         = "N/A";
        String localPort0FC     = "N/A";
        String localPort1FC     = "N/A";
        String otherPort0FC     = "N/A";
        String otherPort1FC     = "N/A";
        String localPort0ISCSI  = "N/A";
        String localPort1ISCSI  = "N/A";
        String otherPort0ISCSI  = "N/A";
        String otherPort1ISCSI  = "N/A";
        String iSCSIPath0       = "N/A";
        String iSCSIPath1       = "N/A";
        String ChapSecret       = "N/A";
        Integer DTlineBand      = null;

        // パスの種類
        int fcISCSISelect = remotePathBean.getPortType();
        // The port type selects the branch below: 0 fills the remote FC ports, 1 fills the iSCSI
        // fields. Any other value leaves those fields at "N/A", while the type label, statuses and
        // local ports are still filled.
        remotePathType = DTRemotePath.getRemotePathType(fcISCSISelect,locale);
        
        // ステータス
        String pathStatus0 = DTRemotePath.getRemotePathStatus(remotePathBean.getPathStatusPath0(), locale);
        // Path 0 and path 1 are separate, and each status is converted on its own, so the two can
        // differ.
        String pathStatus1 = DTRemotePath.getRemotePathStatus(remotePathBean.getPathStatusPath1(), locale);

        // Local
        localPort0FC = String.valueOf(remotePathBean.getSelfCtlNoPath0())
                + DTRemotePath.getRemotePathPort(remotePathBean.getSelfPortNoPath0(),locale);

        // The local port text is the controller number followed directly, with no separator, by
        // whatever getRemotePathPort returns. It is filled for every port type.
        localPort1FC = String.valueOf(remotePathBean.getSelfCtlNoPath1())
                + DTRemotePath.getRemotePathPort(remotePathBean.getSelfPortNoPath1(),locale);

        // FCSAN情報の取得
        if(fcISCSISelect == 0) {
            // Other
            otherPort0FC = String.valueOf(remotePathBean.getOtherCtlNoPath0())
                    + DTRemotePath.getRemotePathPort(remotePathBean.getOtherPortNoPath0(),locale);

            // The remote FC port text is built the same way as the local ports, from the other
            // side's controller and port numbers.
            otherPort1FC = String.valueOf(remotePathBean.getOtherCtlNoPath1())
                    + DTRemotePath.getRemotePathPort(remotePathBean.getOtherPortNoPath1(),locale);

        } else if (fcISCSISelect == 1) {
            // O IPSANポート番号
            otherPort0ISCSI  = String.valueOf( remotePathBean.getRemoteTCPPortPath0());
            // The remote TCP ports are turned into decimal text; for example, a value of 3260 is
            // shown as "3260".
            otherPort1ISCSI  = String.valueOf(remotePathBean.getRemoteTCPPortPath1());

            //  O IPアドレス
            iSCSIPath0 = remotePathBean.getRemoteIPAddPath0();
            iSCSIPath1 = remotePathBean.getRemoteIPAddPath1();
            
            // Only path 0's secret flag decides the CHAP label: 1 selects the Valid label and any
            // other value the Invalid label, while path 1's flag is not read.
            if(remotePathBean.getSecretValidPath0() == 1){
                ChapSecret = SNMMessageUtil.getLabel("RemotePathPropertyRemotePathPropertyList.Secret.Valid",locale);
            } else {
                ChapSecret = SNMMessageUtil.getLabel("RemotePathPropertyRemotePathPropertyList.Secret.Invalid",locale);
            }
            
        }

        // The line band is published as a boxed Integer, not as text, so any formatting is left to
        // the view.
        DTlineBand = new Integer(remotePathBean.getLineBand());
        StringBuffer pathKey = new StringBuffer();
            // The selected ID is appended to whatever title the form currently holds. For example,
            // a title T and ID 85000123 become "T - 85000123".
            pathKey.append(form.getTitle());
            pathKey.append(" - ");
            pathKey.append(remotePathkey);
            form.setTitle(pathKey.toString());
        // The attribute names must match those the property view reads; "IPISCSI0" and "IPISCSI1"
        // carry the remote IP addresses, not port numbers.
        request.setAttribute("otherSerialNo", remotePathkey);
        request.setAttribute("remotePathType",remotePathType);
        request.setAttribute("lineBand", DTlineBand);
        request.setAttribute("CHAPSecret",ChapSecret);
        request.setAttribute("localPort0FC", localPort0FC);
        request.setAttribute("localPort1FC", localPort1FC);
        request.setAttribute("IPISCSI0", iSCSIPath0);
        request.setAttribute("IPISCSI1", iSCSIPath1);
        request.setAttribute("otherPort0FC", otherPort0FC);
        request.setAttribute("otherPort1FC", otherPort1FC);
        request.setAttribute("otherPort0ISCSI", otherPort0ISCSI);
        request.setAttribute("otherPort1ISCSI", otherPort1ISCSI);
        request.setAttribute("pathStatus0" , pathStatus0);
        request.setAttribute("pathStatus1" , pathStatus1);

        // The "success" forward must exist for this mapping; the forward found is logged before it
        // is returned.
        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", forward);
        return forward;

    }
    /**
     * @see ProcedureAction#getTitle
     */

    @Override
    protected String getTitle(BaseForm form, Locale locale)
                            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                                "getTitle", new Object[]{form, locale});
        StringBuffer title = new StringBuffer();

        // Only the label for TITLE_KEY is returned; the selected ID suffix is added separately
        // inside doAction.
        title.append(SNMMessageUtil.getLabel(TITLE_KEY, locale));
        String ret = title.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                                                    "getTitle", ret);

        return ret;
    }

    /**
     * @see ProcedureAction#isMainWindowFlg()
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                        "isMainWindowFlg", new Object[]{});

        // Returns false, so this dialog is not treated as a main window.
        boolean ret = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                                 "isMainWindowFlg", Boolean.toString(ret));

        return ret;
    }
}
