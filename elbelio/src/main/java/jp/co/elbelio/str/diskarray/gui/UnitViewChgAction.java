/*
 * Menu, toolbar and popup action that switches the unit view to either icon or detail display,
 * chosen by the mode passed at construction. Every key, icon and tooltip getter returns the icon
 * variant when mode is UNIT_VIEW_ACTION_MODE_ICON and the detail variant for any other value.
 * Running the action tells the view panel which view to show, repaints it, marks the matching
 * action as selected in the frame, and refreshes unit data and menus only while the frame is not
 * watching.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;

/**
 * 動作／【ユニットビューに切り替え】<br>
 * 
 */
public class UnitViewChgAction extends CAction {
    // ----------------------------
    // クラス内定数定義
    // ----------------------------

    /** アクションコンストラクタ用モード定数（ユニットビュー:詳細表示に切り替えアクション） */
    public static final int UNIT_VIEW_ACTION_MODE_LIST = 0;

    /** アクションコンストラクタ用モード定数（ユニットビュー:アイコン表示に切り替えアクション） */
    public static final int UNIT_VIEW_ACTION_MODE_ICON = 1;

    /**
     * Set once in the constructor; actionPerformed2 drives the panel and frame through them.
     */
    private ConmanFrame frame;
    private boolean isPopup;
    private UnitViewParentPanel unitViewParentPanel;

    // コンストラクタ生成モード退避変数
    private int mode = 0;

    /**
     * コンストラクタ<br>
     * 
     * ・ユニットビュー:アイコン表示へ切り替え <br>
     * ・ユニットビュー:詳細表示へ切り替え <br>
     * 
     * コンストラクタ生成時にモード情報を格納し、アクション実行処理やアイコン名、ボタン表示等を切り替える
     */
    public UnitViewChgAction(ConmanFrame f, UnitViewParentPanel parent, boolean isPopup, int mode) {
        this.frame = f;
        this.isPopup = isPopup;
        this.mode = mode;
        this.unitViewParentPanel = parent;
        initialize();
    }

    /**
     * 共通サポート
     * 
     * @param conmanMode
     *            動作モード定義
     * @return 共通サポートすべき…true/共通サポートしない…false
     */
    public boolean isSupportCommon(ConmanMode conmanMode) {
        return true;
    }

    /**
     * メニューアイテム表示ラベルキー取得
     * 
     * @return 詳細表示に切り替えはMENU_ITEM_VIEW_DETAIL／アイコン表示に切り替えはMENU_ITEM_VIEW_ICON
     */
    @Override
    public String getMenuKey() {
        // Any mode other than 1 is treated as the detail view.
        if (UNIT_VIEW_ACTION_MODE_ICON == mode) {
            return "MENU_ITEM_VIEW_ICON";
        }
        else{
            return "MENU_ITEM_VIEW_DETAIL";
        }
    }

    /**
     * ツールバーアイコン名取得
     * 
     * @return 詳細表示に切り替えは詳細表示アイコン／アイコン表示に切り替えはアイコン表示アイコン
     */
    @Override
    public String getIconName() {
        if (UNIT_VIEW_ACTION_MODE_ICON == mode) {
            return "tools/a14IconView-up.jpg";
        }
        else{
            return "tools/a15DetailView-up.jpg";
        }
    }

    /**
     * 使用不可ツールバーアイコン名取得
     * 
     * @return 詳細表示に切り替えは詳細表示アイコン／アイコン表示に切り替えはアイコン表示アイコン
     */
    @Override
    public String getDisableIconName() {
        if (UNIT_VIEW_ACTION_MODE_ICON == mode) {
            return "tools/a14IconView-x.jpg";
        }
        else{
            return "tools/a15DetailView-x.jpg";
        }
    }

    /**
     * ツールバー説明キー取得
     * 
     * @return 詳細表示に切り替えはTOOL_CHIP_DETAIL_VIEW／アイコン表示に切り替えはTOOL_CHIP_ICON_VIEW
     */
    @Override
    public String getTooltipKey() {
        if (UNIT_VIEW_ACTION_MODE_ICON == mode) {
            return "TOOL_CHIP_ICON_VIEW";
        }
        else{
            return "TOOL_CHIP_DETAIL_VIEW";
        }
    }

    /**
     * アクション実行
     */
    @Override
    public void actionPerformed2(ActionEvent ev) {

        // The detail view is the default for any mode other than icon.
        int viewType = UNIT_VIEW_ACTION_MODE_LIST;

        // 変更先モードがアイコン表示の場合
        if (UNIT_VIEW_ACTION_MODE_ICON == mode) {
            viewType = UNIT_VIEW_ACTION_MODE_ICON;
        }

        // ユニットビューアクションイベントからのモードをユニットビューへ設定し、再描画
        unitViewParentPanel.viewChanger(viewType);
        // Repaint follows the view change so the new display appears at once.
        unitViewParentPanel.repaint();

        // フレームにおけるユニットビューチェンジアクションを選択表示
        frame.selectUnitViewChgAction(viewType);

        // ユニット情報を最新化
        // isWatch()がtrueの間は最新化しない
        if (!frame.isWatch()) {
            frame.reset();
            frame.refreshMenu();
        }
    }

    /**
     * エラー監視中ボタンの使用可否判定
     * 
     * @return 使用可能なのでtrue
     */
    @Override
    public boolean isButtonEnableWhileErrorMonitoring() {
        // Stays enabled during error monitoring, since switching the view does not touch the
        // units.
        return true;
    }

    /**
     * ポップアップ表示可否
     */
    @Override
    public boolean isPopupVisible(ConmanMode cmode) {
        return true;
    }

    @Override
    public boolean isVisible(ConmanMode cmode) {
        return true;
    }
}
