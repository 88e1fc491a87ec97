/*
 * Binds the ACE action to one unit and an owner Frame, taking ConmanFrame and ConmanMode from the
 * listener's unit detail frame. Invoking it always opens the online frame for that unit. Unlike
 * the parent, it reads the condition already held by the DFUnit, so there is no API call, no wait
 * dialog and no DiskArrayException path. Support no longer depends on the watch state; it is
 * decided by the unit's DF type, variant, language mode and account permission.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.assist.AceFrame;
import jp.co.elbelio.str.diskarray.AccountPermissionCheck;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.UnitCondition;

public class AceToolUnitAction extends AceToolAction {
    private ArrayViewerListener arrayViewerListener;

    /**
     * The unit whose cached condition is shown; it also drives isSupport.
     */
    private DFUnit dfUnit;

    /**
     * Owner window for the AceFrame, used in place of the ConmanFrame.
     */
    private Frame frame;

    /**
     * コンストラクタ
     * @param parent 親ウィンドウ
     */
    public AceToolUnitAction(Frame parent, DFUnit dfUnit, ArrayViewerListener arrayViewerListener) {
        super(arrayViewerListener.getUnitDetailFrame().getConmanFrame(),
              arrayViewerListener.getUnitDetailFrame().getConmanMode());
        this.arrayViewerListener = arrayViewerListener;
        this.dfUnit = dfUnit;
        this.frame =parent;
        // initialize() runs again here with the unit fields now assigned; during the super
        // constructor's call they were still null.
        initialize();
    }

    public void actionPerformed2(ActionEvent e) {
        displayACEUnit(dfUnit);
    }

    /**
     * Permission set checked for DF700 units in isSupport.
     */
    public int[][] getPermissionKey() {
        return AccountPermissionCheck.PM_MAINMENU_ACETOOL;
    }

    /**
     * {@inheritDoc}<br>
     * 選択モード時に使用する権限ユーザか判断する。
     * 
     */
    public boolean isSupport(ConmanMode conmanMode) {
        // Replaces the parent's watch check. DF600 allows everything but 600S, and 600SE only
        // in English mode. DF700 needs the ACE permission, and other types are never supported.
        switch (dfUnit.getDFType()) {
        case DFUnit.DF600:
            if (this.dfUnit.is600S()) {
                return false;
            } else if (dfUnit.is600SE() && !ConmanMode.isEnglishMode()) {
                // 英語モード以外ではDF600SEからACEを使用できない。
                return false;
            }
            return true;
        case DFUnit.DF700:
            // A failed permission check for this unit denies support; passing it is the only way a
            // DF700 unit is supported.
            if (!checkEnablePermission(this.dfUnit, getPermissionKey())) {
                return false;
            }
            return true;
        default:
            return false;
        }
    }

    /**
     * ユニット版ACE画面を表示する。
     * 
     * @param dfUnit 対象台数
     */
    public void displayACEUnit(DFUnit dfUnit){
        
        // Uses the condition cached on the unit; if none is held, the call returns without opening
        // anything.
        UnitCondition unitCondition = dfUnit.getUnitCondition();

        if (unitCondition == null) {
            return;
        }

        AceFrame aceFrame = new AceFrame(this.frame);
        DiskArrayUtility.putAppLog(":ACE:Create AceFrame");

        // デバイスタイプ設定
        int deviceType = getDeviceType(dfUnit, unitCondition);
        aceFrame.setArrayUnitType(deviceType);
        DiskArrayUtility.putAppLog(":ACE:setArrayUnitType " + deviceType);

        // ＴＣ／ＴＣＳタイプ情報設定
        int[] typeList = getUnitsType(unitCondition);
        aceFrame.setUnitsType(typeList);
        String typeStr = getUnitsTypeString(unitCondition, typeList);
        DiskArrayUtility.putAppLog(":ACE:setUnitsType " + typeStr);

        // 機器情報設定
        int[] unitsKind = getUnitsKind(unitCondition);
        aceFrame.setUnitsKind(unitsKind);
        String unitsKindStr = getUnitsKindString(unitCondition, unitsKind);
        DiskArrayUtility.putAppLog(":ACE:setUnitsKind " + unitsKindStr);

        // 置換情報設定
        String [][] replaceList = getReplaceList();
        aceFrame.setReplaceWord(replaceList[0], replaceList[1]);
        DiskArrayUtility.putAppLog(":ACE:setReplaceWord " + replaceList[0].length );

        // フォントサイズ設定
        int fontSize = conmanMode.getDefaultFontSize();
        aceFrame.setFontSize(fontSize);
        DiskArrayUtility.putAppLog(":ACE:setFontSize " + fontSize);

        // フラグ設定
        aceFrame.setOnline(true);
        DiskArrayUtility.putAppLog(":ACE:setOnline true");

        DiskArrayUtility.putAppLog(":ACE:display");

        try {
            aceFrame.display();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
