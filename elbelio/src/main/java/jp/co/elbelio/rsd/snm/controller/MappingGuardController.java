/*
 * Reports the mapping guard state of every LU number on the subsystem. getMappingGuard reads the
 * mapping guard list from the array information. It takes the highest LU count from the
 * subsystem's logical unit controller and builds one MappingGuardBean per LU number, each holding
 * the number, its guard flag and the locale.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.MappingGuardBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.MappingGuardList;

/**
 * マッピングガード画面のコントローラ<br>
 */
public class MappingGuardController extends BaseController {

    /**
     * コンストラクタ<br>
     * <br>
     * @param model モデル
     * @param subsystemId サブシステムID
     * @param locale ロケール
     */
    public MappingGuardController(SubsystemModel model, String subsystemId,
            Locale locale) {
        super(model, subsystemId, locale);

        Object[] args = {model, subsystemId, locale};

        SNMMgrLogger.printObjectCreateLog(
                CLASS_NM,
                args, SNMMgrLogger.DEBUG);
    }

    /**
     * クラス名<br>
     */
    private final String CLASS_NM = getClass().getName();

    /**
     * マッピングガード情報を取得します。<br>
     * <br>
     * @return マッピングガードリスト<br>
     * @throws SNMException 例外
     */
    public List getMappingGuard() throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(
                CLASS_NM, "getMappingGuard()", null);

        MappingGuardList mgl = null;
        try {
            mgl = getArrayAllInfo().getMappingGuardListEXT();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // The loop bound comes from the logical unit controller, not from the guard list, so the
        // result always has maxLUCount entries and is empty when that count is 0.
        int maxLUCount = subsystem.getLogicalUnitController(locale).getMaxLU();

        List ret = new ArrayList();
        for (int lun = 0; lun < maxLUCount; lun++) {
            boolean isMappingGuard
            = mgl.isLumapGuardEnableByIndex(lun);
            ret.add(new MappingGuardBean(lun, isMappingGuard, locale));
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(
                CLASS_NM, "getMappingGuard()", ret);

        return ret;
    }
}
