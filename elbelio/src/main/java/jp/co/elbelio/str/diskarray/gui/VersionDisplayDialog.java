package jp.co.elbelio.str.diskarray.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class VersionDisplayDialog extends FunctionDialog implements ActionListener {

    private UnitViewer viewer;
    private JLabel imageViewLabel;
    private JButton okButton;   //OKボタン
    private JLabel[] messageLabel;
    private boolean bundleMode;
    private ConmanMode conmanMode;
    /**
     * Empty by default; in maintenance mode, preActionPerformed sets a fixed suffix that is
     * appended to the version line.
     */
    private String revision = "";

    public VersionDisplayDialog(Frame parent) {
        super(parent);
    }

    public VersionDisplayDialog(Frame parent, DFUnit dfu) {
        super(parent, dfu);
    }

    public VersionDisplayDialog(Dialog parent, DFUnit dfu) {
        super(parent, dfu);
    }

    public VersionDisplayDialog(Frame parent, ConmanMode conmanMode) {
        super(parent);
        this.conmanMode = conmanMode;
    }

    public void layoutInit() {
        setSize(400, 258);

        Container container = getContentPane();
        container.removeAll();
        container.setLayout(new BorderLayout());

        JPanel centerPanel = createCenterPanel();
        container.add("Center", centerPanel);

        JPanel southPanel = createSouthPanel();
        container.add("South", southPanel);
        container.doLayout();

        setTitle("Version");
    }

    private JPanel createCenterPanel() {
        JPanel panel = new JPanel();

        imageViewLabel = new CLabel();
        ImageIcon icon = null;
        boolean flg;
        try {
            // A failed existence check counts as no OEM image, so the choice falls through to the
            // language-based images.
            flg = conmanMode.getUtility().DF_ExistFile("Help-OEM.jpg");
        } catch (DiskArrayException e) {
            flg = false;
        }
        // Images are chosen in priority order: the first mode test, then an OEM image file if one
        // exists, then English, else Japanese.
        if (conmanMode.isFujitsuMode()) {
            icon = CIcon.getCIcon("splash/Help-Hitachi-J.jpg");
        } else if (flg) {
            if (!ConmanCommon.isAppletBoot()) {
                // The OEM image is loaded by plain file name and only outside applet boot; under
                // applet boot, icon stays null and the label shows no image.
                icon = new ImageIcon("Help-OEM.jpg");
            }
        } else if (ConmanMode.isEnglishMode()) {
            icon = CIcon.getCIcon("splash/Help-Hitachi-E.jpg");
        } else {
            icon = CIcon.getCIcon("splash/Help-Hitachi-J.jpg");
        }
        if (null != icon) {
            imageViewLabel.setIcon(icon);
        }
        imageViewLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        imageViewLabel.setVerticalTextPosition(SwingConstants.CENTER);

        panel.setLayout(new BorderLayout());
        panel.add(imageViewLabel);

        return panel;
    }

    private JPanel createSouthPanel() {
        JPanel panel = new JPanel();

        okButton = new CButton(DiskArrayUtility.getLabelStr("OK")); //OK
        // Ctrl+Shift+F でフリーモードに切り替える
        okButton.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // Ctrl and Shift must both be held with F; other keys do nothing here, and the
                // mode changes without closing the dialog.
                if ((e.getModifiers() & e.CTRL_MASK) != 0 &&
                        (e.getModifiers() & e.SHIFT_MASK) != 0 &&
                        e.getKeyCode() == e.VK_F) {
                    conmanMode.setUserMode(3);
                    DiskArrayUtility.putAppLog("usermode change :Free Mode");
                }
            }
        });

        JLabel[] message = new JLabel[3];
        // Built at layout time, so bundleMode and revision must already be set for them to appear.
        String version[] = {conmanMode.getUtility().getVersionTitleString(),
                                        DiskArrayUtility.getVersionString(bundleMode) + revision,
                                        conmanMode.getUtility().getCopyright()};

        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1.0;
        c.weighty = 1.0;
        panel.setLayout(gridBagLayout);
        c.gridwidth = GridBagConstraints.REMAINDER;

        // Each bold label is the last cell of its row, so the three lines stack above the button.
        for (int ii = 0; ii < message.length; ii++) {
            message[ii] = new CLabel(version[ii]);
            message[ii].setFont(ConmanCommon.getDefaultFont(Font.BOLD, 3));
            gridBagLayout.setConstraints(message[ii], c);
            panel.add(message[ii]);
        }

        // The wider top inset applies only to the button, because it is set after the labels have
        // been added.
        c.insets = new Insets(10, 5, 5, 5);
        gridBagLayout.setConstraints(okButton, c);
        panel.add(okButton);
        okButton.setActionCommand("ok");
        okButton.addActionListener(this);

        return panel;
    }


    public String getIconName() {
        return "";
    }


    public String getDisableIconName() {
        return "";
    }


    public String getFunctionName() {
        return "Version";
    }


    public String getTooltipString() {
        return DiskArrayUtility.getLabelStr("VERSION"); //Version
    }


    public String getMenuKey() {
        return "VERSION";
    }

    /**
     * Preprocessing
     */
    public boolean preActionPerformed(ActionEvent actionevent) {
        if (conmanMode.isMaintenanceMode()) {
            revision = " (20081114.00)";
        } else {
            revision = "";
        }
        return true;
    }

    /**
     * Every action, including OK, simply disposes the dialog.
     */
    public void actionPerformed(ActionEvent actionevent) {

        okAction();
    }

    private void okAction() {
        cdispose();
    }

    /**
     * サポートの可否
     */
    public boolean isSupport(ConmanMode conmanMode) {
        // Records bundle mode for the version line and fills conmanMode only if a constructor did
        // not set it; support is always reported.
        this.bundleMode = conmanMode.isBundleMode();
        if (this.conmanMode == null) {
            this.conmanMode = conmanMode;
        }
        return true;
    }

    public boolean needWait() {
        return false;
    }
}    // end of VersionDisplayDialog
