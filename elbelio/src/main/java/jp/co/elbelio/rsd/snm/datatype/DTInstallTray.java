/*
 * Chooses a component label, a place label and an image file for an install tray message, and
 * keeps them in static fields shared by every caller. setString must run first. getConnectEnc then
 * fills a message from the stored labels, and getInstallTrayImageName prefixes the stored file
 * with a language-specific image directory. The choice depends on whether the controller type is 0
 * or 2, or 1, and on the path number.
 */
package jp.co.elbelio.rsd.snm.datatype;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

public class DTInstallTray {

    private static final String KEY_CTL = "datatype.DTInstallTray.part.CTL";

    private static final String KEY_ENC = "datatype.DTInstallTray.part.ENC";

    private static final String KEY_PATH0 = "datatype.DTInstallTray.place.PATH0";

    private static final String KEY_PATH1 = "datatype.DTInstallTray.place.PATH1";

    private static final String KEY_PATH2 = "datatype.DTInstallTray.place.PATH2";

    private static final String KEY_PATH3 = "datatype.DTInstallTray.place.PATH3";

    private static final String KEY_OUT = "datatype.DTInstallTray.place.OUT";

    /**
     * Null until setString matches a type. While null, getConnectEnc throws NullPointerException
     * from replaceFirst, and the image name ends in "null".
     */
    private static String objComponent = null;
    private static String objPlace = null;
    private static String imageFile = null;

    /**
     * Path numbers map differently in each group. For types 0 and 2, path 1 uses PATH0 and path 2
     * uses PATH1; for type 1, paths 1 to 3 use PATH1 to PATH3. Any other path number selects the
     * enclosure label with the out-of-path place. Any other type leaves all three fields at their
     * previous values.
     */
    public static void setString(int objCtlType, int pathNumber, Locale locale) {
        if ((objCtlType == 2) || (objCtlType == 0)) {
            switch (pathNumber) {
            case 1:
                objComponent = SNMMessageUtil.getLabel(KEY_CTL, locale);
                objPlace = SNMMessageUtil.getLabel(KEY_PATH0, locale);
                imageFile = "img-installtray-df800sm1.gif";
                break;
            case 2:
                objComponent = SNMMessageUtil.getLabel(KEY_CTL, locale);
                objPlace = SNMMessageUtil.getLabel(KEY_PATH1, locale);
                imageFile = "img-installtray-df800sm2.gif";
                break;
            default:
                objComponent = SNMMessageUtil.getLabel(KEY_ENC, locale);
                objPlace = SNMMessageUtil.getLabel(KEY_OUT, locale);
                imageFile = "img-installtray-df800other.gif";
                break; // Out of Path
            }

        } else if (objCtlType == 1) {
            switch (pathNumber) {
            case 1:
                objComponent = SNMMessageUtil.getLabel(KEY_CTL, locale);
                objPlace = SNMMessageUtil.getLabel(KEY_PATH1, locale);
                imageFile = "img-installtray-df800h2.gif";
                break;
            case 2:
                objComponent = SNMMessageUtil.getLabel(KEY_CTL, locale);
                objPlace = SNMMessageUtil.getLabel(KEY_PATH2, locale);
                imageFile = "img-installtray-df800h3.gif";
                break;
            case 3:
                objComponent = SNMMessageUtil.getLabel(KEY_CTL, locale);
                objPlace = SNMMessageUtil.getLabel(KEY_PATH3, locale);
                imageFile = "img-installtray-df800h4.gif";
                break;
            default:
                objComponent = SNMMessageUtil.getLabel(KEY_ENC, locale);
                objPlace = SNMMessageUtil.getLabel(KEY_OUT, locale);
                imageFile = "img-installtray-df800other.gif";
                break; // Out of Path
            }
        }
    }

    /**
     * Replaces the first "XXX" in the message with the component and the first
     * "YYY" with the place set by setString.
     * 
     * @return the completed message
     */
    public static String getConnectEnc(String objMsg) {
        // replaceFirst treats "XXX" as a regular expression and the label as a replacement string,
        // so a backslash or dollar sign in a label is interpreted rather than copied.
        String message = objMsg.replaceFirst("XXX", objComponent);
        return message.replaceFirst("YYY", objPlace);
    }

    /**
     * Returns the localized path of the image file set by setString.
     * 
     * @param locale
     * @return image file path.
     */
    public static String getInstallTrayImageName(Locale locale) {
        return getLocalizedImageDirPath(locale) + imageFile;
    }

    // 多言語メッセージを表示するためのイメージのディレクトリを取得
    public static String getLocalizedImageDirPath(Locale locale) {
        // Only the language is compared, so ja_JP and plain ja both use the ja directory, and
        // every other language uses en; a null locale throws NullPointerException.
        if (Locale.JAPANESE.getLanguage().equals(locale.getLanguage())) {
            return SNMUrlResolver.getInstance().getImagePath() + "/localized/ja/";
        }
        return SNMUrlResolver.getInstance().getImagePath() + "/localized/en/";
    }

}
