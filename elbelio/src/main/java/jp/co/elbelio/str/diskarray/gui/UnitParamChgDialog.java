/*
 * Dialog that edits one existing unit on the shared UnitParamDialog form. reset copies the unit's
 * connection type, controller addresses, name, group, mail text and alert flag into the fields. On
 * execution it changes the unit under its old name, clears the mail append info on the old unit if
 * the name was changed, and writes the new mail text. The completion message is extended when the
 * unit found afterwards differs from the original in type or configuration.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

@SuppressWarnings("serial")
public class UnitParamChgDialog extends UnitParamDialog
{

    private DFUnit dfu;
    /**
     * Set from the edited unit in execAPI and read back in getNormalEndMessage, so the lookup
     * there uses the new name.
     */
    String currentUnitName;

    public UnitParamChgDialog( Frame parent, DFUnit dfu, ConmanMode conmanMode )
    {
        // The parent must be a ConmanFrame; the cast supplies the unit viewer to the superclass.
        super( parent, ((ConmanFrame)parent).getUnitViewer(), conmanMode );

        this.dfu = dfu;
        reset();
    }

    public void reset()
    {
        // CONNECTION_RS232C selects the RS-232C option. Any other value selects TCP/IP.
        if (dfu.getConnectionType() == DFUnit.CONNECTION_RS232C) {
            this.rs232cCheck.setSelected(true);
        } else {
            this.tcpipCheck.setSelected(true);
        }

        ctl0Field.setText(dfu.getIPAddress(0));
        ctl1Field.setText(dfu.getIPAddress(1));

        nameField.setText(dfu.getName());

        // Clears the group selection first, then selects the first item equal to the unit's group
        // name. When no item matches, the group field is left with no selection.
        groupField.setSelectedIndex(-1);
        String group = dfu.getGroupName();
        for ( int i=0; i<groupField.getItemCount(); i++ )
        {
            if ( group.equals((String)groupField.getItemAt(i) ) )
            {
                groupField.setSelectedIndex(i);
                break;
            }
        }

        try {
            mailText = dfu.getMailAddInformation(this.conmanMode);
        } catch (DiskArrayException e) {

            DiskArrayUtility.putAppLog( "Error!! Failed to get MailAppendInfo." );

            MessageDialog.display(this, e);

            // If reading the mail information fails, the method returns early, so the mail field
            // and the alert checkbox keep their previous values.
            return;
        }

        mailField.setText(mailText);

        df_art = dfu.isAlertCheck();
        errorCheck.setSelected(df_art);

    }

    protected boolean displayPreExecMessage()
    {
        if (MessageDialog.inquiry(this, DiskArrayUtility.getConfirmStr("MODIFY_ARRAY_REGIST")) != MessageDialog.OK_STATUS )
        {
            return false;
        }
        return true;
    }

    protected boolean checkName()
    {
        int size = this.df_name.length();

        if(size <= 0)
        {
            MessageDialog.displayError(this, "UNIT_NAME_INVALID");
            return false;
        }

        // Names over 16 characters are rejected outside applet mode. In applet mode they are
        // accepted only when unchanged; for example, an existing 20-character name that is kept
        // passes, but changing it is refused.
        if(size > 16)
        {
            if ( !ConmanCommon.isAppletBoot() )
            {
                MessageDialog.displayError(this, "UNIT_NAME_INVALID");
                return false;
            }
            else //アプレットオペレーションの場合はすでにつけてある名前の場合のみ１６文字を超えても受け付ける
            {
                if ( this.dfu.getName().equals(this.df_name) )
                {
                    return true;
                }
                else
                {
                    MessageDialog.displayError(this, "CANNOT_CHANGE_OVER16_UNITNAME");
                    return false;
                }
            }
        }

        return true;
    }

    protected boolean execAPI( DFUnit change ) throws DiskArrayException
    {
        this.currentUnitName = change.getName();

        // The unit is addressed by its original name while the new parameters, which may carry a
        // new name, are applied.
        conmanMode.getUtility().DF_UnitChangeByIP(this.dfu.getName(), change.getParam());

        // When the name changed, the old unit's mail append info is overwritten with an empty
        // string before the new text is set on the edited unit.
        if (!this.dfu.getName().equals(this.currentUnitName)) {

            String defaultInfo = "";

            conmanMode.getUtility().DF_SetMailAppendInfo(this.dfu, defaultInfo);
        }

        change.setMailAddInformation(this.mailText, this.conmanMode);

        return true;

    }

    protected String getNormalEndMessage()
    {
        // Assumes the view is a UnitInfoPanel and that the unit can be found under its new name
        // after the change.
        DFUnit found = ((UnitInfoPanel)view).findUnit(this.currentUnitName);

        // A change in either the unit type string or the unit configuration adds the extra "found"
        // text to the completion message.
        if ( !this.dfu.getUnitTypeString().equals(found.getUnitTypeString()) )
        {
            String message =  DiskArrayUtility.getConfirmStr("UNIT_CHG_COMPLETE");
            message += DiskArrayUtility.getConfirmStr("UNIT_CHG_COMPLETE_FOUND");
            return message;
        }
        else if ( this.dfu.getUnitConfig() != found.getUnitConfig() )
        {
            String  message = DiskArrayUtility.getConfirmStr("UNIT_CHG_COMPLETE");
                    message += DiskArrayUtility.getConfirmStr("UNIT_CHG_COMPLETE_FOUND");
            return message;
        }
        else
        {
            return DiskArrayUtility.getConfirmStr("UNIT_CHG_COMPLETE");
        }

    }

    protected boolean isSimpleModeEnable()
    {
        return false;
    }

}
