/*
 * Final page of the setup wizard: it asks with YES and NO buttons whether to make an FD backup and
 * shows two caution messages. setWizard copies the YES choice into wparam as the backup flag, then
 * hands wparam to dfu.setWizardParam. The page offers only an OK button, with no next or cancel
 * button, and which button starts selected depends on the unit type.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * 初期設定ウィザードの設定終了確認パネルクラス。
 */
public class WZSettingEndPanel extends WizardFunctionPanel
{
    /**
     * Index 0 is YES and index 1 is NO; only index 0 is read, by isFDBackup.
     */
    private JRadioButton[] settingCheck;

    /**
     * 初期パネルを構築する。
     *
     */
    public void layoutInit()
    {
        settingCheck = new JRadioButton[2];
        CLabel strLabel = new CLabel();
        JPanel buttonPanel = new JPanel();
        JPanel resArea = new JPanel();
        JPanel[] radiopanel = new JPanel[2];

        CLabel caution = new CLabel( DiskArrayUtility.getConfirmStr("LAST_MESS_1") );
        CLabel caution2 = new CLabel( DiskArrayUtility.getConfirmStr("LAST_MESS_2") );

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets( 2 , 2 , 2 , 2 );
        gbc.weightx = 1 ;
        gbc.weighty = 1 ;
        // The outer grid has a single cell, so the interval panel added at the end fills the whole
        // page.
        setLayout( new GridLayout( 1 , 1 , 0 , 0 ) );

        buttonPanel.setLayout( new GridLayout( 2 , 1 , 5 , 5 ) );
        ButtonGroup buttonGroup = new ButtonGroup();
        String[] buttonStr = { "YES" , "NO" };
        for( int i = 0 ; i < 2 ; i++ ){
            radiopanel[i] = new JPanel();
            radiopanel[i].setLayout( new FlowLayout( FlowLayout.LEFT ) );
            settingCheck[i] = new CRadioButton( DiskArrayUtility.getLabelStr( buttonStr[i] ) );
            buttonGroup.add( settingCheck[i] );
            radiopanel[i].add( settingCheck[i] );
            buttonPanel.add( radiopanel[i] );
            settingCheck[i].setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );
            radiopanel[i].setBackground( ConmanCommon.COMP_RIGHTBACKCOLOR );
        }
        // DF500 starts with YES chosen; DF600 disables both buttons with neither chosen, so its
        // backup flag is always false; other types start with neither chosen and stay false unless
        // YES is clicked.
        if( dfu.getDFType() == DFUnit.DF500 ){
            settingCheck[0].setSelected( true );
        }else if( dfu.getDFType() == DFUnit.DF600 ){
            settingCheck[0].setEnabled( false );
            settingCheck[1].setEnabled( false );
        }
        JPanel caution1Panel = new JPanel();
        caution1Panel.setLayout( gbl );
        // REMAINDER places each caution label on its own row inside caution1Panel; gbc is used
        // only for these two labels.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints( caution , gbc );
        caution1Panel.add( caution );

        gbl.setConstraints( caution2 , gbc );
        caution1Panel.add( caution2 );

        // Combines the backup question label, the YES and NO buttons and the caution panel into
        // the single component that fills the page.
        MakeIntervalPanel _intervalPanel = new MakeIntervalPanel( DiskArrayUtility.getLabelStr("FDBACKUP_Q") , buttonPanel , caution1Panel );
        add( _intervalPanel.setLayout() );

    }


    /**
     * ウィザードの表示ができる状態ならtrueを返す。
     *
     * @return 表示ならtrue。でないならfalse
     */
    public boolean isWZSupport(){
        return true;
    }


    /**
     * ウィザード上でのパネル名称を返す。
     *
     * @return 名称
     */
    public String getWZTitleString(){
        return "System Parameter Setting Completed";
    }


    /**
     * ヘルプ用キーを返す。
     *
     * @return null
     */
    public String getHelpKey(){
        return null;
    }


    /**
     * パネルのタイトルを返す。
     *
     * @return null
     */
    public String getTitle(){
        return null;
    }


    /**
     * ウィザード用パラメータを設定する。
     *
     * @exception DiskArrayException
     * @return true
     */
    public boolean setWizard() throws DiskArrayException
    {
        // Must come before setWizardParam so that the wparam handed over already carries the
        // backup flag.
        wparam.setBackUp( isFDBackup() );
        dfu.setWizardParam( wparam );
        return true;
    }


    /**
     * 表示しているパラメータと、サーバから取得したパラメータを比較する。
     *
     * @return true
     */
    public boolean equals()
    {
        return true;
    }

    public boolean isNeedNextButton(){ return   false;}         // 進むボタンの表示の有無設定(無効)
    public boolean isNeedCancelButton(){  return    false;   }   // キャンセルボタンの表示の有無設定(無効)
	public boolean isNeedOkButton(){  return    true;   }         // ＯＫボタンの表示の有無設定(有効)
    /**
     *  バックアップフラグの設定
     *
     *@return バックアップフラグ
     */
    private boolean isFDBackup()
    {
        // NO and no selection both give false; only a selected YES gives true.
        if( settingCheck[0].isSelected() ){
            return  true;
        }
        return  false;
    }


    /**
     * 画面設定値をリセットする。処理は何もしない。
     */
    public void reset(){
    }
}
