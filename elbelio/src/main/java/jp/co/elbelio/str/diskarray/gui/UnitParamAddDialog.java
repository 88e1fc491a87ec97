/*
 * Dialog that registers a new disk-array unit, built on the shared UnitParamDialog form. It
 * defaults the alert and TCP/IP options to on. If the name is left blank, it derives the name from
 * discovery results. It then adds the unit through the API, stores its mail append text, and
 * reports completion using the final unit name.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiscoverUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;

@SuppressWarnings("serial")
public class UnitParamAddDialog extends UnitParamDialog
{
    public UnitParamAddDialog( Frame parent, UnitViewer view , ConmanMode conmanMode )
    {

        super( parent, view, conmanMode );
        // Runs after the superclass has built the form so that the checkbox fields already exist.
        this.reset();
    }

    public void reset()
    {
        this.errorCheck.setSelected(true);
        this.tcpipCheck.setSelected(true);
    }


    protected boolean checkName()
    {
        // The length is taken before any auto-naming, so a generated name is not checked against
        // the 16-character limit below.
        int size = df_name.length();

        // Check Array Unit Name is null.
        if( 0 == size ) {

            // Get the unit type and serial number, and compose the Array Unit Name.
            DiscoverUnit discoveryUnit = null;

            try {
                // A blank name triggers discovery. Any discovery failure is logged, shown to the
                // user, and reported back as a failed name check.
                discoveryUnit = discoveryUnitParam();
            } catch ( DiskArrayException e ) {

                DiskArrayUtility.putAppLog( "Error!! Failed to discover Unit." );

                MessageDialog.display( this , e );
                return false;
            }

            String unitType = DFUnit.getUnitTypeString( discoveryUnit.getDf_type(), discoveryUnit.getDevice_type());
            String serialNo = discoveryUnit.getSerial();

            // Composes the default name as unit type, an underscore, and the serial number, and
            // writes it back into df_name for the add call and the completion message.
            df_name = unitType + "_" + serialNo;

            // Check Array Unit Name is repeated.
            if ( view instanceof UnitInfoPanel && ((UnitInfoPanel)view).findUnit(df_name) != null ){

                    DiskArrayUtility.putAppLog( "Found same unit name : " + df_name );
                    MessageDialog.displayError(this, "UNIT_NAME_REPEATED" ,"XXX", df_name );
                    return false;

            }
        }

        // 16文字を超える場合はエラー
        if(size > 16)
        {
            MessageDialog.displayError(this, "UNIT_NAME_INVALID");
            return false;
        }
        return true;
    }

    protected boolean execAPI( DFUnit change ) throws DiskArrayException {

        // The unit is added first, so by the time the mail information is written the unit is
        // already registered.
        conmanMode.getUtility().DF_UnitAddByIP(change.getParam());

        try {
            change.setMailAddInformation(mailText, conmanMode);
        } catch (DiskArrayException e) {
            // If storing the mail text fails, it sets the inherited exitDialog flag before
            // rethrowing. The unit has already been added at that point.
            exitDialog = true;

            throw e;
        }

        return true;
    }


    protected String getNormalEndMessage()
    {
        String message = DiskArrayUtility.getConfirmStr("UNIT_ADD_COMPLETE");
        // Fills the "XXX" placeholder with df_name, which may be the auto-composed name.
        message = StringTools.replace(message, "XXX", df_name);

        return message;
    }
}
