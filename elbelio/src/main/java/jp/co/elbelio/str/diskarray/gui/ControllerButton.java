/*
 * A status button for one controller. regetStatus derives an integer status code from the DFUnit,
 * and getIconNameMnemonic maps codes 4 and 5 to this class's own icon mnemonics, leaving the rest
 * to PropertyPartsButton. Opening the button builds a ControllerPropertyPanel for the same
 * controller number and current status.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.CacheStatus;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * Controller Button GUIクラス<br>
 * JButtonクラスの機能を継承し、Controllerの
 * 状態を表すアイコンの表示を行う。
 *
 */
class ControllerButton extends PropertyPartsButton
{
    /**
     * コンストラクタ
     * @param dfu Astoriaアクセスクラス
     * @param n コントローラ番号(0or1)
     */
    public ControllerButton(DFUnit dfu, int n )
    {
        // The label is the STAT_B_CTL resource string followed by the controller number.
        super( dfu, DiskArrayUtility.getLabelStr("STAT_B_CTL") + n, n);
    }


    /// for PropertyPartsButton
    public String getIconBaseName() { return "CON"; }
    public PropertyPartsPanel getPropertyPartsPanel(Frame frame) {
        return new ControllerPropertyPanel( frame, dfu, getNumber(), getStatus() );
    }
    protected String getIconNameMnemonic(int n) {
        if( n == 4 ) {
            return "ERR";
        } else if( n == 5 ) {
            return "E";
        } else {
            return super.getIconNameMnemonic(n);
        }
    }
    protected int regetStatus()
    {
        int n = getNumber();
        // Checks run in a fixed order, and the first hit decides the code. An unregistered
        // controller gives 0. No UnitCondition gives 6 when reconst, 5 when detached, and 0
        // otherwise. A battery status of 3 or any detached cache gives 4, and the remaining case
        // gives 2.
        if( !dfu.isRegistController( n ) ) {
            return  0;
        }
        dfu.alertCheck();
        UnitCondition uc = dfu.getUnitCondition( n );
        if( uc == null ) {
            if( dfu.isReconst( n ) ) {
                return 6;
            } else if( dfu.isDetach( n ) ) {
                return 5;
            } else {
                return 0;
            }
        }

        int[] BTrayStat = uc.getBatteryBackupStatus();
        for( int i=0; i<BTrayStat.length; i++ ) {
            if (BTrayStat[i] == 3) {
                return 4;
            }
        }
        CacheStatus[] cs = null;
        cs = uc.getCacheStatus();
        for( int i=0; i<cs.length; i++ ) {
            if( cs[i].isDetach() ) {
                return 4;
            }
        }

        return  2;
    }

}
