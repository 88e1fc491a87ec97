/*
 * Builds a fixed-size row panel whose child components are picked by the type code given to the
 * constructor: up to three bordered labels, a button, a text field, or a vertical box that
 * setRButton or setCheckBox later fills. User actions on the children are passed to the inherited
 * pnlActionPerformed, pnlDocumentPostEvent, pnlFocusGained and pnlFocusLost hooks. Radio and check
 * selections are also copied into the inherited selected flag, index and component name. The
 * stored width and height size the labels, button, text field and radio rows. Label, button and
 * text methods act on children that only certain types build; on other types those children are
 * null and the calls throw NullPointerException.
 */
package jp.co.elbelio.str.assist.dfCommon;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * ActionPanel に各種部品を加えたパネル
 *
 */
public class Panels extends ActionPanel {

    /**
     * Static, so one CommonUtility is shared by every Panels instance and is replaced each time a
     * panel is constructed; here it only supplies layouts.
     */
    private static CommonUtility cmnUtil = null;
    /**
     * Stored panel size, read by setLabel(LABEL0), setRButton and the width setters, so
     * setPanelSize has to run before initialize.
     */
    private int      giWidth           ;         // 幅
    private int      giHeight          ;         //高さ

    /**
     * Indexed by the LABEL0 to LABEL3 constants; a slot that the panel type does not build stays
     * null.
     */
    private JLabel[] label = new JLabel  [4];
    private JButton  button      = null  ;
    /**
     * Parallel to the label array passed to setRButton; the entry for an empty label stays null.
     */
    private JRadioButton[] rButton = null;
    /**
     * Maps each radio label, which is also that button's action command, to its id; a repeated
     * label keeps only the last id.
     */
    private HashMap  rButtonMap  = new HashMap();
    /**
     * Created by setRButton unless setRButtonGroup supplied one first, which lets buttons on
     * several panels exclude each other.
     */
    private ButtonGroup rButtonGroup   = null  ;
    private JTextField  text           = null  ;
    private JCheckBox cBox     = null;
    /**
     * Kept in a field so setTextDocument can detach it from the old document and attach it to the
     * new one.
     */
    private DocumentListener textDocListener = null;

    /**
     * Panel type codes for the constructor; initialize switches on them, and any other value
     * builds no children.
     */
    final public static int NULL       =  0;
    final public static int BTN1       =  1;
    final public static int LBL1       =  2;
    final public static int LBL3       =  3;
    final public static int BTN1_LBL1  = 11;
    final public static int BTN1_LBL2  = 12;
    final public static int RADIO      = 21;
    final public static int TEXT1      = 31;
    final public static int LBL1_TEXT1 = 32;
    final public static int CHECK      = 41;
    /**
     * Slot indexes into the label array; they reuse the values 0 to 3 of the type codes, so the
     * type LBL1 (2) and the slot LABEL1 (1) are different numbers.
     */
    final public static int    LABEL0            = NULL;
    final public static int    LABEL1            = BTN1;
    final public static int    LABEL2            = LBL1;
    final public static int    LABEL3            = LBL3;
    /**
     * Default button background, also restored when setBtnColor is given null.
     */
    final public static Color COLOR_BTN = new Color(212, 208, 200);

    private int giPnlType = NULL;

    public Panels(int width, int height, int kubun) {
        super();
        cmnUtil = new CommonUtility();
        giPnlType = kubun;
        // The size is stored before initialize because setLabel(LABEL0) uses it as the label's
        // preferred size.
        setPanelSize(width,height);
        setLayout(cmnUtil.getFlowLayout(FlowLayout.LEFT, 1));
        setSelected(false);
        initialize();
    }

    /**
     * Children are added in left-to-right flow order; RADIO and CHECK only switch to a vertical
     * BoxLayout and stay empty until setRButton or setCheckBox adds buttons.
     */
    private void initialize() {
        switch (giPnlType) {
        case LBL1:
            setLabel(LABEL1);
            add(getLabel(LABEL1), null);
            break;

        case BTN1:
            setButton();
            add(getButton(), null);
            break;

        case LBL1_TEXT1:
            setLabel(LABEL1);
            add(getLabel(LABEL1), null);
            setTextField();
            add(getTextField(), null);
            break;

        case BTN1_LBL1:
            setButton();
            setLabel(LABEL1);
            add(getButton(), null);
            add(getLabel(LABEL1), null);
            break;

        case BTN1_LBL2:
            setButton();
            setLabel(LABEL1);
            setLabel(LABEL2);
            add(getButton(), null);
            add(getLabel(LABEL1), null);
            add(getLabel(LABEL2), null);
            break;

        case LBL3:
            setLabel(LABEL1);
            setLabel(LABEL2);
            setLabel(LABEL3);
            add(getLabel(LABEL1), null);
            add(getLabel(LABEL2), null);
            add(getLabel(LABEL3), null);
            break;

        case TEXT1:
            setTextField();
            add(getTextField(), null);
            break;

        case RADIO:
        	setLayout(cmnUtil.getBoxLayout(this, BoxLayout.Y_AXIS));
            break;

        case CHECK:
            setLayout(cmnUtil.getBoxLayout(this, BoxLayout.Y_AXIS));
            break;

        // The NULL type gets a single borderless label stretched to the whole panel size.
        case NULL:
            setLabel(LABEL0);
            add(getLabel(LABEL0), null);
            break;

        default:
            break;
        }
    }

    /**
     * パネルサイズセット
     *
     * @param width パネル幅
     * @param height パネル高さ
     */
    public void setPanelSize(int width, int height){
        giWidth  = width;
        giHeight = height;
        setSize(width, height);
    }

    public int getPnlType() {
        return giPnlType;
    }

    /**
     * Returns null for a slot the panel type did not build; a pos outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public JLabel getLabel(int pos) {
        return label[pos];
    }

    /**
     * LABEL1 to LABEL3 get a black line border, an opaque white background and centred text, while
     * LABEL0 stays a plain transparent label sized to the panel.
     */
    private void setLabel(int pos) {
        label[pos] = new JLabel();
        switch (pos) {
        case LABEL1:
        case LABEL2:
        case LABEL3:
            label[pos] = new JLabel();
            label[pos].setBorder(BorderFactory.createLineBorder(Color.black));
            label[pos].setBackground(Color.white);
            label[pos].setOpaque(true);
            label[pos].setHorizontalAlignment(SwingConstants.CENTER);
            break;
        case LABEL0:
            label[pos].setPreferredSize(new Dimension(giWidth, giHeight));
            break;
        default:
            break;
        }
    }

    /**
     * The label is two pixels shorter than the panel, so height 20 gives an 18-pixel label; the
     * preferred size is set too because FlowLayout sizes children by it.
     */
    public void setLblWidth(int pos, int width) {
        label[pos].setSize(new Dimension(width, giHeight - 2));
        label[pos].setPreferredSize(new Dimension(width, giHeight - 2));
    }

    public void setLblBorder(int pos) {
        label[pos].setBorder(null);
    }

    public void setLblBorder(int pos, Border b) {
        label[pos].setBorder(b);
    }

    /**
     * Also drops the border, and a null background makes the label use its parent's background.
     */
    public void setLblOpaque(int pos, boolean value) {
        label[pos].setBorder(null);
        label[pos].setBackground(null);
        label[pos].setOpaque(value);
    }

    /**
     * Same as the two-argument form, except that the border is kept when bor is true.
     */
    public void setLblOpaque(int pos, boolean value, boolean bor) {
        if (!bor)
        {
            label[pos].setBorder(null);
        }
        label[pos].setBackground(null);
        label[pos].setOpaque(value);
    }

    public void setLblEnabled(int pos, boolean value) {
        label[pos].setEnabled(value);
    }

    public void setLblText(int pos, String value) {
        label[pos].setText(value);
    }

    public void setLblText(int pos, int value) {
        setLblText(pos, Integer.toString(value));
    }

    /**
     * For example 3 and 7 show as "3, 7".
     */
    public void setLblText(int pos, int val1, int val2)
    {
    	StringBuffer sb = new StringBuffer();
    	sb.append(Integer.toString(val1))
    	  .append(", ")
    	  .append(Integer.toString(val2));
        setLblText(pos, sb.toString());
    }

    public void setLblFont(int pos, Font font) {
        label[pos].setFont(font);
    }

    public Color getLblColor(int pos) {
        return label[pos].getForeground();
    }

    public void setLblColor(int pos, Color color) {
        label[pos].setForeground(color);
    }

    public void setLblAlignment(int pos, int alignment) {
        label[pos].setHorizontalAlignment(alignment);
    }

    public JButton getButton() {
        return button;
    }

    /**
     * Not default-capable, so Enter in the root pane does not press it; each click, including
     * doBtnClick, calls the inherited pnlActionPerformed.
     */
    private void setButton() {
        button = new JButton();
        button.setDefaultCapable(false);
        button.setMargin(new Insets(0,1,0,1));
        button.setBackground(COLOR_BTN);
        button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                pnlActionPerformed();
            }
        });
    }

    /**
     * Unlike the labels and the text field, the button takes the full panel height.
     */
    public void setBtnWidth(int width)
    {
        button.setSize(new Dimension(width, giHeight));
        button.setPreferredSize(new Dimension(width, giHeight));
    }

    public void setBtnFocus()
    {
        button.requestFocus();
    }

    public void setBtnEnabled(boolean f) {
        button.setEnabled(f);
    }

    public void setBtnName(String name) {
        button.setText(name);
    }

    public Color getBtnColor() {
        return button.getBackground();
    }

    public void setBtnColor(Color color) {
        if (color == null){
            color = COLOR_BTN;
        }
        button.setBackground(color);
    }

    public void setBtnAlignment(int alignment) {
        button.setHorizontalAlignment(alignment);
    }

    /**
     * Fires the action listeners as a real click would, so pnlActionPerformed runs.
     */
    public void doBtnClick() {
        button.doClick();
    }

    /**
     * Copies the initial state into the panel's selected flag and sizes the box to the current
     * panel size; each toggle updates the flag before pnlActionPerformed. Each call adds another
     * check box, and cBox then holds only the newest.
     */
    public void setCheckBox(String name, boolean chk)
    {
    	setSelected(chk);
    	cBox = new JCheckBox(name);
    	cBox.setPreferredSize(getSize());
    	cBox.setSelected(chk);
    	cBox.addActionListener(new java.awt.event.ActionListener() {
    		public void actionPerformed(ActionEvent e) {
    			JCheckBox o = (JCheckBox)e.getSource();
    			setSelected(o.isSelected());
    			pnlActionPerformed();
    		}
    	});
    	add(cBox, null);
    }



    /**
     * Row height is the panel height divided by label.length, counting empty labels, so height 60
     * with three labels gives 20-pixel rows; an empty array divides by zero, and id must be at
     * least as long as label.
     */
    public void setRButton(String[] label, int[] id, int ini)
    {
        int num = label.length;
        rButton = new JRadioButton[num];
        if (rButtonGroup == null) {
            rButtonGroup = new ButtonGroup();
        }

        int h       = giHeight / num;

        for (int i = 0; i < num; i++)
        {
            // An empty label adds no button but still takes its share of the row height.
            if (!"".equals(label[i])) {
                rButtonMap.put(label[i], new Integer(id[i]));
                JRadioButton btn =new  JRadioButton();
                btn.setText(label[i]);
                // Only the button whose id equals ini starts selected and focusable; if no id
                // matches, none is selected.
                if (id[i] == ini) {
                    btn.setFocusable(true);
                    btn.setSelected(true);
                } else {
                    btn.setFocusable(false);
                }
                btn.setBackground(this.getBackground());
                btn.setActionCommand(label[i]);
                btn.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Finds the id by action command, stores it and the label text as the
                        // panel's index and name, then makes the clicked button focusable and
                        // focuses it before notifying.
                        AbstractButton o = (AbstractButton)e.getSource();
                        Integer idTmp  = (Integer)rButtonMap.get(o.getActionCommand());
                        setIndex(idTmp);
                        setName (o.getText());
                        o.setFocusable(true);
                        o.requestFocus();
                        pnlActionPerformed();
                    }
                });
                btn.setPreferredSize(new Dimension(giWidth, h));
                rButton[i] = btn;
                rButtonGroup.add(btn);
                // Glue before each button spreads spare vertical space between buttons in the
                // Y_AXIS BoxLayout.
                add(Box.createVerticalGlue());
                this.add(btn, null);
            }
        }
    }

    public ButtonGroup getRButtonGroup() {
        return rButtonGroup;
    }

    /**
     * Has to be called before setRButton for the new buttons to join this group; buttons already
     * added stay in their old group.
     */
    public void setRButtonGroup(ButtonGroup group)
    {
        rButtonGroup = group;
    }

    public JTextField getTextField() {
        return text;
    }

    /**
     * Builds the field only once; any insert, remove or change goes to pnlDocumentPostEvent, and
     * focus changes go to pnlFocusGained and pnlFocusLost.
     */
    private void setTextField() {
        if (!(text == null)) {
            // nothing to do!
        }
        else
        {
            text = new JTextField();
            text.setBorder(BorderFactory.createLineBorder(Color.black));
            text.setBackground(Color.white);
            text.setHorizontalAlignment(SwingConstants.CENTER);
            textDocListener = new DocumentListener()
                {
                    public void changedUpdate(DocumentEvent event)
                    {
                        pnlDocumentPostEvent(event);
                    }

                    public void insertUpdate (DocumentEvent event)
                    {
                        pnlDocumentPostEvent(event);
                    }

                    public void removeUpdate(DocumentEvent event)
                    {
                        pnlDocumentPostEvent(event);
                    }
                };
            text.getDocument().addDocumentListener(textDocListener);
            text.addFocusListener(new FocusListener()
                {
                    public void focusGained(FocusEvent event)
                    {
                        pnlFocusGained();
                    }

                    public void focusLost(FocusEvent event)
                    {
                        pnlFocusLost();
                    }
                });
        }
    }

    public void setTextBorder(Border b) {
        text.setBorder(b);
    }

    /**
     * The field is four pixels shorter than the panel, so height 20 gives 16.
     */
    public void setTextWidth(int width) {
        text.setSize(new Dimension(width, giHeight - 4));
        text.setPreferredSize(new Dimension(width, giHeight - 4));
    }

    public void setTextFocus() {
        text.requestFocus();
    }

    public void setTextEnabled(boolean f) {
        text.setEnabled(f);
    }

    public void setTextBackGround(Color color) {
        text.setBackground(color);
    }

    /**
     * Sets only the colour used while the field is disabled; the enabled text colour is unchanged.
     */
    public void setTextColor(Color color) {
        text.setDisabledTextColor(color);
    }

    /**
     * Only the TEXT1 and LBL1_TEXT1 types build the field; on any other type this throws
     * NullPointerException.
     */
    public String getText() {
        return text.getText();
    }

    public void setText(String value) {
        text.setText(value);
    }

    public void setText(int value) {
        text.setText(Integer.toString(value));
    }

    public void setTextSelectAll()
    {
        text.selectAll();
    }

    /**
     * The listener is on the panel rather than on the field, so the text is all selected when the
     * panel gains focus; each call adds one more listener.
     */
    public void setTextFocusListener()
    {
        addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e)
            {
                Panels comp = (Panels)e.getSource();
                comp.setTextSelectAll();
            }
        });
    }

    /**
     * Replacing the document moves the listener that setTextField added to the new document.
     */
    public void setTextNumberDocument(int size)
    {
        setTextDocument(new NumberDocument(size));
    }

    public void setTextDocument(Document document)
    {
        // Detaching first stops edits to the old document from reaching pnlDocumentPostEvent; the
        // field then shows the new document's contents, and a null document gets no listener.
        text.getDocument().removeDocumentListener(textDocListener);
        text.setDocument(document);
        if (document != null) {
            document.addDocumentListener(textDocListener);
        }
    }

    public Document getTextDocument()
    {
        return text.getDocument();
    }
}
