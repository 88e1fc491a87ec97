/*
 * Asks the user for one line of text, with an info label, a text field, an optional file-count
 * label and OK/Cancel buttons. A caller first calls one of the disp overloads, which resets the
 * result state and fills the texts, then shows the dialog. After it closes, the caller checks
 * isCancelSelected and reads getInputString. Only the OK button clears the cancel flag, so any
 * close that is not through OK counts as canceled.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * 入力ダイアログです。
 *
 */
public class InputDialog extends CDialog
    implements ActionListener
{
    JButton  okButton;
    JButton  cancelButton;
    
    JTextField  inputField;
    JLabel      infoLabel;
    JLabel		countLabel;
    
    private String inputStr = null;
    /**
     * Starts as true, and only the OK action sets it to false.
     */
    private boolean selectedCancelFlg = true;
    
    public InputDialog(CDialog father)
    {
        super( father,true );
	layoutInit();
    }

    public void layoutInit() 
    {
        this.setSize(280,120);
        
        Container cont = getContentPane();
        
        okButton     = new CButton(DiskArrayUtility.getLabelStr("OK"));
        cancelButton = new CButton(DiskArrayUtility.getLabelStr("CANCEL"));
        
        inputField = new CTextField(30);
        infoLabel = new CLabel();
        countLabel = new CLabel();
        
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        
        gbc.insets = new Insets(1,1,1,1);
        
        cont.setLayout(gbl);

	gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbl.setConstraints(infoLabel, gbc);
	cont.add(infoLabel);
	
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The input field and the count label share these constraints: full row width, stretched
        // horizontally, with 20-pixel side insets.
        gbc.insets = new Insets(1,20,1,20);
	gbl.setConstraints(inputField, gbc);
	cont.add(inputField);
	
	// ファイルカウント メッセージ
	gbl.setConstraints(countLabel, gbc);
	cont.add(countLabel);
	
        // OK takes one cell and Cancel ends the row with REMAINDER, so both buttons sit on the
        // same last row.
        gbc.ipadx = 0;
	gbc.anchor = GridBagConstraints.CENTER;
	gbc.gridwidth = 1;
        gbc.insets = new Insets(1,20,1,5);
	gbl.setConstraints(okButton, gbc);
	cont.add(okButton);
	
	gbc.insets = new Insets(1,5,1,20);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbl.setConstraints(cancelButton, gbc);
	cont.add(cancelButton);
        
  	// Gives OK the preferred size of Cancel so both buttons come out the same size.
  	okButton.setPreferredSize(cancelButton.getPreferredSize());
	    
        this.setTitle("Input");
	  	
        okButton.addActionListener(this);
        okButton.setActionCommand("ok");

        cancelButton.addActionListener(this);
        cancelButton.setActionCommand("cancel");
    }

    public void disp(String inputText)
    {
    	disp(inputText, "");
    }
    
    public void disp(String inputText, String initValue)
    {
    	// Clears the previous result so a reused dialog does not report an earlier OK.
    	inputStr = null;
    	selectedCancelFlg = true;
    	infoLabel.setText(inputText);
    	inputField.setText(initValue);
    }
    
    public void disp(String inputText, int current, int total)
    {
    	// For current 2 and total 5 this reads "Input2/5  File Path"; the other disp overloads
    	// never clear this label, so the text stays on later calls.
    	String msg = "Input" + current + "/" + total + "  File Path";
    	countLabel.setText(msg);
    	disp(inputText, "");
    }

    public void actionPerformed(ActionEvent e)
    {
        String command = e.getActionCommand();
        if (command.equals("ok")) {
        	pathSettingAction();
        } else if (command.equals("cancel")) {        
        	cancelAction();
        }
    }
    
    private void pathSettingAction()
    {
    	// OKボタンの押下判定後に別クラスから値取得
    	inputStr = inputField.getText();
    	selectedCancelFlg = false;
    	cdispose();
    }
	
	private void cancelAction()
    {
		inputStr = null;
    	selectedCancelFlg = true;
    	cdispose();
    }
	
	public boolean isCancelSelected() {
		return selectedCancelFlg;
	}
	
	public String getInputString()
	{
		// Reads the field directly rather than inputStr, so it returns the typed text even after
		// Cancel; check isCancelSelected first.
		return inputField.getText();
	}
}
