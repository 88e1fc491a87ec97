/*
 * Menu action that switches the array's quick-format data mode between normal (0) and zero (1).
 * The mode index chooses the menu key, the confirmation message and the value stored in a
 * QuickFormatOption. actionPerformed2 returns silently when that value is already set. Otherwise
 * it confirms, writes the option behind a wait dialog and resets the frame, and it refreshes the
 * menu on cancel or failure.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.QuickFormatOption;

public class LUFormatDataModeAction extends CAction {
    private int mode;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_ZERO = 1;
    private ArrayViewerListener arrayViewerListener;
    private DFUnit dfu;

    public LUFormatDataModeAction(ArrayViewerListener alistener, DFUnit dfu, int mode) {
        super();
        arrayViewerListener = alistener;
        this.dfu = dfu;
        this.mode = mode;
        initialize();
    }

    public String getMenuKey(){
        // mode must be 0 or 1, because it indexes this two-entry array as well as the message
        // array in actionPerformed2.
        return FORMATDATA_MENU_KEY[mode];
    }

  private static final String[] FORMATDATA_MENU_KEY =
  {"FORMATDATA_MENU_MODE_NORMAL", "FORMATDATA_MENU_MODE_ZERO"};

  public void actionPerformed2(ActionEvent evt) {
    String[] messages = {
      DiskArrayUtility.getConfirmStr("CHANGE_FDMODE_NORMAL"),
      DiskArrayUtility.getConfirmStr("CHANGE_FDMODE_ZERO")
    };
    int[] formatModes = {0, 1};

    // Only the third argument varies with mode; the first two stay the same for both modes.
    QuickFormatOption qfo = new QuickFormatOption
        (2, 0, formatModes[mode]);

    // すでに設定されていないか
    if(dfu.getAllInfo().getQuickFormatOption().getFormatMode() == qfo.getFormatMode()) return;

    UnitDetailFrameBase frame = arrayViewerListener.getUnitDetailFrame();

    if (MessageDialog.CANCEL_STATUS == MessageDialog.inquiry(frame, messages[mode])) {
      frame.refreshMenu();  // チェックマークをもとに戻す。
      return;
    }

    MessageDialog dialog = MessageDialog.waitStart2(frame);

    try {
      dfu.getAllInfo().setQuickFormatOption(qfo);
    } catch(DiskArrayException e) {
      dialog.waitStop();
      MessageDialog.display(frame, e);
      frame.refreshMenu();  // チェックマークをもとに戻す。
      return;
    }

    dialog.waitStop();
    MessageDialog.display(frame, DiskArrayUtility.getConfirmStr("END_SET"));
    frame.reset();
  }

    public boolean isSupport(ConmanMode mode) {

        if(dfu.isFormattingQueue()) return false;

        if(!dfu.isSupportQuickFormatData()) return false;

        // The action is unavailable in normal mode, and is available otherwise only when a view
        // object exists and its assoc kind is 1.
        if(mode.isNormalMode()) return false;

        DFViewObj dvj = arrayViewerListener.getDFViewObj();

        if(null == dvj) return false;

        if(dvj.getAssocKind() != 1) return false;

        return true;
    }
}
