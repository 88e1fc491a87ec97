/*
 * Handles the button and radio actions of the wiring window, dispatching on the index carried by
 * the source Panels. Each event first re-reads the beans, utility, dialogs and run mode from the
 * top-level frame into static fields, so the helper methods below act on the window that fired it.
 * Depending on the index, it checks one grid and regenerates the other, edits a grid after a
 * confirmation, or switches the array unit mode. Other indexes load data or save it to a file
 * named after the array unit, build a base layout from a dialog, clear the panels, move on to a
 * DfConstruction frame, or close the window.
 */
package jp.co.elbelio.str.assist.dfWiring;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jp.co.elbelio.str.assist.dfCommon.AceFrameWork;
import jp.co.elbelio.str.assist.dfCommon.CommonBean;
import jp.co.elbelio.str.assist.dfCommon.CommonConst;
import jp.co.elbelio.str.assist.dfCommon.Panels;
import jp.co.elbelio.str.assist.dfCommon.UnitBean;
import jp.co.elbelio.str.assist.dfConstruction.DfConstruction;
import jp.co.elbelio.str.assist.dfDialog.BaseDialog;
import jp.co.elbelio.str.assist.dfDialog.FileSelectDialog;
import jp.co.elbelio.str.assist.dfDialog.MsgDialog;

/*******************************************************************************
 * 配線定義のアクションリスナークラス
 ******************************************************************************/
public class DfWiringAction implements ActionListener, CommonConst, DfWiringConst{

    /**
     * All listener instances share these statics. Every event overwrites them before any helper
     * runs.
     */
    private static AceFrameWork frameWork = null;
    /*--------- Resource & Bean ---------*/
    /** リソース */
    private static DfWiringResource        resWir = null;          
    /** 共通Bean */
    private static CommonBean              cmnBean = null;         
    /** 装置ユニットBean */
    private static UnitBean                unitBean = null;        
    /** 配線定義Bean */
    private static DfWiringBean            dfWiringBean = null;
    
    /*--------- Utility class ---------*/
    /** 配線定義ユーティリティ */
    private static DfWiringUtility         dfWiringUtil = null;

    /*--------- Dialog class ---------*/
    /** ベースパスダイアログ */
    private static BaseDialog              baseDialog = null;
    /** メッセージダイアログ */
    private static MsgDialog msgDialog = null;
    
    // 実行モード
    private static int         runMode = RUN_MODE_OFFLINE;
    // 配列装置タイプ
    private static int         arrayUnitType = -1;
    // 配列装置：DFHフラグ
    private static boolean     isDFH = false;

    /***************************************************************************
     * 配線定義アクションリスナー
     **************************************************************************/
    public void actionPerformed(ActionEvent evt) {
        // イベント発生元
        Panels btnBase = (Panels) evt.getSource();
        // The event source must be a Panels and its top-level ancestor an AceFrameWork, or the
        // casts throw ClassCastException.
        int index = btnBase.getIndex();
        frameWork = (AceFrameWork) btnBase.getTopLevelAncestor();

        // リソース
        resWir = new DfWiringResource();
        // 共通Bean
        cmnBean = frameWork.getCmnBean();
        // 装置ユニットBean
        unitBean = frameWork.getUnitBean();
        // 配線定義Bean
        dfWiringBean = frameWork.getDfWirBean();
        // 配線定義ユーティリティ
        dfWiringUtil = new DfWiringUtility(
            frameWork, cmnBean, dfWiringBean);
        // メッセージダイアログ
        msgDialog = new MsgDialog(frameWork);
        // 実行モード
        runMode = cmnBean.getRunMode();
        // 共通Beanから配列装置タイプを取得
        arrayUnitType = cmnBean.getArrayUnitType();
        isDFH = cmnBean.isDFH();

        // For the create index only checkWiring runs. Its result decides nothing further, because
        // the handler ends either way.
        if (index == BTN_INDEX_CREATE) {
            // 配線チェック
            if(checkWiring())
                return;

        } else if (index == BTN_INDEX_LOG_EDIT) {
            // 論理編集ボタン
            // ログが表示中の場合
            if (dfWiringBean.getLogLayer().isVisible()) {
                // 実行メッセージ
                msgDialog.msgDisp(502, "");
                // The logical edit runs only while the logical overlay is visible, and only after
                // the user confirms message 502.
                if (msgDialog.isOK()) {
                    // 論理枚数編集
                    dfWiringUtil.editLog();
                }
            }
        } else if (index == MODE_INDEX_SINGLE || index == MODE_INDEX_DUAL) {
             // ラジオボタン(DF用、DFB用)の選択モード
             cmnBean.setArrayUnitMode(index);             
        
        } else if (index == BTN_INDEX_PHY_EDIT) {
            // 「物理ユニット編集」ボタン
            // 物理が表示中の場合
            if (dfWiringBean.getPhyLayer().isVisible()) {
                // 実行メッセージ
                msgDialog.msgDisp(501, "");
                // The physical edit runs only while the physical overlay is visible, and only
                // after the user confirms message 501.
                if (msgDialog.isOK()) {
                    // 物理枚数編集
                    dfWiringUtil.editPhy();
                }
            }
        } else if (index == BTN_INDEX_PHY_FIGURE) {
            // 「物理ユニット図」ボタン
            // 配線チェックに失敗した場合は遷移しない
            if(!checkWiring())
                return;

            // 配線定義ユーティリティに装置ユニットBeanを設定
            dfWiringUtil.setUnitBean(unitBean);

            // 配列装置名を取得して設定
            String arrayUnitName = cmnBean.getArrayUnitName() +
                resWir.UNIT_NAME_BASE[arrayUnitType];
            // The name is the array unit name followed by the base suffix for the device type. It
            // becomes physical unit name 0 before moving on.
            if (!"".equals(arrayUnitName)) {
                // 拠点ベースを装置ユニットBeanに設定
                unitBean.setPhyUnitName(0, arrayUnitName);
            }
            // DfConstructionへ遷移
            DfConstruction dfConstruction = new DfConstruction();

            // The next frame is registered before execute() so the framework can switch to it.
            // This happens only after checkWiring has passed.
            frameWork.setNextFrame(dfConstruction);
            frameWork.execute();
        } else if (index == BTN_INDEX_LOAD) {
            // 「入力」ボタン
            loadWiring();
        } else if (index == BTN_INDEX_SAVE) {
            // 「出力」ボタン
            saveWiring();
        } else if (index == BTN_INDEX_BASE) {
            // 「拠点ベース作成」ボタン
            // このダイアログで実行ボタンが押されれば拠点ベース作成用のログと
            // 物理を作成する
            // ベースダイアログ作成
            BaseDialog baseDialog = new BaseDialog(
                frameWork, cmnBean, dfWiringBean);
            // Dialogの初期表示処理
            baseDialog.initialize();
            // Dialogの選択処理
            baseDialog.showBaseDialog();

            // OKが押されていれば
            if (baseDialog.isOK()) {
                // 基準ログベースユニット設定
                int[] baseUnit = baseDialog.getBaseUnit();
                // ログ作成
                dfWiringUtil.createBase(baseUnit);
            }
        } else if (index == BTN_INDEX_CLEAR) {
            // 「全クリア」ボタン
            // 初期化時の問い合わせ
            msgDialog.msgDisp(506, "");
            // Clearing needs confirmation of message 506.
            if (msgDialog.isOK()) {
                // 画面部品を初期化
                dfWiringUtil.initPanel();
            }
        } else if (index == BTN_INDEX_WIR_END) {
            // 「(閉じる)」ボタン
            frameWork.dispose();
            // 実行モードにより終了
            if ((runMode != RUN_MODE_DAMP) &&
                (runMode != RUN_MODE_APPLET)) {
                // Like the window close handler, this exits the JVM unless the run mode is DAMP or
                // APPLET.
                System.exit(0);
            }
        }

    }
    
    /***************************************************************************
     * チェック
     **************************************************************************/
    private boolean checkWiring(){
        // A hidden logical overlay means the logical grid is being edited. It is checked and the
        // physical grid is regenerated from it. Otherwise, if the physical overlay is hidden, the
        // physical grid is checked and the logical grid regenerated. A failed check returns false
        // without regenerating anything.
        if(!dfWiringBean.getLogLayer().isVisible()) {
            // 配線定義チェック
            if(!dfWiringUtil.checkLog())
                return false;
            // 物理ユニット生成
            dfWiringUtil.createPhy();
         } else {
            if(!dfWiringBean.getPhyLayer().isVisible()) {
                // 配線定義チェック
                if(!dfWiringUtil.checkPhy())
                    return false;
                // ログユニット生成
                dfWiringUtil.createLog();
            }
         }
        // This also returns true when both overlays are visible, in which case nothing is checked.
        return true;
    }
    
    /***************************************************************************
     * 配線定義読込み
     **************************************************************************/
    public boolean loadWiring() {
        // ファイル選択ダイアログ作成
        FileSelectDialog fileInput = new FileSelectDialog(
                frameWork);
        // ファイルの読み込み
        fileInput.setFileDialog(fileInput.TYPE_LOAD, null);
        // ファイル選択ダイアログ表示
        boolean isSelectOpen = fileInput.showFileOpenDialog();
        // Only a confirmed selection is passed to createLoad, and its result becomes the return
        // value.
        if(isSelectOpen) {
            // 読込みデータから作成
            if(dfWiringUtil.createLoad(
                fileInput.getFileName(), fileInput.getLoadData())) {
                return true;
            }
        }
        return false;
    }
    
    /***************************************************************************
     * 配線定義保存
     **************************************************************************/
    public boolean saveWiring() {
        // ファイル選択ダイアログ作成
        FileSelectDialog fileOutput = new FileSelectDialog(frameWork);
        // Text from the first slash onward is dropped from the file name. For example, "ABC/01"
        // becomes "ABC.csv".
        String arrayUnitName = cmnBean.getArrayUnitName();
        // 「/」以降を除いた名称をファイル名に使用
        int slash = arrayUnitName.indexOf("/");
        if (slash != -1){
            arrayUnitName = arrayUnitName.substring(0, slash);
        }
        String fileName = arrayUnitName + ".csv";
        // The save data is built before the dialog is shown.
        fileOutput.setFileDialog(fileOutput.TYPE_SAVE, fileName);
        // ファイルの書き込み
        fileOutput.setSaveData(dfWiringUtil.createSave());
        // ファイル選択ダイアログ表示
        boolean isSelectSave = fileOutput.showFileSaveDialog();
        if (isSelectSave) {
            // After a confirmed save, message 101 reports the chosen file name.
            msgDialog.msgDisp(101, fileOutput.getFileName());
            return true;
        }
        return false;
    }
}
