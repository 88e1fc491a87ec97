/*
 * Identifies one snapshot data pool by controller and pool number, reports the snapshot kind, and
 * builds its right-click menu. equals treats two objects as the same when both numbers match. The
 * menu always holds two actions: adding a logical unit, whose action class depends on the model,
 * and changing the data pool.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui700.QSAddPoolLUAction;

/**
 * Dataプール情報のビュー用オブジェクト
 *
 */
public class DFViewObjDataPoolInformation extends DFViewObj {

    /**
     * No defaults are set, so both numbers always come from the constructor.
     */
    int ctl_no;
    int pool_no;

    /**
     * Dataプール情報のビューオブジェクトを生成します。
     */
    public DFViewObjDataPoolInformation( int ctl_no, int pool_no )
    {
        assoc_kind = ASSOC_KIND_SNAPSHOT ;
        this.ctl_no = ctl_no;
        this.pool_no = pool_no;
    }

    /**
     * 他の対象機種オブジェクトと同一かどうかを比較します。
     */
    public boolean equals( DFViewObj obj )
    {
        if( null == obj )
        {
            return false ;
        }
        else if( false == obj instanceof DFViewObjDataPoolInformation )
        {
            return false ;
        }

        DFViewObjDataPoolInformation information = (DFViewObjDataPoolInformation)obj ;
        
        if( ctl_no != information.getCtlNo() )
        {
            return false ;
        }
        if( pool_no != information.getPoolNo() )
        {
            return false ;
        }

        return true ;
    }

    /**
     * コントローラ番号を取得します。
     * @return コントローラ番号
     */
    public int getCtlNo() {
        return( ctl_no );
    }

    /**
     * プール番号を取得します。
     * @return プール番号
     */
    public int getPoolNo() {
        return( pool_no );
    }

    /**
     * Dataプール情報のポップアップメニューを返します。
     * 論理ユニットの追加とデータプールの変更のアクションを用意します。
     */
    public JPopupMenu getPopupMenu( UnitDetailFrameBase parent,
                                DFUnit dfUnit, ConmanMode mode)
    {
        // Slot 0 holds the add-logical-unit action and slot 1 holds the change-data-pool action.
        // Both are built with the parent frame's array viewer listener.
        CAction actions[] = new CAction[2] ;
        // DF700 models use the pool LU action from the gui700 package; every other model uses the
        // snapshot add-logical-unit action.
        if( dfUnit.getDFType() == DFUnit.DF700 ) {
            actions[0] = new QSAddPoolLUAction( parent, dfUnit, parent.getArrayViewerListener() );
        }
        else {
            actions[0] = new SnapshotAddLogicalUnitAction( parent, dfUnit, parent.getArrayViewerListener() );
        }

        actions[1] = new SnapshotChgDataPoolAction( parent, dfUnit, parent.getArrayViewerListener() );


        DFPopupMenu menu = new DFPopupMenu();
        // Actions are added in array order, so adding a logical unit is listed before changing the
        // pool, and the mode is passed along with each action.
        for( int i = 0; i < actions.length; i++ )
        {
            menu.addAction( actions[i], mode );
        }
        return menu;
    }  
}
