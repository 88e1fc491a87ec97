/*
 * Opens the RG property dialog in one of three modes: create a new group from the viewer's pending
 * selection, expand the selected group, or only show the selected group. isSupport and
 * isPopupSupport gate the action on the unit's RG/LU state, a formatting queue and whether a group
 * is selected. actionPerformed2 validates the request, fills an RGPropertyPanel and shows it.
 * Unless the user cancels, it then resets the unit detail frame and reselects the group. The
 * ArrayViewerListener supplies the selection, the new group and the parent windows.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * RG作成のアクションです。
 */
public class RGCreateAction extends CAction {
    private PropertyDialog pd;
    private ArrayViewerListener arrayViewerListener;
    private DFUnit dfu;

    /** RG表示のみ */
    public static final int RG_SHOW_MODE   = 0;

    /** RG選択作成 */
    public static final int RG_CREATE_MODE = 1;

    /** RG選択拡張 */
    public static final int RG_EXPAND_MODE = 2;

    /** 現在のモード */
    private int mode;

    /**
     * RG作成時のドライブ選択を出す
     */
    private boolean selectDrive = false;

    public RGCreateAction(ArrayViewerListener arrayViewerListener, DFUnit dfu) {
        this(arrayViewerListener, dfu, RG_CREATE_MODE);
    }

    /**
     * RG作成時のドライブ選択があるコンストラクタ
     */
    public RGCreateAction(ArrayViewerListener arrayViewerListener, DFUnit dfu, boolean selectDrive) {
        this(arrayViewerListener, dfu, RG_CREATE_MODE);
        // selectDrive is set after the chained constructor has already called initialize(), so
        // initialize sees it as false.
        this.selectDrive = selectDrive;
    }

    /** モード指定付きの作成 */
    public RGCreateAction(ArrayViewerListener arrayViewerListener, DFUnit dfu, int mode) {
        this.arrayViewerListener = arrayViewerListener;
        this.dfu                 = dfu;
        this.mode                = mode;
        initialize();
    }

    public String getMenuKey() {
        String key = "";
        // Any mode besides create and expand, including RG_SHOW_MODE, uses the property key.
        if (mode == RG_CREATE_MODE)
            key = "SETTING";
        else if (mode == RG_EXPAND_MODE)
            key = "EXTEND";
        else
            key = "MENU_PROPERTY";
        return key;
    }
    public String getTooltipKey(){
        return "RG_CREATE";
    }
    public  String getIconName(){
        return "tools/b10RGCreate-up.jpg";
    }
    public  String getDisableIconName(){
        return "tools/b10RGCreate-x.jpg";
    }

    public boolean isSupport(ConmanMode conmanMode) {
        int state = getStateRGLU(conmanMode);
        // Create needs both bits of 0xc set in the state; expand needs all three bits of 0xe. For
        // example, state 0xd passes for create (0xd & 0xc = 0xc) but not for expand (0xd & 0xe =
        // 0xc, not 0xe). Neither mode is offered while the unit has a formatting queue.
        if (mode == RG_CREATE_MODE) {
            if ((state & 0xc) == 12
                && !dfu.isFormattingQueue()) {

                return true;
            }
        }
        else if (mode == RG_EXPAND_MODE) {
            if ((state & 0xe) == 14
                && !dfu.isFormattingQueue()) {

                return true;
            }
        } else if (mode == RG_SHOW_MODE) {
            // Show mode is always supported; an unknown mode value falls through to false.
            return true;
        }
        return false;
    }

    /**
     * RG作成の制約としてて、現在選択している部分を加味します。
     * @param conmanMode
     * @return
     */
    public boolean isPopupSupport(ConmanMode conmanMode) {
        RaidGroup selectedRG = arrayViewerListener.getSelectedRG();
        // && binds tighter than ||. Create is offered only when no group is selected, and the
        // other modes only when one is.
        if (mode == RG_CREATE_MODE && selectedRG == null
            || mode != RG_CREATE_MODE && selectedRG != null) {
            return isSupport(conmanMode);
        }
        return false;
    }

    public void actionPerformed2(ActionEvent evt) {
        Window frame = arrayViewerListener.getParentWnd();
        PropertyPartsPanel pp = null;
        RaidGroup rg = null;
        int rg_mode = 0;

        RaidGroup[] raidgroups = dfu.getRaidGroups();

        if (mode == RG_CREATE_MODE) {
            rg = null; // セット側のタイミングのときはrgをセットしない＠

            // A non-null key means the group limit has been reached, and it names the message to
            // show.
            String str = dfu.getRGMaxErrorKey(raidgroups);
            if (str != null) {
                // 最大値であるとの通知
                MessageDialog.displayError(frame, str);
                return;
            }

            rg = arrayViewerListener.getNewRG();

            // The new group is rejected only when checkCreateRG returns true and the group has a
            // positive width; -1 is passed as the last argument.
            if (dfu.checkCreateRG(rg.getPort(), rg.getRow(), rg.getWidth(), rg.getDepth(), -1)
                && rg.getWidth() > 0) {
                // RGを作成できない場合
                MessageDialog.displayError(frame, "NOT_RG_CREATE");
                return;
            }

            // rg_mode mirrors the mode constants (1 create, 2 expand, 0 show) for
            // RGPropertyPanel.setMode.
            rg_mode = 1;
        } else if (mode == RG_EXPAND_MODE) {

            rg = arrayViewerListener.getSelectedRG();
            if(null == rg){
                MessageDialog.displayError(frame, "SELECT_RG");
                return;
            }

            rg_mode = 2;
        } else {
            rg = arrayViewerListener.getSelectedRG();
            if(null == rg){
                MessageDialog.displayError(frame, "SELECT_RG");
                return;
            }

            rg_mode = 0;
        }

        Frame parent = arrayViewerListener.getParentFrm();

        // Create and expand use the dialog tied to the viewer window and lock it. Show reuses the
        // parent frame's pallet, which may be null, and then nothing opens.
        if (mode != RG_SHOW_MODE)
            pd = PropertyDialog.getPropertyDialog(frame);
        else {
            pd = PropertyDialog.getPropertyPallet(parent, dfu.getConmanMode());
            if (null == pd) {
                return;
            }
        }
        RGPropertyPanel rgPropertyPanel = new RGPropertyPanel(parent, dfu, rg);
        rgPropertyPanel.setMode(rg_mode);

        if (mode == RG_CREATE_MODE) {
            rgPropertyPanel.setSelectDrive(selectDrive);
        }
        // The group's width seeds the drive count, so rg is non-null on every path that reaches
        // here.
        rgPropertyPanel.setDriveCountBase(rg.getWidth());

        pd.layoutInit(rgPropertyPanel);
        if (mode != RG_SHOW_MODE)
            pd.setLockMode(true);
        pd.setVisible(true);

        // isCancel is read after setVisible returns. A cancelled dialog leaves the frame and the
        // selection untouched.
        if (pd.isCancel()) {
            return;
        }

        UnitDetailFrameBase unitDetailFrame = arrayViewerListener.getUnitDetailFrame();
        unitDetailFrame.reset();

        // The group is reselected after reset, and the menu is refreshed last, so its enablement
        // matches the reselected group.
        arrayViewerListener.selectRG(rg);
        unitDetailFrame.refreshMenu();
    }
}
