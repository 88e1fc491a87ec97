/*
 * One action class covers three LU operations, chosen by a mode fixed at construction: create,
 * expand and show properties. isSupport combines RAID and LU state bits, the format queue and the
 * current selection to enable the menu. actionPerformed2 checks the selection, builds a new
 * LogicalUnit or takes the selected one, and opens a PropertyDialog with the matching panel. If
 * the dialog was not cancelled, the detail frame is then reset, the LU reselected and the menu
 * refreshed.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.RaidGroup;

/**
 * LUの新規作成・拡張・プロパティ表示を行うアクション
 */
public class LuCreateAction extends CAction{
  private PropertyDialog propertyDialog;
  private ArrayViewerListener arrayViewerListener;
  private DFUnit dfu;

  /**
   * LU表示用モード
   */
  public static final int LU_SHOW_MODE = 0;

  /**
   * LU新規作成モード
   */
  public static final int LU_CREATE_MODE = 1;

  /**
   * LU拡張モード
   */
  public static final int LU_EXPAND_MODE = 2;

  /**
   * 現在アクションが動いてるモードを示す
   */
  private int mode;

  /**
   * LU新規作成モードのコンストラクタ
   *
   */
  public LuCreateAction(ArrayViewerListener arrayLU, DFUnit dfu){
    this(arrayLU,dfu,LU_CREATE_MODE);
  }

  /**
   * モードを指定するコンストラクタ
   *
   * @param arrayLU LUを表示するビューア
   * @param dfu 対象装置
   * @param mode LU_SHOW_MODE,LU_CREATE_MODE,LU_EXPAND_MODEのいずれかの実行モード
   */
  public LuCreateAction(ArrayViewerListener arrayLU, DFUnit dfu, int mode){
    // Any mode other than LU_CREATE_MODE or LU_EXPAND_MODE is handled as show mode by getMenuKey,
    // isSupport and actionPerformed2.
    this.mode = mode;
    this.arrayViewerListener = arrayLU;
    this.dfu = dfu;
    this.initialize();
  }

  /**
   * メニュー名のキー
   */
  public String getMenuKey(){
    String key;
    if(mode == LU_CREATE_MODE){
      key = "SETTING";
    }else if(mode == LU_EXPAND_MODE){
      key = "EXTEND";
    }else{
      key = "MENU_PROPERTY";
    }
    return key;
  }

  /**
   * ツールチップ名のキー
   */
  public String getTooltipKey(){
    return "CREATE";
  }

  public String getIconName(){
    return "tools/b09LUCreate-up.jpg";
  }
  public String getDisableIconName(){
    return "tools/b09LUCreate-x.jpg";
  }

  public boolean isSupport(ConmanMode mode){
    boolean support = false;

    int raidStatus=getStateRGLU(mode);

    // Creating needs all of bits 0x02, 0x04 and 0x08 set; expanding needs only 0x04 and 0x08. For
    // example, state 0x0E allows both, while 0x0C allows expand but not create. Both also need an
    // empty format queue.
    if(this.mode==LU_CREATE_MODE){
      // 新規作成
      if((raidStatus&0x0E)==0x0E && !dfu.isFormattingQueue())
        return true;

    }else if(this.mode==LU_EXPAND_MODE){
      // 拡張
      LogicalUnit[] lu=arrayViewerListener.getSelectedLUs();
      // Expand is enabled only for exactly one selected LU that is not a coupling child and for
      // which isLastLU is true.
      if(lu.length==1){
        //カップリングＬＵの子ＬＵの場合はボタンを使用不可
        if(lu[0].isChild()){
          support = false;
        }else{
          if((raidStatus&0x0C)==0x0C && !dfu.isFormattingQueue()){
            support = lu[0].isLastLU();
          }
        }
      }
    }else{
      // 表示
      support = 1==arrayViewerListener.getSelectedLUs().length;
    }
    return support;
  }

  public boolean isPopupSupport(ConmanMode mode){
    // ポップアップメニュー判定
    boolean support = true;
    // In the popup menu, create is disabled whenever any LU is selected, even when isSupport would
    // allow it.
    if(this.mode == LU_CREATE_MODE){
      // LUが選択された状態でＬＵ作成は無効
      if(arrayViewerListener.getSelectedLUs().length > 0) support = false;
    }

    if(support) support = isSupport(mode);

    return support;
  }

  public void actionPerformed2(ActionEvent evt){
    UnitDetailFrameBase unitDetailFrame = arrayViewerListener.getUnitDetailFrame();

    /*
     * LU新規作成：モード==1
     * プロパティ：モード==0
     * LU拡張：モード==2
     */
    int status;
    LogicalUnit lu_no = null;
    LogicalUnit lu[] = dfu.getLogicalUnits();
    if(mode==LU_CREATE_MODE){

      // LUの作成
      RaidGroup rg= arrayViewerListener.getSelectedRG();
      // The LU count reaching getMaxLU blocks creation before the selected RAID group is checked.
      if(lu.length==dfu.getMaxLU()){
        MessageDialog.displayError(unitDetailFrame, "LU_MAX_CREATE");
        return;
      }
      if(null == rg){
        // RG未選択
        MessageDialog.displayError(unitDetailFrame, "SELECT_RG");
        return;
      }else if(0 == rg.getRest()){
        // 空容量ゼロ
        MessageDialog.displayError(unitDetailFrame, "RG_REST0");
        return;
      }

      // The new LU takes its number from getNextLu and its group from rg; status 1 is passed to
      // the panel as its mode.
      lu_no = createNewLU(rg);
      status=1;

      DiskArrayUtility.putAppLog("Logical Unit Create: " + lu_no.getNo());
    }else if(mode==LU_EXPAND_MODE){

      // LUの拡張
      LogicalUnit[] lu2=arrayViewerListener.getSelectedLUs();
      if(lu2.length!=1){
        MessageDialog.displayError(unitDetailFrame, "SELECT_LU_ONE");
        return;
      }
      else{
          lu_no = lu2[0];
          RaidGroup raidgroup=dfu.getRaidGroup(lu_no.getRGNo());
          // An unknown RAID group (null) does not block the expand; only a group with zero
          // remaining capacity does.
          if(raidgroup!=null && raidgroup.getRest()==0){
            // 空容量ゼロ
            MessageDialog.displayError(unitDetailFrame, "RG_REST0");
            return;
          }
          status=2;
          DiskArrayUtility.putAppLog("Logical Unit Expand: " + lu_no.getNo());
      }
    }else{
      status=0;

      // LUのプロパティ
      LogicalUnit[] lu2=arrayViewerListener.getSelectedLUs();
      if(1!=lu2.length){
        MessageDialog.displayError(unitDetailFrame, "SELECT_LU_ONE");
        return;
      }
      lu_no = lu2[0];
    }

    UnitDetailFrameBase frm2 = arrayViewerListener.getUnitDetailFrame();
    // Create and expand use the property dialog in lock mode; show mode uses the property pallet,
    // and returns without action if none is returned.
    if(mode != LU_SHOW_MODE){

      propertyDialog = PropertyDialog.getPropertyDialog(frm2);

    }else{

      propertyDialog = PropertyDialog.getPropertyPallet(frm2 , dfu.getConmanMode());
      if(null == propertyDialog) return;
    }

    if(mode==LU_SHOW_MODE){

      // Coupling is tested before snapshot, so an LU that is both gets the coupling panel.
      PropertyPartsPanel propertyPartsPanel = (lu_no.isCoupling()) ?
          (PropertyPartsPanel) new CouplingLuPropertyPanel(frm2, dfu,lu_no):
          (lu_no.isSnapshot()) ?
          (PropertyPartsPanel) new SnapshotLuPropertyPanel(frm2, dfu, lu_no):
          (PropertyPartsPanel) new LuPropertyPanel(frm2, dfu, lu_no);
      propertyDialog.layoutInit(propertyPartsPanel);

    }else{

      LuPropertyPanel luPropertyPanel = new LuPropertyPanel(frm2, dfu,lu_no);
      luPropertyPanel.setMode(status);
      propertyDialog.layoutInit(luPropertyPanel);
      propertyDialog.setLockMode(true);

    }

    propertyDialog.setVisible(true);

    // A cancelled dialog leaves the frame, selection and menu as they were.
    if(propertyDialog.isCancel()) return;

    UnitDetailFrameBase frm3 = arrayViewerListener.getUnitDetailFrame();
    // The LU is reselected after reset, and refreshMenu runs last so menu states reflect the new
    // selection.
    frm3.reset();
    arrayViewerListener.selectLU(lu_no);

    frm3.refreshMenu();

    return;
  }

  /**
   * 新しいLUのインスタンス作成後に呼び出される。
   * 標準では番号とRGをセットするだけだが、必要ならサブクラス
   * で本メソッドを再定義すること
   */
  protected LogicalUnit createNewLU(RaidGroup rg){
    // The LU gets only a number and a RAID group here; subclasses override this to fill in more
    // fields.
    LogicalUnit lu = new LogicalUnit();
    lu.setNo(dfu.getNextLu());
    lu.setRGNo(rg.getNo());
    return lu;
  }

  /**
   * 保持しているモードを返す
   */
  public int getLuMode(){
    return mode;
  }
}
