/*
 * Builds the opening page of the System Parameter Wizard: two mutually exclusive radio buttons,
 * labelled from the keys SETTING_0 and SETTING_1, above a read-only wrapped confirmation message,
 * framed by a MakeIntervalPanel titled from SETTING_START. layoutInit must run before setWizard,
 * which reads the buttons it creates. setWizard turns the choice into setBasicSetting(true) for
 * the first button and false otherwise.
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
import javax.swing.JTextArea;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * 開始ダイアログクラス
 */
public class WZSettingStartPanel extends WizardFunctionPanel
{
    /** 選択チェックボックス */
    private JRadioButton []settingCheck;

    /**
     * レイアウトを初期化します。
     */
    public void layoutInit()
    {
        int i;
        // Two slots, matching cnt below and the two Box panels; all three must change together or
        // the loop indexes past an array.
        settingCheck = new JRadioButton[2];
        JTextArea textArea;
        new CLabel();
        JPanel uBox = new JPanel();
        JPanel uBoxMargin = new JPanel();
        JPanel[] Box = new JPanel[2];
        Box[0] = new JPanel();
        Box[1] = new JPanel();

        int cnt =2;

        setLayout(new GridLayout(1,1,0,0));
        uBox.setLayout(new GridLayout(2,1,5,5));
        // The group keeps at most one of the buttons selected.
        ButtonGroup bg = new ButtonGroup();

        for(i = 0; i < cnt; i++){
            Box[i].setLayout(new FlowLayout(FlowLayout.LEFT));
            // Labels come from numbered keys, so i = 1 looks up "SETTING_1".
            String key = "SETTING_" + i;
            settingCheck[i] = new CRadioButton(DiskArrayUtility.getLabelStr(key));
            bg.add(settingCheck[i]);
            Box[i].add(settingCheck[i]);
            uBox.add(Box[i]);
            settingCheck[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
            Box[i].setBackground(ConmanCommon.COMP_RIGHTBACKCOLOR);
        }
        // Preselecting the first option means setWizard yields setBasicSetting(true) unless the
        // user picks the other one.
        settingCheck[0].setSelected(true);

        String mess = DiskArrayUtility.getConfirmStr("SYSP_CONFIRM");
        textArea = new CTextArea(mess);
        textArea.setWrapStyleWord(true);
        textArea.setLineWrap(true);
        // Disabled so the message can only be read, not edited.
        textArea.setEnabled(false);

        uBoxMargin.setLayout(new GridBagLayout());
        // Fill BOTH with weights of 1 lets the message take all free space; insets are 4 top, 4
        // left, 0 bottom, 20 right.
        GridBagConstraints cons = new GridBagConstraints(0, 0, 1, 1, 1, 1,
                            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(4, 4, 0, 20), 0, 0);
        uBoxMargin.add(textArea, cons);

        MakeIntervalPanel mip = new MakeIntervalPanel(DiskArrayUtility.getLabelStr("SETTING_START"),uBox,uBoxMargin);
        add(mip.setLayout());
    }

    /**
     * Backボタンをサポートするかどうかを返します。
     */
    public boolean isNeedBackButton(){
        return false;
    }

    /**
     * ウィザードのプロパティを認識するかをチェックします。
     */
    public boolean isWZSupport(){
        return true;
    }

    /**
     * WZのTitleを取得します。
     */
    public String getWZTitleString(){
        return "System Parameter Wizard";
    }

    public String getHelpKey(){
        return null;
    }

    public String getTitle(){
        return null;
    }

    /**
     * 場合に応じてWizardに値を設定します
     */
    public boolean setWizard() throws DiskArrayException{

        // BasicSettingの設定
        if(settingCheck[0].isSelected()){
            setBasicSetting(true);
        }else{
            setBasicSetting(false);
        }
        return true;
    }

    /**
     * equalsをチェックします。
     */
    public boolean equals(){
        // Returns true whatever the page's state.
        return true;
    }

    public void reset(){
    }
}
