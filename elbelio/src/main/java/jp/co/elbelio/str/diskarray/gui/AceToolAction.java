/*
 * Opens an AceFrame window, either offline with no unit or online for one disk-array unit whose
 * condition is fetched through the mode's utility. Before display() it feeds the frame, logging
 * each step: a device type translated from the unit condition, per-unit type and kind arrays,
 * replacement word pairs from the label list, the default font size and the online flag. Whether
 * the menu item is visible depends on whether the AceFrame class loaded when the action was built.
 * Support is denied while the main frame is watching.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.assist.AceFrame;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFLabel;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.UnitCondition;

public class AceToolAction extends CAction {

    private ConmanFrame conmanFrame;
    
    protected ConmanMode conmanMode;

    /**
     * Computed once in the constructor by checkAceJar and only read by isVisible.
     */
    private boolean enableAce;

    /**
     * コンストラクタ
     * @param parent 親ウィンドウ
     */
    public AceToolAction(ConmanFrame parent, ConmanMode conmanMode) {
        this.conmanFrame = parent;
        this.conmanMode = conmanMode;
        initialize();
        // The class lookup runs after initialize(), so enableAce is still false until this line.
        enableAce = checkAceJar();
    }

    public String getMenuKey() {
        return "MENU_ITEM_ACE_TOOL";
    }

    /**
     * Menu invocation carries no unit, so it always opens the offline frame.
     */
    public void actionPerformed2(ActionEvent e) {
        displayACE(null);
    }

    /**
     * ACE画面を表示する。
     * 
     * @param dfUnit 対象がDFUnitの場合、オンライン状態でACEを呼び出す。<br>
     * nullの場合、オフライン状態でACEを呼び出す。
     */
    public void displayACE(DFUnit dfUnit){
        if (dfUnit == null) {
            displayACEStandalone();
        } else {
            displayACEUnit(dfUnit);
        }
    }

    /**
     * スタンドアローン版ACE画面を表示する。
     */
    public void displayACEStandalone(){
        
        AceFrame aceFrame = new AceFrame(conmanFrame);
        DiskArrayUtility.putAppLog(":ACE:Create AceFrame");

        // 置換情報設定
        String [][] replaceList = getReplaceList();
        // Row 0 holds old label texts and row 1 the new ones, paired by index.
        aceFrame.setReplaceWord(replaceList[0], replaceList[1]);
        DiskArrayUtility.putAppLog(":ACE:setReplaceWord " + replaceList[0].length );

        // フォントサイズ設定
        int fontSize = conmanMode.getDefaultFontSize();
        aceFrame.setFontSize(fontSize);
        DiskArrayUtility.putAppLog(":ACE:setFontSize " + fontSize);

        // フラグ設定
        aceFrame.setOnline(false);
        DiskArrayUtility.putAppLog(":ACE:setOnline false");

        DiskArrayUtility.putAppLog(":ACE:display");

        // A RuntimeException from display is printed and not rethrown, so the action returns
        // normally.
        try {
            aceFrame.display();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * ユニット版ACE画面を表示する。
     * 
     * @param dfUnit 対象台数
     */
    public void displayACEUnit(DFUnit dfUnit){
        
        UnitCondition unitCondition = null;
        
        // The wait dialog is stopped on both the failure and the success path, so it is closed
        // before the error dialog appears or the frame is built.
        MessageDialog progresDialog = MessageDialog.waitStart2(conmanFrame);
        try {
            unitCondition = getUnitCondition(dfUnit);
        } catch (DiskArrayException e) {
            progresDialog.waitStop();
            MessageDialog.display(conmanFrame, e);
            return;
        }
        progresDialog.waitStop();

        // A null condition ends the call quietly, without a frame or a message.
        if (unitCondition == null) {
            return;
        }

        AceFrame aceFrame = new AceFrame(conmanFrame);
        DiskArrayUtility.putAppLog(":ACE:Create AceFrame");

        // デバイスタイプ設定
        int deviceType = getDeviceType(dfUnit, unitCondition);
        // getDeviceType returns -1 for unmapped combinations, and that value is passed on
        // unchanged.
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

    /**
     * {@inheritDoc}<br>
     * 監視中は使用不可とする。
     * 
     */
    public boolean isSupport(ConmanMode conmanMode) {
        // The conmanMode argument is not consulted; only the frame's watch state decides.
        if(conmanFrame.isWatch()) {
        	return false;
        }
        return true;
    }

    /**
     * 対象台数に対するAPI実行結果を取得する。
     * 
     * @param dfUnit 対象台数
     * @return ユニットのAPI実行結果
     * @throws DiskArrayException
     */
    public UnitCondition getUnitCondition(DFUnit dfUnit) throws DiskArrayException {
        return conmanMode.getUtility().DF_GetUnitCondition(dfUnit,-1);
    }

    /**
     * ACE機能におけるデバイスタイプを取得する。
     * 
     * @param dfUnit 対象台数
     * @param unitCondition ユニットのAPI実行結果
     * @return ACE機能におけるデバイスタイプ
     */
    public int getDeviceType(DFUnit dfUnit, UnitCondition unitCondition) {
        int ret = -1;
        // Reads the second character of the micro revision, so a revision shorter than two
        // characters throws StringIndexOutOfBoundsException.
        char ck = unitCondition.getMicroRevision().charAt(1);
        switch(ck) {
        case '7':
            // For '7' the unit device types 0, 1, 2 and 4 map to 8, 9, 7 and 6; any other device
            // type, including 3, leaves -1.
            switch(unitCondition.getDeviceType()) {
            case 0:
                ret = 8;
                break;

            case 1:
                ret = 9;
                break;

            case 2:
                ret = 7;
                break;

            case 4:
                ret = 6;
                break;
            default:
            }
            break;

        case '6':
            switch(unitCondition.getDeviceType()) {
            case 0:
                // For '6' with device type 0, sub code 1 gives 1 and any other sub code gives 3;
                // for example, revision "x6.." with type 0 and sub code 2 yields 3.
                if (unitCondition.getDevice_type_DF600_sub_code() == 1) {
                    ret = 1;
                } else {
                    ret = 3;
                }
                break;

            case 1:
                ret = 4;
                break;

            case 2:
                ret = 2;
                break;
            default:
            }
            break;
        default:
        }
        
        return ret;
    }

    /**
     * ポップアップメニューでの使用可否を取得する。
     * 
     * @return 使用可否
     */
    public boolean isPopupSupport(ConmanMode conmanMode) {
        // Popup availability follows the same watch-state rule as the menu.
        return isSupport(conmanMode);
    }

    /**
     * this method checks whether ace jar file is found in classpass or not
     * 
     * @return true=ACE JAR FILE EXIST
     *         false=ACE JAR FILE DOESN'T EXIST
     */
    public boolean checkAceJar() {
        boolean found = true;
        Class cls = null;
        try {
            // found stays true unless the name cannot be resolved and ClassNotFoundException is
            // caught.
            cls = Class.forName("jp.co.elbelio.str.assist.AceFrame");
        }
        catch(ClassNotFoundException e) {
            found = false;
        }
        return found;
    }

    /**
     * {@inheritDoc}<br>
     * メニューとボタンの表示可否を取得する。
     * 
     */
    public boolean isVisible(ConmanMode conmanMode) {
        // ACE JARファイルチェック
        if (!enableAce) {
            return false;
        }
        return true;
    }

    /**
     * Builds a 2 x n table from the label list; with no labels both rows are empty arrays and
     * setReplaceWord gets zero pairs.
     */
    public String[][] getReplaceList() {
        DFLabel[] labelList = conmanMode.getUtility().DF_GetLabelList2();
        String[][] list = new String[2][labelList.length];
        for (int i = 0; i < labelList.length; i++) {
            list[0][i] = labelList[i].getOld();
            list[1][i] = labelList[i].getNew();
        }
        return list;
    }

    /**
     * One entry per unit: unit type 1 becomes 3 and every other type becomes 2, so types [1, 0, 1]
     * give [3, 2, 3].
     */
    public int[] getUnitsType(UnitCondition unitCondition) {
        int[] list = new int[unitCondition.getUnitCount()];
        for (int i = 0; i < list.length; i++) {
            if (unitCondition.getUnitType(i) == 1) {
                list[i] = 3;
            } else {
                list[i] = 2;
            }
        }
            return list;
    }

    /**
     * Copies each unit's kind into an array indexed like the unit list.
     */
    public int[] getUnitsKind(UnitCondition unitCondition) {
        int[] list = new int[unitCondition.getUnitCount()];
        for (int i = 0; i < list.length; i++) {
            list[i] = unitCondition.getUnitKind(i);
        }
        return list;
    }
    
    public String getUnitsKindString(UnitCondition unitCondition, int[] list) {
        // Formats the count and the values for the log, e.g. [5, 7, 0] gives "[3]=5,7,0" and an
        // empty array gives "[0]=".
        String str = "[" + list.length +"]=";
        
        for (int i = 0; i < list.length; i++) {
            str += list[i];
            if ((i + 1) != list.length) {
                str += ",";
            }
        }
        return str;
    }
    /**
     * Same format as getUnitsKindString, used for the type array.
     */
    public String getUnitsTypeString(UnitCondition unitCondition, int[] list) {
        String str = "[" + list.length +"]=";
        
        for (int i = 0; i < list.length; i++) {
            str += list[i];
            if ((i + 1) != list.length) {
                str += ",";
            }
        }
        return str;
    }
}
