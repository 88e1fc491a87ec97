/*
 * Provides the menu action that opens the retention-term extension dialog for the LU behind the
 * currently viewed object. isSupport gates the menu. It needs a unit whose DF type and revision
 * qualify, no formatting in the queue, a mode other than normal, and a DFViewObjLDEVGuardLU as the
 * listener's view object. The LU guard must also have an access level ID of 2 or 3 and a retention
 * term other than -1. actionPerformed2 reads the same view object again and shows the dialog. It
 * then resets the unit detail frame if the dialog reports OK, or only refreshes its menu
 * otherwise.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LuGuard;

public class ExtendRetentionTermAction extends CAction {
    /**
     * Parent window handed to ExtendRetentionTermDialog when the action runs.
     */
    private Frame frame = null;
    private DFUnit dfUnit = null;
    /**
     * Source of the current view object and of the unit detail frame; actionPerformed2 returns at
     * once when it is null.
     */
    private ArrayViewerListener arrayViewerListener = null;

    //---------------------------------------------------------
    // コンストラクタ
    //---------------------------------------------------------
    public ExtendRetentionTermAction(Frame parent, DFUnit du, ArrayViewerListener vl) {
        super();
        frame = parent;
        dfUnit = du;
        arrayViewerListener = vl;
        initialize();
    }

    //---------------------------------------------------------
    // アクションキーを返す
    //---------------------------------------------------------
    public String getMenuKey() {
        // 保持期間延長メニュー
        return ("LDEVGUARD_MENU_RETENTION_TERM");
    }

    //---------------------------------------------------------
    // 処理本体
    //---------------------------------------------------------
    public void actionPerformed2(ActionEvent e) {
        // The view object is type-checked again here instead of relying on isSupport; anything
        // other than a DFViewObjLDEVGuardLU leaves target null, and then only the menu is
        // refreshed.
        DFViewObjLDEVGuardLU target = null;
        if (null == arrayViewerListener) return;
        UnitDetailFrameBase detailFrame = arrayViewerListener.getUnitDetailFrame();
        if (arrayViewerListener.getDFViewObj() instanceof DFViewObjLDEVGuardLU) {
            target = (DFViewObjLDEVGuardLU)arrayViewerListener.getDFViewObj();
        }
        if (null == target) {
            detailFrame.refreshMenu();
            return;
        }

        int lunum = target.getLUNo();
        // The three-argument constructor puts the dialog in extend mode, so OK writes only the
        // retention term and never the access level.
        ExtendRetentionTermDialog extenddialog = new ExtendRetentionTermDialog(frame, dfUnit, lunum);
        extenddialog.setLockMode(true);
        extenddialog.setVisible(true);
        // isOKStatus is read after setVisible returns. It turns true once the user confirms in the
        // dialog, even if the array call then fails, so any confirmed attempt leads to a full
        // reset rather than a menu refresh.
        if(extenddialog.isOKStatus() == false) {
            detailFrame.refreshMenu();
            return;
        }
        
        arrayViewerListener.getUnitDetailFrame().reset();
    }

    //---------------------------------------------------------
    // 動作可能かの判定
    //---------------------------------------------------------
    public boolean isSupport(ConmanMode conmanMode) {
        
        // DFタイプ3でリビジョンx6x7未満の場合は対象外
        if(3 == dfUnit.getDFType() && false == dfUnit.checkRevision("x6x7")) {
            return false;
        }
        
        if(dfUnit.isFormattingQueue()) {
            return false;  // フォーマット中の場合、このメニューは無効
        }

        // Normal mode is rejected only after the cheaper unit checks above.
        if(conmanMode.isNormalMode()) return false;  // ノーマルモードではなにもさせない

        //  ArrayViewerListenerから得られるコンポーネントが必要!!
        DFViewObjLDEVGuardLU target = null;
        if (arrayViewerListener.getDFViewObj() instanceof DFViewObjLDEVGuardLU) {
            target = (DFViewObjLDEVGuardLU)arrayViewerListener.getDFViewObj();
        }

        if (null == target) return (false);

        // The LU number of the view object indexes the guard table; an access level ID other than
        // 2 or 3 disables the menu, and so does a retention term of -1, which the dialog treats as
        // unlimited.
        int lunum = target.getLUNo();
        LuGuard guardinfo = dfUnit.getAllInfo().getLuGuardInformation().getLuGuardByIndex(lunum);

        if ((2 != guardinfo.getAccessLevelID()) && (3 != guardinfo.getAccessLevelID())) {
            return false;
        } else {
            if(-1 == guardinfo.getRetentionTerm()) {
                return false;
            }
        }

        return true;
    }

    /**
     * The popup menu uses exactly the same conditions as the main menu.
     */
    @Override
    public boolean isPopupSupport(ConmanMode mode) {
        // ポップアップメニュー用の処理
        return (isSupport(mode));
    }
}
