/*
 * Menu action that switches the unit's LU mapping mode on or off, the direction fixed by menuMode
 * and shown in the menu key. When run, it acts only if the requested mode differs from the current
 * one. It asks for confirmation and then for a reset, calls changeLuMappingMode through WaitUtil
 * and reports success. Afterwards it refreshes the display according to the last dialog answer.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.APIRunner;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/** LUマッピングモード設定 */
public class HGMappingModeAction extends HGAction {

    /** true: enable false disable */
    boolean menuMode;

    public HGMappingModeAction(Frame frame, DFUnit unit,
            ArrayViewerListener listener, boolean menuMode) {
        super(frame, unit, listener);
        this.menuMode = menuMode;
        initialize();
    }

    @Override
    public boolean isSupportCommon(ConmanMode mode) {

        // Enabled only when the unit is not formatting and the mode is neither bundle mode nor
        // normal mode.
        boolean result = false;
        // フォーマット中でなく、一括設定モードでも通常モードでもない場合にEnable
        if (!dfUnit.isFormattingQueue() && !mode.isBundleMode()
                && !mode.isNormalMode()) {
            result = true;
        }
        return result;
    }

    @Override
    public String getMenuKey() {
        if (menuMode) {
            return "HGMENU_MAPPING_MODE_ENABLE";
        } else {
            return "HGMENU_MAPPING_MODE_DISABLE";
        }
    }

    @Override
    public void actionPerformed2(ActionEvent ev) {

        boolean change = false;
        int returnCd = -1;

        boolean nowMode = dfUnit.getAllInfo().getLuMapping().isMappingMode();

        // change is true exactly when menuMode and the current mode differ; enabling while already
        // enabled returns at once without any refresh.
        if ((menuMode && !nowMode) || (!menuMode && nowMode)) {
            change = true;
        }
        // 設定が異なった場合のみ動作する
        if (!change) {
            return;
        }

        // lu mapping保護モード変更前警告表示
        String preStr ="";
        if (menuMode) {
            preStr = DiskArrayUtility.getConfirmStr("HG_MAPPINGMODE_ON");
        } else {
            preStr = DiskArrayUtility.getConfirmStr("HG_MAPPINGMODE_OFF");
        }

        // Any answer except CANCEL_STATUS proceeds to the reset confirmation; cancelling either
        // dialog skips the API call.
        returnCd = MessageDialog.inquiry(frame, preStr);

        if ( MessageDialog.CANCEL_STATUS != returnCd) {
            // リセット確認追加
            String resetStr = DiskArrayUtility.getConfirmStr("RESET_ALL");
            returnCd = MessageDialog.inquiry(frame, resetStr, MessageDialog.ICON_MODE_RESET);
            
            if (MessageDialog.CANCEL_STATUS != returnCd) {
                WaitUtil waitRunner = new WaitUtil(frame);

                // callAPI's result decides whether the success message is shown; the mode change
                // itself runs inside runAPI.
                boolean res = waitRunner.callAPI(new APIRunner() {

                    public void runAPI() throws DiskArrayException {
                        // 実行
                        dfUnit.getAllInfo().changeLuMappingMode(menuMode);
                    }
                });

                if (res) {
                    String message = DiskArrayUtility.getConfirmStr("SET_OK");
                    MessageDialog.display(frame, message);
                }

            }
        }
        // returnCd holds the answer to the last inquiry shown; a nonzero value resets the unit
        // detail frame through the listener, and zero only refreshes the frame's menu.
        if (0 != returnCd) {
            if (null != arrayViewerListener) {
                // 再表示を行う
                arrayViewerListener.getUnitDetailFrame().reset();
            }
        } else {
            if (frame instanceof UnitDetailFrameBase) {
                // 再表示を行う
                ((UnitDetailFrameBase) frame).refreshMenu();
            }

        }

    }
}
