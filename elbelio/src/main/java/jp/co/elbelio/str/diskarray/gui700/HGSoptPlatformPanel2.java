/*
 * Shows one combo box listing every platform in the unit's host group parameter list and drives an
 * alternate path panel from it. reset refills the box, stores each platform ID in setValues by
 * position and selects the platform held in hginfocopy. It then resets the alternate path panel
 * with the selected index and passes on the caller's changePlatform flag. A user selection calls
 * the same alternate path reset with changePlatform set to true. The listener is removed during
 * the refill, so rebuilding the items does not cascade into the alternate path panel.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGParameterID;
import jp.co.elbelio.str.diskarray.HGParameterList;
import jp.co.elbelio.str.diskarray.PlatformInfo;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/******************************************************************************/
/**
 * Platform設定用パネル
 *
 */
public class HGSoptPlatformPanel2 extends JPanel implements ItemListener {
	protected JComboBox optionChooser;
	protected DFUnit dfUnit;
	protected DFViewObjHGOption2 dfViewObj;
    protected HGSoptAlternatePathPanel2 altPathPanel;
	protected HGParameterList paramList;
	protected HGParameterID paramID;
	protected HGOptionInfo hginfocopy;
    /**
     * Platform IDs by combo position; 20 slots, so the parameter list must hold no more than 20
     * platforms.
     */
    protected int[] setValues;

    //---------------------------------------
	/**
	 * コンストラクタ。
	 *
	 */
	public HGSoptPlatformPanel2(DFUnit dfUnit, DFViewObjHGOption2 dfViewObj, HGOptionInfo hginfocopy, HGSoptAlternatePathPanel2 altPathPanel) {
		super();
		this.dfUnit = dfUnit;
		this.dfViewObj = dfViewObj;
		this.altPathPanel = altPathPanel;
		paramList = dfUnit.getAllInfo().getHGParameterList();
		paramID = dfUnit.getHGParameterID();
		this.hginfocopy = hginfocopy;
        this.setValues = new int[20];

		layoutInit();
	}

    //---------------------------------------
    /**
     * GUIのレイアウト初期化メソッド。
     *
     */
    public void layoutInit() {
        setLayout(new FlowLayout(FlowLayout.LEFT, 4,2));
        optionChooser = new CComboBox();
        optionChooser.addItemListener(this);
        add(optionChooser);

    }

	//---------------------------------------
    public PlatformInfo getSelectedPlatformInfo() {
        // Uses the combo position directly as the platform list index, which holds because reset
        // adds platforms in list order.
        return paramList.getPlatformInfo(getSelectedIndex());
	}

	//---------------------------------------
	public int getSelectedIndex() {
        return optionChooser.getSelectedIndex();
	}

	//---------------------------------------
    public int getSelectedItem() {
        int idx = optionChooser.getSelectedIndex();
        // With no selection the index is -1 and this array access throws.
        return setValues[idx];
    }

    //---------------------------------------
    public void setSelectedItem(int item) {
        boolean found = false;
        // Searches by platform ID. If no entry has the ID, the last entry is chosen: with three
        // platforms and an unknown ID, index 2 is selected.
        for(int i=0; i<paramList.getPlatformCount(); i++){
            if(item == paramList.getPlatformInfo(i).getPlatformID()){
                optionChooser.setSelectedIndex(i);
                found = true;
                break;
            }
        }

        if(found == false){
            // With no platforms the item count is 0, so this passes -1, which leaves the combo
            // with no selection.
            optionChooser.setSelectedIndex(optionChooser.getItemCount() - 1);
        }
    }

    //---------------------------------------
	/**
	 * コンポーネントの状態初期化メソッド。
	 *
	 */
	public void reset(int ctlNo, int portNo, int hgNo, boolean changePlatform) {

        //イベントリスナ一時停止
        optionChooser.removeItemListener(this);

        //対象選択肢活性化
        optionChooser.setEnabled(true);

        //コンポーネントの初期化
        optionChooser.removeAllItems();

        for(int i=0; i < paramList.getPlatformCount(); i++){
            PlatformInfo platformInfo = paramList.getPlatformInfo(i);
            int id = platformInfo.getPlatformID();
            if (ConmanCommon.isAppletBoot()){
                optionChooser.addItem(paramID.platformID2NameUnicode(id));
            }else{
                optionChooser.addItem(paramID.platformID2Name(id));
            }
            // Keeps position i aligned with platform index i.
            setValues[i] = id;
        }
        optionChooser.revalidate();
        optionChooser.repaint();

        // Runs while the listener is detached, so selecting here does not trigger the alternate
        // path reset a second time.
        this.setSelectedItem(hginfocopy.getPlatformId());

        //イベントリスナ再開
        optionChooser.addItemListener(this);

        //関連パネルリセット
        altPathPanel.reset(ctlNo, portNo, hgNo, getSelectedIndex(), changePlatform);

	}


	//---------------------------------------
	/**
	 * オプション選択時のイベントハンドラーメソッド。
	 *
	 * @param e イベント情報
	 *
	 */
	public void itemStateChanged(ItemEvent e) {

        //対象選択肢取得
		int ctlNo = dfViewObj.getCtlNo();
		int portNo = dfViewObj.getPortNo();
        int hgNo = dfViewObj.getHGNo();

        //関連パネルリセット
        altPathPanel.reset(ctlNo, portNo, hgNo, getSelectedIndex(), true);
	}

}
