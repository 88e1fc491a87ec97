/*
 * Builds the request attributes for the remote path creation dialog. doAction calls
 * doActionHelper, which looks up the subsystem model and rejects the request if remote paths
 * already exist. It then chooses Fibre or iSCSI from the unit's connection state and publishes
 * per-controller port lists plus the form's input values. doAction afterwards replaces remoteTCP0
 * and remoteTCP1 with 3260. The three port-list builders each return a HashMap keyed by controller
 * number as Integer, with an ArrayList of ComboBoxBean as each value. checkParam and
 * checkPermission only log.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.FibreInformationBean;
import jp.co.elbelio.rsd.snm.bean.RemoteSrcBean;
import jp.co.elbelio.rsd.snm.bean.UnitConditionBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLoginException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTRemotePath;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowAddRemotePathDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リモートパス作成ダイアログを表示するAction
 *
 */
public class ShowAddRemotePathDialogAction extends ProcedureAction {

    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    private final String CLASS_NM = getClass().getName();

    /** TCPのデフォルト値 */
    private static final Integer TCP_DEFAULT_VALUE = new Integer(3260);

    /** 一番幅が長いラベルに合わせる際に必要な整数値。単位はピクセルです。 **/
    private static final Integer WIDE_SIZE = new Integer(50);

    /** CTLの値(Integer) */
    protected final static int CTL_VALUE = 100;

    /**
     * コンストラクタ
     */
    public ShowAddRemotePathDialogAction() {
    }

    /**
     * リクエストのパラメータをチェックする
     * (No.1 リモートパス作成ダイアログの場合、パラメターチェックは不要)
     *
     * @param req HttpRequest
     * @param afm  アクションフォーム
     * @throws SNMException メッセージ処理において発生した例外
     */
    protected void checkParam(HttpServletRequest req, BaseForm afm) throws SNMException {
        final String METHOD_NM = "checkParam";
        // Only logs entry and exit; it never throws, so no parameter is rejected here.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{req, afm});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * 権限をチェックする
     * (No.1 リモートパス作成ダイアログの場合、権限チェックは不要)
     *
     * @param afm  アクションフォーム
     * @throws SNMException 権限をもたないユーザによる操作の場合
     */
    protected void checkPermission(BaseForm afm) throws SNMException {
        final String METHOD_NM = "checkPermission";
        // Only logs; no permission is checked and the method never throws.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{afm});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, void.class);
    }

    /**
     * Actionの実処理を行う
     *
     * @param am アクションマッピング
     * @param af リクエストがもつアクションフォーム
     * @param req リクエスト
     * @param res レスポンス
     * @param locale ロケール
     * @return スクリーン遷移
     * @throws SNMException メッセージ処理において発生した例外
     */
    protected ActionForward doAction(
        ActionMapping am, BaseForm af, HttpServletRequest req, HttpServletResponse res, Locale locale)
        throws SNMException {

        final String METHOD_NM = "doAction";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, METHOD_NM, new Object[]{am, af, req, res, locale});

        // Any SNMException from the helper (DMEG918013 or DMEG918008) leaves this method before
        // the forward is looked up.
        doActionHelper(af, req, locale);

        // These replace the remoteTCP0 and remoteTCP1 attributes that doActionHelper copied from
        // the form, so the page always receives 3260 for both.
        req.setAttribute("remoteTCP0", TCP_DEFAULT_VALUE);
        req.setAttribute("remoteTCP1", TCP_DEFAULT_VALUE);

        ActionForward forward = am.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, METHOD_NM, forward);

        return forward;
    }

    /**
     * doActionのヘルパーメソッド 
     *  
     * @param af フォーム 
     * @param req リクエスト 
     * @param locale locale 
     * @throws SNMException, SNMLoginException 
     */
    protected void doActionHelper(
        BaseForm af, HttpServletRequest req, Locale locale)
        throws SNMException, SNMLoginException {
        // The cast requires the mapping to supply a ShowAddRemotePathDialogForm; any other form
        // type throws ClassCastException.
        ShowAddRemotePathDialogForm form = ((ShowAddRemotePathDialogForm) af);

        // フォームよりタブ選択状態(プロトコル種別)を設定
        int selectedPortType = form.getSelectedPortType();

        /////////////////////////////////////////////////////////
        // 各種 業務機能クラスインスタンス
        /////////////////////////////////////////////////////////
        // 業務機能：サブシステムモデルインスタンス取得
        SubsystemModel subsystemModel =
            SubsystemController.getInstance().getSubsystemModel(
                af.getHssoToken(),
                af.getUnitName(),
                getLocale(af.getRequest()));

        // 業務機能：リプリケーションコントローラ
        ReplicationController replicationController =
            subsystemModel.getReplicationController(getLocale(req));

        // 業務機能：コントローラより、リモートパス設定情報を取得
        RemoteSrcBean remoteSrcBean = replicationController.getRemotePathAllInfo();

        /**
         * 既にリモートパスが設定されている場合、
         * 例外をスローし、処理を終了する。 
         */
        if (remoteSrcBean.getRemotePathList() != null && remoteSrcBean.getRemotePathList().size() > 0) {
            // Thrown only when the list is non-null and non-empty; a null list counts as no paths
            // and lets the dialog open.
            throw new SNMException("DMEG918013");
        }

        // 業務機能：コントローラよりユニットコンディションを取得
        UnitConditionBean unitConditionBean =
            subsystemModel.getUnitInformationController(locale).getCurrentUnitCondition();

        /////////////////////////////////////////////////////////////////
        // 選択式コマンドボタン用ビーンズ取得
        /////////////////////////////////////////////////////////////////
        // Fibreコンボボックス用に、ポートをコントローラ別の ArrayLisに入れたHashMapを作成
        // getFibrePortList()は、ローカルポートのみ取得する仕様
        HashMap fibrePortList = getFibrePortList(af);

        // ISCSIコンボボックス用に、ポートをコントローラ別の ArrayLisに入れたHashMapを作成
        // getISCSIPortList()は、ローカルポートのみ取得する仕様
        HashMap iSCSIPortList = getISCSIPortList(af);

        // Holds whichever local map is displayed, the Fibre map or the iSCSI map despite its name;
        // it stays null when neither protocol can be shown.
        HashMap AlliSCSIPortList = null;

        // リモートポート用に、ポートをコントローラ別の ArrayLisに入れたHashMapを作成
        HashMap remoteISCSIPortList = getRemotePortList(af);

        // otherSerialNoがnullならば、画面初期表示
        if (form.getOtherSerialNo() == null) {
            // Remote port values are encoded as port + controller * CTL_VALUE, so 0 selects port 0
            // on controller 0 and 100 selects port 0 on controller 1.
            form.setOtherPort0(0);
            form.setOtherPort1(CTL_VALUE /* 100 */);
        }

        // フォームのポートタイプがFibre、かつ、Fibre接続されていないときは、
        // iSCSIを選択する。
        if (selectedPortType == 0) {
            // fibre接続なければ、iSCSIを選択する。
            if (!unitConditionBean.isFibreConnected()) {
                // Switching to 1 here makes the following iSCSI block run in the same pass.
                selectedPortType = 1;
            } else {
                // fibre接続あれば、fibreポートをセット。
                AlliSCSIPortList = fibrePortList;
            }
        }

        // フォームのポートタイプがiSCSI、かつ、iSCSI接続されていないときは、
        // Fibreを選択する。
        if (selectedPortType == 1) {
            // iSCSI接続なければ、fibreを選択する。
            if (!unitConditionBean.isISCSIConnected()) {
                // The Fibre block has already run, so the Fibre map is chosen here when Fibre is
                // connected; otherwise the map stays null and the check below throws.
                selectedPortType = 0;
                // Traces: a requested 0 with Fibre connected keeps the Fibre map and skips this
                // block. A requested 0 with no Fibre but iSCSI connected ends on the iSCSI map. A
                // requested 0 with neither connected goes 0→1→0 and leaves the map null.
                if (unitConditionBean.isFibreConnected()) {
                    AlliSCSIPortList = fibrePortList;
                }
            }
            else {
                // A requested 1 with iSCSI connected always shows the iSCSI map, whatever the
                // Fibre state.
                AlliSCSIPortList = iSCSIPortList;
            }
        }

        // 表示するポートがないときは、エラーメッセージを出して、処理を終わる。
        if (AlliSCSIPortList == null) {
            // Also reached when the form's port type is neither 0 nor 1, since neither block then
            // assigns a map.
            throw new SNMException("DMEG918008");
        }

        String portNo = null;
        // Attribute names follow controller numbers and always cover at least controllers 0 and
        // 1, so selectPortTypeLocal0 and selectPortTypeLocal1 are set; a number in that range
        // with no key gets an empty list.
        for (int i = 0; i < Math.max(AlliSCSIPortList.size(), 2); i++) {
            portNo = "selectPortTypeLocal" + i;
            // Lookups use Integer keys to match the keys the list builders put. Example: a map
            // holding only controller 1 has size 1, so the loop still runs for 0 and 1; Local0
            // gets an empty list and Local1 gets the ports.
            if (AlliSCSIPortList.containsKey(new Integer(i)))
                req.setAttribute(portNo, AlliSCSIPortList.get(new Integer(i)));
            else
                req.setAttribute(portNo, new ArrayList());
        }

        // getRemotePortList always returns keys 0 and 1, so this publishes exactly
        // selectPortTypeRemote0 and selectPortTypeRemote1.
        for (int i = 0; i < remoteISCSIPortList.size(); i++) {
            portNo = "selectPortTypeRemote" + i;
            if (remoteISCSIPortList.containsKey(new Integer(i)))
                req.setAttribute(portNo, remoteISCSIPortList.get(new Integer(i)));
            else
                req.setAttribute(portNo, new ArrayList());
        }

        // fibre＿Port＿listをjspにセット。
        req.setAttribute("isFibreEnabled", new Boolean(!fibrePortList.isEmpty()));

        // iSCSI＿listをjspにセット。
        req.setAttribute("isiSCSIEnabled", new Boolean(!iSCSIPortList.isEmpty()));

        // fibreのportType
        req.setAttribute("PortFibreValue", new Integer(0));

        // iSCSIのportType
        req.setAttribute("PortiSCSIValue", new Integer(1));

        // chapに"無効"をセット。
        req.setAttribute("chapInvalid", new Integer(0));

        // chapに"有効"をセット。
        req.setAttribute("chapValid", new Integer(1));

        // 選択されたポートタイプをセット
        req.setAttribute("selectedPortType", new Integer(selectedPortType));

        // 選択されたCHAP値を、JSPにセット
        req.setAttribute("chap",new Integer(form.getChap()));

        // otherSerialNo
        req.setAttribute("otherSerialNo", form.getOtherSerialNo());

        // 回線帯域
        req.setAttribute("lineBand", form.getLineBand());

        // 以下、ポート等の入力値をセット
        req.setAttribute("localPort0", new Integer(form.getLocalPort0()));

        // Input values are copied back from the form so that a redisplayed dialog keeps what the
        // user entered.
        req.setAttribute("localPort1", new Integer(form.getLocalPort1()));

        req.setAttribute("otherPort0", new Integer(form.getOtherPort0()));

        req.setAttribute("otherPort1", new Integer(form.getOtherPort1()));

        req.setAttribute("remoteIP0", form.getRemoteIP0());

        req.setAttribute("remoteIP1", form.getRemoteIP1());

        // These two attributes are replaced with the default TCP value by doAction after this
        // helper returns.
        req.setAttribute("remoteTCP0", form.getRemoteTCP0());

        req.setAttribute("remoteTCP1", form.getRemoteTCP1());

        // The CHAP secrets and their verify fields are published as the form holds them.
        req.setAttribute("chapSecret0", form.getChapSecret0());

        req.setAttribute("chapSecret1", form.getChapSecret1());

        req.setAttribute("chapSecretVerify0", form.getChapSecretVerify0());

        req.setAttribute("chapSecretVerify1", form.getChapSecretVerify1());
        // ラベル幅調整用
        req.setAttribute("wideSize", WIDE_SIZE);
    }

    /**
     * リモートポートリストを作成して返します。
     * contorller番号をキーとし、選択式コマンドボタンの種別ビーンズのリストを値としたハッシュマップを返す。
     * 
     * @param mform リクエストされたフォーム
     * @return remoteportlist
     * @throws SNMException
     */
    protected HashMap getRemotePortList(BaseForm mform) throws SNMException {

        // Builds a fixed list that does not query the unit: 2 controllers times 8 ports gives 16
        // beans.
        final String METHOD_NM = "getRemotePortList()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{mform});

        //////////////////////////////////////////////////////////////////////
        //	ローカル変数
        //////////////////////////////////////////////////////////////////////

        // 選択式コマンドボタン用ビーンズを格納するリスト
        ArrayList portList = null;

        // 返却値。HasMapのキーは、CTL番号である。値はArrayList。
        HashMap remotePortList = new HashMap();

        // ArrayListを作成する際の初期値になる。リスト長さの目安
        int INITIAL_CAPACITY = 8;

        // 返却値に追加される際に、Contorollerの数の指定
        int CTL_NUM = 2;

        // リモートのポート数
        int PORT_NUM = 8;

        //////////////////////////////////////////////////////////
        // 返却値の作成
        //////////////////////////////////////////////////////////

        //HashMapのkey(contoroller番号)を固定させておく
        Integer ctl_nums[] = { new Integer(0), new Integer(1)};

        ComboBoxBean bean = null;
        // Each bean's value is port + ctl * 100, and its label is the controller digit followed by
        // the port text from DTRemotePath. For example, controller 1, port 3 has value 103.
        for (int ctl = 0; ctl < CTL_NUM; ctl++) {
            for (int port = 0; port < PORT_NUM; port++) {
                // 値は「ポート番号 + CTL番号 * CTL_VALUE」
                bean =
                    new ComboBoxBean(
                        new Integer(port + ctl * CTL_VALUE),
                        (new Integer(ctl).toString()) + DTRemotePath.getRemotePathPort(port, getLocale(mform.getRequest())));
                // Adds each bean to both keys. Both lists therefore end up with all 16 beans, with
                // values 0–7 and 100–107, and they share the same bean objects.
                for (int key = 0; key < CTL_NUM; key++) {
                    // A key is created with an empty list the first time it is needed, which
                    // happens on the very first bean.
                    if (!remotePortList.containsKey(ctl_nums[key])) {
                        // HashMapのキーにまだ入ってないctl_numsがあれば、キーの生成と、空のArralyListが値部分に入る
                        remotePortList.put(ctl_nums[key], new ArrayList(INITIAL_CAPACITY));
                    }
                    portList = (ArrayList) remotePortList.get(ctl_nums[key]);
                    portList.add(bean);
                }
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, remotePortList);

        // The returned map always has exactly keys 0 and 1, each with 16 entries.
        return remotePortList;
    }

    /**
     * ISCSIポートリストを作成して返します。
     * contorller番号をキーとし、選択式コマンドボタンの種別ビーンズのリストを値としたハッシュマップを返す。
     * リストの長さ任意
     * (各々の種別は、controoler番号とポート番号を足した情報)
     * 
     * @param mform リクエストされたフォーム
     * @return ＩＳＣＳＩＰｏｒｔＬｉｓｔ
     * @throws SNMException
     */
    protected HashMap getISCSIPortList(BaseForm mform) throws SNMException {

        final String METHOD_NM = "getISCSIPortList()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{mform});

        // ローカル変数

        // 選択式コマンドボタン用ビーンズを格納するリスト
        ArrayList portList = null;
        // 返却値。HasMapのキーは、CTL番号である。値はArrayList。
        HashMap iSCSIPortList = new HashMap();

        // Upper bound of the port scan on each controller; if it is 0, no ports are found and the
        // map stays empty.
        int maxPortSize = 0;

        // 返却値の作成

        String unitName = mform.getUnitName();

        // Looks up the subsystem model again from the form's token and unit name, independently of
        // the model fetched in doActionHelper.
        SubsystemModel subsystemModel =
            SubsystemController.getInstance().getSubsystemModel(
            mform.getHssoToken(), unitName, getLocale(mform.getRequest()));

        maxPortSize =
            subsystemModel.getUnitInformationController(getLocale(mform.getRequest())).getUnitInformation().getPortMaxCount();

        // The unit condition is fetched once and reused for every controller/port probe below.
        UnitConditionBean unitCondition =
            subsystemModel.getUnitInformationController(getLocale(mform.getRequest())).getCurrentUnitCondition();

        // Only controllers 0 and 1 are scanned.
        for (int iloop = 0; iloop < 2; iloop++) {
            // A null condition skips all probing and yields an empty map.
            if (unitCondition != null) {
                for (int portnum = 0; portnum < maxPortSize; portnum++) {
                    if (unitCondition.isISCSI(iloop, portnum)) {
                        Integer ctlno = new Integer(iloop);
                        // Unlike the remote list, the value is the plain port number, so port 2 on
                        // controller 1 has value 2; the controller appears only in the label and
                        // in the map key.
                        ComboBoxBean bean =
                            new ComboBoxBean(
                                new Integer(portnum),
                                        (new Integer(iloop).toString())
                                                + DTRemotePath.getRemotePathPort(portnum, getLocale(mform.getRequest())));
                        // Keys exist only for controllers with at least one iSCSI port, so an
                        // empty map is possible and makes isiSCSIEnabled false.
                        if (!iSCSIPortList.containsKey(ctlno)) {
                            iSCSIPortList.put(ctlno, new ArrayList());
                        }	// end if
                        portList = (ArrayList) iSCSIPortList.get(ctlno);
                        portList.add(bean);
                    }	// end if
                }	// end for
            }
        }	// end for

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, iSCSIPortList);

        return iSCSIPortList;
    }	// end getISCSIPortList

    /**
     * ローカルポートリストを作成して返します。
     * contorller番号をキーとし、選択式コマンドボタンの種別ビーンズのリストを値としたハッシュマップを返す。
     * @param mform リクエストされたフォーム
     * @return ローカルポートリスト
     * @throws SNMException  内部エラーの場合
     */
    protected HashMap getFibrePortList(BaseForm mform) throws SNMException {
        final String METHOD_NM = "getFibrePortList()";
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{mform});

        // ローカル変数
        // 返却値。HasMapのキーは、CTL番号である。値はArrayList。
        HashMap fibrePortList = new HashMap();

        String unitName = mform.getUnitName();

        SubsystemModel subsystemModel =
            SubsystemController.getInstance().getSubsystemModel(
            mform.getHssoToken(), unitName, getLocale(mform.getRequest()));

        // One FibreInformationBean per port; a null list yields an empty map.
        List fibreInfolist =
            subsystemModel.getFibreInformationController(getLocale(mform.getRequest())).getFibreInformation();

        //空チェックあり。
        if (fibreInfolist != null) {

            //ビーンズ数分取り出す。
            for (int listcount = 0; listcount < fibreInfolist.size(); listcount++) {
                // Null entries are skipped without error.
                FibreInformationBean bean = (FibreInformationBean) fibreInfolist.get(listcount);

                //空チェックあり。
                if (bean != null) {
                    //取り出したfibreInfolistの要素をコンボボックス用のリストに追加
                    int portNo = bean.getPortNo();
                    // The controller key comes from the bean itself, so it is not limited to 0 and
                    // 1.
                    int ctlNo = bean.getCtlNo();
                    Integer ctlno = new Integer(ctlNo);
                    // 変換
                    ComboBoxBean portbean =
                        new ComboBoxBean(
                            new Integer(portNo),
                            new Integer(ctlNo).toString() + DTRemotePath.getRemotePathPort(portNo, getLocale(mform.getRequest())));

                    // Keys are created on first use, so controllers without Fibre ports have no
                    // entry.
                    if (!fibrePortList.containsKey(ctlno)) {
                        fibrePortList.put(ctlno, new ArrayList());
                    } //endif

                    ((List) fibrePortList.get(ctlno)).add(portbean);
                } //end if
            } //end for
        } //end if

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, fibrePortList);

        // An empty result makes isFibreEnabled false and leaves the Fibre branch without ports.
        return fibrePortList;

    }	// end getFibrePortList

    /**
     * 画面タイトルを取得する。
     */
    protected String getTitle(BaseForm mform, Locale locale)
        throws SNMException {

        final String METHOD_NM = "getTitle";

        // The title is the AddRemotePathDialog.title label resolved for the given locale.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, new Object[]{mform, locale});

        // リモート・パス作成ダイアログタイトル取得
        String title = SNMMessageUtil.getLabel("AddRemotePathDialog.title", locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, title);
        return title;
    }

    /**
     * メインウィンドウかどうかを返す。常にfalse。
     */
    protected boolean isMainWindowFlg() {

        final String METHOD_NM = "isMainWindowFlg";

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, METHOD_NM, null);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, METHOD_NM, new Boolean(false));
        // Returns false on every call.
        return false;
    }

}
