/*
 * Settings panel for the unit's quick-format option: one radio group picks the priority mode and a
 * second picks the format data, and the second is used only when the unit reports support for it.
 * layoutInit builds both groups and loads them through reset from the unit's QuickFormatOption.
 * checkParameter asks for confirmation, then okPressed builds a new option from the selections and
 * stores it in the unit's info. Editing is disabled for normal-mode accounts.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.QuickFormatOption;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

public class FormatModePanel extends ParamPanel{

	private RadioButtonPanel modeRadioPanel;
	private RadioButtonPanel dataRadioPanel;

	//フォーマットモード
	private static final String [] MODE_RADIO_NAMES = {
	    DiskArrayUtility.getLabelStr("FORMATMODE_NORMAL"),
		DiskArrayUtility.getLabelStr("FORMATMODE_HOST"),
		DiskArrayUtility.getLabelStr("FORMATMODE_FORMAT") };

	//フォーマットデータ
	private static final String [] DATA_RADIO_NAMES = {
		DiskArrayUtility.getLabelStr("FORMATDATA_NORMAL"),
	    DiskArrayUtility.getLabelStr("FORMATDATA_ZERO") };

	/**
	 * Parallel to MODE_RADIO_NAMES: radio index i stands for value MODE_RADIO_VALUES[i], and the
	 * data arrays pair by index the same way.
	 */
	private static final int [] MODE_RADIO_VALUES = {
	    0,
	    1,
	    2, };

	private static final int [] DATA_RADIO_VALUES = {
		0,
		1, };

	public String getHelpKey() {
		return "";
	}

	public String getTitle() {
		return "Format Mode";
	}

	public String getTabComment() {
		return DiskArrayUtility.getLabelStr("CONFIG_FORMAT_MODE_COMMENT");
	}

	/**
	 * Normal-mode accounts have nothing to apply, which matches the radios that enableSet disables
	 * for them.
	 */
	public boolean needApply() {
		if(dfu.getConmanMode().isNormalModeAccount(dfu)){
			return false;
		} else {
		    return true;
		}
	}

	public void reset() {
		QuickFormatOption option = dfu.getAllInfo().getQuickFormatOption();

		// Selects the radio whose value equals the stored priority mode; if no value matches, the
		// selection is left unchanged.
		for(int i = 0; i < MODE_RADIO_VALUES.length; i++){
			if(MODE_RADIO_VALUES[i] == option.getPriorityMode()){
				modeRadioPanel.selectRadioButton(i);
				break;
			}
		}
		
		if(dfu.isSupportQuickFormatData()){
			for(int i = 0; i < DATA_RADIO_VALUES.length; i++){
				if(DATA_RADIO_VALUES[i] == dfu.getAllInfo().getQuickFormatOption().getFormatMode()){
					dataRadioPanel.selectRadioButton(i);
					break;
				}
			}
		} else {
			// Without format-data support the data group gets index -1 and stays disabled in
			// enableSet.
			dataRadioPanel.selectRadioButton(-1);
		}
		
		enableSet();
	}

	private void enableSet() {
		boolean b = true;
		if(dfu.getConmanMode().isNormalModeAccount(dfu)) b = false;
		
		modeRadioPanel.setEnabled(b);
		
		if(dfu.isSupportQuickFormatData()){
			dataRadioPanel.setEnabled(b);
		} else {
			dataRadioPanel.setEnabled(false);
		}
	}

	/**
	 * Rejects an out-of-range mode index, and with data support an out-of-range data index,
	 * without storing anything. Otherwise it builds the option with 3 and both values when data is
	 * supported, or with 1 and only the mode value when not. It stores the option in the unit's
	 * info and reloads the radios. Always returns false.
	 */
	public boolean okPressed(boolean usePrev) throws DiskArrayException {
		
		int selectValue = modeRadioPanel.getSelectedRadioButton();
		
		if(0 > selectValue || selectValue > MODE_RADIO_VALUES.length-1){
			return false;
		}

		QuickFormatOption option;
		
		if(dfu.isSupportQuickFormatData()){
			selectValue = dataRadioPanel.getSelectedRadioButton();
			if(0 > selectValue || selectValue > DATA_RADIO_VALUES.length-1){
				return false;
			}
			option = new QuickFormatOption(3, 
						MODE_RADIO_VALUES[modeRadioPanel.getSelectedRadioButton()],	DATA_RADIO_VALUES[dataRadioPanel.getSelectedRadioButton()]);
		} else {
			option = new QuickFormatOption(1, 
							MODE_RADIO_VALUES[modeRadioPanel.getSelectedRadioButton()]);
		}
		
		dfu.getAllInfo().setQuickFormatOption(option);
		reset();
		
		return false;
	}

	/**
	 * Returns null to go ahead, or the PARAMPANEL_APPLY_CANCELED key when a selection is missing
	 * or the user declines. Choosing mode value 2 (the third radio) needs a second, warning
	 * confirmation after the general one.
	 */
	public String checkParameter() {
		int selectValue = modeRadioPanel.getSelectedRadioButton();
		
		if(0 <= selectValue && selectValue <= MODE_RADIO_VALUES.length-1){
			if(dfu.isSupportQuickFormatData()){
			   selectValue = dataRadioPanel.getSelectedRadioButton();
			   if(0 > selectValue || selectValue > DATA_RADIO_VALUES.length-1){
				  return "PARAMPANEL_APPLY_CANCELED";
			   }
			}
			
			String str = DiskArrayUtility.getConfirmStr("CHANGE_FMTMODE_FMTDATA");
		    
			if(MessageDialog.inquiry(parent, str) != MessageDialog.OK_STATUS){
				return "PARAMPANEL_APPLY_CANCELED";
			}
			
			if(2 == MODE_RADIO_VALUES[modeRadioPanel.getSelectedRadioButton()]){
				str = DiskArrayUtility.getConfirmStr("CHANGE_FMTMODE_WARN");
				if(MessageDialog.inquiry(parent, str) != MessageDialog.OK_STATUS){
					return "PARAMPANEL_APPLY_CANCELED";
				}
			}
			return null;
		} else {
			return "PARAMPANEL_APPLY_CANCELED";
		}
	}

	public boolean isSupport() {
		return true;
	}

	public boolean isSupport(ConmanMode conmanMode) {
		return true;
	}

	public void layoutInit() {
		this.setLayout(new GridBagLayout());

		JPanel dmy = new JPanel();
		dmy.setOpaque(false);

		this.add(createMainPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.add(dmy, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	
		// reset needs both radio panels, which createMainPanel has just created.
		reset();
	}

	private JPanel createMainPanel(){
		modeRadioPanel = new RadioButtonPanel(MODE_RADIO_NAMES, 1);
		dataRadioPanel = new RadioButtonPanel(DATA_RADIO_NAMES, 1);

		String [] titles = {
			DiskArrayUtility.getLabelStr("FORMATMODE_TITLE"),
		    DiskArrayUtility.getLabelStr("FORMATDATA_TITLE") };
		
		Component [] comps = {
			modeRadioPanel,
		    dataRadioPanel };
		
		return new MakeTablePanel().makeTable(titles, comps);
	}
}
