/*
 * Validates the add-remote-path dialog input and, when it passes, writes a new remote path to the
 * subsystem through ReplicationController. checkParam gathers every input problem into one list of
 * SNMInputErrorBean and stores it on the request; doAction tests getInputErrorBean(request) and
 * either redraws the dialog or builds a RemotePathBean from the form. The line band is validated
 * by checkLineBand and stored in tenths, each remote port code is split into a controller number
 * and a port number, and two iSCSI paths, 0 and 1, are checked and copied with the same rules.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.RemotePathBean;
import jp.co.elbelio.rsd.snm.bean.RemoteSrcBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ChapDialogUtility;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.AddRemotePathResultDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リモートパス追加ダイアログの実行結果アクションクラスです。 (アクセプター)
 */
public class AddRemotePathResultDialogAction extends ShowAddRemotePathDialogAction {

    /** リモートパス追加ダイアログメッセージプロパティキー：実行結果 */
    private static final String RESMES = "AddRemotePathDialog.Message.Result";

    /**
     * リクエストパラメータのチェックを行います。 <br>
     * [説明] <br>
     * 　リクエストパラメータのチェックを行います。
     * 　リクエストパラメータが不正な場合は、適切なエラーメッセージを画面に
     * 　表示します。
     *
     * @param request
     *            リクエスト
     * @param form
     *            アクションフォーム
     * @throws SNMException
     *             システムエラー
     */
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {
        // Each failed check appends one SNMInputErrorBean to a single list instead of returning
        // early, so one request can yield several errors, one per field rule.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkParam", new Object[] { request, form });
        SNMMgrLogger.printMethodStartMsgLevelLog(this.getClass().getName(), "checkParam", new Object[] { request, form });

        // パラメータ取得
        String unitName = null;
        List vInpuErrorMessage = new ArrayList();

        // The form must be an AddRemotePathResultDialogForm; any other BaseForm makes this cast
        // throw ClassCastException.
        AddRemotePathResultDialogForm actForm = (AddRemotePathResultDialogForm) form;

        // ユニット名取得
        unitName = form.getUnitName();// エラー判定には用いないが、後でモデルを取得する為

        //コントローラ取得
        ReplicationController repCtlr =
            SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(),
                unitName,
                getLocale(request)).getReplicationController(getLocale(request));

        // ---------------------------------------------------
        // パラメータチェック
        // ---------------------------------------------------

        // 1.リモートシリアルNoのチェック

        String REMOTEWORLDSERIALNO = actForm.getOtherSerialNo();
        // チェック1：ユーザの入力値が 00000000 形式か？
        if (REMOTEWORLDSERIALNO != null && REMOTEWORLDSERIALNO.length() == 8 ){//0～9までで構成されているか
            // Reached only when the serial is non-null and exactly 8 characters. All three serial
            // failures (wrong length, a non-digit, or a duplicate) report the same message ID
            // DMEG918002 on the otherSerialNo label.
            if( !StringTools.isStringAllNumeric( REMOTEWORLDSERIALNO ) ){
                // 数字しか使えません。
                vInpuErrorMessage.add(
                    new SNMInputErrorBean(
                        getLocale(request),
                        "DMEG918002",
                        null,
                        "AddRemotePathDialog.label.otherSerialNo"));
            }else{
                // チェック2：取得したリモートシリアルNoと同じリモートシリアルNo
                //           というものが既に存在しないか？
                RemoteSrcBean remoteSrc = repCtlr.getRemotePathAllInfo();
                // The duplicate check runs only for an 8-digit numeric serial; a null
                // RemoteSrcBean leaves nothing to compare against, so the serial is accepted.
                if(remoteSrc != null){
                    List tempList = remoteSrc.getRemotePathList();
                    for (int i = 0; i < tempList.size(); i++){
                        RemotePathBean rb = (RemotePathBean) tempList.get(i);
                        // Serials are compared by exact string equality, so 00001234 matches only
                        // an existing 00001234 and never 1234.
                        String serialNo = rb.getOtherSerialNo();
                        // 既に存在しているリモートシリアルNoと一致しないか？
                        if( serialNo.equals(REMOTEWORLDSERIALNO ) ) {
                            vInpuErrorMessage.add(
                                new SNMInputErrorBean(
                                    getLocale(request),
                                    "DMEG918002",
                                    null,
                                    "AddRemotePathDialog.label.otherSerialNo"));
                            // Stops at the first match, so at most one duplicate error is added
                            // however many existing paths share the serial.
                            break;
                        }
                    }
                }
            }
        }else{// 文字数が8ケタではない場合
            // Covers null and every length other than 8; for example 1234567 (7 characters) and
            // 123456789 (9 characters) both land here.
            vInpuErrorMessage.add(
                new SNMInputErrorBean(
                    getLocale(request),
                    "DMEG918002",
                    null,
                    "AddRemotePathDialog.label.otherSerialNo"));
        }

        // 回線帯域のチェック
        String lineBand = actForm.getLineBand();
        // checkLineBand returns either null or a single bean, so the line band adds at most one
        // entry to the list however many of its rules fail.
        SNMInputErrorBean bean = checkLineBand(request, lineBand);
        if (bean != null){
            vInpuErrorMessage.add(bean);
        }

        // ポート種別がiSCSIのとき
        if( actForm.getSelectedPortType() == 1 ){
            // パス0
            String remoteIP = actForm.getRemoteIP0();
            // This block runs only when the selected port type is 1; for other types only the
            // serial and line band are checked. Paths 0 and 1 run the same checks on their own
            // fields, and only the message IDs differ (DMEG918009–918012 for path 0,
            // DMEG918014–918017 for path 1).
            String remoteTCP = actForm.getRemoteTCP0();
            int remoteTCPNum = StringTools.convertStringToUIntValue(remoteTCP);
            // The CHAP flag is one form value shared by both paths, and the secrets are checked
            // only when it equals 1.
            int chap = actForm.getChap();
            String secret = actForm.getChapSecret0();
            String secretVerify = actForm.getChapSecretVerify0();
            // The path index only builds the label keys, for example
            // AddRemotePathDialog.label.remoteIP0 or AddRemotePathDialog.label.chapSecret1.
            int path = 0;

            // チェック3：ユーザの入力値が xxx.xxx.xxx.xxx 形式か？
            if (! UtilityController.checkIPv4(remoteIP)) {
                // システムが適用できる IP アドレスの形式にが適合していないかチェック
                vInpuErrorMessage.add(
                    new SNMInputErrorBean(
                        getLocale(request),
                        "DMEG918009",
                        null,
                        "AddRemotePathDialog.label.remoteIP" + path));
            }

            //チェック4：ユーザの入力値が 1-65535 か？
            // ポート番号の範囲が1～65535 の範囲か？
            if( remoteTCPNum < 1 || remoteTCPNum > 65535 ){
                // The range check runs on the value returned by
                // StringTools.convertStringToUIntValue for the raw text: 0 and 65536 fail, while 1
                // and 65535 pass.
                vInpuErrorMessage.add(
                    new SNMInputErrorBean(
                        getLocale(request),
                        "DMEG918010",
                        null,
                        "AddRemotePathDialog.label.remoteTCP" + path));
            }

            // チェック5：ユーザの入力値が使用可能文字か？
            if( chap == 1 ){
                // A null or rejected secret adds DMEG918011; the match check below runs on its
                // own, so one path can report both errors.
                if( secret == null || ! ChapDialogUtility.isValidSecret(secret, getLocale(request)) ){
                        // 秘密鍵が空か存在しない場合は、エラー。
                        // CHAPセキュリティが有効の場合で秘密鍵の値が正しい範囲にない場合
                        vInpuErrorMessage.add(
                            new SNMInputErrorBean(
                                this.getLocale(request),
                                "DMEG918011",
                                null,
                                "AddRemotePathDialog.label.chapSecret" + path));
                }

                // チェック6：秘密鍵と秘密鍵の再入力値が一致するか
                if( ! secret.equals(secretVerify)){
                    // String.equals is used, so case and trailing spaces must match exactly
                    // between the secret and its retyped copy.
                    vInpuErrorMessage.add(
                        new SNMInputErrorBean(
                            this.getLocale(request),
                            "DMEG918012",
                            null,
                            "AddRemotePathDialog.label.chapSecret" + path));
                }
            }

            // パス1

            remoteIP = actForm.getRemoteIP1();
            // The path 0 variables are reused for path 1, and each one is reassigned here before
            // any check reads it, so no path 0 value carries over.
            remoteTCP = actForm.getRemoteTCP1();
            remoteTCPNum = StringTools.convertStringToUIntValue(remoteTCP);
            chap = actForm.getChap();
            secret = actForm.getChapSecret1();
            secretVerify = actForm.getChapSecretVerify1();
            path = 1;

            // チェック3：ユーザの入力値が xxx.xxx.xxx.xxx 形式か？
            if (! UtilityController.checkIPv4(remoteIP)) {
                // システムが適用できる IP アドレスの形式にが適合していないかチェック
                vInpuErrorMessage.add(
                    new SNMInputErrorBean(
                            getLocale(request),
                            "DMEG918014",
                            null,
                            "AddRemotePathDialog.label.remoteIP" + path));
            }

            //チェック7：ユーザの入力値が 1-65535 か？
            // ポート番号の範囲が1～65535 の範囲か？
            if( remoteTCPNum < 1 || remoteTCPNum > 65535 ){
                vInpuErrorMessage.add(
                    new SNMInputErrorBean(
                        getLocale(request),
                        "DMEG918015",
                        null,
                        "AddRemotePathDialog.label.remoteTCP" + path));
            }

            // チェック8：ユーザの入力値が使用可能文字か？
            if( chap == 1 ){
                if( secret == null ||  ! ChapDialogUtility.isValidSecret(secret, getLocale(request)) ){
                        // 秘密鍵が空か存在しない場合は、エラー。
                        // CHAPセキュリティが有効の場合で秘密鍵の値が正しい範囲にない場合
                        vInpuErrorMessage.add(
                            new SNMInputErrorBean(
                                this.getLocale(request),
                                "DMEG918016",
                                null,
                                "AddRemotePathDialog.label.chapSecret" + path));
                }

                // チェック9：秘密鍵と秘密鍵の再入力値が一致するか
                if( ! secret.equals(secretVerify)){
                    vInpuErrorMessage.add(
                        new SNMInputErrorBean(
                            this.getLocale(request),
                            "DMEG918017",
                            null,
                            "AddRemotePathDialog.label.chapSecret" + path));
                }
            }
        }

        // リクエストの入力チェック結果を判定します。
        // 不正な場合は、入力エラーを画面に表示します。
        if (vInpuErrorMessage.isEmpty() == false) {
            // Stored only when at least one check failed; doAction treats a non-null
            // getInputErrorBean(request) as the signal to redraw the dialog instead of writing to
            // the subsystem.
            setInputErrorBean(request, vInpuErrorMessage);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkParam", void.class);
        SNMMgrLogger.printMethodEndMsgLevelLog(this.getClass().getName(), "checkParam", new Object[] { request, form });
    }

    /**
     * 前提条件チェック 【説明】 チェックは行わない
     *
     * @param form
     *            フォーム
     */
    protected void checkPermission(BaseForm form) {
        // There is no super call, so this override only writes the start and end debug log entries
        // and never rejects a request.
        SNMMgrLogger.printMethodStartDebugLevelLog(
            this.getClass().getName(),
            "checkPermission", new Object[] { form });

        SNMMgrLogger.printMethodEndDebugLevelLog(
            this.getClass().getName(),
            "checkPermission", void.class);
    }

    /**
     * アクションメソッド 【説明】 リモートパス追加画面で入力した内容にしたがって、リモートパスを 追加します。 サブシステムにアクセスし、要求を実行します。 アクセスに失敗した場合は、例外の詳細情報を持ったエラー画面を表示します。
     *
     * @param mapping
     *            アクションマッピング
     * @param form
     *            アクションフォーム
     * @param request
     *            リクエスト
     * @param response
     *            レスポンス
     * @param locale
     *            ユーザのロケール
     * @return 画面遷移先
     * @throws SNMException
     *             システムエラー
     */
    protected ActionForward doAction(
        ActionMapping mapping,
        BaseForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        Locale locale)
        throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
            this.getClass().getName(),
            "doAction", new Object[] { mapping, form, request, response, locale });

        ActionForward forward;
        // 入力チェックエラーが存在する場合
        if (getInputErrorBean(request) != null) {
            // With input errors nothing is sent to the subsystem: the parent's doActionHelper runs
            // with the same form, request and locale, and then the redraw forward is returned.
            super.doActionHelper(form, request, locale);

            // 入力エラーがある場合は、入力エラーを表示します。
            // 「redraw」でダイアログを再表示します。
            forward = mapping.findForward("redraw");

            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doAction", forward);
            return forward;
        }

        // ユニット名取得
        String unitName  = form.getUnitName();

        // サブシステムからコントローラを取得
        ReplicationController replicationController =
            SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),unitName, locale).getReplicationController(locale);

        // アクションフォーム型キャスト
        AddRemotePathResultDialogForm actForm = (AddRemotePathResultDialogForm)form;

        String otherSerialNo;
        String lineBand;
        RemotePathBean remotePathBean;

        // リクエストパラメータの取得
        otherSerialNo = actForm.getOtherSerialNo();

        // The bean is filled field by field below with mode 0, the serial, a valid line band flag,
        // the port type and the settings of both paths.
        remotePathBean = new RemotePathBean(locale);

        // 必要な情報をセットする
        remotePathBean.setMode( 0 );

        remotePathBean.setOtherSerialNo( otherSerialNo );

        remotePathBean.setLineBandValid( true );

        // 帯域（0.1単位の整数値に変換）
        NumberFormat numFormat = NumberFormat.getInstance(getLocale(request));
        double dLineBand = 0;
        try {
            // The request locale is used here, the same as in checkLineBand, so input that passed
            // validation parses the same way; if parsing did fail, dLineBand would stay 0 and a
            // band of 0 would be stored.
            dLineBand = numFormat.parse(actForm.getLineBand()).doubleValue();
        } catch(ParseException pe){
            // 上記の処理でエラーとなるべケースでは当該、例外に捕捉されない
        }
        // The band is stored in units of 0.1, so 12.5 becomes 125 and 4000 becomes 40000. The int
        // cast truncates toward zero, and the String round trip through Integer.parseInt gives
        // back the same int.
        lineBand = String.valueOf((int)(dLineBand * 10));
        remotePathBean.setLineBand(Integer.parseInt	(lineBand));

        // ポート種別
        remotePathBean.setPortType( actForm.getSelectedPortType() );

        // パス№０
        // ローカルポート番号
        remotePathBean.setSelfPortNoPath0( actForm.getLocalPort0() );
        // リモートポート番号（百の位がコントローラ番号、下二桁がポート番号）
        int otherPort0 = actForm.getOtherPort0();
        // The hundreds digit selects the controller and the last two digits the port, and only a
        // hundreds digit of exactly 1 maps to controller 1. For example 103 gives controller 1 and
        // port 3, 7 gives controller 0 and port 7, and 205 gives controller 0 and port 5.
        if( otherPort0 / 100 == 1 ){
            remotePathBean.setOtherCtlNoPath0( 1 );
        }else{
            remotePathBean.setOtherCtlNoPath0( 0 );
        }
        // Keeps the last two digits as the port number. The IP, TCP port, CHAP flag and secret
        // that follow are copied whatever the port type, and the TCP text is converted again with
        // the same StringTools call used in checkParam.
        remotePathBean.setOtherPortNoPath0( otherPort0 % 100 );

        // リモートIPアドレス
        remotePathBean.setRemoteIPAddPath0( actForm.getRemoteIP0() );
        // リモートＴＣＰポート番号
        remotePathBean.setRemoteTCPPortPath0(
            StringTools.convertStringToUIntValue(actForm.getRemoteTCP0()));
        // CHAPセキュリティ
        remotePathBean.setSecretValidPath0( actForm.getChap() );
        // 秘密鍵
        remotePathBean.setSecretPath0( actForm.getChapSecret0() );

        // パス№１
        // ローカルポート番号
        remotePathBean.setSelfPortNoPath1( actForm.getLocalPort1() );

        // リモートポート番号（百の位がコントローラ番号、下二桁がポート番号）
        int otherPort1 = actForm.getOtherPort1();
        // Path 1 uses the same split as path 0; for example 112 gives controller 1 and port 12.
        if( otherPort1 / 100 == 1 ){
            remotePathBean.setOtherCtlNoPath1( 1 );
        }else{
            remotePathBean.setOtherCtlNoPath1( 0 );
        }
        remotePathBean.setOtherPortNoPath1( otherPort1 % 100 );

        // リモートIPアドレス
        remotePathBean.setRemoteIPAddPath1( actForm.getRemoteIP1() );
        // リモートＴＣＰポート番号
        remotePathBean.setRemoteTCPPortPath1(
            StringTools.convertStringToUIntValue(actForm.getRemoteTCP1()));
        // CHAPセキュリティ
        remotePathBean.setSecretValidPath1( actForm.getChap() );
        // 秘密鍵
        remotePathBean.setSecretPath1( actForm.getChapSecret1() );

        // フォーム内容を、コントローラ、Livingクラスにセット
        replicationController.setRemotePathInfo( remotePathBean, false );
        // キャッシュアウト要求
        SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),unitName, locale).refreshAll();

        // 画面遷移先を設定
        String resultMessage =
            SNMMessageUtil.getLabel(
                RESMES,
                locale);
            // Reached only after setRemotePathInfo and refreshAll have both returned; an
            // SNMException from either one skips the completion message and propagates out of
            // doAction. The completion forward carries the RESMES label in the user's locale.
            forward = resultCompleteAction(
                mapping,
                request,
                resultMessage);

        SNMMgrLogger.printMethodEndMsgLevelLog(
            this.getClass().getName(), "doAction", forward);
        return forward;
    }

    /**
     * 回線帯域の入力チェックをします。
     *
     * @param request リクエスト
     * @param lineBand 回線帯域
     * @return エラーの場合、エラー情報。 エラーでない場合、null
     */
    private SNMInputErrorBean checkLineBand(HttpServletRequest request, String lineBand){
        // 単位(MB/s)
        // 入力範囲 ： 0.2～4000

        // 数値以外はエラーとする。
        SNMInputErrorBean bean = null;
        // The checks run in a fixed order and each failure returns at once, so only the first
        // problem is reported: multibyte characters or a non-locale number give DMEG918219, an
        // empty value gives DMEG918218, and more than 6 characters, more than one decimal digit,
        // an unparsable value or a value outside 0.2–4000 give DMEG918003.
        String labelKey = "AddRemotePathDialog.label.lineBand";

        if (UtilityController.isMultiByteContained(lineBand)){
            bean = new SNMInputErrorBean(
                    getLocale(request),
                    "DMEG918219",
                    null,
                    labelKey);
            return bean;
        }

        try{
            if (lineBand != null && lineBand.length() > 0){
                // The whole text must parse in the request locale, without grouping separators. Null
                // or empty skips this step and is reported as missing by the next check.
                if (!UtilityController.isLocaleNumber(lineBand, getLocale(request))) {
                    // Thrown only to reach the catch below, which turns a locale format failure
                    // into DMEG918219.
                    throw new NumberFormatException(lineBand);
                }
            }
        }catch( NumberFormatException ne ){
            bean = new SNMInputErrorBean(
                    getLocale(request),
                    "DMEG918219",
                    null,
                    labelKey);
            return bean;
        }

        // 必須入力チェック
        if (lineBand == null || lineBand.length() == 0){
            // Null and "" arrive here because both earlier checks let them through, so the
            // required-input error is decided at this point.
            return new SNMInputErrorBean(
                    getLocale(request),
                    "DMEG918218",
                    null,
                    labelKey);
        }

        // 文字数チェック(6文字以下)
        if (lineBand != null && lineBand.length() > 6){
            // Six characters still allow the largest value written with a decimal, 4000.0; 4000.05
            // (7 characters) fails here.
            return new SNMInputErrorBean(
                    getLocale(request),
                    "DMEG918003",
                    null,
                    labelKey);
        }

        // 小数部桁数チェック
        int intLineBand = 0;
        String errorMsgId = null;
        Number newlineBand = null;
        DecimalFormatSymbols ds = new DecimalFormatSymbols(getLocale(request));
        // The decimal separator comes from the request locale, for example '.' for Locale.US and
        // ',' for Locale.GERMANY, so 12,5 is the German form of 12.5.
        int sepIdx = lineBand.indexOf(ds.getDecimalSeparator());
        if( sepIdx != -1 ){
            // 小数点があるので、その後の長さを取得する
            String s = lineBand.substring(sepIdx);
            // The substring keeps the separator, so exactly one digit must follow it: ".5" (length
            // 2) passes, while "12." (length 1) and "12.50" (length 3) fail.
            if( s.length() != 2 ){
                errorMsgId = "DMEG918003";
            }
        }

        // 数値チェック
        if ( errorMsgId == null ){
            NumberFormat format = NumberFormat.getInstance(getLocale(request));
            try {
                // NumberFormat.parse gives a Long for whole numbers and a Double otherwise; the
                // code below uses only doubleValue and toString, so both types work.
                newlineBand = format.parse(lineBand);
            } catch(ParseException pe){
                errorMsgId = "DMEG918003";
            }
        }

        // 数値チェックとの整合性
        if ( errorMsgId == null ){
            // Comparing the rounded value with the exact decimal product confirms there is no second
            // decimal place. For example, 12.5 gives 125, which equals 125.0.
            double d = newlineBand.doubleValue() * 10;
            intLineBand = (int) Math.round(d);
            // NaN is tested first, and because || short-circuits, new BigDecimal is never given
            // the text of NaN, which it would reject with NumberFormatException.
            if ( Double.isNaN(d) || new BigDecimal(newlineBand.toString()).movePointRight(1).compareTo(new BigDecimal(intLineBand)) != 0 ){
                errorMsgId = "DMEG918003";
            }
        }

        if ( errorMsgId != null ){
            // エラーが発生した
            return new SNMInputErrorBean(
                    getLocale(request),
                    errorMsgId,
                    null,
                    labelKey);
        }
        // 数値範囲(0.2～4000.0)
        if( intLineBand >= 2 && intLineBand <= 40000 ){ // 0.1単位で 2～40000
            // The range is checked in tenths: 0.2 gives 2 and 4000 gives 40000, and both pass,
            // while 0.1 gives 1 and fails, as do 0 and any negative value.
            return null; // エラーなし
        }
        return new SNMInputErrorBean(
                    getLocale(request),
                    "DMEG918003",
                    null,
                    labelKey);

    }
}
