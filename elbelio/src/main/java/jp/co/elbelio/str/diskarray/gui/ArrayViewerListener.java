package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * アレイビューワとアレイビューワ パネルのイベント処理<BR>
 *
 */
public interface ArrayViewerListener {

    //-------------------------------------------
    // ユーティリティ
    //-------------------------------------------
    /**
     * 親ウィンドウの取得<BR>
     * @return 親ウィンドウ
     */
    public Window getParentWnd();
    /**
     * 親フレームの取得<BR>
     * @return 親フレーム
     */
    public Frame getParentFrm();

    /**
     * DFUnit取得<BR>
     * @return DFUnitのデータ
     */
    public DFUnit getDFUnit();
    /**
     * 詳細フレーム<BR>
     * @return ユニット詳細のフレームベース
     */
    public UnitDetailFrameBase getUnitDetailFrame();

    /**
     * 現在選択されているDFViewObjを得る
     * @return 現在選択されているDFViewObj
     */
    public DFViewObj getDFViewObj();

    /**
     * 現在選択されているRGを得る.
     */
    public RaidGroup getSelectedRG();

    /**
     * 新規RGを得る.
     */
    public RaidGroup getNewRG();

    /**
     * 現在選択されているLUを得る.
     */
    public LogicalUnit[] getSelectedLUs();

    /**
     * Luの有効数の取得<BR>
     * @return LUの有効数
     */
    public int getValidLUCount();


    //-------------------------------------------
    // ユーティリティ
    //-------------------------------------------
    /**
     * RGを選択する.
     * @param rg 選択したいRG
     */
    public void selectRG(RaidGroup rg);

    /**
     * LUを選択する.
     */
    public void selectLU(LogicalUnit lu);
    /**
     * すべてを選択する.
     */
    public void selectAll();

    /**
     * 直前のLUを選択する.
     */
    public void selectLastLU();

    /**
     * PVOLを選択する.
     * @param pvolIndex 選択したいPVOL
     */
    public void selectPvol(int pvolIndex);
    /**
     * VVOLを選択する.
     * @param vvolIndex 選択したいVVOL
     */
    public void selectVvol(int vvolIndex);
    /**
     * DATAPOOLを選択する.
     * @param pvolIndex 選択したいPVOL
     * @param vvolIndex 選択したいVVOL
     */
    public void selectDataPool(int pvolIndex, int vvolIndex);

    /**
     * 追加されたLUを選択する.
     * @param luNumberList LU番号のリスト
     */
    public void selectAddedLu(int[] luNumberList);


    /**
     * DriveConfigDialogを設定する。
     * @param driveConfigDialog DriveConfigDialog
     */
    public void setDriveConfigDialog(DriveConfigurationDialog driveConfigDialog);

    /**
     * LUフォーマット終了時の処理<BR>
     */
    public void luFormatEnd(boolean iscontaincheck);

    /**
     * DriveConfigDialogを取得する。
     * @return DriveConfigDialog
     */
    public DriveConfigurationDialog getDriveConfigDialog();

    /**
     * ポップアップメニューの作成<BR>
     * @param actions アクションのリスト
     * @param me 表示位置
     */
    public void createPopupMenu(CAction[] actions, MouseEvent me);
}
