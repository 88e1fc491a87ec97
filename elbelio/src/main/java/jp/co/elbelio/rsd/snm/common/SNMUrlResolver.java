/*
 * Holds image, CSS and help path prefixes derived from a device type, as one static instance.
 * getInstance returns null until initialize is called. Each initialize call replaces the instance,
 * discarding any paths changed through the setters.
 */
package jp.co.elbelio.rsd.snm.common;

public class SNMUrlResolver {

    private static SNMUrlResolver urlResolver;

    private String imagePath;
    private String cssPath;
    private String helpPath;


    private SNMUrlResolver(String deviceType) {
        // Example: device type "X" gives "/custom/X/images", "/custom/X/css" and "/manual/X/help".
        this.imagePath = "/custom/" + deviceType + "/images";
        this.cssPath   = "/custom/" + deviceType + "/css";
        this.helpPath  = "/manual/" + deviceType + "/help";
    }

    public static SNMUrlResolver getInstance(){
        return urlResolver;
    }

    public static void initialize(String deviceType) {
        urlResolver = new SNMUrlResolver(deviceType);
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCssPath() {
        return cssPath;
    }

    public void setCssPath(String cssPath) {
        this.cssPath = cssPath;
    }

    public String getHelpPath() {
        return helpPath;
    }

    public void setHelpPath(String helpPath) {
        this.helpPath = helpPath;
    }

}
