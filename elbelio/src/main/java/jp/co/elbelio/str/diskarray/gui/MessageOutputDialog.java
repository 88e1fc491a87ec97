/*
 * A message test window: the user types a hex DMEA code or a confirm key and picks an output
 * language, a dialog kind and a message source. It then either shows one message or steps through
 * every key of the chosen resource bundles. layoutInit builds the three panels and creates the
 * field and the radio arrays, so it must run before any button is handled. actionPerformed
 * switches the JVM default Locale to the chosen language for one action and then restores it.
 * Messages come from DiskArrayException for Api, and from getConfirmStr or ConfirmResource for
 * Confirm; they are shown through MessageDialog's static display, inquiry and displayErrorString.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * Messageを表示する
 *
 */
public class MessageOutputDialog extends FunctionDialog implements ActionListener {
    /**
     * Holds the code or key; displayMessageSpecified and the key filter in
     * successionMessageDisplay both read it.
     */
    private CTextField field;
    /**
     * Each radio array sits in its own ButtonGroup: outlang is Japanese/English, kind is
     * Normal/Inquiry/Error, and kind2 is Api/Confirm. Index 0 of each is selected at start.
     */
    private CRadioButton[] outlang;
    private CRadioButton[] kind;
    private CRadioButton[] kind2;
    
    /**
     * Prefix for the resource bundle base names used in successionMessageDisplay. For example,
     * ApiMessageResource becomes jp.co.elbelio.str.diskarray.ApiMessageResource.
     */
    static final String packageName = "jp.co.elbelio.str.diskarray.";
	/**
	 * コンストラクタ
	 * @param frame 親フレーム
	 */
	public MessageOutputDialog(Frame frame) {
		super(frame);
	}

    /**
     * 初期表示を行う。
     */
    public void layoutInit() {
		// removeAll lets this run again and rebuild the content instead of adding a second set of
		// panels.
		setSize(300, 280); 
        Container cp = getContentPane();
        cp.removeAll();
        cp.setLayout(new BorderLayout());
        cp.add("North",  createNorthPanel());
        cp.add("Center", createCenterPanel());
        cp.add("South",  createSouthPanel());
        setTitle("Message Test");
    }


    private JPanel createNorthPanel() {
        JPanel base = new JPanel();
        CLabel label = new CLabel("DMEA Code / Confirm Key (L):");
        field = new CTextField();

        base.setLayout(new GridLayout(2, 1, 1, 1));
        base.add(label);
        base.add(field);

        // Alt+L moves focus to the text field through setLabelFor.
        label.setDisplayedMnemonic (KeyEvent.VK_L);
        label.setLabelFor (field);
        return base;
    }

    private JPanel createCenterPanel() {
        JPanel cpanel = new JPanel();
        JPanel[] apanel = new JPanel[3];
        outlang = new CRadioButton[2];
        // codesc titles the three boxes in order: apanel[0] takes outlang, apanel[1] takes kind
        // and apanel[2] takes kind2.
        String[] codesc = { "Output Language", "Dialog", "Message" };
        String[] str    = { "Japanese", "English" };
        String[] kindmsg= { "Normal", "Inquiry", "Error" };
        kind        = new CRadioButton[kindmsg.length];
        String[] kindmsg2= { "Api", "Confirm" };
        kind2       = new CRadioButton[kindmsg2.length];
        cpanel.setLayout(new GridLayout(3, 1, 4, 4));

        for(int i=0; i<apanel.length; ++i) {
            apanel[i] = new JPanel();
            apanel[i].setLayout(new FlowLayout(FlowLayout.LEFT));
            apanel[i].setBorder(new CTitledBorder(codesc[i]));
            cpanel.add(apanel[i]);
        }

        // set outlang
        ButtonGroup bg = new ButtonGroup();
        for(int i=0; i<outlang.length; ++i) {
            outlang[i] = new CRadioButton(str[i]);
            apanel[0].add(outlang[i]);
            bg.add(outlang[i]);
        }

        // set confirm msg
        bg = new ButtonGroup();
        for(int i=0; i<kind2.length; ++i) {
            kind2[i] = new CRadioButton(kindmsg2[i]);
            apanel[2].add(kind2[i]);
            bg.add(kind2[i]);
        }

        outlang[0].setSelected(true);
        // set message kind
        bg = new ButtonGroup();
        for(int i=0; i<kind.length; ++i) {
            kind[i] = new CRadioButton(kindmsg[i]);
            apanel[1].add(kind[i]);
            bg.add(kind[i]);
        }
        kind[0].setSelected(true);
        kind2[0].setSelected(true);

        return cpanel;
    }


	private JPanel createSouthPanel() {
	    JPanel pl = new JPanel();
        CButton[] bt = new CButton[3];
        // actionPerformed matches these exact labels, so renaming one here needs the same change
        // there; any command other than Display or All Output closes the window.
        String[] bstr = { "Display", "All Output", "Close" };

        pl.setLayout(new FlowLayout());
        for(int i=0; i<bt.length; ++i) {
            bt[i] = new CButton(bstr[i]);
            bt[i].addActionListener(this);
            pl.add(bt[i]);
        }
        bt[0].setMnemonic('D');
        bt[1].setMnemonic('S');
        bt[2].setMnemonic('C');
        return pl;
	}

    /**
     * ボタン押下時の処理。選択された言語でメッセージを表示する。
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();
        // The current default is saved before setLocale changes it and is put back at the end, so
        // the language choice affects only the messages built during this click.
        Locale locale = Locale.getDefault();
        setLocale();
        if(cmd.equals("Display")) {
            displayMessageSpecified();
        }
        else if(cmd.equals("All Output")) {
                successionMessageDisplay();
        }
        else {
            cdispose();
        }
        Locale.setDefault(locale);
    }

    private int displayMessageSpecified() {
        // An empty field shows nothing and returns 0.
        if(field.getText().length() < 1) { return 0; }
        String msg;
        // Api parses the field as hex into a DiskArrayException and shows its error message; for
        // example, 1A gives code 26. Confirm looks the text up as a confirm key.
        if(kind2[0].isSelected()) {
            msg = getExceptionCode(field.getText()).getErrorMessage();
        }
        else {
            msg = DiskArrayUtility.getConfirmStr(field.getText());
        }
        return displayMessage(msg);
    }

    /**
     * Returns the chosen MessageDialog call's result, or 0 if no kind is selected.
     */
    private int displayMessage(String msg) {
        int status = 0;
        if(kind[0].isSelected()) {
           status = MessageDialog.display(this, msg);
        }
        else if(kind[1].isSelected()) {
           status = MessageDialog.inquiry(this, msg);
        }
        else if(kind[2].isSelected()) {
           status = MessageDialog.displayErrorString(this, msg);
        }
        return status;

    }
    private void successionMessageDisplay() {
        ArrayList retBundle = new ArrayList();
        // Api reads two bundles and Confirm reads one; all are named under packageName.
        String[] apibun = {"ApiMessageResource", "ApiMessageResource2"};
        String[] confbun = {"ConfirmResource"};
        ResourceBundle[] bundle;
        if(kind2[0].isSelected()) {
            bundle = new ResourceBundle[apibun.length];
            for(int i = 0; i<bundle.length; ++i) {
                bundle[i] = ResourceBundle.getBundle(packageName + apibun[i]);
            }
        }
        else {
            bundle = new ResourceBundle[confbun.length];
            for(int i = 0; i<bundle.length; ++i) {
                bundle[i] = ResourceBundle.getBundle(packageName + confbun[i]);
            }
        }
        // Only collecting the keys is inside this try. A MissingResourceException there ends the
        // run before any dialog appears.
        try {
            for(int i = 0; i<bundle.length; ++i) {
                retBundle.add(i, bundle[i].getKeys());
            }
        }
        catch(java.util.MissingResourceException mre) {
        return;
        }
        // Forces the Inquiry kind so each dialog returns a status that can stop the run.
        kind[1].setSelected(true);

        int status = 0;
        // 各リソースバンドルのキーを順に表示する
        for(int i = 0; i<retBundle.size(); ++i) {
            // retBundle entry i holds the keys of bundle[i], so the Confirm path reads values from
            // the same bundle.
            Enumeration keys = (Enumeration)retBundle.get(i);
            int count = 0;
            for(; keys.hasMoreElements(); ++count) {
               Object key = keys.nextElement();
               System.out.println(key);
               // Text longer than one character shows only the key equal to it; empty or
               // single-character text shows every key. For example, 1A shows only key 1A, while 5
               // shows all keys.
               if(field.getText().length() > 1) {
                   if(!field.getText().equals(key)) {
                       continue;
                   }
               }

               // Api keys are read as hex codes and shown with getMessage. A key that is not hex
               // gives a DiskArrayException built without a code.
               if(kind2[0].isSelected()) {
                    String value = getExceptionCode((String)key).getMessage();
                    status = displayMessage(value);
                }
                else {
                    String value = null;
                    try {
                        value = bundle[i].getString((String)key);
                    }
                    catch(java.util.MissingResourceException mre) {
                        // A missing value is shown as an empty message instead of ending the run.
                        value = "";
                    }
                    status = displayMessage(value);
                }

               // A non-zero status leaves only the current bundle's loop; the next bundle still
               // starts from its first key.
               if(status != 0) { break; }
           }
       }
   }

    /**
     * Sets the JVM-wide default Locale, which actionPerformed restores afterwards.
     */
    private void setLocale() {
        Locale l;
        if(outlang[0].isSelected()) {
            l = Locale.JAPAN;
        }
        else {
            l = Locale.ENGLISH;
        }
        Locale.setDefault(l);

    }
    /**
     * Parses in base 16, so FF gives 255; unparsable text yields the no-argument
     * DiskArrayException. The parameter hides the text-field member of the same name.
     */
    private DiskArrayException getExceptionCode(String field) {
        int num = 0;
        try {
            num = Integer.parseInt(field, 16);
        }catch(NumberFormatException nfe) {
            return new DiskArrayException();
        }

        return new DiskArrayException(num);
    }

	/**
	 * FunctionDialog hooks: no icon names, with MESSAGE_TEST as the function name, tooltip and
	 * menu key.
	 */
	public String getIconName() { return ""; }
	public String getDisableIconName() { return ""; }
	public String getFunctionName() { return "MESSAGE_TEST"; }
	public String getTooltipString() { return "MESSAGE_TEST"; }
	public String getMenuKey() { return "MESSAGE_TEST"; }
    public boolean preActionPerformed(ActionEvent e) { return true; }
	/**
	 * Offered in all mode or in message mode.
	 */
	public boolean isSupport(ConmanMode mode) {
		return mode.isAllMode() || mode.isMessageMode();
	}
	public boolean needWait() {
		return false;
	}
    public boolean isMenuVisible(ConmanMode mode) { 
	     // Hidden from the menu when ConmanCommon reports an applet boot, even in a supported
	     // mode.
	     if(ConmanCommon.isAppletBoot()) {
	         return false;	     
	     }
		return mode.isAllMode() || mode.isMessageMode();
	}


}
