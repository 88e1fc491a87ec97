package jp.co.elbelio.rsd.snm.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.PhysicalInformation;

/**
 * This class provides controller function for the spare drives.
 */
public class SpareDriveController extends BaseController {

        /**
         * Operation codes for the second argument of DF_SetSPinformation. setSpareDrive and
         * removeSpareDrive make the same call and differ only in this value.
         */
        private static int SET_SPARE_DRIVE = 0;
        private static int DELETE_SPARE_DRIVE = 1;

        /**
         * The constructor.
         *
         * @param subsystem  SubsystemModel class
         * @param strUnitName  Unit name
         * @param locale  Locale
         */
        public SpareDriveController(SubsystemModel subsystem, String strUnitName, Locale locale) {

            super(subsystem, strUnitName, locale);

            // output debug message log for the starting constructor
            Object params[] = {subsystem, strUnitName, locale};
            SNMMgrLogger.printObjectCreateLog(getClass().getName(), params, SNMMgrLogger.DEBUG);

        }



        /**
         * Get Spare HDU List
         *
         * @return Spare HDU List( ArrayList of TrayPartsHDUBean objects ).
         * @throws SNMException If a DKC exception/SNMMgrLogger exception occurs.
         */
        public List getSpareHDUList() throws SNMException {
            SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "getSpareHDUList", null);

            // A new list is built on each call, and it is empty when no drive has attribute value
            // 2.
            List result = new ArrayList();

            ComponentsController mc = subsystem.getComponentsController(locale) ;
            List hdus = mc.getAllHDUList() ;
            TrayPartsHDUBean tempObj;
            int listSize = hdus.size() ;
            for ( int i = 0; i < listSize; i ++ ) {
                // Every element of getAllHDUList is cast, so the list must hold only
                // TrayPartsHDUBean objects or a ClassCastException is raised.
                tempObj = (TrayPartsHDUBean)hdus.get(i) ;
                // attribute value 2 marks a spare drive
                if (tempObj.getAttributeValue() == 2) {
                    result.add(tempObj);
                }
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "getSpareHDUList", result);
            return result;
        }

        /**
         * Get Maximum Spare Drive Count
         *
         * @return MAXIMUM Spare Drive Count.
         * @throws SNMException If a DKC exception occurs.
         */
        public int getMaxSpareDriveCount() throws SNMException {
            SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "getMaxSpareDriveCount", null);

            int intResult = 0;

            PhysicalInformation physical = this.subsystem.getPhysicalInformation() ;
            // When the subsystem has no physical information the maximum is reported as 0 rather
            // than raising an error.
            if (null != physical) {
                intResult = physical.getSpareCount() ;
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "getMaxSpareDriveCount", new Integer(intResult));
            return intResult;
        }

        /**
         * Get current Spare Drive Count
         *
         * @return Spare Drive Count.
         * @throws SNMException If a SNMMgrLogger exception occurs.
         */
        public int getSpareDriveCount() throws SNMException {
            SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "getSpareDriveCount", null);

            int intResult = 0;

            ComponentsController mc = subsystem.getComponentsController( locale ) ;
            List hduList = mc.getAllHDUList() ;
            int listSize = hduList.size() ;
            // Uses the same attribute-value test as getSpareHDUList, so the count equals that
            // list's size while the HDU list is unchanged. For example, three drives with
            // attribute value 2 give 3.
            for ( int i = 0; i < listSize; i ++ ) {
                if ( ((TrayPartsHDUBean)hduList.get(i)).getAttributeValue() == 2) {
                    intResult++ ;
                }
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "getSpareDriveCount", new Integer(intResult));
            return intResult;
        }

        /**
         * Set Spare Drive
         *
         * @param tray Tray no
         * @param hdu HDU no
         * @throws SNMException If a DKC exception occurs.
         */
        public void setSpareDrive( int tray, int hdu )
                throws SNMException {
            SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "setSpareDrive", 
                                                   new Object[]{new Integer(tray), new Integer(hdu)});

            try {
                // Tray and HDU numbers are passed on without any range check here.
                this.subsystem.getUtility().DF_SetSPinformation(this.subsystem.getDFUnit(), SET_SPARE_DRIVE, tray, hdu) ;
            }
            catch (DiskArrayException ex) {
                throw new SNMException(ex);
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "setSpareDrive", void.class);
        }

        /**
         * Remove Spare Drive
         *
         * @param tray Tray no
         * @param hdu HDU no
         * @throws SNMException If a DKC exception occurs.
         */
        public void removeSpareDrive( int tray, int hdu )
                throws SNMException {
            SNMMgrLogger.printMethodStartMsgLevelLog(getClass().getName(), "removeSpareDrive", 
                                                   new Object[]{new Integer(tray), new Integer(hdu)});

            try {
                // Same call as setSpareDrive, differing only in the operation code.
                this.subsystem.getUtility().DF_SetSPinformation(this.subsystem.getDFUnit(), DELETE_SPARE_DRIVE, tray, hdu) ;
            }
            catch (DiskArrayException ex) {
                throw new SNMException(ex);
            }

            SNMMgrLogger.printMethodEndMsgLevelLog(getClass().getName(), "removeSpareDrive", void.class);
        }
}
