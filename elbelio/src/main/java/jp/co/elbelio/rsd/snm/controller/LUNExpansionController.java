/*
 * Runs LUN expansion for one subsystem. It reads which LUs can act as parents and which child LUs
 * are joined to a parent, joins child LUs to a parent, detaches the last child or every child, and
 * re-reads the configuration. Each method gets the array information object through
 * getArrayAllInfo from BaseController and calls one method on it. It turns any DiskArrayException
 * into an SNMException, so callers handle only that one type. Every method writes a start and an
 * end log entry around its work, tagged with CLASS_NM.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.IntegrationLUInfo2;
import jp.co.elbelio.str.diskarray.IntegrationLUSet;

/**
 * LUN拡張画面のController<br>
 */
public class LUNExpansionController extends BaseController {

    /**
     * コンストラクタ<br>
     * <br>
     * @param model モデル
     * @param subsystemId サブシステムID
     * @param locale ロケール
     */
    public LUNExpansionController(SubsystemModel model, String subsystemId,
            Locale locale) {
        super(model, subsystemId, locale);

        // These arguments are used only for the object-creation log below.
        Object[] args = {model, subsystemId, locale};

        // CLASS_NM is declared after this constructor, but Java runs instance field initializers
        // as soon as super returns, so it is already set when this line runs.
        SNMMgrLogger.printObjectCreateLog(
                CLASS_NM,
                args, SNMMgrLogger.DEBUG);
    }

    /**
     * クラス名<br>
     */
    private final String CLASS_NM = getClass().getName();

    /**
     * LUN拡張で親となれるLUNリストを取得します。<br>
     * <br>
     * @return LUN拡張で親となれるLUNリスト
     * @throws SNMException 例外
     */
    public int[] getLUExParentLUNs() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "getLUExParentLUNs()", null);

        int[] ret = null;

        IntegrationLUInfo2 iLUInfo = null;
        try {
            // The integration LU information is fetched again on every call rather than cached in
            // this controller.
            iLUInfo = getArrayAllInfo().getIntegrationLUInfo2EXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // The count, not the array length, decides how many parent LUNs are valid.
        int parentLUCount = iLUInfo.getParentLUCount();
        int[] tmp = iLUInfo.getParentLUNs();

        ret = new int[parentLUCount];
        // Only the first parentLUCount entries are copied, so any slots past the count are
        // dropped; with a count of 3 and a source array of length 10, the result has length 3.
        System.arraycopy(tmp, 0, ret, 0, parentLUCount);

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "getLUExParentLUNs()", ret);

        return ret;
    }

    /**
     * LUN拡張で連結されている子LUリストを取得します。<br>
     * <br>
     * @param parentLUN 親LUN
     * @return LUN拡張で連結されている子LUNリスト
     * @throws SNMException 例外
     */
    public int[] getLUExChildLUNs(int parentLUN) throws SNMException {
        Object[] args = {new Integer(parentLUN)};

        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "getLUExChildLUNs()", args);

        int[] ret = null;

        IntegrationLUInfo2 iLUInfo = null;
        try {
            iLUInfo = getArrayAllInfo().getIntegrationLUInfo2EXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // The number of children is read from the parent's unite information, and that number
        // sizes the result array.
        int childCount = iLUInfo.getUniteInfo(parentLUN).getChildLUCount();
        ret = new int[childCount];

        // Children are found by following a chain: start at the parent and at each step take
        // getNextLUN of the LUN reached last; for parent 5 whose next is 8, and 8 whose next is
        // 12, with a child count of 2, the result is {8, 12}.
        int tmp = parentLUN;
        for (int i = 0; i < childCount; i++) {
            tmp = iLUInfo.getUniteInfo(tmp).getNextLUN();
            // 次のLUNが存在する場合のみ格納
            if (tmp != -1) {
                // A slot whose next LUN is -1 keeps Java's default value 0.
                ret[i] = tmp;
            }
        }
        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "getLUExChildLUNs()", ret);

        return ret;
    }

    /**
     * 指定したLUリストをLUN拡張します。<br>
     * <br>
     * @param parentLUN 親LUN
     * @param childLUN 子LUN
     * @throws SNMException 例外
     */
    public void uniteLU(int parentLUN, int[] childLUN) throws SNMException {
        Object[] args = {new Integer(parentLUN), childLUN};

        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "uniteLU()", args);

        // The given child array goes into the set as it is, together with the parent LUN.
        IntegrationLUSet luSet = new IntegrationLUSet(
                1,
                parentLUN, childLUN);

        try {
            // Errors from the array while joining the LUs become an SNMException, and no end log
            // is written.
            getArrayAllInfo().setUnifyLUNoRefreshEXT(luSet);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "uniteLU()", void.class);
    }

    /**
     * 指定したLUの子LUのうち、最後に追加された1つのLUを分離します。<br>
     * <br>
     * @param parentLUN 親LUN
     * @throws SNMException 例外
     */
    public void separateLastLU(int parentLUN) throws SNMException {
        Object[] args = {new Integer(parentLUN)};

        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "separateLastLU()", args);

        try {
            // Only the parent LUN is passed; the array side chooses which child counts as last.
            getArrayAllInfo().separateLuLastEXT(parentLUN);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "separateLastLU()", void.class);
    }

    /**
     * 指定したLUのLUN拡張を解除します。<br>
     * <br>
     * @param parentLUN 親LUN
     * @throws SNMException 例外
     */
    public void separateAllLU(int parentLUN) throws SNMException {
        Object[] args = {new Integer(parentLUN)};

        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "separateAllLU()", args);

        try {
            // As with separateLastLU, only the parent LUN is passed, and the array side finds
            // every child to detach.
            getArrayAllInfo().separateLuAllEXT(parentLUN);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "separateAllLU()", void.class);
    }

    /**
     * 構成情報を更新します。<br>
     * <br>
     * @throws SNMException 例外
     */
    public void refreshAll() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "refreshAll()", null);

        try {
            // Errors from the array during the refresh are wrapped in an SNMException like the
            // other calls.
            getArrayAllInfo().refreshAllInfoBaseEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "refreshAll()", void.class);
    }
}
