/*
 * Supplies the English texts of the wiring-figure screen as a ListResourceBundle. Each row of
 * contents pairs a lookup key with a value, and getContents hands that table to the standard
 * ResourceBundle lookup. That lookup falls back to this base bundle when no locale-specific bundle
 * matches.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.util.ListResourceBundle;

/**
 * 配線図リソースクラス
 */
public class DfConstructionResources extends ListResourceBundle implements DfConstructionConst {

    private static final String TITLE = "Cable Figure";
    /**
     * One label per rack, held as a String array, so callers read it with getStringArray or
     * getObject rather than getString.
     */
    public static final String LBL_NAME_RACK[] = {"Rack1","Rack2","Rack3"};
    public static final String LBL_NAME_PARTIAL = "Partial";
    public static final String LBL_NAME_WHOLE = "Whole";
    public static final String LBL_NAME_MILK = "Milk White";
    public static final String LBL_NAME_YELLOW = "Yellow";
    public static final String BTN_NAME_PATH0 = "Path0";
    public static final String BTN_NAME_PATH1 = "Path1";
    public static final String BTN_NAME_PATH2 = "Path2";
    public static final String BTN_NAME_PATH3 = "Path3";
    public static final String BTN_NAME_LOOP0 = "Loop0";
    public static final String BTN_NAME_LOOP1 = "Loop1";
    public static final String BTN_NAME_PATH02 = "Path0, 2";
    public static final String BTN_NAME_PATH13 = "Path1, 3";
    /**
     * The UP buttons show the same text as their plain counterparts; only the keys differ.
     */
    public static final String BTN_NAME_PATH02UP = "Path0, 2";
    public static final String BTN_NAME_PATH13UP = "Path1, 3";
    public static final String BTN_NAME_STD = "Standard";
    public static final String BTN_NAME_CON_END="End";

    public Object[][] getContents(){
        return contents;
    }

    /**
     * Callers look values up by these key strings, not by the field names. A renamed key string
     * makes getObject throw MissingResourceException even if the field name stays the same.
     */
    static final Object[][] contents = {
        {"TITLE",TITLE},
        {"LBL_NAME_RACK",LBL_NAME_RACK},
        {"LBL_NAME_PARTIAL",LBL_NAME_PARTIAL},
        {"LBL_NAME_WHOLE",LBL_NAME_WHOLE},
        {"LBL_NAME_MILK",LBL_NAME_MILK},
        {"LBL_NAME_YELLOW",LBL_NAME_YELLOW},
        {"BTN_NAME_PATH0",BTN_NAME_PATH0},
        {"BTN_NAME_PATH1",BTN_NAME_PATH1},
        {"BTN_NAME_PATH2",BTN_NAME_PATH2},
        {"BTN_NAME_PATH3",BTN_NAME_PATH3 },
        {"BTN_NAME_LOOP0",BTN_NAME_LOOP0},
        {"BTN_NAME_LOOP1",BTN_NAME_LOOP1},
        {"BTN_NAME_PATH02",BTN_NAME_PATH02},
        {"BTN_NAME_PATH13",BTN_NAME_PATH13 },
        {"BTN_NAME_PATH02UP",BTN_NAME_PATH02UP},
        {"BTN_NAME_PATH13UP",BTN_NAME_PATH13UP },
        {"BTN_NAME_STD",BTN_NAME_STD },
        {"BTN_NAME_CON_END",BTN_NAME_CON_END},
        };

}
