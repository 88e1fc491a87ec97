package jp.co.elbelio.rsd.snm.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.str.diskarray.DFLabel;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

/**
 * This class provides returning title,product,copyright and changing name.
 * It is a singleton Object.
 *
 */
public class DisplayNameUtility {

    /**
     * Both fields stay null until executeInitialize runs, so every getter below checks for null or
     * an empty map before reading.
     */
    private static final String CLASS_NM = DisplayNameUtility.class.getName();
    private static DisplayNameUtility instance = null;
    private DFLabel[] dfLabel = null;
    private Map mapModifyInfo = null;

    private static final String TITLE = "title";
    private static final String PRODUCT = "product";
    private static final String COPYRIGHT = "copyright";

    /**
     * The same size, 41, is passed to DF_ModifyInfo for every key in KEYS.
     */
    private static final Integer SIZE_SYSTEM = new Integer(41);

    /**
     * Each row is {key, size}, read by the column indexes below. The key string is both the
     * request to DF_ModifyInfo and the map key read by getTitle, getProduct and getCopyright.
     */
    private static final Object[][] KEYS = {
            {TITLE,SIZE_SYSTEM},
            {PRODUCT,SIZE_SYSTEM},
            {COPYRIGHT,SIZE_SYSTEM}
        };

    private static final int KEYS_INDEX_KEY = 0;
    private static final int KEYS_INDEX_SIZE = 1;


    /**
     * This constructor can not create Object from an outside source.
     */
    private DisplayNameUtility() {

        SNMMgrLogger.printObjectCreateLog(CLASS_NM, null, SNMMgrLogger.DEBUG);
    }


    /**
     * This method creates a new instance if hasn't been created yet. Returns the instance.
     * @return DisplayNameUtility
     */
    public static DisplayNameUtility getInstance() {

        loggingMethodStart("getInstance()", null);

        // The instance is created on first use. A new instance has no labels or values until
        // executeInitialize runs.
        if (DisplayNameUtility.instance == null) {
            DisplayNameUtility.instance = new DisplayNameUtility();
        }

        loggingMethodEnd("getInstance()", instance);

        return DisplayNameUtility.instance;

    }


    /**
     * This method acquires and retains a Title,Product,and Copyright value and a mapping information configuration list from disk array.
     */
    public void executeInitialize() {

        loggingMethodStart("executeInitialize()", null);

        DiskArrayUtility instanceDiskArray = null;

        try {
            instanceDiskArray = CommonController.getInstance().getCommonModel().getUtility();
            // dfLabel is replaced before the map. If this call throws, the previous labels and map
            // are both kept.
            dfLabel = instanceDiskArray.DF_GetLabelList2();
            // A fresh map on each call drops values from earlier calls. A key whose lookup fails
            // or returns empty is absent, and its getter then returns null.
            mapModifyInfo = Collections.synchronizedMap(new HashMap());
            setModifyInfoValue(instanceDiskArray, KEYS);

            StringBuffer debugBuffer = new StringBuffer();
            debugBuffer.append("DF_GetLabelList2[");
            debugBuffer.append(dfLabel.length);
            debugBuffer.append("]");
            debugLogging("executeInitialize()", debugBuffer.toString());

            for (int i = 0; i < dfLabel.length; i++) {

                debugLoggingKeyAndValue("executeInitialize()", dfLabel[i].getOld(), dfLabel[i].getNew());
            }

        } catch (SNMException e) {
            SNMMgrLogger.printSystemErrorLog(CLASS_NM, "executeInitialize()", e);

        }

        loggingMethodEnd("executeInitialize()", void.class);

    }


    /**
     * This method returns after searching for inputted keys for a array name mapping configuration list. However, the value will not be converted if there is no corresponding information.
     * @param key
     * @return String
     */
    public String getName(String key) {

        loggingMethodStart("getName()", new Object[]{key});

        // Until executeInitialize has set dfLabel, the key is returned unchanged.
        String returnName = key;

        if (dfLabel != null) {

            returnName = DFLabel.getLabel(dfLabel, key);
        }

        loggingMethodEnd("getName()", returnName);

        return returnName;
    }


    /**
     * This method returns a item inputted by the Title.
     * @return String
     */
    public String getTitle() {

        loggingMethodStart("getTitle()", null);

        String returnTitle = null;
        // Returns null both before initialization and when no key produced a value.
        if (!isEmpty(mapModifyInfo)) {

            returnTitle = (String)mapModifyInfo.get(TITLE);
        }

        loggingMethodEnd("getTitle()", returnTitle);

        return returnTitle;

    }


    /**
     * This method returns a item inputted by the Product.
     * @return String
     */
    public String getProduct() {

        loggingMethodStart("getProduct()", null);

        String returnProduct = null;

        if (!isEmpty(mapModifyInfo)) {

            returnProduct = (String)mapModifyInfo.get(PRODUCT);
        }

        loggingMethodEnd("getProduct()", returnProduct);

        return returnProduct;
    }


    /**
     * This method returns a item inputted by the Copyright.
     * @return String
     */
    public String getCopyright() {

        loggingMethodStart("getCopyright()", null);

        String returnCopyright = null;

        if (!isEmpty(mapModifyInfo)) {

            returnCopyright = (String)mapModifyInfo.get(COPYRIGHT);
        }

        loggingMethodEnd("getCopyright()", returnCopyright);

        return returnCopyright;
    }


    /**
     * This method acquires and retains Title,Product,and Copyright information.
     * Only the first line of each value is retained.
     * for example
     * keys[0] -> key  = title, size = 41.
     * keys[1] -> key  = product, size = 41.
     * keys[2] -> key  = copyright, size = 41.
     */
    private void setModifyInfoValue(DiskArrayUtility inUtility, Object[][] keys) {

        loggingMethodStart("setModifyInfoValue()", new Object[]{inUtility, keys});

        for (int i = 0; i < keys.length; i++) {

            String key = (String)keys[i][KEYS_INDEX_KEY];
            int size = ((Integer)keys[i][KEYS_INDEX_SIZE]).intValue();

            try {

                // A DiskArrayException skips only this key. The remaining keys are still
                // requested.
                String value = inUtility.DF_ModifyInfo(key, size);

                // Null or empty values are not stored, so the getter returns null rather than "".
                if (!isEmpty(value)) {

                    // Only '\n' is searched. For example "A\nB" keeps "A", but "A\r\nB" keeps
                    // "A\r".
                    int newLineIndex = value.indexOf('\n');
                    if (newLineIndex >= 0) {

                        value = value.substring(0, newLineIndex);
                    }
                    debugLoggingKeyAndValue("setModifyInfoValue()", key, value);
                    mapModifyInfo.put(key, value);

                }

            } catch(DiskArrayException de) {

            }
        }

        loggingMethodEnd("setModifyInfoValue()", void.class);

    }


    /**
     * This method sets an array Label value.
     * @return String[][]
     */
    public String[][] getReplaceStrings() {

        loggingMethodStart("getReplaceStrings()", null);

        int length;
        // Returns null before initialization and a zero-length array when the label list is empty.
        String[][] targetStringArrays = null;

        if (null != dfLabel) {

            length = dfLabel.length;
            // Each row is {old, new} from one DFLabel, in list order.
            targetStringArrays = new String[length][2];

            for (int i = 0; i < length ; i++) {

            targetStringArrays[i][0] = dfLabel[i].getOld();
            targetStringArrays[i][1] = dfLabel[i].getNew();

            }
        }

        loggingMethodEnd("getReplaceStrings()", targetStringArrays);

        return targetStringArrays;

    }


    /**
     * This method checks where the input value is valid or not.
     * @param value the value input to be checked
     * @return boolean true is returned if the value is null or input ""
     */
    private static final boolean isEmpty(String value) {

        return value == null || value.length() <= 0;

    }


    /**
     * This method checks where the input value is null or empty.
     * @param map the Map input to be checked
     * @return boolean true is returned if the value is null or empty.
     */
    private static boolean isEmpty(Map map) {

        return map == null || map.size() == 0;

    }


    /**
     * This method logs debug log messages.(and the field input is assembled to "-<*>-[(key name)=(value)]").
     * @param methodName name of the method executed now
     * @param keyName name of key
     * @param value value of field input
     */
    private static void debugLoggingKeyAndValue(
            String methodName, String keyName, String value) {

        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("-<*>-[");
        messageBuffer.append(keyName).append("=").append(value);
        messageBuffer.append("]");
        SNMMgrLogger.printTraceLog(CLASS_NM,
                methodName, messageBuffer.toString(),
                SNMMgrLogger.DEBUG);

    }


    /**
     * This method logs debug log messages.
     * @param methodName name of the method executed now
     * @param message message to the logging
     */
    private static void debugLogging(String methodName, String message) {

        SNMMgrLogger.printTraceLog(CLASS_NM, methodName, message, SNMMgrLogger.DEBUG);

    }


    /**
     * This method logs the log message of the method start.
     * @param methodName name of the method executed now
     * @param args arguments of the method
     */
    private static void loggingMethodStart(String methodName, Object[] args) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, args);

    }


    /**
     * This method logs the log message of the method end.
     * @param methodName method name executed now
     * @param returnValue return value of method
     */
    private static void loggingMethodEnd(String methodName, Object returnValue) {

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, returnValue);

    }

}
