/*
 * Represents a selection of one or more logical units as a tree node and supplies its right-click
 * menu. The menu is rebuilt on each request from seven actions in a fixed order. Each action is
 * bound to the frame's array viewer listener and the unit. Each is also told not to check the tab
 * panel before it is added with the current configuration mode.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.LUDefaultControllerChangeAction;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * LUツリーオブジェクトです.<br />
 *<br />
 *<br />
 * オブジェクトから取得可能な情報<br />
 *<br />
 * LU番号配列<br />
 *<br />
 *<br />
 * ポップアップメニュー<br />
 *<br />
 * フォーマット<br />
 * デフォルトコントローラ変更<br />
 * キャッシュパーティション変更<br />
 * ペアキャッシュパーティション変更<br />
 * パリティ修正<br />
 * LU削除<br />
 * プロパティ<br />
 *<br />
 *
 */
public class DFViewObjLU2
extends DFViewObj {
  /** LU番号配列. */
  int[] lu_nos;

  /**
   * コンストラクタです.<br />
   * 初期化処理を行います.<br />
   *
   */
  public DFViewObjLU2() {
    // This constructor leaves lu_nos null; only the array constructor fills it.
    this.assoc_kind = 1;
  }
  /**
   * コンストラクタです.<br />
   * 初期化処理を行います.<br />
   *
   * @param lu_nos LU番号配列.
   */
  public DFViewObjLU2(int[] lu_nos) {
    this.assoc_kind = 1;
    // Keeps the caller's array itself, so later changes to that array show through getLUNos and
    // equals.
    this.lu_nos = lu_nos;
  }
  public boolean equals(jp.co.elbelio.str.diskarray.gui.DFViewObj obj) {
    if(null == obj) return false;
    if(!(obj instanceof DFViewObjLU2)) return false;
    DFViewObjLU2 lu = (DFViewObjLU2) obj ;

    // Arrays are compared in order, element by element: {1,2} equals {1,2} but not {2,1} or
    // {1,2,3}.
    if(this.lu_nos.length != lu.getLUNos().length) return false;
    for(int i=0;i<this.lu_nos.length;i++){
      if(this.lu_nos[i] != lu.getLUNos()[i]){
        return false;
      }
    }
    return true;
  }

  /**
   * LU番号配列を返します.
   * @return LU番号配列.
   */
  public int[] getLUNos(){
    return this.lu_nos;
  }

  /**
   * LUオブジェクトに対するポップアップメニューを返します.
   * @param base 該当フレーム.
   * @param unit 対象ユニット.
   * @param mode コンフィグレーションモード.
   * @return ポップアップメニュー.
   */
  public JPopupMenu getPopupMenu(UnitDetailFrameBase base, DFUnit unit,
      ConmanMode mode) {

    CAction[] actions = {
        new LUFormatAction2(base.getArrayViewerListener(), unit),
        new LUDefaultControllerChangeAction(base, base.getArrayViewerListener(), unit),
        new LUCachePartChangeAction(base.getArrayViewerListener(), unit),
        new LUPairCachePartChangeAction(base.getArrayViewerListener(), unit),
        new LUParityCorrectionAction2(base.getArrayViewerListener(), unit),
        new LUDeleteAction2(base.getArrayViewerListener(), unit),
        new LUPropertyAction(base.getArrayViewerListener(), unit),
    };

    DFPopupMenu menu = new DFPopupMenu();

    // メニューの作成
    for (int i = 0; i < actions.length; i++){
    	// The tab panel check is switched off on every action before it joins the menu.
    	actions[i].setCheckTabPanel(false, base.getArrayViewerListener());
      menu.addAction(actions[i], mode);
    }

    return menu;

  }

}
