/*
 * Maintenance panel for the automatic drive firmware update setting. refresh() reads the unit's
 * download options into opt, and reset() selects the matching radio button. apply() sends a new
 * option object with the auto-update flag set from the selection, then reads back and redisplays.
 * createCenterPanel() builds rbpane, so it has to run before reset, apply or getSelect. refresh()
 * has to run before reset(), which reads opt.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.DownloadOption;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

/**
 *
 * Drive Firmware Update画面クラス。
 */
public class DriveFirmwareUpdatePanel_DF800 extends MaintePanel implements ItemListener {


	/**
	 * ラジオボタンパネル
	 */
	private RadioButtonPanel rbpane;
	
	/**
	 * Subsystem Download Option
	 */
	DownloadOption opt;
    

    /**
	 * タイトル
	 */
	public String getTitle() {
    	return "Drive Firmware Update";
	}

	/**
	 * タブのコメント
	 */
	public String getTabComment() {
		return DiskArrayUtility.getLabelStr("MAINTE_DRIVE_UPDATE_COMMENT");
	}

	/**
	 * パネルの作成
	 */
	public JPanel createCenterPanel() {
		
		String[] mp = new String[1];

		mp[0] = DiskArrayUtility.getLabelStr("AUTO_DL");
        
		Component[] comp = {createCommandPanel()};
		
		// One labelled row pairing the auto-download label with the radio group.
		return new MakeTablePanel().makeTable(mp, comp);

	}

	/**
	 * 自動更新設定パネルの作成。
	 * 
	 * @return 自動更新設定パネル
	 */
	private JPanel createCommandPanel() {

		String[] mp = new String[2];
		mp[0] = "ENABLE";
		mp[1] = "DISABLE";

		String[] str = new String[mp.length];

		for (int i = 0; i < mp.length; i++) {
			str[i] = DiskArrayUtility.getLabelStr(mp[i]);
		}

		//ラジオボタンの作成
		rbpane = new RadioButtonPanel(str, 1);
		for (int i = 0; i < mp.length; i++) {
			rbpane.getRadio(i).addItemListener(this);
		}
		return rbpane;

	}

	/**
	 * 情報を最新にする。
	 */
	public void refresh() throws DiskArrayException {
		opt = dfu.getUtility().DF_GetDownloadOption(dfu);
	}

	/**
	 * 表示を最新にする。
	 */
	public void reset() {
		// Reads opt, which stays null until refresh() has run.
		rbpane.selectRadioButton(opt.getDrivefirmAutoUpdate());
	}

	/**
	 * 適用する。
	 * 
	 * @return 設定したらtrue。
	 */
    public boolean apply() throws DiskArrayException {
        int sel = rbpane.getSelectedRadioButton();
        // -1 means no button is selected; nothing is sent to the unit and false is returned.
        if (sel == -1){
        	return false;
        }
        DownloadOption newopt = opt.copy();
        newopt.setSetValidDrivefirmAutoUpdate();
        // Index 0 (ENABLE) turns automatic update on; any other index, here only 1 (DISABLE),
        // turns it off.
        if(sel==0){
        	newopt.setDrivefirmAutoUpdateAuto(true);
        }else{
        	newopt.setDrivefirmAutoUpdateAuto(false);
        }
        dfu.getUtility().DF_SetDownloadOption(dfu,newopt);
        // Re-reads the unit after the write so the radio buttons show what the unit now reports,
        // not just what was selected.
        refresh();
        reset();
        return true;
    }            
	
	/**
	 * Maps the selection to a label key, for example 1 gives AUTO_DISABLE; with no selection (-1)
	 * it returns an empty string.
	 */
	public String getSelect(){
		String ret = "";
		switch(rbpane.getSelectedRadioButton()){
			case 0:
				ret = "AUTO_ENABLE";
	        	break;
	        case 1:
	        	ret = "AUTO_DISABLE";
	        	break;
		}
		return ret;
	}
	
	/**
	 * 変更時の処理。
	 * 
	 * @param e
	 *            ItemEvent。
	 */
	public void itemStateChanged(ItemEvent e) {
		
	}

	/**
	 * サポートしているか。
	 * 
	 * @return サポートしているならtrue。
	 */
	public boolean isSupport() {
		return dfu.isSupportDriveFirmwareUpdate();
	}
}
