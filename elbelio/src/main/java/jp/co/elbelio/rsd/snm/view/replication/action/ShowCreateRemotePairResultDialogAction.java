/*
 * Creates a remote replication pair from the values of the confirmation form and reports the
 * outcome in a result dialog. checkParam rejects an out-of-range data pool for copy type 1.
 * doAction then parses each form field and throws an SNMException with its own message code on a
 * bad number or an unlicensed copy type. The parsed values fill a RemoteReplicationBaseInfoBean
 * plus a bean for the chosen copy type, which the subsystem's ReplicationController uses to create
 * the pair. A failure from that call is not thrown but turned into an error icon and message,
 * stored as request attributes just like the success case, and both paths use the "success"
 * forward.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CreateTrueCopyBean;
import jp.co.elbelio.rsd.snm.bean.CreateTrueCopyExtendedDistanceBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowCreateRemotePairConfirmDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action for the remote pair creation result; copy type 0 is handled as TC and 1 as TCE,
 * and every other value is refused by the license check in doAction.
 */
public class ShowCreateRemotePairResultDialogAction extends ProcedureAction {

    /** 自クラス名 */
    private final String CLASS_NAME = getClass().getName();

    /** ●リソースキー */

    /** タイトル */
    protected static final String LABEL_TITLE = "CreateRemotePairResultDialog.title";

    /**
     * Prefixes for the pair name built by getDefaultPairName: TC for copy type 0, and SDR or TCE
     * for copy type 1 depending on the Simple DR license; the separator joins the prefix and the
     * two LU parts.
     */
    protected static final String TRUECOPY_ABBV = "TC";
    protected static final String TRUECOPYEXTEND_ABBV = "TCE";
    protected static final String SIMPLEDR_ABBV = "SDR";
    protected static final String PAIRNAME_SEPARATOR = "_";

    /**
     *<br>[機能説明]入力チェックを行う。
     *<br>[原  引  数]HttpServletRequest request リクエスト
     *<br>[原  引  数]BaseForm theForm 画面フォームクラス
     *<br>[原  戻り値]なし
     *<br>[原  例  外]SNMException 入力チェックに失敗した場合
     *<br>[原  関  連]なし
     *<br>[原  処理内容]データプール番号の範囲チェック
     *<br>[備    考]なし
     */
    protected void checkParam(HttpServletRequest request, BaseForm theForm)
        throws SNMException {

        // Only the data pool is validated here, and only for copy type 1; for type 0 any pool
        // value passes.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam()",
            new Object[]{request, theForm});

        // エラーメッセージ
        List theErrors = new ArrayList();

        // 入力値
        // データプール
        int poolNo = StringTools.convertStringToUIntValue(((ShowCreateRemotePairConfirmDialogForm)theForm).getDataPool());
        // The accepted pool range is 0 to 63 inclusive, so 64 is rejected. Only copy type 1 (TCE)
        // takes a pool, as the confirmation checks it.
        if ("1".equals(((ShowCreateRemotePairConfirmDialogForm)theForm).getSelectedCopyType()) && (poolNo < 0 || (64 <= poolNo))){
            //データプールが未選択
            theErrors.add(new SNMInputErrorBean(getLocale(request),
                "DMEG910002", null, "CreateDataPoolDialog.label.poolNo"));
        }

        // setInputErrorBean is called only when at least one error was collected, so a valid form
        // leaves the request untouched.
        if (!theErrors.isEmpty()) {
            setInputErrorBean(request, theErrors);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
    }

    /**
     *<br>[機能説明]権限チェックを行う。
     *<br>[原  引  数]BaseForm theForm Formクラス
     *<br>[原  戻り値]なし
     *<br>[原  例  外]SNMException
     *<br>[原  関  連]なし
     *<br>[原  処理内容]チェックは行わず、ログのみ出力する。
     *<br>[備    考]なし
     */
    protected void checkPermission(BaseForm theForm)
        throws SNMException {

        // No permission rule is applied: the method only writes the start and end debug logs and
        // never throws, so every caller passes.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()",
            new Object[]{theForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
    }

    /**
     *<br>[機能説明]リモートペア生成結果表示クラス
     *<br>[原  引  数]ActionMapping mapping Actionマッピング
     * <br>[原　引　数]BaseForm theForm Formクラス
     * <br>[原　引　数]HttpServletRequest request リクエスト
     * <br>[原　引　数]HttpServletResponse response レスポンス
     * <br>[原　引　数]Locale theLocale ロケール
     * <br>[原　戻り値]ActionForward アクションフォワード
     * <br>[原　例　外]SNMException 入力値が不正な場合、ライセンスが無効な場合
     *<br>[原  関  連]なし
     *<br>[原  処理内容]リモートペア生成のパラメータでペア生成を行う
     *<br>[備    考]なし
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm theForm,
        HttpServletRequest request, HttpServletResponse response, Locale theLocale)
        throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()",
            new Object[]{mapping, theForm, request, response, theLocale});

        // The cast requires the mapping to bind this action to
        // ShowCreateRemotePairConfirmDialogForm; any other form type fails here with a
        // ClassCastException.
        ShowCreateRemotePairConfirmDialogForm actionForm =  (ShowCreateRemotePairConfirmDialogForm) theForm;

        // The subsystem model is resolved from the form's token and unit name; its replication
        // controller creates the pair and its license controller is consulted below.
        SubsystemModel model =
            SubsystemController.getInstance().getSubsystemModel(theForm.getHssoToken(), theForm.getUnitName(), theLocale);
        ReplicationController rpCtrl = model.getReplicationController(theLocale);
        //Pairペア種別
        String copyType = actionForm.getSelectedCopyType();
        // The copy type must parse as an integer, otherwise DMEG916005; isLicenseEnabled then
        // returns false for anything but 0 or 1, so once the license check passes optCopyType is
        // always 0 or 1 and the two branches further down cover every case.
        int optCopyType = -1;
        try {
            optCopyType = Integer.parseInt(copyType);
        } catch (NumberFormatException e) {
             //例外発生時
             throw new SNMException("DMEG916005");
        }

        // L/Aチェック
        OptionLicenseController license = model.getOptionLicenseController(theLocale);
        // ペア種別のライセンス取得
        if (!isLicenseEnabled(optCopyType, license)) {
             //例外発生時
             throw new SNMException("DMEG916007");
        }
        // プライマリ選択LdevNo(16進)
        int pvolLdevNo = -1;
        // セカンダリ選択LdevNo(16進)
        int svolLdevNo = -1;
        // Both volume numbers are parsed with Integer.parseInt in base 10, and a bad value in
        // either one yields DMEG916025.
        try {
            pvolLdevNo = Integer.parseInt(actionForm.getSelectedPvol());
            svolLdevNo = Integer.parseInt(actionForm.getSVol());
        } catch (NumberFormatException e) {
            //例外発生時
            throw new SNMException("DMEG916025");
        }
        //CTG指定フラグ(false：なし、ture：あり)
        boolean isCtg = false;
        //CTG番号
        int ctgNo = -1;
        // 種別フラグ
        int ctgSetFlag = -1;
        // CTG名
        String ctgName = null;
        // The CTG flag selects how a consistency group is given: 0 by number, 1 by name. Any other
        // integer leaves isCtg false so no group is set, while a non-integer yields DMEG916012.
        try {
            ctgSetFlag = Integer.parseInt(actionForm.getCtgSetFlg());
        } catch (NumberFormatException e) {
            //例外発生時
            throw new SNMException("DMEG916012");
        }
        // CTG番号指定
        try {
            if (ctgSetFlag == 0) {
                String ctgStr = actionForm.getCtgNo();
                // An empty or missing CTG number means no group; a non-numeric one falls to the
                // catch below and also yields DMEG916012.
                if (!(ctgStr == null || ctgStr.equals(""))) {
                    isCtg = true;                            
                    ctgNo = Integer.parseInt(ctgStr);
                }
            }
            // CTG名指定
            if (ctgSetFlag == 1) {
                ctgName = actionForm.getCtgName();
                // For a name only non-emptiness is checked; the text is passed on exactly as
                // entered.
                if (!(ctgName == null || ctgName.equals(""))) {
                    isCtg = true;                
                }
            }
        } catch (NumberFormatException e) {
            //例外発生時
            throw new SNMException("DMEG916012");
        }
        //ボリュームペア名
        String pairName = actionForm.getPairName();
        // L/Aチェック
        boolean chkSDR = license.isEnableSimpleDR();
        // Without a user-supplied name a default is generated from the copy type, the Simple DR
        // license and both volume numbers.
        if (pairName == null || pairName.equals("")) {
            //ボリューム名なし
            pairName = getDefaultPairName(optCopyType, chkSDR, pvolLdevNo, svolLdevNo);
        }
        // 0：TC
        // 1：TCE
        // データプールNo 1：TCE
        int dataPoolNo = -1;
        // 0：TC
        // 1：TCE
        if (optCopyType == 1) {
            // The local data pool is parsed only for TCE (type 1) and stays -1 for TC; a bad value
            // yields DMEG916020, the same code used for the remote pool.
            try {
                dataPoolNo = Integer.parseInt(actionForm.getDataPool());
            } catch (NumberFormatException e) {
                //例外発生時
                throw new SNMException("DMEG916020");
            }
        }
        // 0：TC
        // 1：TCE
        // フェンスレベル 0：TC
        int fence = -1;
        // 0：TC
        // 1：TCE
        if (optCopyType == 0) {
            // The fence level applies only to TC (type 0) and stays -1 for TCE; a non-integer
            // yields DMEG916026.
            try {
                fence = Integer.parseInt(actionForm.getFenceLevel());
            } catch (NumberFormatException e) {
                //例外発生時
                throw new SNMException("DMEG916026");
            }
        }
        // 0：TC
        // 1：TCE
        // リモート相手ストレージID
        String remoteArray = actionForm.getRemoteSerial();
        // リモートデータプールNo 1：TCE
        int remoteDataPoolNo = -1;
        // 0：TC
        // 1：TCE
        if (optCopyType == 1) {
            try {
                remoteDataPoolNo = Integer.parseInt(actionForm.getRemotePool());
            } catch (NumberFormatException e) {
                //例外発生時
                throw new SNMException("DMEG916020");
            }
        }
        //コピー要否フラグ
        boolean copyFlag = false;
        // コピー要否
        String copyVal = actionForm.getNoCopy();
        // Any non-empty value of the no-copy field counts as checked; the field's actual content
        // is not inspected.
        if (!(copyVal == null || copyVal.equals(""))) {
            //チェックあり
            copyFlag = true;         
        }
        //コピー速度
        int copyValue = -1;
        // Copy speed is required for both copy types and is parsed before any pair call, so a bad
        // value yields DMEG916021 before the controller is invoked.
        try {
            copyValue = Integer.parseInt(actionForm.getCopySpeed());
        } catch (NumberFormatException e) {
            //例外発生時
            throw new SNMException("DMEG916021");
        }
        //処理結果メッセージ
        String msg = "";
        //エラーメッセージ
        String errMsgDeteil = "";
        //ベースパス
        String imgPath = SNMUrlResolver.getInstance().getImagePath();
        //画像のアイコン（デフォルトはInfo）
        String imgName = imgPath
            + "/"
            + "icn_info32.gif";
        //正常フラグ
        boolean isOK = true;
        
        // The base bean carries the fields shared by both copy types; the division value 1 and
        // pair flag value 2 are fixed for every request handled here.
        RemoteReplicationBaseInfoBean baseBean = new RemoteReplicationBaseInfoBean(theLocale);
        //ペア生成
        baseBean.setSetDivision(1);
        //種別フラグセット
        baseBean.setPairSetFlag(2);
        //プライマリLUN
        baseBean.setPvolLUN(pvolLdevNo);
        //セカンダリLUN
        baseBean.setPairLUN(svolLdevNo);
        //ペア名
        baseBean.setPairName(pairName);
         // The consistency group is marked valid whenever a number or name was given. For flag 0
         // the number is stored only when non-negative, so an entered number such as -3 leaves the
         // group valid but with no set flag or number stored.
         if (isCtg) {
            baseBean.setCtgValid(true);             
            if (ctgSetFlag == 0) {
                if (ctgNo >= 0) {
                    baseBean.setCtgSetFlag(0);
                    baseBean.setCtgNo(ctgNo);
                }
            } else if (ctgSetFlag == 1) {
                baseBean.setCtgSetFlag(1);
                baseBean.setCtgName(ctgName);
            }
        }
        // TC
        if (optCopyType == 0) {
             // TC pair: the bean gets the copy speed, the negated no-copy flag, the fence level
             // and the remote serial, with the primary device fixed at 0.
             CreateTrueCopyBean bean = new CreateTrueCopyBean(theLocale);
             bean.setCopySpeed(copyValue);
             bean.setNoCopy(!copyFlag);
             bean.setFenceLV(fence);
             bean.setPvolDevice(0);
             bean.setRemoteSerial(remoteArray);
             
             if (isOK) {
                  try {
                       // A controller failure is caught rather than thrown: its message in the
                       // request locale becomes the dialog text, and clearing isOK switches the
                       // icon to the error one below.
                       rpCtrl.createTrueCopyPair(baseBean, bean, true);
                   } catch (SNMException ex) {
                       errMsgDeteil = ex.getMessage(theLocale);
                       isOK = false;
                   }
              }
        //TCE
        } else if (optCopyType == 1) {
             // Same handling as the TC branch, except that the TCE bean carries the local and
             // remote pool numbers, which were parsed only for this type, instead of a fence
             // level.
             CreateTrueCopyExtendedDistanceBean bean = new CreateTrueCopyExtendedDistanceBean(theLocale);
             bean.setCopySpeed(copyValue);
             bean.setLocalPoolNo(dataPoolNo);
             bean.setNoCopy(!copyFlag);
             bean.setRemotePoolNo(remoteDataPoolNo);
             bean.setPvolDevice(0);
             bean.setRemoteSerial(remoteArray);
             
             if (isOK) {
                  try {
                      rpCtrl.createTrueCopyExtendedDistancePair(baseBean, bean, true);
                   } catch (SNMException ex) {
                       errMsgDeteil = ex.getMessage(theLocale);
                       isOK = false;
                   }
             }
        }
        // The success message is looked up first and replaced by the caught error detail when
        // creation failed; parse and license failures never reach this point because they throw
        // earlier.
        String desc = SNMMessageUtil.getMessage("MSG916022", theLocale);

        if (!isOK) {
             desc = errMsgDeteil;
             //アイコン情報
             imgName = imgPath
                 + "/"
                 + "icn_err32.gif";
        }
        // Icon and message go into the request attributes resultIcon and resultMesssage, spelled
        // exactly as here, and both outcomes use the same success forward below.
        request.setAttribute("resultIcon", imgName);
        request.setAttribute("resultMesssage", desc);

        // アクションフォワード
        ActionForward actionForward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", actionForward);

        return actionForward;
    }

     /**
     * L/Aのライセンス取得
     * @param optCopyType ペア種別
     * @param license L/Aコントローラ
     * @return 結果
     * @throws SNMException 例外
     */
    private boolean isLicenseEnabled(int optCopyType, OptionLicenseController license) throws SNMException {
        //TC
        if (optCopyType == 0) {
            // Type 0 needs the TrueCopy license, and type 1 accepts either the TCE or the Simple
            // DR license through one check. Any other type is refused, which doAction reports as
            // DMEG916007.
            return license.isEnableTrueCopy();
        }
        //TCEまたはSDR
        if (optCopyType == 1) {
             //TCE
             return license.isEnableTCEorSDR();
        }
        //上記以外の種別
        return false;
    }

    /**
     * デフォルトのボリューム名を取得する。
     * @param copyType コピー種別
     * @param enableSDR SDL/A
     * @param priLUN プライマリLUN
     * @param seconLUN セカンダリLUN
     * @return デフォルトのボリューム名
     */
    private String getDefaultPairName(int copyType, boolean enableSDR, int priLUN, int seconLUN) {
        StringBuffer newPairName = new StringBuffer();
        //種別文字列編集
        if (copyType == 0) {
            newPairName.append(TRUECOPY_ABBV);
        } else if (copyType == 1) {
             //TCEの場合
             if (enableSDR) {
                 //SDRの場合：SDR
                 newPairName.append(SIMPLEDR_ABBV);
             } else {
                 newPairName.append(TRUECOPYEXTEND_ABBV);
             }
        }
        // The name is prefix, separator, "LU" and the primary LUN, then separator, "LU" and the
        // secondary LUN, each number formatted by StringTools.toNumberString with argument 4. For
        // copy type 1 with the Simple DR license and LUNs 5 and 12 the result is "SDR_LU", the
        // formatted 5, "_LU" and the formatted 12.
        newPairName.append(PAIRNAME_SEPARATOR);
        newPairName.append("LU");
        newPairName.append(StringTools.toNumberString(priLUN, 4));

        newPairName.append(PAIRNAME_SEPARATOR);
        newPairName.append("LU");

        newPairName.append(StringTools.toNumberString(seconLUN, 4));

        StringBuffer name = newPairName;
        return name.toString();
    }


    /**
     *<br>[機能説明]画面のタイトルを取得
     *<br>[原  引  数]BaseForm theForm フォームクラス
     * <br>[原        ]Locale theLocale ロケール
     *<br>[原  戻り値]String 画面タイトル
     *<br>[原  例  外]なし
     *<br>[原  関  連]なし
     *<br>[原  処理内容]画面のタイトルを返す。
     *<br>[備    考]なし
     */
    protected String getTitle(BaseForm theForm, Locale theLocale) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()",
            new Object[]{theForm, theLocale});

        // The dialog title is the localized label for LABEL_TITLE; the form is only logged.
        String title = SNMMessageUtil.getLabel(LABEL_TITLE, theLocale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title);
        return title;
    }

    /**
     *<br>[機能説明]メイン画面向けのモジュールであることを判断する。
     *<br>[原  引  数]なし
     *<br>[原  戻り値]boolean true：メイン画面向け false：メイン画面向けでない場合
     *<br>[原  例  外]なし
     *<br>[原  関  連]なし
     *<br>[原  処理内容]常にfalseを返す。
     *<br>[備    考]なし
     */
    protected boolean isMainWindowFlg() {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);

        boolean mainWindow = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", new Boolean(mainWindow));
        return mainWindow;
    }
}
