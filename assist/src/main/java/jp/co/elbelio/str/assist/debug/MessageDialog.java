package jp.co.elbelio.str.assist.debug;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A simple modal message dialog that can be used to display error messages to
 * the user.  The dialog class is used to display the message as well as
 * an OK button.
 */
public class MessageDialog extends Dialog implements KeyListener
{
    /**
     * @serial spacing between components
     */
    protected static final int spc = 5;

    /**
     * @serial line count threshold for using the text area
     */
    protected static final int lblLine = 0;

    /**
     * @serial maximum number of lines to display
     */
    protected static final int maxLine = 20;

    /**
     * @serial maximum number of characters per line to display
     */
    protected static final int maxCol = 80;

    /**
     * @serial flag to tell our TextArea when to loose initial focus
     */
    protected boolean initActive = true;

    /**
     * @serial OK button
     */
    JButton btn = new JButton();

    /**
     * @serial panel to hold the button
     */
    JPanel pnlBtn = new JPanel();

    /**
     * @serial panel to hold the message
     */
    JPanel pnlMsg = new JPanel();

    /**
     * @serial grid bag layout for the message panel
     */
    GridBagLayout gblMsg = new GridBagLayout();

    /**
     * @serial grid bag constraint for the message panel
     */
    GridBagConstraints gbcMsg = new GridBagConstraints();

    /**
     * @serial grid bag layout for the dialog
     */
    GridBagLayout gblDlg = new GridBagLayout();

    /**
     * @serial grid bag constraint for the dialog
     */
    GridBagConstraints gbcDlg = new GridBagConstraints();

    /**
     * Dialog class constructor.
     * @param parent The parent frame in which we are contained.
     * @param title The title of the dialog box.
     * @param msg The message to display to the dialog.
     */
    public MessageDialog(Frame parent, String title, String[] msg)
    {
        // Modal, so a caller blocked in show() resumes only after dispose(). Window events are
        // enabled so processWindowEvent below receives them even though no WindowListener is
        // added.
        super(parent, title, true);
        this.setResizable(false);
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        // layout configuration
        setLayout(gblDlg);
        pnlMsg.setLayout(gblMsg);

        // initialize grid bag layouts
        gbcDlg.gridwidth = GridBagConstraints.REMAINDER;
        gbcDlg.fill = GridBagConstraints.HORIZONTAL;

        gbcMsg.gridwidth = GridBagConstraints.REMAINDER;
        gbcMsg.gridwidth = GridBagConstraints.REMAINDER;
        gbcMsg.fill = GridBagConstraints.HORIZONTAL;

        // iterate over each string, and add to the panel
        if (msg.length >= lblLine)
        {
            // With lblLine at 0 every array, even an empty one, takes the TextArea path. The Label
            // loop runs only when msg.length is below lblLine.
            textMsg(msg);
        }
        else
        {
            for (int i = 0; i < msg.length; i++)
            {
                Label l = new Label(msg[i]);
                gblMsg.setConstraints(l, gbcMsg);
                pnlMsg.add(l);
            }
        }

        // initialize the button
        okInit();

        // add components to the panel
        pnlBtn.add(btn);

        // add components to our dialog
        gbcDlg.insets = new Insets(spc, spc, spc, spc);
        // Message panel and button panel each take a full row (REMAINDER) and are stacked in the
        // order they are added.
        gblDlg.setConstraints(pnlMsg, gbcDlg);
        gbcDlg.insets = new Insets(spc, spc, spc, spc);
        gblDlg.setConstraints(pnlBtn, gbcDlg);
        add(pnlMsg);
        add(pnlBtn);

        // initially move the window
        moveWin();
    }

    /**
     * keyPressed method inherrited from KeyListener
     * @param e The KeyEvent for which we are processing
     */
    public void keyPressed(KeyEvent e)
    {
        // Enter or Escape on the text area or the button closes this dialog, the same as
        // clicking OK.
        if ((e.getKeyCode() == KeyEvent.VK_ENTER) ||
            (e.getKeyCode() == KeyEvent.VK_ESCAPE))
        {
            closeDlg();
        }
        else if (e.getKeyCode() == KeyEvent.VK_TAB)
        {
            ((Component)(e.getSource())).transferFocus();
        }
    }

    /**
     * keyReleased method inherrited from KeyListener
     * @param e The KeyEvent for which we are processing
     */
    public void keyReleased(KeyEvent e) { }

    /**
     * keyTyped method inherrited from KeyListener
     * @param e The KeyEvent for which we are processing
     */
    public void keyTyped(KeyEvent e) { }

    /************************* PROTECTED DEFINITIONS **************************/

    /**
     * Method for creating the TextArea object
     * @param msg The message to display to the dialog.
     */
    protected void textMsg(String[] msg)
    {
        // Starts at 1 so the column count is never 0. For example, lines of 12 and 120 characters
        // give 120, which is cut to maxCol (80) below.
        int maxSize = 1; 
        // 20 rows by 80 columns is the starting size. setColumns below narrows it to the longest
        // line.
        TextArea area = new TextArea("",maxLine,maxCol,
                                     TextArea.SCROLLBARS_BOTH);

        // set the TextArea not editable, and add to the panel
        area.setEditable(false);

        // add a focus listener to transfer focus to the default button
        area.addFocusListener(
            new FocusAdapter() {
                public void focusGained(FocusEvent e)
                {
                    // Runs once. The first focus the area gets is passed on to the next component,
                    // the OK button, so Enter works at once. Later focus on the area stays there.
                    if (initActive)
                    {
                        initActive = !initActive;
                        area.transferFocus();
                    }
                }
            }
        );
        area.addKeyListener(this);

        // iterate over each string and set the count
        for (int i = 0; i < msg.length; i++)
        {
            if (msg[i].length() > maxSize)
            {
                maxSize = msg[i].length();
            }
            // Every line gets a trailing newline, so the text ends with an empty line.
            area.append(msg[i] + '\n');
        }
        if (maxSize > maxCol)
        {
            maxSize = maxCol;
        }
        area.setColumns(maxSize);
        pnlMsg.add(area);
    }

    /**
     * Method for creating the button object, and adding it to a panel
     */
    protected void okInit()
    {
        // set the text for the button
        btn.setText("OK");

        // add the action listener to close the dialog box
        btn.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    closeDlg();
                }
            }
        );
        btn.addKeyListener(this);
    }

    /**
     * Implementation of the window event processing method in Window.
     * @param e The WindowEvent we are processing.
     */
    protected void processWindowEvent(WindowEvent e)
    {
        // Closing the window exits the JVM. No other window event is handled here.
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            System.exit(0);
        }
    }

    /**
     * The method that closes the dialog box
     */
    protected void closeDlg()
    {
        // Closes the dialog without ending the JVM.
        dispose();
    }

    /**
     * Method to move the location of the window to the middle 
     * of the screen.
     */
    protected void moveWin()
    {
        // pack() comes first so getWidth and getHeight hold the real size used for centering.
        pack();
        Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();

        // determine the X and Y location based on center of screen
        int xLoc = (scrSize.width - this.getWidth()) / 2;
        // For example, a 1280-wide screen and a 400-wide dialog give x = 440. When the dialog is
        // larger than the screen the result is negative and is clamped to 0 below.
        int yLoc = (scrSize.height - this.getHeight()) / 2;
        if (xLoc < 0)
        {
            xLoc = 0;
        }
        if (yLoc < 0)
        {
            yLoc = 0;
        }

        // ensure the width does not exceed the screen width
        if (this.getWidth() > scrSize.width)
        {
            // Only the width is cut to the screen; the height stays as packed.
            this.setSize(scrSize.width, this.getHeight());
        }

        // move the frame
        this.setLocation(xLoc, yLoc);
    }
}
