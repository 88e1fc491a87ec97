/*
 * Shows and edits the unit identifier settings of two controllers, CTL0 and CTL1, each in its own
 * CtlIdentifierPanel placed side by side. layoutInit must run first because it creates the panels
 * that reset, checkParameter and okPressed index. okPressed writes the panels' values into a copy
 * of the unit's UnitIdentifier and stores the copy back.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import jp.co.elbelio.str.diskarray.ControllerInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.UnitIdentifier;
import jp.co.elbelio.str.diskarray.gui.CTitledBorder;
import jp.co.elbelio.str.diskarray.gui.ParamPanel;

/**
 * コントローラ（２つ）表示＆編集パネル
 */
public class ControllerIdentifierPanel2 extends ParamPanel
{
	private CtlIdentifierPanel[] basepanel;
	
	// インスタンス化後、コンポーネントを作成・配置する
	public void layoutInit()
	{
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		this.setLayout( layout );
		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTH;
		gbc.weightx = 1.0;
		gbc.gridwidth = 1;	// 行を変えずに左から右へ
		gbc.insets = new Insets(4, 4, 2, 4);
		gbc.weighty = 1.0;
		
		// CTL0, CTL1
		basepanel = new CtlIdentifierPanel[ 2 ];
		for (int i = 0; i < basepanel.length; i++) {
			basepanel[i] = new CtlIdentifierPanel( i, this.dfu );
			
			String name = DiskArrayUtility.getLabelStr("CTL"+i);	// CTL0, CTL1
			basepanel[i].setBorder( new CTitledBorder( name ) );
			
			layout.setConstraints(basepanel[i], gbc);
			this.add( basepanel[i] );
			
			// 右のコンポーネントは gridwidth=REMAINDER で配置
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.insets = new Insets(4, 2, 4, 4);
		}
		
		// 各コントローラの情報取得
		reset();
	}
	
	/**
	 * 各コントローラの入力チェックを行い、最初のエラーを返す
	 */
	public String checkParameter()
	{
		int i;
		
		// CTL0 is checked before CTL1, so a CTL0 error is returned even when both panels have one.
		// A null result means both passed.
		for (i = 0; i < 2; i++) {
			String next = this.basepanel[i].checkParameter();
			if ( next != null )
				return next;
		}
		return null;
	}
	
	// OK,Apply押下処理 (コンポーネントにセットされたデータをUnitIdentifierにセットする）
	public boolean okPressed( boolean isNetWare )
		throws DiskArrayException
	{
		int i;
		
		// Edits go to a copy, which replaces the stored identifier only after the loop finishes.
		UnitIdentifier ui_id = this.dfu.getAllInfo().getUnitIdentifier().copy();
		
		// ui_idの更新
		for (i = 0; i < 2; i++) {
			// On a single-path unit, a controller whose getUnitCondition is null is skipped, and
			// its ControllerInfo stays as copied.
			if ( this.dfu.isSingle() ) {
				// SinglePathの場合は存在するコントローラのみ判定
				if ( this.dfu.getUnitCondition(i) != null ) {
					
					ControllerInfo ci = ui_id.getControllerInfo(i);
					
					this.basepanel[i].updateControllerInfo(ci);
				}
				
			} else {
				// ダブルパスの場合は全てのコントローラ判定
				ControllerInfo ci = ui_id.getControllerInfo(i);
				
				this.basepanel[i].updateControllerInfo(ci);
				
			}
		}
		// UnitIdentifierを更新
		this.dfu.getAllInfo().setUnitIdentifier(ui_id);
				
		return false;
	}
	
	public boolean isSupport(){
		boolean ret;
		
		// UnitIdが設定可能なFWリビジョン
		ret = this.dfu.checkRevision("x5x8");

		return ret;
	}
	
	public boolean isBundleSupport(){
		return true;
	}
	
	public String getTabName(){
		return getTitle();
	}
	
	public String getHelpKey(){
		return "";
	}
	
	public String getTitle(){
		return "Unit Identifier";
	}
	
	public void reset()
	{
		int i;
		
		for ( i=0; i<2; i++ )
			this.basepanel[i].reset();
		
	}
	
	public boolean needFDCheck()
	{
		return true;
	}
	
	public boolean isFDEnable()
	{
		int dfType = this.dfu.getDFType();
		if ( dfType == 2 ) {
			return true;
		}
		return false;
	}
}
