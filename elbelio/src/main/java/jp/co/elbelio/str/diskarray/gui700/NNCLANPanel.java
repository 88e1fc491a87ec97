/*
 * Edits the LAN settings of each mounted NNC, and each NNC gets an inner panel that pairs
 * read-only current values with editable values to set. reset takes a copy of the unit's NAS LAN
 * information, rebuilds the grid of inner panels on the event thread, and then fills each panel by
 * its NNC number. checkParameter checks the edited panels and asks for confirmation, okPressed
 * writes every displayed panel's values into a fresh copy and passes it to the unit, and refresh
 * fetches the information again before calling reset. createMainPanel rebuilds lanPanelVector,
 * which the other methods then walk.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.NNCLANInformation;
import jp.co.elbelio.str.diskarray.NNCLANInformationDetail;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.gui.CComboBox;
import jp.co.elbelio.str.diskarray.gui.CLabel;
import jp.co.elbelio.str.diskarray.gui.CTextField;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.MessageDialog;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;

/**
 * NNC LAN設定パネル
 */
public class NNCLANPanel extends ParamPanel
{
	
	/** ネゴシエーション選択コンボボックスのアイテム　*/
	private static final ComboBoxItemObject[] NEGO_COMBO_ITEMS;
	static{
		//コンボボックスアイテムの設定
		NEGO_COMBO_ITEMS = new ComboBoxItemObject[]{
				new ComboBoxItemObject(0   ,DiskArrayUtility.getLabelStr("NNC_LAN_MTU_AUTO")),
				new ComboBoxItemObject(1   ,DiskArrayUtility.getLabelStr("NNC_LAN_MTU_100MH")),
				new ComboBoxItemObject(2   ,DiskArrayUtility.getLabelStr("NNC_LAN_MTU_100MF")),
				new ComboBoxItemObject(3   ,DiskArrayUtility.getLabelStr("NNC_LAN_MTU_1000M")),
		};
	}
	
	/**	<p>ＬＡＮ情報パネル管理Vector(有効なもののみ)</p>*/
	private Vector lanPanelVector = new Vector();

	/** NAS LAN情報 */
	private NNCLANInformation nasLANInfo;
	
	/** <p>メインパネル</p> */
	private JPanel mainPanel;

	public String getHelpKey()
	{
		return "";
	}

	public String getTitle()
	{
		return "NNC LAN";
	}

	/**
	 * Both checks must pass: the unit must support NNC LAN management, and then an NNC must be
	 * connected.
	 */
	public boolean isSupport()
	{
		// NNC MANAGE LAN SETTINGサポート判定
		if(!dfu.isSupportNNCManageLANSetting()){
			return false;
		}
		// NNC接続判定
		if(!dfu.isNNCConnected()){
			return false;
		}
		return true;
	}

	public void reset()
	{
		// The panel holds the object returned by copy(), so edits and comparisons run against this
		// snapshot until okPressed hands a new object to the unit.
		this.nasLANInfo = dfu.getAllInfo().getNASLANInformation().copy();
		
		// The loop below reads lanPanelVector, which resetLayout refills, so the rebuild has to
		// finish before the loop runs.
		ConmanCommon.invokeAndWait(new Runnable(){
			public void run(){
				resetLayout();
			}
		});

		// Details are looked up by each panel's NNC number, not by its position, because the
		// vector follows display order rather than NNC order.
		for(int i = 0; i < lanPanelVector.size(); i++){
			NNCLANInnerPanel panel = (NNCLANInnerPanel)lanPanelVector.get(i);
			panel.reset(nasLANInfo.getCurrentInfo(panel.getNNCNo()),nasLANInfo.getSetInfo(panel.getNNCNo()));
		}
	}

	/**
	 * layoutとmainPanelの初期化を行う
	 */
	private void resetLayout(){
		//既存のメインパネルがある場合は削除
		if(null != this.mainPanel){
			// Without the removal, the old grid would stay a child of this container next to the
			// new one.
			remove(this.mainPanel);
		}

		this.mainPanel = createMainPanel();
		add(this.mainPanel,BorderLayout.NORTH);
		this.revalidate();
		this.repaint();
	}
	
	/**
	 * Returns null to let the apply go ahead, or "PARAMPANEL_APPLY_CANCELED" when a check fails or
	 * the user declines a confirmation. Only modified panels are checked, and the first panel that
	 * fails stops the loop.
	 */
	public String checkParameter()
	{
		boolean showIPAddrErrorMsg = false;
		//IP Address変更の有無をチェック
		for(int i = 0; i < lanPanelVector.size(); i++){
			NNCLANInnerPanel panel = (NNCLANInnerPanel)lanPanelVector.get(i);
			if(panel.isModified()){
				if(!panel.checkParameter()){
					return "PARAMPANEL_APPLY_CANCELED";
				}
			}
			// This runs for every panel, edited or not, and any change to an address or subnet
			// mask adds the second confirmation below.
			if(panel.isModifiedIPAddressOrSubnetmask()){
				showIPAddrErrorMsg = true;
			}
		}
		// Once the checks pass, this first confirmation is always shown, even when no panel
		// reports a change.
		if(MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, DiskArrayUtility.getConfirmStr("NNC_LAN_SET_CONFIRM_APPLY_1"))){
			return "PARAMPANEL_APPLY_CANCELED";
		}
		if(showIPAddrErrorMsg){
			if(MessageDialog.OK_STATUS != MessageDialog.inquiry(parent, DiskArrayUtility.getConfirmStr("NNC_LAN_SET_CONFIRM_APPLY_2"))){
				return "PARAMPANEL_APPLY_CANCELED";
			}
		}
		
		return null;
	}

	//ＯＫ時の挙動
	public boolean okPressed(boolean continueOkPressedFlag) throws DiskArrayException
	{
		// The work starts from a copy of the loaded snapshot, so NNCs without a panel keep their
		// loaded values while each displayed NNC is marked valid and given its panel's values.
		NNCLANInformation nncLANInfoSet = nasLANInfo.copy();
		for(int i = 0; i < lanPanelVector.size(); i++){
			NNCLANInnerPanel panel = (NNCLANInnerPanel)lanPanelVector.get(i);
			NNCLANInformationDetail detail = panel.getSpecifiedInfo();
			nncLANInfoSet.setSetValid(panel.getNNCNo());
			nncLANInfoSet.setSetInfo(panel.getNNCNo(), detail);
		}
		dfu.setNASLANInformation(nncLANInfoSet);
		
		return false;
	}
	
	public void layoutInit()
	{
		// BorderLayout must be set before reset, because resetLayout adds the grid at
		// BorderLayout.NORTH.
		setLayout(new BorderLayout());
		reset();
	}

	/**
	 * NNC LANパネル(現在値、設定他)
	 */
	private class NNCLANInnerPanel extends JPanel{
		/** 現在値　IPアドレス	*/  private JTextField  curAddrField;
		/** 設定値　IPアドレス	*/  private JTextField  setAddrField;
		/** 現在値　サブネット	*/  private JTextField  curSubnetField;
		/** 設定値　サブネット	*/  private JTextField  setSubnetField;
		/** 現在値　MTU			*/  private JTextField  curMTUField;
		/** 設定値　MTU			*/  private JTextField  setMTUField;
		/** 現在値　ネゴシエーション*/private JTextField  curNegoField;
		/** 設定値　ネゴシエーション*/private NNCLANNegoComboBox setNegoCombo;
		/** 　ステータス		*/	private JTextField	statusField;
		/**
		 * The NNC number is used to look up details, in the border title and in every log line.
		 */
		private int nncNo;
		
		/**
		 * Both fields stay null until reset is called, and setLANInfo is the baseline for the
		 * modification checks and the template for getSpecifiedInfo.
		 */
		private NNCLANInformationDetail curLANInfo;
		private NNCLANInformationDetail setLANInfo;

		/***************************************************************
		 * コンストラクタ
		 *************************************************************** */
		public NNCLANInnerPanel(int nncNo){
			// The number is stored before layoutInit because the titled border built there
			// includes it.
			this.nncNo = nncNo;
			layoutInit();
		}
		public int getNNCNo(){
			return this.nncNo;
		}

		/**
		 * Builds a two-column table with labels on the left and, on the right, a disabled
		 * current-value field beside an editable set-value control. The status row has only the
		 * disabled field, and the header row's left cell is an empty transparent panel.
		 */
		private void layoutInit(){
			JPanel lanPanel = new JPanel();
			lanPanel.setOpaque(false);
			//準備
			JLabel curLabel = new CLabel(DiskArrayUtility.getLabelStr("NNC_LAN_CURRENT"));
			JLabel setLabel = new CLabel(DiskArrayUtility.getLabelStr("NNC_LAN_SET"));
			JPanel headerPanel = new JPanel(new GridLayout(1,2,4,0));
			headerPanel.add(curLabel);
			headerPanel.add(setLabel);
			
			//IP Address
			JLabel ipAddressLabel = new CLabel(DiskArrayUtility.getLabelStr("NNC_LAN_ADDR"));
			curAddrField = new CTextField(15);
			curAddrField.setEnabled(false);
			setAddrField = new CTextField(15);
			JPanel ipAddressField= new JPanel(new GridLayout(1,2,4,0));
			ipAddressField.add(curAddrField);
			ipAddressField.add(setAddrField);
			//Subnet mask
			JLabel subnetLabel = new CLabel(DiskArrayUtility.getLabelStr("NNC_LAN_SUBNET"));
			curSubnetField = new CTextField(15);
			curSubnetField.setEnabled(false);
			setSubnetField = new CTextField(15);
			JPanel subnetField= new JPanel(new GridLayout(1,2,4,0));
			subnetField.add(curSubnetField);
			subnetField.add(setSubnetField);
			//MTU
			JLabel mtuLabel = new CLabel(DiskArrayUtility.getLabelStr("NNC_LAN_MTU"));
			curMTUField = new CTextField(5);
			curMTUField.setEnabled(false);
			setMTUField = new CTextField(5);
			JPanel mtuField= new JPanel(new GridLayout(1,2,4,0));
			mtuField.add(curMTUField);
			mtuField.add(setMTUField);
			//Negotiate
			JLabel negoLabel = new CLabel(DiskArrayUtility.getLabelStr("NNC_LAN_NEGO"));
			curNegoField = new CTextField(40);
			curNegoField.setEnabled(false);
			setNegoCombo = new NNCLANNegoComboBox();
			JPanel negoField= new JPanel(new GridLayout(1,2,4,0));
			negoField.add(curNegoField);
			negoField.add(setNegoCombo);
			//Status
			JLabel statusLabel = new CLabel(DiskArrayUtility.getLabelStr("NNC_LAN_STATUS"));
			statusField = new CTextField();
			statusField.setEnabled(false);
			JPanel statusFieldPanel = new JPanel(new GridLayout(1,1,4,0));
			statusFieldPanel.add(statusField);
			
			//テーブル作成
			Component[][] pairs =
			{
				{lanPanel    	 ,headerPanel },
				{ipAddressLabel   ,ipAddressField	},
				{subnetLabel      ,subnetField	},
				{mtuLabel         ,mtuField	},
				{negoLabel        ,negoField	},
				{statusLabel      ,statusFieldPanel},
			};
			
			JPanel table = new JPanel(new GridBagLayout());
			for (int i=0; i < pairs.length; i++) {
				table.add(pairs[i][0], new GridBagConstraints(0, i, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(2, 2, 2, 2), 0, 0));
				//背景色変更
				pairs[i][1].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
				// Column one gets weight 1 and horizontal fill, so it takes all extra width while
				// the label column keeps its preferred size.
				table.add(pairs[i][1], new GridBagConstraints(1, i, 1, 1, 1, 0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(2, 2, 2, 2), 0, 0));
			}
			table.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			
			//テーブル
			JPanel wrappedTable = MakeTablePanel.makeVerticalPanel(DiskArrayUtility.getLabelStr("NNC_LAN_INFO"), table);
			wrappedTable.setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
			this.setLayout(new GridBagLayout());
			this.add(wrappedTable,
					new GridBagConstraints(0, 0, 1, 1, 1, 1,GridBagConstraints.WEST,GridBagConstraints.BOTH , new Insets(2, 2, 2, 2), 0, 0));

			this.setBorder(new CTitledBorder(DiskArrayUtility.getLabelStr("NNC_LAN_NNC")+nncNo));
		}
		
		/**
		 * The negotiation combo is selected by value, so a stored value that matches no item
		 * leaves the combo with no selection.
		 */
		public void reset(NNCLANInformationDetail curLANInfo,NNCLANInformationDetail setLANInfo){
			this.curLANInfo = curLANInfo;
			this.setLANInfo = setLANInfo;
			this.curAddrField.setText(this.curLANInfo.getIPAddress());
			this.setAddrField.setText(this.setLANInfo.getIPAddress());
			this.curSubnetField.setText(this.curLANInfo.getSubnet());
			this.setSubnetField.setText(this.setLANInfo.getSubnet());
			this.curMTUField.setText(String.valueOf(this.curLANInfo.getMTU()));
			this.setMTUField.setText(String.valueOf(this.setLANInfo.getMTU()));
			this.curNegoField.setText(this.curLANInfo.getNegotiationString());
			this.setNegoCombo.setSelectedNego(this.setLANInfo.getNegotiation());
			this.statusField.setText(this.curLANInfo.getStatusString());
		}
		
		/** 入力値の整合性をチェックする*/
		public boolean checkParameter(){
			String addrText = this.setAddrField.getText();
			String subnetMaskText = this.setSubnetField.getText();
			String mtuText = this.setMTUField.getText();
			
			// The checks run in a fixed order (address, subnet mask, digits-only MTU, parse, range
			// for the NNC type), and the first failure shows a single message and returns false.
			if(!DiskArrayUtility.isValidIPAddress(addrText)){
				MessageDialog.displayString(parent, DiskArrayUtility.getConfirmStr("INVALID_DATA"));
				return false;
			}
			if(!DiskArrayUtility.isValidIPAddress(subnetMaskText)){
				MessageDialog.displayString(parent, DiskArrayUtility.getConfirmStr("INVALID_DATA"));
				return false;
			}
			if(!StringTools.isStringAllNumeric(mtuText)){
				MessageDialog.displayString(parent, DiskArrayUtility.getConfirmStr("NNC_LAN_SET_ERR_MTU_INVALID"));
				return false;
			}
			
			// A digits-only string can still be too large for an int, and this catch handles that
			// case.
			int mtuValue = 0;
			try {
				mtuValue = Integer.parseInt(mtuText);
			} catch (NumberFormatException e1) {
				MessageDialog.displayString(parent, DiskArrayUtility.getConfirmStr("NNC_LAN_SET_ERR_MTU_INVALID"));
				return false;
			}
			
			// The type defaults to 1, and only units with C2NAS support read the actual type for
			// this NNC before the MTU range check.
			int nncTipe = 1;
			if (dfu.isSupportC2NAS()) {
				nncTipe = dfu.getUnitCondition().getNASNNCTypeStatus(this.nncNo);
			}
			if(!NNCLANInformationDetail.isValidMTU(mtuValue, nncTipe)){
				MessageDialog.displayString(parent, DiskArrayUtility.getConfirmStr("NNC_LAN_SET_ERR_MTU_INVALID"));
				return false;
			}
			
			return true;
		}

		/**
		 * 設定値変更の有無をチェックする
		 */
		public boolean isModified(){
			// Values are compared with the stored set values, not the current ones, and each
			// difference is logged. An MTU that does not parse counts as modified, so
			// checkParameter will then reject it, and an empty negotiation selection (-1) is never
			// counted as a change.
			boolean diffAnyValue = false;
			//IP address,Subnet変更の有無をチェック
			String addrText = this.setAddrField.getText();
			String subnetMaskText = this.setSubnetField.getText();
			int negoSelected = this.setNegoCombo.getSelectedNego();
			if(!addrText.equals(this.setLANInfo.getIPAddress())){
				DiskArrayUtility.putAppLog("[NNCLAN] NNC" + nncNo + ": IP address is modified");
				diffAnyValue = true;
			}
			if(!subnetMaskText.equals(this.setLANInfo.getSubnet())){
				DiskArrayUtility.putAppLog("[NNCLAN] NNC" + nncNo + ": Subnet mask is modified");
				diffAnyValue = true;
			}
			try {
				int mtu = Integer.parseInt(this.setMTUField.getText());
				if(mtu != this.setLANInfo.getMTU()){
					DiskArrayUtility.putAppLog("[NNCLAN] NNC" + nncNo + ": MTU is modified");
					diffAnyValue = true;
				}
			} catch (NumberFormatException e) {
				DiskArrayUtility.putAppLog("[NNCLAN] NNC" + nncNo + ": MTU is modified");
				diffAnyValue = true;
			}
			// -1 は未選択
			if(-1 != negoSelected){
				if(negoSelected != this.setLANInfo.getNegotiation()){
					DiskArrayUtility.putAppLog("[NNCLAN] NNC" + nncNo + ": Negotiation is modified");
					diffAnyValue = true;
				}
			}

			if(!diffAnyValue){
				DiskArrayUtility.putAppLog("[NNCLAN] NNC" + nncNo + ": Not modified.");
			}
			return diffAnyValue;
		}
		
		/**
		 * IP address,Subnet mask変更の有無をチェックする
		 */
		public boolean isModifiedIPAddressOrSubnetmask(){
			// Uses the same address and subnet mask comparisons as isModified, including the log
			// lines, and ignores MTU and negotiation.
			boolean diffAnyValue = false;
			//IP address,Subnet変更の有無をチェック
			String addrText = this.setAddrField.getText();
			String subnetMaskText = this.setSubnetField.getText();

			if(!addrText.equals(this.setLANInfo.getIPAddress())){
				DiskArrayUtility.putAppLog("[NNCLAN] NNC" + nncNo + ": IP address is modified");
				diffAnyValue = true;
			}
			if(!subnetMaskText.equals(this.setLANInfo.getSubnet())){
				DiskArrayUtility.putAppLog("[NNCLAN] NNC" + nncNo + ": Subnet mask is modified");
				diffAnyValue = true;
			}

			return diffAnyValue;
		}
		
		public NNCLANInformationDetail getSpecifiedInfo(){
			// Starting from a copy of the stored set values keeps any detail the panel does not
			// edit.
			NNCLANInformationDetail detail = this.setLANInfo.copy();

			String addrText = this.setAddrField.getText();
			String subnetMaskText = this.setSubnetField.getText();
			// A NumberFormatException here would propagate to okPressed's caller.
			int mtu = Integer.parseInt(this.setMTUField.getText());
			int nego = this.setNegoCombo.getSelectedNego();
			
			detail.setIPAddress(addrText);
			detail.setSubnet(subnetMaskText);
			detail.setMTU(mtu);
			// When nothing is selected, the copied negotiation value is kept.
			if(-1 != nego){
				detail.setNegotiation(nego);
			}
			
			return detail;
		}
	}
	
	//NNCLANNegoComboBoxクラス
	private class NNCLANNegoComboBox extends CComboBox{
		public NNCLANNegoComboBox(){
			// The items hold values 0 to 3 with localized labels.
			super(NEGO_COMBO_ITEMS);
		}
		public int getSelectedNego(){
			// Returns -1 when nothing is selected, and callers treat -1 as keeping the stored
			// negotiation.
			ComboBoxItemObject selectedItem = (ComboBoxItemObject)this.getSelectedItem();
			if(null == selectedItem){
				return -1;
			}
			int nego = selectedItem.getIntValue();
			return nego;
		}

		/**
		 * Selects the first item whose value equals nego, and otherwise clears the selection. For
		 * example, nego 5 matches nothing, so the index becomes -1 and getSelectedNego then
		 * returns -1.
		 */
		public void setSelectedNego(int nego){
			boolean selected = false;
			for(int i = 0; i < this.getItemCount(); i++){
				ComboBoxItemObject item = (ComboBoxItemObject)this.getItemAt(i); 
				if(item.getIntValue() == nego){
					this.setSelectedIndex(i);
					selected = true;
					break;
				}
			}
			if(!selected){
				this.setSelectedIndex(-1);
			}
		}
	}

	private JPanel createMainPanel(){
		// Clearing first stops a rebuild from keeping panels from an earlier layout.
		lanPanelVector.removeAllElements();
		// The grid fills row by row, so with all four mounted the top row is NNC0 and NNC2 and the
		// bottom row is NNC1 and NNC3. Unmounted NNCs are skipped and later ones move up, so with
		// only 0 and 1 mounted both sit on the top row.
		int[] nnc2Display = new int[]{0,2,1,3};
		for(int i = 0; i < nnc2Display.length; i++){
			int nnc = nnc2Display[i];
			if(dfu.isNNCMounted(nnc)){
				NNCLANInnerPanel lanPanel = new NNCLANInnerPanel(nnc); 
				lanPanelVector.add(lanPanel);
			}
		}

		JPanel mainPanel = new JPanel(new GridLayout(2,2));
		// Four cells are always added, with transparent fillers standing in for missing panels, so
		// the 2x2 grid keeps its shape.
		for(int i = 0; i < nnc2Display.length; i++){
			if(lanPanelVector.size() > i){
				JPanel panel = (NNCLANInnerPanel)lanPanelVector.get(i); 
				mainPanel.add(panel);
			}else{
				JPanel panel = new JPanel();
				panel.setOpaque(false);
				mainPanel.add(panel);
			}
		}
		
		return mainPanel;
	}
	
	/**
	 *　再読み込みの実装
	 */
	@Override
	public boolean needRefresh(){
		return true;
	}

	public void refresh(){
		// The wait dialog is stopped on both paths before any further dialog appears, and on
		// failure the error is shown and the displayed values are kept without a reset.
		MessageDialog waitDialog = MessageDialog.waitStart2(parent);
		//構成情報の再取得
		try{
			dfu.getAllInfo().regetNASLANInformation();
		}catch(DiskArrayException e){
			waitDialog.waitStop();
			MessageDialog.display(parent, e);
			return;
		}
		
		waitDialog.waitStop();
		// reset copies the freshly fetched information and rebuilds the grid, which picks up
		// changes in which NNCs are mounted.
		reset();
	}
	
	
}
