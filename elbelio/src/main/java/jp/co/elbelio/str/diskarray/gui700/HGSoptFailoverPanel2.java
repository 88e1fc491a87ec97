/*
 * Shows one combo box with the failover choices of a given platform and alternate path, read from
 * the unit's host group parameter list, and keeps a shared option record in step with the choice.
 * reset fills the box for the platform and path indices it is given and stores each failover ID in
 * setValues at the same position. It then either reselects the failover ID already held in
 * hginfocopy or, when the platform changed, copies the newly selected entry's option values into
 * hginfocopy. Each user selection runs itemStateChanged, which copies that entry's option info
 * into hginfocopy and passes it to optionPanel.reset. The listener is detached while reset
 * rebuilds the box, so the rebuild itself fires no selection handling.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.AlternatePathInfo;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.FailoverInfo;
import jp.co.elbelio.str.diskarray.HGOptionInfo;
import jp.co.elbelio.str.diskarray.HGParameterID;
import jp.co.elbelio.str.diskarray.HGParameterList;
import jp.co.elbelio.str.diskarray.PlatformInfo;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/******************************************************************************/
/**
 * Failover設定用パネル
 *
 */
public class HGSoptFailoverPanel2 extends JPanel implements ItemListener {
	protected JComboBox optionChooser;
	protected DFUnit dfUnit;
	protected DFViewObjHGOption2 dfViewObj;
	protected HGParameterList paramList;
	protected HGParameterID paramID;
    /**
     * Failover IDs by combo position, filled by reset; the array has 20 slots, so reset needs an
     * alternate path with no more than 20 failovers.
     */
    protected int[] setValues;
    /**
     * Platform and alternate path indices (list positions, not IDs) from the last reset; every
     * lookup into paramList goes through these two.
     */
    protected int selectedPlatform;
    protected int selectedAltPath;
    /**
     * Option record handed in by the caller; updateHGInfo writes into this object in place, so any
     * other holder of the same object sees the new values.
     */
    protected HGOptionInfo hginfocopy;
    protected HGSoptOptionView optionPanel;

    //---------------------------------------
	/**
	 * コンストラクタ。
	 *
	 */
	public HGSoptFailoverPanel2(DFUnit dfUnit, DFViewObjHGOption2 dfViewObj, HGOptionInfo hginfocopy, HGSoptOptionView optionPanel) {
		super();
		this.dfUnit = dfUnit;
		this.dfViewObj = dfViewObj;
		this.hginfocopy = hginfocopy;
		this.optionPanel = optionPanel;
		// Fetched once here, so every later reset and lookup reads this same list object.
		paramList = dfUnit.getAllInfo().getHGParameterList();
		paramID = dfUnit.getHGParameterID();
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
    public FailoverInfo getSelectedFailoverInfo() {
        // Walks platform index, then path index, then combo position; this works because reset
        // adds failovers to the combo in getFailoverInfo order.
        return paramList.getPlatformInfo(this.selectedPlatform).getAlternatePathInfo(this.selectedAltPath).getFailoverInfo(getSelectedIndex());
	}

	//---------------------------------------
	public int getSelectedIndex() {
        return optionChooser.getSelectedIndex();
	}

	//---------------------------------------
    public int getSelectedItem() {
        int idx = optionChooser.getSelectedIndex();
        // Maps combo position to failover ID, e.g. position 1 with setValues {5, 9} gives 9; with
        // nothing selected the index is -1 and the array access throws.
        return setValues[idx];
    }

    //---------------------------------------
    public void setSelectedItem(AlternatePathInfo altPathInfo, int item) {
        for(int i=0; i<altPathInfo.getFailoverCount(); i++){
            // Matches by failover ID, not position; if no entry carries the ID, the combo keeps
            // its current selection.
            if(item == altPathInfo.getFailoverInfo(i).getFailoverID()){
                optionChooser.setSelectedIndex(i);
                break;
            }
        }
    }

    //---------------------------------------
    public void updateHGInfo(){
        // The same lookup chain as getSelectedFailoverInfo, so it also depends on combo order
        // matching list order.
        HGOptionInfo info = paramList.getPlatformInfo(this.selectedPlatform).getAlternatePathInfo(this.selectedAltPath).getFailoverInfo(getSelectedIndex()).getHGOptionInfo();
        // Six fields are copied one at a time instead of replacing the reference, which keeps
        // hginfocopy shared with the caller.
        this.hginfocopy.setOption(info.getOption());
        this.hginfocopy.setOption2s(info.getOption2s());
        this.hginfocopy.setOption3(info.getOption3());
        this.hginfocopy.setPlatformId(info.getPlatformId());
        this.hginfocopy.setPathId(info.getPathId());
        this.hginfocopy.setFailoverId(info.getFailoverId());
    }

    //---------------------------------------
	/**
	 * コンポーネントの状態初期化メソッド。
	 *
	 */
	public void reset(int ctlNo, int portNo, int hgNo, int selectedPlatform, int selectedAltPath, boolean changePlatform) {

        //イベントリスナ一時停止
        optionChooser.removeItemListener(this);

        //対象選択肢活性化
        optionChooser.setEnabled(true);

        //コンポーネントの初期化
        optionChooser.removeAllItems();
        //画面選択状態変更
        this.selectedPlatform = selectedPlatform;
        this.selectedAltPath = selectedAltPath;
        PlatformInfo platformInfo = paramList.getPlatformInfo(this.selectedPlatform);
        AlternatePathInfo altPathInfo = platformInfo.getAlternatePathInfo(this.selectedAltPath);

        // Position i in the combo and setValues[i] both correspond to failover index i.
        for(int i=0; i < altPathInfo.getFailoverCount(); i++){
            FailoverInfo failoverInfo = altPathInfo.getFailoverInfo(i);
            int id = failoverInfo.getFailoverID();
            // Applet boot takes the Unicode name lookup; any other boot takes the plain one.
            if (ConmanCommon.isAppletBoot()){
                optionChooser.addItem(paramID.failoverID2NameUnicode(id));
            }else{
                optionChooser.addItem(paramID.failoverID2Name(id));
            }
            setValues[i] = id;
        }
        optionChooser.revalidate();
        optionChooser.repaint();
        // Same platform: restore the stored failover ID. After a platform change the stored ID is
        // ignored and the combo's default selection stands.
        if(false == changePlatform){
            //選択項目変更
            this.setSelectedItem(altPathInfo, hginfocopy.getFailoverId());
        }

        //イベントリスナ再開
        optionChooser.addItemListener(this);

        //オプション情報変更
        if(true == changePlatform){
            // Called directly because a programmatic rebuild produces no selection event to do the
            // copy.
            updateHGInfo();
        }

        // Runs on both paths, so the option panel shows either the restored or the newly copied
        // values.
        this.optionPanel.reset(hginfocopy);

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

        //オプション情報変更
        updateHGInfo();
        // JComboBox reports a change as a deselect event and a select event, so this can run twice
        // per choice; each run reads the current selection, so both give the same result.
        this.optionPanel.reset(hginfocopy);
	}

}
