package jp.co.elbelio.str.diskarray;

public class VersionResource {
    /**
     * Compile-time constants are inlined where used, so classes that read them must be recompiled
     * after a change.
     */
    public static final String GUI_PRODUCT_VERSION = "5.20";
    public static final String GUI_BUILD_DATE = "20081114.00";
    public static final String GUI_COPYRIGHT =
    "Copyright (C) 2005, 2008, Example Corp.";
}
