package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * This class provides controller function for the SSL certificate import.
 */
public class SecurePortController extends BaseController {
        // The variable, which has class name.
        private final String CLASS_NM = getClass().getName();

        /**
          * The constructor.
          */
        public SecurePortController(SubsystemModel subsystem, String strUnitName, Locale locale ) {

                super( subsystem, strUnitName, locale) ;

                // output debug message log for the starting constructor
                Object params[] = {subsystem, strUnitName, locale};
                SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);

        }

        /**
         * Import SSL Certificate.
         *
         * @param filePath  A certificate file path
         * @throws SNMException If a DKC exception occurs.
         */
        public void importSSLCertificate(String filePath)
                throws SNMException {

                // output debug message log for the starting method
                Object params[] = {filePath};
                SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "importSSLCertificate()", params);

                try {
                    // The path is handed to the array utility as given; nothing here checks that
                    // the file exists or can be read.
                    this.subsystem.getUtility().DF_SSLCertificateImport(this.subsystem.getDFUnit(), filePath);

                } catch (DiskArrayException ex) {
                    // Array-side failures reach callers only as SNMException, and the
                    // end-of-method log line is skipped when this throws.
                    throw new SNMException(ex);
                }

                // output debug message log for the ending method
                SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "importSSLCertificate()", void.class);
        }
}
