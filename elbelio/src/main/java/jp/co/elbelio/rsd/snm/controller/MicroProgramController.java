/*
 * Manages the microprogram of a two-controller subsystem. It reads the running revision of each
 * controller and merges or deletes microprogram files. It downloads a microprogram to a
 * controller, runs or completes a microprogram replacement, counts download steps, and reads the
 * revision held in a new microprogram file. Reads of state go through getArrayAllInfo, while
 * actions go through subsystem.getUtility(), usually together with subsystem.getDFUnit().
 * getDownloadCtl finds the first registered controller that answers a unit-condition request.
 * Every method turns a DiskArrayException into an SNMException and logs its start and end.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.io.File;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.MicroProgramRevisionBean;
import jp.co.elbelio.rsd.snm.bean.MicroReplaceInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.MicroReplaceInformation;
import jp.co.elbelio.str.diskarray.MicroReplaceOption;

/**
 * マイクロプログラム画面のコントローラ<br>
 */
public class MicroProgramController extends BaseController {

    /**
     * クラス名<br>
     */
    private final String CLASS_NM = getClass().getName();

    /**
     * CTLの最大数<br>
     */
    public static final int CTL_MAX_COUNT = 2;

    /**
     * ダウンロードモード NOWAIT<br>
     */
    public static final int DOWNLOAD_MODE_NOWAIT = 0;

    /**
     * ダウンロードモード WAIT<br>
     */
    public static final int DOWNLOAD_MODE_WAIT = 1;

    /**
     * 引数で移植するプログラムが交換元のマイクロプログラムより
     * 「同じ」か「新しい」場合のみ交換<br>
     */
    public static final int VERSION_CHECK_ON = 0;

    /**
     * 引数で移植するプログラムが交換元のマイクロプログラムより
     * 「同じ」か「新しい」場合も交換<br>
     */
    public static final int VERSION_CHECK_OFF = 1;

    /**
     * コンストラクタ<br>
     * <br>
     * @param model モデル
     * @param subsystemId サブシステムID
     * @param locale ロケール
     */
    public MicroProgramController(SubsystemModel model, String subsystemId,
                                  Locale locale) {
        super(model, subsystemId, locale);

        Object[] args = {model, subsystemId, locale};

        // The class name is taken directly here rather than from CLASS_NM, but the two give the
        // same value.
        SNMMgrLogger.printObjectCreateLog(
                getClass().getName(),
                args, SNMMgrLogger.DEBUG);
    }

    /**
     * 現在動作しているマイクロプログラムのリビジョンを取得します。<br>
     * <br>
     * @return 現在動作しているマイクロプログラムのリビジョン
     * @throws SNMException 例外
     */
    public MicroProgramRevisionBean getRevision() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
                getClass().getName(), "getRevision", null);

        MicroProgramRevisionBean ret = null;

        // The array is indexed by controller number, so slot 0 holds controller 0's revision and
        // slot 1 holds controller 1's.
        String[] ctlRev = new String[CTL_MAX_COUNT];
        String diskRev = "";
        String microRevision;

        int activeCTL = 0;
        try {
            // getCtlNum tells which controller the unit condition was read from; getMicroRevision
            // is that controller's revision and getMicroPair is the other controller's.
            activeCTL = getArrayAllInfo().getUnitConditionEXT().getCtlNum();
            // 現在動作しているCTLのマイクロリビジョンを取得
            if(activeCTL == 0) {
                // With controller 0 reporting, its own revision goes into slot 0 and the partner's
                // into slot 1; any other value takes the else branch and swaps them, so ctlNum 1
                // gives slot 0 the pair revision.
                ctlRev[0] = getArrayAllInfo().getUnitConditionEXT().
                                getMicroRevision();
                ctlRev[1] = getArrayAllInfo().getUnitConditionEXT().
                                getMicroPair();
            }
            else {
                ctlRev[0] = getArrayAllInfo().getUnitConditionEXT().
                                getMicroPair();
                ctlRev[1] = getArrayAllInfo().getUnitConditionEXT().
                                getMicroRevision();
            }
            // microRevision is always the reporting controller's revision, whichever slot it went
            // into above.
            microRevision = getArrayAllInfo().getUnitConditionEXT().
                                getMicroRevision();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        ret = new MicroProgramRevisionBean(ctlRev, microRevision, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(
                getClass().getName(), "getRevision", ret);

        return ret;
    }

    /**
     * 指定したパスのマイクロファイルをマージし、指定したパスへ出力します。<br>
     * <br>
     * @param outputFilePath 出力するマイクロファイルのパス
     * @param mergeFilePath マージするマイクロファイルのパス
     * @throws SNMException 例外
     */
    public void readMicroProgram(String outputFilePath,
                                        String mergeFilePath)
    throws SNMException {
        Object[] args = {outputFilePath, mergeFilePath};

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "readMicroProgram()", args);

        try {
            // The output path and the merge path are passed in that order, together with the
            // subsystem's DFUnit.
            subsystem.getUtility().DF_MicroFileConcatEx2(
                    subsystem.getDFUnit(),
                    outputFilePath,
                    mergeFilePath);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "readMicroProgram()", void.class);

        return;
    }

    /**
     * 指定したパスのマイクロファイル一時保存用ディレクトリを削除します。<br>
     * <br>
     * @param microProgramFilePath マイクロファイル一時保存用ディレクトリ
     * @throws SNMException 例外
     */
    public void deleteMicroProgram(String microProgramFilePath)
    throws SNMException{
        Object[] args = {microProgramFilePath};

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "deleteMicroProgram()", args);

        // Nothing is checked or created on disk beyond the isDirectory test below.
        File f = new File(microProgramFilePath);

        // ディレクトリが存在していれば、削除
        if (f != null && f.isDirectory()) {
            try {
                subsystem.getUtility().DF_CancelMicroFileConcat2(
                        microProgramFilePath);
            } catch (DiskArrayException e) {
                throw new SNMException(e);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "deleteMicroProgram()", void.class);

        return;
    }

    /**
     * 指定したパスのマイクロファイルをCTLVに取込みます。<br>
     * <br>
     * @param ctl CTL位置
     * @param versionCheckMode VERSION_CHECK_ON  :
     *                             マイクロバージョンが「同じ」か「新しい」
     *                             場合のみダウンロードする。
     *                         VERSION_CHECK_OFF :
     *                             マイクロバージョンが「同じ」か「新しい」
     *                             場合もダウンロードする。
     * @param timeWaitFlag true : DOWNLOAD_MODE_NOWAITで取込む
     *                     false : DOWNLOAD_MODE_WAITで取込む
     * @param virtualNumDisksKind マイクロプログラムの種別を識別する値
     * @param microProgramFilePath　移植するマイクロプログラムの絶対パスを指定する
     * @throws SNMException 例外
     */
    public void downloadMicroProgram(
            int ctl,
            int versionCheckMode,
            boolean timeWaitFlag,
            int virtualNumDisksKind,
            String microProgramFilePath)
    throws SNMException {

        Object[] args = {new Integer(ctl),
                         new Integer(versionCheckMode),
                         new Boolean(timeWaitFlag),
                         new Integer(virtualNumDisksKind),
                         microProgramFilePath};

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "downloadMicroProgram()", args);

        // The flag is inverted into a mode: true gives DOWNLOAD_MODE_NOWAIT (0) and false gives
        // DOWNLOAD_MODE_WAIT (1).
        int downloadMode = DOWNLOAD_MODE_WAIT;
        if (timeWaitFlag) {
            downloadMode = DOWNLOAD_MODE_NOWAIT;
        }

        try {
                // versionCheckMode, virtualNumDisksKind and the file path are passed as given,
                // with no range or existence check here.
                subsystem.getUtility().DF_MicroDownloadEx2(
                        subsystem.getDFUnit(),
                        ctl,
                        versionCheckMode,
                        downloadMode,
                        virtualNumDisksKind,
                        microProgramFilePath);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "downloadMicroProgram()", void.class);

        return;
    }

    /**
     * マイクロプログラム交換を行います。<br>
     * <br>
     * @param ctl CTL位置
     * @param strict true : 強制モード0で交換する。<br>
     *               false : 強制モード1で交換する。
     * @return マイクロプログラム交換情報
     * @throws SNMException 例外
     */
    public MicroReplaceInformationBean crosscallMicroReplace(int ctl,
                                            boolean strict)
    throws SNMException {

        // strict is autoboxed into a Boolean for the log arguments.
        Object[] args = {new Integer(ctl), strict};
        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "crosscallMicroReplace()", args);

        MicroReplaceInformation ret = null;

        try {
            MicroReplaceOption mro = new MicroReplaceOption();

            mro.setCTL(ctl);
            // strict true sets forced mode 0 and false sets forced mode 1; only the controller and
            // this mode are set on the option.
            if(strict == true){
                mro.setForcedMode(0);
            }
            else{
                mro.setForcedMode(1);
            }
            // The raw replacement information from the utility is wrapped, after the try block,
            // into a bean built with the locale.
            ret = subsystem.getUtility().DF_MicroReplaceCrosscall(
                    subsystem.getDFUnit(), mro);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        MicroReplaceInformationBean retBean
                = new MicroReplaceInformationBean(ret, locale);

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "crosscallMicroReplace()", retBean);

        return retBean;
    }

    /**
     * マイクロプログラム交換を待たずに完了させます。<br>
     * <br>
     * @param ctl CTL位置
     * @throws SNMException 例外
     */
    public void completeMicroReplace(int ctl) throws SNMException{
        SNMMgrLogger.printMethodStartMsgLevelLog(
                getClass().getName(), "completeMicroReplace",
                new Object[]{new Integer(ctl)});

        try{
            // Only the DFUnit and the controller position are passed; no option object is built,
            // unlike crosscallMicroReplace.
            subsystem.getUtility().DF_CompleteMicroReplace(
                    subsystem.getDFUnit(), ctl);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
                getClass().getName(), "completeMicroReplace", void.class);

        return;
    }

    /**
     * サブシステム構成情報を再取得します。<br>
     * <br>
     * @throws SNMException 例外
     */
    public void refreshRevision() throws SNMException {
        final String METHOD_NAME = "refreshRevision()";

        SNMMgrLogger.printMethodStartMsgLevelLog(
                getClass().getName(), METHOD_NAME, null);

        try {
            // Errors during the re-read are wrapped in an SNMException like the other calls.
            getArrayAllInfo().refreshUnitConditionEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
                getClass().getName(), METHOD_NAME, void.class);
    }

    /**
     * 接続状態のCTLを返します。<br>
     * <br>
     * @return 接続状態のCTL
     * @throws SNMException 例外
     */
    public int getDownloadCtl()  throws SNMException{
        final String methodNm = "getDownloadCtl()";

        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, methodNm, null);

        // -1 is the result when no registered controller answered.
        int ret = -1;
        DiskArrayException de_forCtl1 = null;
        DFUnit dfunit = null;

        // Controllers are tried in order 0 then 1, skipping any that are not registered, and the
        // first one whose unit-condition request succeeds wins; if 0 fails and 1 succeeds, 1 is
        // returned and the failure from 0 is dropped.
        for (int i = 0; i < CTL_MAX_COUNT; i++) {
            if(subsystem.isRegistController(i)){
                try {
                    dfunit = subsystem.getDFUnit();
                    subsystem.getUtility().DF_GetUnitCondition(
                            dfunit, i);
                    // OKならば
                    ret = i;
                    break;
                } catch (DiskArrayException de) {
                    // Only the most recent failure is kept, so when both controllers fail,
                    // controller 1's exception is the one reported.
                    de_forCtl1 = de;
                }
            }
        }

        // The exception is thrown only if every registered controller failed; with no controller
        // registered, -1 is returned without an exception.
        if (ret == -1 && de_forCtl1 != null) {
            throw new SNMException(de_forCtl1);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, methodNm, new Integer(ret));

        return ret;
    }

    /**
     * マイクロプログラムのダウンロードで実行するステップ数を取得します。<br>
     * <br>
     * @param ctl CTL位置
     * @param storedDir 受信したマイクロプログラムを格納したディレクトリ
     * @return ダウンロードで実行するステップ数
     * @throws SNMException 例外
     */
    public int getDownloadCount(int ctl, String storedDir) throws SNMException {
        Object[] args = {new Integer(ctl), storedDir};
        SNMMgrLogger.printMethodStartDebugLevelLog(
                CLASS_NM, "getDownloadCount()", args);

        int count = 0;
        try {
            // The step count comes from the utility for the given controller and directory, and
            // stays 0 only if the call does not return.
            count = subsystem.getUtility().DF_GetMicroDownloadCountEx2(
                    subsystem.getDFUnit(), ctl, storedDir);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "getDownloadCount()", new Integer(count));

        return count;
    }

    /**
     * 更新後のマイクロリビジョンを取得します。<br>
     * <br>
     * @param   mprogramupdate マイクロファイルパス
     * @return  マイクロプログラムリビジョン(更新後)
     * @throws SNMException 例外
     */

    public String getNewMicroRevision(String mprogramupdate)
        throws SNMException{

        Object[] args = {mprogramupdate};
        SNMMgrLogger.printMethodStartDebugLevelLog(
            CLASS_NM, "getNewMicroRevision()", args);

       String newmicroRevision =null;

        try{
            // The revision is read from the file path alone, without the subsystem's DFUnit.
            newmicroRevision
            =subsystem.getUtility().DF_GetNewMicroRevision2(mprogramupdate);
        } catch (DiskArrayException e){
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(
                CLASS_NM, "getNewMicroRevision()", newmicroRevision);

        return newmicroRevision;
    }

}
