/*
 * Menu action that stops fault watching through the frame's watchStop. It is supported exactly
 * while the frame reports that a watch is running.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;

/**
 * 障害監視停止を表す
 */
public
class ObstacleStopAction
    extends CAction {

    private ConmanFrame parent;

    private UnitViewer viewer;

    /**
     * 障害監視停止メニューを生成する。
     * @param frame 親となるフレーム
     */
    public ObstacleStopAction(ConmanFrame frame,UnitViewer viewer) {
       parent = frame;
       this.viewer = viewer;
       initialize();    
    }

    /**
     * メニュー名のキーを返す。
     * @return メニュー名のキー値
     */
    public String getMenuKey() { return "ERRORWATCH_INT_STOP"; }

    /**
     * アクションを実行する。
     * <br>当アクションでは、障害監視を停止する。
     */
    public void actionPerformed2(ActionEvent action) {
        parent.watchStop();
    }

    /**
     * 対応引数実行可否
     */
    public boolean isSupport(ConmanMode mode){
	boolean support=false;
	// A null frame gives false, so the action stays unavailable instead of failing on isWatch.
	if(parent == null){
	    return support;
	}
	if(parent.isWatch()){
	    support=true;
	}
	return support;
    }
}
