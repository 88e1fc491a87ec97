/*
 * Shows the ROM response settings for controller modules 0 and 1 as two titled sub-panels stacked
 * one above the other in the wizard. setWizard calls controller 0 every time and controller 1 only
 * when the unit is not single, and succeeds only if every call it makes succeeds. The page is
 * offered only for non-fibre units.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * ウィザード用ROMレスポンスパラメータを設定するクラス。
 */
public class WZRomResponsePanel extends WizardFunctionPanel
{
    /** コントローラモジュール 0 のROMレスポンスパラメータ設定パネル */
    RomResponseCtlPanel ctl0panel;
    /** コントローラモジュール 1 のROMレスポンスパラメータ設定パネル */
    RomResponseCtlPanel ctl1panel;


    /**
     * ROMレスポンスの設定を行う初期パネルを構築する。
     *
     */
    public void layoutInit(){
        GridBagLayout _gbl = new GridBagLayout();
        GridBagConstraints _gbc = new GridBagConstraints();
        _gbc.weightx = 1;
        _gbc.weighty = 1;
        _gbc.insets = new Insets( 2 , 5 , 2 , 2 );
        _gbc.anchor = GridBagConstraints.NORTHWEST;
        _gbc.fill = GridBagConstraints.BOTH;
        this.setLayout( _gbl );
        ctl0panel = new RomResponseCtlPanel( 0 , dfu , wparam );
        // REMAINDER ends the row after each sub-panel, so the two stack vertically; the same
        // constraints object is reused for both.
        _gbc.gridwidth = GridBagConstraints.REMAINDER;
        _gbl.setConstraints( ctl0panel , _gbc );
        add( ctl0panel );
        ctl0panel.setBorder( new CTitledBorder( DiskArrayUtility.getLabelStr("CTL0") ) );

        ctl1panel = new RomResponseCtlPanel( 1 , dfu , wparam );
        _gbl.setConstraints( ctl1panel , _gbc );
        add( ctl1panel );
        ctl1panel.setBorder( new CTitledBorder( DiskArrayUtility.getLabelStr("CTL1") ) );

        // Runs only after both sub-panels exist, because reset calls into each of them.
        reset();
    }


    /**
     * ヘルプ用ページのキーを取得する。
     *
     * @return ヘルプページに対応するキー
     */
    public String getHelpKey(){
        return "";
    }


    /**
     * パネルのタイトルを返す
     *
     * @return タイトル
     */
    public String getTitle(){
        return "ROM Response";
    }


    /**
     * WZ用パラメーターが変化したかを確認する。
     *
     * @return true
     */
    public boolean equals(){

        return true;
    }


    /**
     * ウィザード用パラメータを設定する。
     *
     * panelから取得。
     *
     * @exception DiskArrayException
     * @return 設定に成功した場合true
     */
    public boolean setWizard()
        throws DiskArrayException{
        boolean _ctl0OK = true, _ctl1OK = true;

        _ctl0OK = ctl0panel.setWizard();

        // On a single unit controller 1 is skipped and its flag stays true, so the result depends
        // on controller 0 alone.
        if( !dfu.isSingle() ){
            _ctl1OK = ctl1panel.setWizard();
        }
        if( _ctl0OK && _ctl1OK ){
            return true;
        }else{
            return false;
        }
    }


    /**
     * ウィザード上での表記を設定するためのメソッド。
     *
     * @return  true 表示対象のモデルならtrue。
     */
    public boolean isWZSupport(){
        // Fibre units skip this page in the wizard.
        if( !dfu.isFibre() ){
            return true;
        }

        return false;
    }


    /**
     * ウィザード上での表記を設定するためのメソッド。
     * パネル名称を返す。
     *
     * @return ウィザード上で表記するパネル名称
     */
    public String getWZTitleString(){
        return "ROM Response";
    }


    /**
     * 画面のリセットを行う。
     */
    public void reset(){
        ctl0panel.reset();
        ctl1panel.reset();
    }
}
