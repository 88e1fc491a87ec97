/*
 * Menu action that starts fault watching through watchStart(false). It is offered only when no
 * watch is running and the viewer holds at least one unit; a null viewer disables it.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * 障害監視を開始する為のメニューを表す
 */
public
class ObstacleIntervalAction
    extends CAction {

    private ConmanFrame parent;

    private UnitViewer viewer;

    /**
     * 障害監視開始メニューを生成する。
     * @param frame 親となるフレーム
     */
    public ObstacleIntervalAction(ConmanFrame frame, UnitViewer viewer) {
       parent = frame;
       this.viewer = viewer;
       initialize();    
    }

    /**
     * メニュー名のキーを返す。
     * @return メニュー名のキー値
     */
    public String getMenuKey() { return "ERRORWATCH_INT"; }

    /**
     * アクションを実行する。
     * <br>当アクションでは、障害監視を開始する。
     */
    public void actionPerformed2(ActionEvent action) {
        parent.watchStart(false);
    }

    /**
     * 対応引数実行可否
     */
    public boolean isSupport(ConmanMode mode){
	// A running watch is checked first, so the action is refused whatever units the viewer holds.
	if( parent.isWatch() ){
	    return false;
	}
	if(viewer == null){
	    return false;
	}
	DFUnit[] units = viewer.getDFUnits();
	// An empty or null unit array gives nothing to watch, so the action is refused.
	if(units == null || 0 >= units.length){
	    return false;
	}
	return true;
    }


}
