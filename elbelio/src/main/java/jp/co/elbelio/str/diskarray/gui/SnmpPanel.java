/*
 * Settings tab that moves the array's SNMP environment information file in either direction
 * through two MakeSnmptypePanel instances, which share dfu, parent and this panel. layoutInit must
 * run first: it creates both instances, places their panels and calls reset. okPressed then checks
 * both instances, and if exactly one is in loading mode, it either fetches the configuration to
 * that instance's paths or sends it from them. Support, the need for confirmation and the message
 * texts are answered from the unit's type, options and revision.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.Option;

public class SnmpPanel extends ParamPanel{
	/**
	 * These are indexes into snmpbase; each instance is asked to build the panel of the other
	 * index's type.
	 */
	private static final int UPLOAD = 0;
    private static final int DOWNLOAD = 1;
	private MakeSnmptypePanel[] snmpbase;
	private JPanel allpanel;
	private JPanel importpanel;
	private JPanel exportpanel;

	/**
	 * 画面生成
	 */
	public void layoutInit(){
		snmpbase = new MakeSnmptypePanel[2];

		snmpbase[UPLOAD] = new MakeSnmptypePanel(dfu, parent, this);
		snmpbase[DOWNLOAD] = new MakeSnmptypePanel(dfu, parent, this);
	    importpanel = snmpbase[UPLOAD].createtypePanel(DOWNLOAD);
	    exportpanel = snmpbase[DOWNLOAD].createtypePanel(UPLOAD);

		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		this.setLayout(gbl);
		// Both panels share the same constraints with the default gridwidth, so they sit side by
		// side in one row and split extra width equally.
		gbl.setConstraints(importpanel, gbc);
		add(importpanel);
		gbl.setConstraints(exportpanel, gbc);
		add(exportpanel);

		reset();
	}

	/**
	 * 各値をセット
	 * @throws DiskArrayException
	 */
	public boolean okPressed(boolean cngFlg) throws DiskArrayException {
		// 入力チェック
		if(!snmpbase[0].pushokcheck(cngFlg) && !snmpbase[1].pushokcheck(cngFlg)){
			MessageDialog.displayError(parent, "INVALID_DATA");
			// ファイルの送信をしない
			snmpbase[0].putflag = false;
			snmpbase[1].putflag = false;
			return false;
		}
		else{
			// Exactly one instance must be in loading mode: instance 0 alone receives the
			// configuration from the array and returns false, and instance 1 alone sends it and
			// returns true; both or neither falls through to false.
			if(snmpbase[0].getLoadingMode() && !snmpbase[1].getLoadingMode()){
				// ファイルの送信をしない
				snmpbase[0].putflag = false;
				snmpbase[1].putflag = false;

				// SNMP情報ファイルの受信
				dfu.outputSnmpConfig(snmpbase[0].getConfigPath(), snmpbase[0].getNamePath());
				return false;
			}
			else if(snmpbase[1].getLoadingMode() && !snmpbase[0].getLoadingMode()){
				// ファイルの送信をしない
				snmpbase[0].putflag = false;
				snmpbase[1].putflag = false;

				// SNMP情報ファイルの送信
				dfu.setSnmpConfig(snmpbase[1].getConfigPath(), snmpbase[1].getNamePath());
				return true;
			}
		}
		return false;
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.gui.ParamPanel#endAPI()
	 */
	public void endAPI() {
		String text = DiskArrayUtility.getConfirmStr("END_FD_OUTPUT");
		MessageDialog.display(parent, text);
	}

	/**
	 * 機能名
	 * @return 機能名
	 */
	public String getFunctionName(){
		return "SNMP Environment Information File";
	}

	/**
	 * 機能サポートチェック
	 *
	 * @return true のみサポート  falseはサポートされていない。
	 */
	public boolean isSupport(){
		// Supported only for DF500 or later, with option entry 4 both open and enabled (each equal
		// to 1).
		if(dfu.getDFType() >= DFUnit.DF500){
			Option[] options = dfu.getAllInfo().getOptions();
			if(options[4].getOpenOption() != 1){
				return false;
			}
			else{
				if(options[4].getEnableOption() != 1){
					return false;
				}
				else{
					return true;
				}
			}
		}
		else{
			return false;
		}
	}

	public String getTabName(){
		return "SNMP";
	}

	/**
	 * ヘルプキーを取得する
	 */
	public String getHelpKey(){
		return "";
	}

	public String getTitle(){
		return "SNMP";
	}

	/**
	 * リセット
	 */
	public void reset(){
		snmpbase[0].reset();
		snmpbase[1].reset();
	}

	/**
	 * このパネルが変更状態の場合、OKボタンを有効とするかの
	 * 設定に使用するもの。
	 */
	public boolean needApply(){
		return false;
	}

	/**
	 * 入力した変更の適用をするために、MessageDialogにより確認などを必要とする
	 * 機能である場合、本メソッドを定義し、trueを返すようにする。
	 * @return true: 確認を必要とする。  false : 不要
	 */
	public boolean isNeedReboot(){
		// Confirmation before applying is required exactly when dfu.checkRevision accepts "0502".
		if(dfu.checkRevision("0502")){
			return true;
		}
		else{
			return false;
		}
		}

	/**
	 * 再起動を行う旨のメッセージ内容文字列の取得
	 */
	public String getRebootString(){
		return DiskArrayUtility.getConfirmStr("SNMP_TITLE");
	}

	public int getRebootTiming(){
		// Reboot timing comes from the DOWNLOAD instance, which built the export panel.
		return snmpbase[DOWNLOAD].getRebootTiming();
	}

	public String getConpleteString(){
		return DiskArrayUtility.getConfirmStr("SNMP_COMPLETE_IMPORT2");
	}

}
